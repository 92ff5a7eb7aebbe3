/*
 * Callback through which the hotel deal screen receives room types as an Integer to String map.
 */
package com.zenvanex.meembar.ui.place.views;

import com.zenvanex.meembar.base.BaseView;

import java.util.HashMap;

public interface HotelDealView extends BaseView {
  void getRoomTypeList(HashMap<Integer,String> hashMap);

}
