/*
 * Collects one review of a place and posts it in a single reviewPlace call. getInstance stores the
 * context, ApiService and place id, and initView makes both rating bars editable. The Yes/No
 * choice and the encoded photos wait in fields until Done reads them together with the two ratings
 * and the text. On success the dialog posts an EditReview event, shows a toast and closes. On
 * failure it only shows the server message and stays open.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BaseDialog;
import com.zenvanex.meembar.common.utils.FileUtils;
import com.zenvanex.meembar.common.view.MeebarRatingView;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.remote.eventbus.EditReview;
import com.zenvanex.meembar.ui.place.views.UserReviewGuideActivity;
import com.esafirm.imagepicker.features.ImagePicker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * A place review: star rating, price rating, text, whether the place is Muslim friendly and up to
 * ten photos, sent with reviewPlace. Nothing in the app opens it.
 */
public class ReviewDialog extends BaseDialog {
    /**
     * Tags the image picker launch, so onActivityResult can tell the picker's result from any
     * other result that reaches this fragment.
     */
    private static final int REQUEST_CODE_PICKER = 3;

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.closeBtn)
    ImageView cancelBtn;
    @BindView(R.id.txtDone)
    TextView okBtn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ratingBar)
    MeebarRatingView ratingBar;
    @BindView(R.id.constraintRating)
    ConstraintLayout constraintRating;
    @BindView(R.id.ratingPriceBar)
    MeebarRatingView ratingPriceBar;
    @BindView(R.id.reviewEdt)
    EditText reviewEdt;
    @BindView(R.id.btnMuslimFriendly)
    ImageView btnMuslimFriendly;
    @BindView(R.id.txtMuslimFriendly)
    TextView txtMuslimFriendly;
    @BindView(R.id.priceRating)
    TextView ratePriceTv;
    @BindView(R.id.btnAddImage)
    ImageView btnAddImage;
    @BindView(R.id.txtAddPhoto)
    TextView txtAddPhoto;
    @BindView(R.id.txtGuide)
    TextView txtGuide;
    @BindView(R.id.userGuideBtn)
    ImageView userGuideBtn;
    @BindView(R.id.txtAppreciation)
    TextView txtAppreciation;
    @BindView(R.id.txtYes)
    TextView txtYes;
    @BindView(R.id.txtNo)
    TextView txtNo;

    private ApiService apiService;
    private int placeId;
    /**
     * Set to 1 by Yes and 0 by No. It keeps the int default 0 if neither is tapped, so a choice
     * the user never made is sent the same as No.
     */
    private int isFriendly;
    /**
     * Holds the encoded photos from the latest picker result. Each new pick replaces the whole
     * list instead of adding to it. The list starts empty, so a review can be sent with no photos.
     */
    private List<String> images = new ArrayList<>();

    /**
     * The Done handler uses apiService and placeId directly, so both must be supplied here before
     * the dialog is shown.
     */
    public static ReviewDialog getInstance(Context context, ApiService apiService, int placeId) {
        ReviewDialog dialog = new ReviewDialog();
        dialog.mContext = context;
        dialog.apiService = apiService;
        dialog.placeId = placeId;
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_review;
    }

    @Override
    protected void initView() {
        ratingBar.setCanChangeRating(true);
        ratingPriceBar.setCanChangeRating(true);
    }

    /**
     * Close only dismisses. Every other bound id, which is Done, sends the review. The user id
     * comes from the first User in the Realm store, and each rating is multiplied by 20 before
     * sending, so a rating of 4 goes out as 80.
     */
    @OnClick({R.id.closeBtn, R.id.doneBtn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.closeBtn) {
            dismiss();
            return;
        }
        User user = RealmHelper.findFirst(User.class);
        // The ".png" argument gives the file type for every entry in the image array. The request
        // runs on the io scheduler and its reply is handled on the main thread, where views may be
        // touched.
        apiService.reviewPlace(user.getId(), placeId, ratingBar.getRating() * 20, ratingPriceBar.getRating() * 20,
                reviewEdt.getText().toString(), ".png", images.toArray(new String[0]), isFriendly)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackWrapper<ApiResult>(null) {
                    @Override
                    protected void onSuccess(ApiResult apiResult) {
                        // Posts on the default EventBus, so any subscriber to EditReview learns a
                        // review was sent before the dialog goes away.
                        EventBus.getDefault().post(new EditReview(0));
                        ToastUtils.show(App.getStringResource(R.string.send_review_success));
                        dismiss();
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        // The dialog stays open, so the user can press Done again with the same
                        // rating, text and photos.
                        ToastUtils.show(msg);
                    }
                });
    }

    @OnClick({R.id.btnAddImage, R.id.txtAddPhoto})
    public void addImage() {
        // Opens a multi-select picker capped at 10 images. returnAfterFirst(false) keeps the
        // picker open until the user confirms, instead of returning after the first tap.
        ImagePicker.create(this).returnAfterFirst(false).multi().limit(10).theme(R.style.ImagePickerTheme).start(REQUEST_CODE_PICKER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and a null Intent.
        if (requestCode == REQUEST_CODE_PICKER && resultCode == Activity.RESULT_OK && data != null) {
            // Encodes the picked images off the main thread. The result then replaces images, and
            // the label shows the count, for example "3 " followed by the photos string. On error
            // the result goes to App.handleError and the previous list is kept.
            FileUtils.getListImageToUpload(ImagePicker.getImages(data))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(encoded -> {
                        images = encoded;
                        txtAddPhoto.setText(images.size() + " " + getString(R.string.photos));
                    }, App::handleError);
        }
    }

    @OnClick({R.id.txtGuide, R.id.userGuideBtn})
    public void guideOpen() {
        startActivity(new Intent(getContext(), UserReviewGuideActivity.class));
    }

    @OnClick(R.id.txtYes)
    public void voteFriendly() {
        // Yes and No act as one exclusive choice: selecting one clears the selected state of the
        // other, and the field records the last tap.
        isFriendly = 1;
        txtYes.setSelected(true);
        txtNo.setSelected(false);
    }

    @OnClick(R.id.txtNo)
    public void unVoteFriendly() {
        isFriendly = 0;
        txtYes.setSelected(false);
        txtNo.setSelected(true);
    }
}
