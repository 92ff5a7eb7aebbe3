/*
 * Shows a hotel room's photos in a vertical list driven by RoomGalleryAdapter. getInstance puts
 * the hotel id, photo count and type id both in fields and in the arguments; initData reads them
 * back from the arguments and builds the adapter from them. The back button hands control to the
 * activity's back handling.
 */
package com.zenvanex.meembar.ui.place.views;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.ui.place.adapter.RoomGalleryAdapter;

public class RoomGalleryFragment extends BaseFragment {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  private String photoCount;
  private String typeId;
  private int hotelId;
  private RoomGalleryAdapter adapter;

  public static RoomGalleryFragment getInstance(int hotelId, String photoCount, String typeId) {
    RoomGalleryFragment fragment = new RoomGalleryFragment();
    fragment.photoCount = photoCount;
    fragment.typeId = typeId;
    fragment.hotelId = hotelId;
    Bundle args = new Bundle();
    args.putInt("hotelId", hotelId);
    args.putString("photoCount", photoCount);
    args.putString("typeId", typeId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_room_gallery;
  }

  @Override
  public void initView() {

  }

  @Override
  public void initData() {
    Bundle args = getArguments();
    // Values from the arguments replace the fields, so a fragment rebuilt by the system gets the
    // same values; without arguments the fields set by getInstance are kept.
    if (args != null) {
      hotelId = args.getInt("hotelId");
      photoCount = args.getString("photoCount");
      typeId = args.getString("typeId");
    }
    // A new adapter is built each time initData runs, which replaces any earlier one on the list.
    adapter = new RoomGalleryAdapter(hotelId, photoCount, typeId);
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
  }

  @Override
  public void injectDependence() {

  }

  @Override
  public BasePresenter getPresenter() {
    return null;
  }

  @OnClick(R.id.backBtn)
  public void back() {
    getActivity().onBackPressed();
  }
}
