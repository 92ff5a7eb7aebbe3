/*
 * Screen for a place's hotel deals. getInstance takes the place and its rooms, the injector fills
 * storageManager, and initData asks HotelDealPresenter for the room-type map. The presenter
 * answers through the HotelDealView callback getRoomTypeList, which leaves the screen unchanged.
 * The back button applies the stored language setting and then passes the back press to the
 * activity.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.utils.ChangeLanguage;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.hotel.travelpayouts.HotelDeal;
import com.zenvanex.meembar.model.hotel.travelpayouts.Room;
import com.zenvanex.meembar.ui.place.adapter.HotelDealAdapter;
import com.zenvanex.meembar.ui.place.presenter.HotelDealPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class HotelDealFragment extends BaseFragment implements HotelDealView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Inject
    StorageManager storageManager;

    /**
     * Replaced by the list passed to getInstance, so the fragment uses the caller's list object
     * rather than a copy of it.
     */
    private List<Room> roomList = new ArrayList<>();
    private List<HotelDeal> hotelDeals = new ArrayList<>();
    /**
     * Built together with the fragment; getPresenter hands out this same instance.
     */
    private HotelDealPresenter presenter = new HotelDealPresenter();
    private HotelDealAdapter hotelDealAdapter;
    private Place place;

    public static HotelDealFragment getInstance(Place place, List<Room> roomList) {
        HotelDealFragment fragment = new HotelDealFragment();
        fragment.roomList = roomList;
        fragment.place = place;
        return fragment;
    }


    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_hotel_deal;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        presenter.getRoomTypeMap("YOUR_TRAVELPAYOUTS_TOKEN");
    }

    @Override
    public void getRoomTypeList(HashMap<Integer, String> map) {

    }

    @OnClick(R.id.backBtn)
    public void back() {
        // The language is read under the key LANGUAGE, with 6 used when nothing is stored, and is
        // applied to the context before the activity handles back.
        ChangeLanguage.updateLanguage(getContext(),storageManager.getIntValue("LANGUAGE", 6));
        getActivity().onBackPressed();
    }
}
