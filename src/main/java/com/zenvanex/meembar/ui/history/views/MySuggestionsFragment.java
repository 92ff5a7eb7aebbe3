/*
 * Lists the user's suggested places and routes taps to the matching screens. initView embeds the
 * category filter, seeds the status codes "1" and "2", and sets up pull-to-refresh and the
 * adapter; initData requests suggestions, and the presenter answers with displaySuggestions or
 * showEmpty. A tapped row is saved to Realm and opens either the pending screen (verification
 * status 0) or a read-only screen; the pending screen reports submits through onSubmitButton,
 * which reloads the list. onOpenPlaceDetail saves a copy of the place keyed by its place id, with
 * its image strings as PlaceImage entries, then opens the place detail screen.
 */
package com.zenvanex.meembar.ui.history.views;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.base.CallPlaceDetail;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.utils.JsonParser;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.PlaceImage;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.ui.history.views.adapter.MySuggestionsAdapter;
import com.zenvanex.meembar.ui.history.views.presenter.SuggestionsPresenter;
import com.zenvanex.meembar.ui.place.views.ReadOnlySuggestionFragment;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class MySuggestionsFragment extends BaseFragment implements SuggestionsView,
        MySuggestionsAdapter.OnOpenPlaceDetail,
        PendingSuggestionFragment.OnSubmitButton {
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.noContentImg)
    LinearLayout noContentImg;
    @BindView(R.id.tv_title_view)
    TextView txtTitle;
    @BindView(R.id.rvMySuggestion)
    RecyclerView rvMySuggestion;

    /**
     * Filled by component.inject(this) in injectDependence.
     */
    @Inject
    ApiService apiService;

    private MySuggestionsAdapter suggestionsAdapter;
    /**
     * Handed to the adapter at construction; later results reach it through updateData.
     */
    private ArrayList<Place> suggestList = new ArrayList<>();
    /**
     * Null until initView assigns it, so initData must not run before initView.
     */
    private List<String> categoryList;

    private SuggestionsPresenter presenter = new SuggestionsPresenter();
    @OnClick(R.id.btnSuggestPlace)
    public void suggestPlace(){

    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }


    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @OnClick(R.id.btnBack)
    public void back() {
        getActivity().onBackPressed();
    }

    @Override
    public void initView() {

        CategoryFilterFragment categoryFragment =
                CategoryFilterFragment.getInstance(
                        true, false,
                        false, true, true,
                        new CategoryFilterFragment.OnCategoryChangeListener() {
                            @Override
                            public void onCategoryChange(List categoryList) {
                                // The raw List is stored as is and later copied into a String[],
                                // so each element must be a String or the array store fails.
                                MySuggestionsFragment.this.categoryList = categoryList;
                                initData();
                            }
                        });
        // commitNow attaches the filter synchronously, before the status codes and the list are
        // set up.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_filter, categoryFragment).commitNow();

        categoryList = new ArrayList<>();
        String[] statusArray = new String[]{
                "1", "2"};
        // Default codes "1" and "2" until the filter reports a choice.
        Collections.addAll(categoryList, statusArray);

        txtTitle.setText(getContext().getString(R.string.my_suggestion));
        //refreshLayout
        refreshLayout.setHeaderView(new ProgressLayout(refreshLayout.getContext()));
        refreshLayout.setBottomView(new LoadingView(refreshLayout.getContext()));
        refreshLayout.setAutoLoadMore(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                initData();
                // Closes the spinner right after starting the request, without waiting for the
                // response.
                refreshLayout.finishRefreshing();
            }
        });


        suggestionsAdapter = new MySuggestionsAdapter(getActivity(), suggestList, new OnItemClickListener() {
            @Override
            public void onItemClick(Object suggestPlace) {
                // The cast assumes the adapter passes Place rows; any other type throws
                // ClassCastException.
                Place suggest = (Place) suggestPlace;

                // The tapped Place is stored in Realm as it arrives, before either screen opens;
                // the screens themselves receive only its id and image strings.
                RealmHelper.save(suggest);
                // Status 0 opens the pending screen with this fragment as its submit listener, so
                // a submit reloads the list; every other status opens the read-only screen. The
                // image list is cast to ArrayList, so getImageString must hand back an ArrayList
                // or null.
                if (suggest.getVerificationStatusId() == 0) {
                    PendingSuggestionFragment pendingSuggestion = PendingSuggestionFragment.getInstance(
                            suggest.getId(),
                            (ArrayList<String>) suggest.getImageString());

                    pendingSuggestion.setOnSubmitButtonListener(MySuggestionsFragment.this);
                    addFragment(pendingSuggestion);
                } else {
                    addFragment(ReadOnlySuggestionFragment.getInstance(
                            suggest.getId(),
                            (ArrayList<String>) suggest.getImageString()));
                }
            }
        });
        // A row's place-detail action calls onOpenPlaceDetail on this fragment.
        suggestionsAdapter.setOpenPlaceDetailListener(this);
        rvMySuggestion.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMySuggestion.setAdapter(suggestionsAdapter);
    }

    @Override
    public void initData() {
        // The user id comes from the host activity's getStoredUser(). Status codes are sent as a
        // String array.
        presenter.getListSuggestions(mActivity.getStoredUser().getId(), categoryList.toArray(new String[categoryList.size()]));
    }


    @Override
    public void displaySuggestions(List<Place> placeList) {
        // Only a non-null empty list shows the empty state; null reaches updateData, which is
        // called with false.
        if (placeList != null && placeList.size() == 0) {
            noContentImg.setVisibility(View.VISIBLE);
            contentTv.setVisibility(View.VISIBLE);
            rvMySuggestion.setVisibility(View.GONE);
        } else {
            noContentImg.setVisibility(View.GONE);
            contentTv.setVisibility(View.GONE);
            rvMySuggestion.setVisibility(View.VISIBLE);
            suggestionsAdapter.updateData(placeList, false);
        }
    }

    @Override
    public void showEmpty(String message) {
        noContentImg.setVisibility(View.VISIBLE);
        contentTv.setVisibility(View.VISIBLE);
        rvMySuggestion.setVisibility(View.GONE);
        // Unlike an empty list, this path also shows the message as a toast.
        ToastUtils.show(message);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_suggestions;
    }

    @Override
    public void onOpenPlaceDetail(Place place) {
        // id is overwritten with placeId on a copy, so the saved record carries the same id the
        // detail screen is opened with, and the list's row keeps its suggestion id.
        place = new Gson().fromJson(JsonParser.toJson(place), Place.class);
        place.setId(place.getPlaceId());
        place.setSaveDate(new Date());

        // Image strings are copied only when there are some, e.g. two strings become a RealmList
        // of two PlaceImage entries in the same order; otherwise placeImages keeps whatever the
        // JSON copy carried.
        if (place.getImageString() != null && place.getImageString().size() > 0) {
            RealmList<PlaceImage> placeImages = new RealmList<>();
            for (int i = 0; i < place.getImageString().size(); i++) {
                placeImages.add(new PlaceImage(place.getImageString().get(i)));
            }
            place.setPlaceImages(placeImages);
        }

        RealmHelper.save(place);
        // Opens the detail screen with the place id, the same id the saved copy now carries.
        CallPlaceDetail.addFragment(getActivity(), place.getPlaceId());
    }

    @Override
    public void onSubmitButton() {
        // Called by the pending screen after a submit; reloads with the current status codes.
        initData();
    }
}
