/*
 * Shows one hotel's header (name, first photo or default image, star rating) above a list of its
 * other proposals. Tapping book on a proposal builds a booking link from the search result, hotel,
 * proposal and filter, and opens HotelBookingFragment on top. All state comes from the four JSON
 * arguments decoded in initBundle, which must run before initData, since initData reads place,
 * roomList and filterHotel directly.
 */
package com.zenvanex.meembar.ui.hotel.views;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.common.utils.JsonParser;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.common.view.MeebarRatingView;
import com.zenvanex.meembar.model.filterhotel.FilterHotel;
import com.zenvanex.meembar.model.hotel.Hotel;
import com.zenvanex.meembar.model.hotel.Proposal;
import com.zenvanex.meembar.model.hotel.ResultSearchHotel;
import com.zenvanex.meembar.ui.hotel.adapter.HotelMoreDealsAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shows the other proposals for one hotel. Create it only through getInstance, which keeps them in
 * the arguments as JSON: initBundle reads them back, also when the system recreates the fragment,
 * and initData fails on null without them.
 */
public class HotelMoreDealsFragment extends BaseFragment {
    /**
     * These fields are null until initBundle has decoded the matching argument.
     */
    private List<Proposal> roomList;
    private Hotel          place;
    private FilterHotel    filterHotel;
    private ResultSearchHotel resultSearchHotel;
    @BindView(R.id.imgHotel)
    ImageView imgHotel;

    @BindView(R.id.txtHotelName)
    TextView txtHotelName;

    @BindView(R.id.rvStar)
    MeebarRatingView rvStar;

    @BindView(R.id.rvHotelDeals)
    RecyclerView rvHotelDeals;

    @BindView(R.id.txtHotelStars)
    TextView txtHotelStars;

    @BindView(R.id.tv_title_view)
    TextView tvTitleView;

    public static HotelMoreDealsFragment getInstance(ResultSearchHotel resultSearchHotel,List<Proposal> proposalList, Hotel hotel, FilterHotel filterHotel) {
        HotelMoreDealsFragment fragment = new HotelMoreDealsFragment();
        Bundle args = new Bundle();
        args.putString("roomList", JsonParser.toJson(proposalList));
        args.putString("place", JsonParser.toJson(hotel));
        args.putString("filterHotel", JsonParser.toJson(filterHotel));
        args.putString("resultSearchHotel", JsonParser.toJson(resultSearchHotel));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        // The TypeToken keeps the generic type List<Proposal>, which erasure would otherwise lose;
        // without it Gson would fill the list with maps instead of Proposal objects.
        roomList          = new Gson().fromJson(bundle.getString("roomList"), new TypeToken<List<Proposal>>() {}.getType());
        // Reading uses a plain Gson, while writing used JsonParser.toJson, so both sides must map
        // field names the same way for the round trip to keep every field.
        place             = new Gson().fromJson(bundle.getString("place"), Hotel.class);
        filterHotel       = new Gson().fromJson(bundle.getString("filterHotel"), FilterHotel.class);
        resultSearchHotel = new Gson().fromJson(bundle.getString("resultSearchHotel"), ResultSearchHotel.class);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_more_deals;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void injectDependence() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        txtHotelName.setText(place.getName());
        // getPhotoLinks must not be null here. With one or more links only the first is shown, and
        // an empty list falls back to the hotel's default image.
        if (place.getPhotoLinks().size() > 0) {
            ImageUtils.loadImageToImageViewWithCrop(getContext(), place.getPhotoLinks().get(0), imgHotel);
        } else {
            // Picasso's centerCrop needs a target size, which fit supplies by waiting until
            // imgHotel has been measured.
            Picasso.with(getContext())
                    .load(place.getDefaultImage())
                    .centerCrop()
                    .fit()
                    .into(imgHotel);
        }
        // The star value is truncated, not rounded: a hotel with 4.5 stars shows four stars and
        // the text "4-star hotel".
        rvStar.setRating((int) place.getStars());
        // The label is built with String.format in the default locale, not taken from string
        // resources like the title below.
        txtHotelStars.setText(String.format("%s-star hotel", String.valueOf((int) place.getStars())));
        tvTitleView.setText(getResources().getString(R.string.more_deals));

        // The adapter receives the currency from the filter's params and whether prices are per
        // stay, so a null filterHotel or params fails here.
        rvHotelDeals.setAdapter(new HotelMoreDealsAdapter(place, roomList, filterHotel.getParams().getCurrency(), filterHotel.isPerStay(), new HotelMoreDealsAdapter.OnBookRoomListener() {
            @Override
            public void onBook(Proposal room) {

                // Each tap builds the booking link at that moment from the stored search result,
                // hotel, chosen proposal and filter, and passes on the proposal's gate id together
                // with the hotel.
                HotelBookingFragment hotelBookingFragment = HotelBookingFragment.getInstance(3, Utils.hanldeBookingLink(resultSearchHotel, place, room, filterHotel),
                        place.getName(), place, room.getGateId());
                addFragment(hotelBookingFragment);

            }
        }));
        rvHotelDeals.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @OnClick(R.id.btnBack)
    public void back() {
        // Delegates to the activity's back handling instead of removing this fragment itself.
        getActivity().onBackPressed();
    }
}
