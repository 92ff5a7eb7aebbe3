/*
 * Shows one hotel's header and its list of room deals. getInstance stores the room list and the
 * place in fields, and initData reads them, so the fragment must be created through getInstance.
 * initData fills in the name, image, star rating and title. It then attaches a MoreDealsAdapter
 * whose callbacks add a booking fragment or a gallery fragment. The fragment has no presenter, and
 * the back button hands off to the activity's back handling.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.common.view.MeebarRatingView;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.hotel.travelpayouts.Room;
import com.zenvanex.meembar.ui.place.adapter.MoreDealsAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MoreDealsFragment extends BaseFragment {
    @BindView(R.id.tv_title_view)
    TextView tvTitleView;
    @BindView(R.id.imgHotel)
    ImageView imgHotel;
    @BindView(R.id.txtHotelName)
    TextView txtHotelName;
    @BindView(R.id.rvStar)
    MeebarRatingView rvStar;
    @BindView(R.id.txtHotelStars)
    TextView txtHotelStars;
    @BindView(R.id.rvHotelDeals)
    RecyclerView rvHotelDeals;


    /**
     * Both fields are set only by getInstance and are read in initData.
     */
    private List<Room> roomList;
    private Place place;

    public static MoreDealsFragment getInstance(List<Room> roomList, Place place){
        MoreDealsFragment fragment = new MoreDealsFragment();
        fragment.roomList = roomList;
        fragment.place = place;

        return fragment;
    }
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_more_deals;
    }

    @Override
    public void injectDependence() {

    }

    @Override
    public BasePresenter getPresenter()
    {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData()
    {
        txtHotelName.setText(place.getName());

        // The first hotel image is used when there is any. Otherwise Picasso loads the place's
        // default image, cropped to fill the view.
        if (place.getHotelImages().size() > 0)
        {
            ImageUtils.loadImageToImageViewWithCrop(getContext(), place.getHotelImages().get(0), imgHotel);
        }
        else
        {
            Picasso.with(
                    getContext()).load(place.getDefaultImage()).centerCrop()
                    .fit()
                    .into(imgHotel);
        }

        rvStar.setRating(place.getStarHotelIn5());
        // The rating value is formatted with %s, so a value of 4 produces the text "4-star hotel".
        txtHotelStars.setText(String.format("%s-star hotel",place.getStarHotelIn5()));

        tvTitleView.setText(getResources().getString(R.string.more_deals));
        // Booking a room opens BookingViewFragment with that room's booking URL, description and
        // agency id. The gallery callback opens the room's photos.
        rvHotelDeals.setAdapter(new MoreDealsAdapter(roomList, getCurrencyRateMap(), new MoreDealsAdapter.OnRoomLoadedListener() {
            @Override
            public void onBook(Room room)
            {
                // The room supplies the booking URL, description and agency id, while the hotel
                // place comes from this fragment.
                BookingViewFragment bookingViewFragment = BookingViewFragment.getInstance(3,room.getFullBookingURL(),room.getDesc(),place,room.getAgencyId());
                addFragment(bookingViewFragment);

            }

            @Override
            public void onOpenGallery(String internalTypeId, String photoCount)
            {
                // The gallery is keyed by this fragment's place id, plus the room type id and
                // photo count that the adapter reports.
                addFragment(RoomGalleryFragment.getInstance(place.getId(), photoCount, internalTypeId));
            }
        }));
        rvHotelDeals.setLayoutManager(new LinearLayoutManager(getContext()));
    }


    /**
     * Called by the view binding's debounced listener on the back button.
     */
    @OnClick(R.id.btnBack) public void back(){
        getActivity().onBackPressed();
    }
}
