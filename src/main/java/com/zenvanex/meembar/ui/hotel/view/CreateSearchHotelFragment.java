/*
 * Shows a hotel filter form and an overlay progress view, and passes search results to the hotel
 * list in the host's current tab. When the form reports a search, the fragment asks its presenter
 * to search with that filter and remembers the filter. As the SearchHotelView, it toggles the
 * progress overlay in showProgress and forwards results from showResultSearchHotel. Its other view
 * callbacks do nothing.
 */
package com.zenvanex.meembar.ui.hotel.view;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.utils.LogUtils;
import com.zenvanex.meembar.common.view.FilterHotelForm;
import com.zenvanex.meembar.model.filterhotel.FilterHotel;
import com.zenvanex.meembar.model.hotel.ResultSearchHotel;
import com.zenvanex.meembar.model.hotel.travelpayouts.HotelSelectionResult;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.hotel.presenter.SearchHotelPresenter;
import com.zenvanex.meembar.ui.hotel.views.HotelFragment;
import com.google.gson.Gson;

import java.util.List;

public class CreateSearchHotelFragment extends BaseFragment implements SearchHotelView {
    @BindView(R.id.filterForm)
    FilterHotelForm filterHotelForm;
    @BindView(R.id.progress)
    FrameLayout progress;
    Unbinder unbinder;
    /**
     * Created with the fragment and returned by getPresenter, so the base class and the search
     * listener share this one instance.
     */
    private SearchHotelPresenter presenter = new SearchHotelPresenter();
    /**
     * Holds the filter from the latest onSearch call; it is assigned only after the search request
     * has been issued.
     */
    private FilterHotel filterHotel;
    private HotelFragment hotelFragemt;
    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initView() {
        // Passing the child fragment manager means any fragment the form shows is nested inside
        // this fragment rather than the activity.
        filterHotelForm.setFragment(getChildFragmentManager());
        // Only onSearch acts: filter changes and load-more requests from the form are ignored, so
        // no paging request starts here.
        filterHotelForm.setListener(new FilterHotelForm.OnSearchHotel() {
            @Override
            public void onSearch(FilterHotel filter) {
                // The second argument is always an empty string from this screen.
                presenter.searchHotel(filter, "");
                filterHotel = filter;
            }

            @Override
            public void onChangeFilter(int pos) {

            }

            @Override
            public void onLoadmore(int currentPage) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void isOutOfData(boolean outOfData) {

    }

    @Override
    public void showResultSearchHotel(ResultSearchHotel resultSearchHotel, boolean hasLoadMore, String searchId) {
        // Serializes the whole result to JSON for the debug log, which costs work in proportion to
        // the result size on each call.
        LogUtils.d(new Gson().toJson(resultSearchHotel));


        // Results reach the screen only when hosted by MainActivity and the current tab holds a
        // HotelFragment; otherwise they are dropped. hasLoadMore and searchId are not used here.
        if(mActivity instanceof  MainActivity){
            // Looks up whichever fragment now occupies tab_container in the main fragment's
            // current fragment manager.
            Fragment fragment = ((MainActivity) mActivity).mainFragment.getCurrentFragmentMgr().findFragmentById(R.id.tab_container);

            // resultSearchHotel must be non-null here, since getHotels() is called on it.
            if(fragment != null && fragment instanceof  HotelFragment){
                ((HotelFragment) fragment).setHotelList(resultSearchHotel.getHotels());
            }


        }

    }

    @Override
    public void showWishlistData(List<String> data) {

    }

    @Override
    public void insertWishlistSuccess(int placeId) {

    }

    @Override
    public void deleteWishlistSuccess(int placeId) {

    }

    @Override
    public void showSuggestedProperties(HotelSelectionResult hotelSelectionResult) {

    }

    @Override
    public void showProgress(boolean isShow) {
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        progress.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_create_search_hotel;
    }

}
