/*
 * Displays one review of a place: reviewer name and photo, place name, overall score with a text
 * summary, and a list of per-criterion scores. getInstance or onCreate supplies the place, rating
 * and context. onCreateView inflates the layout and binds the views, and onViewCreated fills them
 * and passes an ordered label-to-score map to ReviewReviewCriteriaAdapter. onDestroyView releases
 * the bindings. Scores pass through formatScore, which divides them by ten, before they are shown,
 * and onStart sizes the window each time the dialog becomes visible.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.common.utils.JsonParser;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.model.DataReview;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.ui.place.adapter.ReviewReviewCriteriaAdapter;
import com.olddog.common.ConvertUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Shows one review's per-criterion scores for a place. It needs place, listRating and mContext to
 * be non-null by onViewCreated: getInstance sets them, and onCreate reads them back from the
 * arguments when the system has recreated the dialog.
 */
public class DialogReviewCriteria extends DialogFragment {
    @BindView(R.id.imgUser)
    CircleImageView imgUser;
    @BindView(R.id.txtUserName)
    TextView txtUserName;
    @BindView(R.id.txtPlaceName)
    TextView txtPlaceName;
    @BindView(R.id.rvReviewCriteria)
    RecyclerView rvReviewCriteria;

    @BindView(R.id.txtScoreSummary)
    TextView txtScoreSummary;

    @BindView(R.id.tvValueUserScore)
    TextView tvValueUserScore;

    @BindView(R.id.tvOutOf10)
    TextView tvOutOf10;

    @BindView(R.id.tvNA)
    TextView tvNA;

    private Place place;

    private Unbinder unbinder;
    private DataReview.List_rating listRating;

    private ReviewReviewCriteriaAdapter reviewCriteriaAdapter;

    private Context mContext;

    /**
     * The framework recreates fragments through this public no-argument constructor, which is why
     * the data is also kept in the arguments.
     */
    public DialogReviewCriteria() {

    }

    /**
     * The values are stored into fields, and the rating and place also into the arguments Bundle as
     * JSON, so a dialog that the system recreates still has them.
     */
    public static DialogReviewCriteria getInstance(Context context,
                                                   DataReview.List_rating listRating,
                                                   Place place) {
        DialogReviewCriteria dialogReviewCriteria = new DialogReviewCriteria();
        dialogReviewCriteria.listRating = listRating;
        dialogReviewCriteria.place = place;
        dialogReviewCriteria.mContext = context;
        Bundle args = new Bundle();
        args.putString("listRating", JsonParser.toJson(listRating));
        args.putString("place", JsonParser.toJson(place));
        dialogReviewCriteria.setArguments(args);
        return dialogReviewCriteria;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null place means this instance was not built by getInstance, as when the framework
        // recreates it, so the rating and place are parsed back from the JSON arguments and the
        // context is taken from the host.
        if (place == null) {
            listRating = new Gson().fromJson(getArguments().getString("listRating"), DataReview.List_rating.class);
            place = new Gson().fromJson(getArguments().getString("place"), Place.class);
            mContext = getContext();
        }
    }

    @OnClick(R.id.imgBack)
    public void back() {
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_review_criteria, container, false);
        // The Unbinder is kept so onDestroyView can release the view references; the bound fields
        // are usable only between this point and then.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtPlaceName.setText(place.getName());
        txtUserName.setText(listRating.getUser_name());
        ImageUtils.loadImageToImageViewWithCrop(mContext, listRating.getUser_image_link(), imgUser);
        // Like cv, a null or empty user_score counts as zero. A value like "85.5" is truncated
        // to a whole number for the summary.
        String userScore = listRating.getUser_score();
        txtScoreSummary.setText(Utils.getScoreSummary(userScore == null || userScore.isEmpty()
                ? 0 : (int) Double.parseDouble(userScore)));

        // Shows the same score divided by ten, e.g. "85" as "8.5", while the text summary above
        // gets the undivided value.
        tvValueUserScore.setText(formatScore(listRating.getUser_score()));
        // formatScore returns exactly "0.0" for a null, empty or zero score and for small scores
        // such as "0.4", which gives 0.04 and formats as "0.0"; such reviews show N/A instead.
        // INVISIBLE keeps the space of the out-of-10 label and the summary, while GONE collapses
        // the score view.
        if (tvValueUserScore.getText().toString().equals("0.0")) {
            tvOutOf10.setVisibility(View.INVISIBLE);
            txtScoreSummary.setVisibility(View.INVISIBLE);
            tvValueUserScore.setVisibility(View.GONE);
            tvNA.setVisibility(View.VISIBLE);
        }

        // A LinkedHashMap keeps insertion order, so the rows appear in the order of the put calls
        // below, keyed by the localized criterion labels.
        LinkedHashMap<String, String> criteriaRating = new LinkedHashMap<>();

        // Only category ids 1 and 3 add rows, five and six criteria respectively; for any other id
        // the map stays empty and the list shows nothing.
        switch (place.getPlaceCategoryId()) {
            case 1:
                criteriaRating.put(App.getStringResource(R.string.muslim_friendly), formatScore(listRating.getMuslimFriendly()));
                criteriaRating.put(App.getStringResource(R.string.food), formatScore(listRating.getFood()));
                criteriaRating.put(App.getStringResource(R.string.value_for_money), formatScore(listRating.getValueForMoney()));
                criteriaRating.put(App.getStringResource(R.string.service), formatScore(listRating.getService()));
                criteriaRating.put(App.getStringResource(R.string.environment), formatScore(listRating.getEnvironment()));
                break;

            case 3:
                criteriaRating.put(App.getStringResource(R.string.muslim_friendly), formatScore(listRating.getMuslimFriendly()));
                criteriaRating.put(App.getStringResource(R.string.location), formatScore(listRating.getLocation()));
                criteriaRating.put(App.getStringResource(R.string.cleanliness), formatScore(listRating.getCleanliness()));
                criteriaRating.put(App.getStringResource(R.string.value_for_money), formatScore(listRating.getValueForMoney()));
                criteriaRating.put(App.getStringResource(R.string.facilities), formatScore(listRating.getFacilities()));
                criteriaRating.put(App.getStringResource(R.string.staff), formatScore(listRating.getStaff()));
                break;
        }
        reviewCriteriaAdapter = new ReviewReviewCriteriaAdapter(criteriaRating);
        rvReviewCriteria.setAdapter(reviewCriteriaAdapter);
        rvReviewCriteria.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a second unbind without a new bind throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so its size is set here: screen width minus 40dp,
        // e.g. 1080px minus 120px at a density of 3 gives 960px, with the height wrapping the
        // content. The window background is made transparent, so what shows around the content
        // comes from the layout itself.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(Utils.getScreenWidth(getContext()) - ConvertUtils.dp2px(40), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    // Converts a 0-100 score to a 0.0-10 display value
    private String formatScore(String s) {
        // A missing score counts as zero; a non-numeric string makes Double.parseDouble throw
        // NumberFormatException.
        if (s == null || s.isEmpty()) {
            s = "0";
        }

        double result = Double.parseDouble(s);
        result = result / 10;

        // Locale.US fixes the decimal separator to a dot, which the "0.0" check in onViewCreated
        // depends on. The pattern keeps one decimal, e.g. 8.5 stays "8.5" and 7 becomes "7.0".
        DecimalFormat df = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));

        // A result that formats to more than three characters is replaced by "10": "100" gives
        // "10.0" and then "10", and "150" gives "15.0" and also "10".
        if (df.format(result).length() <= 3) {
            return "" + df.format(result);
        }
        return String.valueOf(10);

    }
}
