/*
 * Screen for building a place-search filter; its controls change with the category id. getInstance
 * stores the caller's FilterSearch, category, sort direction and listener in fields. initView then
 * shows or hides controls for that category and, for hotels, sets up the sliders and chip lists.
 * initData fills the controls from the stored FilterSearch and relies on the sort array that
 * initView loads, so initView has to run first. The slider callbacks, the cuisine dialog and the
 * switch keep their latest values in fields. Done copies these values and the widget state into
 * the FilterSearch and passes it to the listener; Clear puts them back to their defaults.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;
import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarFinalValueListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.KeyboardUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.view.CustomFilterView;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Cuisine;
import com.zenvanex.meembar.model.FilterSearch;
import com.zenvanex.meembar.ui.place.adapter.PropertyStringAdapter;
import com.zenvanex.meembar.ui.place.dialog.CuisineDialog;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilterFragment extends BaseFragment {

  /* category ids */
  private static final int RESTAURANT = 1;

  private static final int MOSQUE = 2;

  private static final int HOTEL = 3;

  /**
   * Set only by getInstance. initView uses it to choose which controls to show, and only HOTEL
   * makes Done and Clear touch the hotel adapters and sliders.
   */
  private int categoryId;

  @BindView(R.id.filterNameEdt)
  EditText filterNameEdt;

  @BindView(R.id.filterByStar)
  CustomFilterView filterByHotelStar;

  @BindView(R.id.filterByPrice)
  CustomFilterView filterByPrice;

  @BindView(R.id.txtNameFilterTitle)
  TextView txtNameFilterTitle;

  @BindView(R.id.cuisineFilterLl)
  LinearLayout cuisineFilterLl;

  @BindView(R.id.sortDistanceLl)
  LinearLayout sortDistanceLl;

  @BindView(R.id.imgSortBy)
  ImageView imgSortBy;

  @BindView(R.id.switchDistance)
  SwitchCompat switchDistance;

  @BindView(R.id.filterCuisineEdt)
  EditText filterCuisineEdt;

  @BindView(R.id.spinner_sort_by)
  Spinner spOrderBy;

  @BindView(R.id.seek_bar_price)
  CrystalRangeSeekbar seekBarPrice;

  @BindView(R.id.seek_bar_distance)
  CrystalSeekbar seekBarDistance;

  @BindView(R.id.seek_bar_guest_rating)
  CrystalSeekbar seekBarGuestRating;

  @BindView(R.id.tv_distance)
  TextView tvDistance;

  @BindView(R.id.tv_guest_rating_start)
  TextView tvGuestRatingStart;

  @BindView(R.id.tv_price_start)
  TextView tvPriceStart;

  @BindView(R.id.tv_price_end)
  TextView tvPriceEnd;

  @BindView(R.id.rv_property_type)
  RecyclerView rvHotelType;

  @BindView(R.id.rv_room_options)
  RecyclerView rvRoomType;

  @BindView(R.id.lout_hotel_filter)
  LinearLayout loutHotelFilter;

  /**
   * Receives the filled FilterSearch when Done is pressed; if it is null, Done builds nothing and
   * just closes the screen.
   */
  private OnCreateFilterDoneListener listener;

  public interface OnCreateFilterDoneListener {

    /**
     * orderBy here is the "asc"/"desc" value from the distance switch, separate from the spinner
     * text stored in filterSearch.setOrderBy.
     */
    void onFilter(FilterSearch filterSearch, String orderBy);
  }

  /**
   * Passed to CuisineDialog as the current choice and rebuilt from each dialog result. initData
   * does not fill it, so the first dialog opens with an empty list even when cuisine ids were
   * restored.
   */
  private List<String> chosenCuisineCategoriesNames = new ArrayList<>();

  /**
   * Loaded only for restaurant and hotel. For other categories it stays null, so initData skips
   * restoring the spinner.
   */
  private String[] sortByCategoryArray = null;

  /**
   * Null means no cuisine is chosen. Done copies it into filterSearch as it is, and Clear sets it
   * back to null.
   */
  private Integer[] chosenCuisineIDArray;

  /**
   * getInstance replaces this with the caller's object, which may be null; initData and Done check
   * for that.
   */
  private FilterSearch filterSearch = new FilterSearch();

  private String orderBy;

  /**
   * Working copies of the hotel slider values. The slider final-value callbacks and Clear write
   * them, and Done reads them only when the category is HOTEL.
   */
  private int currentPriceStart = 0;
  private int currentPriceEnd = 0;
  private int currentGuestRating = 0;
  private double currentDistance = 0;

  /**
   * Created only in setUpHotelFilter, so they exist only for HOTEL; Done and Clear use them only
   * behind that same check.
   */
  private PropertyStringAdapter hotelTypeAdt;
  private PropertyStringAdapter roomTypeAdt;

  private boolean isRestaurantActive;
  private boolean isMosqueActive;
  private boolean isHotelActive;

  private List<Cate> listCate = new ArrayList<Cate>() {
    {
      add(new Cate(0, App.getStringResource(R.string.all_places)));
      add(new Cate(1, App.getStringResource(R.string.restaurant)));
      add(new Cate(2, App.getStringResource(R.string.mosque)));
      add(new Cate(3, App.getStringResource(R.string.hotel)));
    }
  };

  @Override
  public void injectDependence() {

  }

  @Override
  public int getLayoutRes() {
    return R.layout.dialog_filter;
  }

  @Override
  public BasePresenter getPresenter() {
    return null;
  }

  /**
   * Copies the arguments straight into fields before the fragment is shown. orderBy must not be
   * null, because initData calls equals on it.
   */
  public static FilterFragment getInstance(FilterSearch filterSearch, int categoryId,
      String orderBy, OnCreateFilterDoneListener listener) {
    FilterFragment fragment = new FilterFragment();
    fragment.filterSearch = filterSearch;
    fragment.listener = listener;
    fragment.categoryId = categoryId;
    fragment.orderBy = orderBy;
    return fragment;
  }

  @Override
  public void initView() {
    // This changes the host activity's window, not only this fragment, so the focused field is
    // panned into view instead of the layout being resized.
    getActivity().getWindow()
        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    // Hidden by default; only setUpHotelFilter makes the hotel block visible again.
    loutHotelFilter.setVisibility(View.GONE);
    KeyboardUtils.setupUI(getActivity(), getView());
    // Restaurant shows the cuisine row and restaurant sort options. Mosque and category 4 hide the
    // spinner and show the distance row. Hotel shows the star filter and the sliders. Any other id
    // keeps the layout's defaults.
    switch (categoryId) {
      case RESTAURANT:
        txtNameFilterTitle.setText(App.getStringResource(R.string.restaurant_name));
        filterNameEdt.setHint(App.getStringResource(R.string.type_restaurant_name));
        cuisineFilterLl.setVisibility(View.VISIBLE);
        sortByCategoryArray =
            getResources().getStringArray(R.array.sort_by_restaurant);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
            R.layout.custom_spinner_item, sortByCategoryArray);
        adapter.setDropDownViewResource(R.layout.textview_with_padding);
        spOrderBy.setAdapter(adapter);
        break;
      case MOSQUE:
        sortDistanceLl.setVisibility(View.VISIBLE);
        spOrderBy.setVisibility(View.GONE);
        imgSortBy.setVisibility(View.GONE);
        txtNameFilterTitle.setText(App.getStringResource(R.string.mosque_name));
        filterNameEdt.setHint(App.getStringResource(R.string.type_mosque_name));
        break;
      case HOTEL:
        txtNameFilterTitle.setText(App.getStringResource(R.string.property_name_l));
        filterNameEdt.setHint(App.getStringResource(R.string.type_property_name));
        filterByHotelStar.setVisibility(View.VISIBLE);
        sortByCategoryArray =
            getResources().getStringArray(R.array.sort_by_hotel);

        // Same spinner setup as the restaurant case, but filled from the hotel sort array.
        ArrayAdapter<String> adapterMosque = new ArrayAdapter<>(getContext(),
            R.layout.custom_spinner_item, sortByCategoryArray);
        adapterMosque.setDropDownViewResource(R.layout.textview_with_padding);
        spOrderBy.setAdapter(adapterMosque);

        /*Set up hotel filter*/
        setUpHotelFilter();

        break;
      case 4:
        sortDistanceLl.setVisibility(View.VISIBLE);
        spOrderBy.setVisibility(View.GONE);
        imgSortBy.setVisibility(View.GONE);
        txtNameFilterTitle.setText(App.getStringResource(R.string.attraction_name));
        filterNameEdt.setHint(App.getStringResource(R.string.type_attraction_name));
        break;
      default:
        break;
    }
  }

  private void setUpHotelFilter() {
    loutHotelFilter.setVisibility(View.VISIBLE);

    // A zero in filterSearch means the value is unset, so the default is used. For example,
    // priceEnd 0 with a default of 500 gives currentPriceEnd 500, and a default distance of 12.6
    // rounds to 13.
    currentGuestRating = filterSearch.getGuestRating();
    currentPriceStart = filterSearch.getPriceStart();
    if (filterSearch.getPriceEnd() == 0) {
      currentPriceEnd = filterSearch.getPriceEndDefault();
    } else {
      currentPriceEnd = filterSearch.getPriceEnd();
    }
    if (filterSearch.getDistance() == 0) {
      currentDistance = Math.round(filterSearch.getDistanceDefault());
    } else {
      currentDistance = filterSearch.getDistance();
    }

    rvHotelType.setNestedScrollingEnabled(false);
    rvRoomType.setNestedScrollingEnabled(false);

    // The click callback does nothing because the adapter keeps its own selection through
    // setSelectedLst/getSelectedLst, and Done reads it from there.
    hotelTypeAdt = new PropertyStringAdapter(
        Arrays.asList(getResources().getStringArray(R.array.filter_property_types)),
        new OnItemClickListener<Integer>() {
          @Override
          public void onItemClick(Integer item) {

          }
        });
    hotelTypeAdt.setSelectedLst(filterSearch.getHotelType());
    rvHotelType.setAdapter(hotelTypeAdt);
    // FlexboxLayoutManager wraps the option chips onto as many rows as they need.
    rvHotelType.setLayoutManager(new FlexboxLayoutManager(getContext()));

    roomTypeAdt = new PropertyStringAdapter(
        Arrays.asList(getResources().getStringArray(R.array.filter_room_options)),
        new OnItemClickListener<Integer>() {
          @Override
          public void onItemClick(Integer item) {

          }
        });
    roomTypeAdt.setSelectedLst(filterSearch.getRoomOptions());
    rvRoomType.setAdapter(roomTypeAdt);
    rvRoomType.setLayoutManager(new FlexboxLayoutManager(getContext()));

    /*Set up guest rating seekbar*/
    seekBarGuestRating.setMaxValue(10f);
    seekBarGuestRating.setMinValue(0f);
    seekBarGuestRating.setOnSeekbarFinalValueListener(new OnSeekbarFinalValueListener() {
      @Override
      public void finalValue(Number value) {
        tvGuestRatingStart.setText(value.floatValue() + " " + getString(R.string.filter_or_higher));
        currentGuestRating = value.intValue();
      }
    });
    // Start values are staged first and only take effect at apply(), so the callback is registered
    // before the thumb is positioned.
    seekBarGuestRating.setMinStartValue(filterSearch.getGuestRating());
    tvGuestRatingStart.setText(filterSearch.getGuestRating() + " " + getString(R.string.filter_or_higher));
    seekBarGuestRating.apply();

    /*Set up price range seekbar*/
    seekBarPrice.setMinValue(filterSearch.getPriceStartDefault());
    seekBarPrice.setMaxValue(filterSearch.getPriceEndDefault());

    seekBarPrice.setOnRangeSeekbarFinalValueListener(new OnRangeSeekbarFinalValueListener() {
      @Override
      public void finalValue(Number minValue, Number maxValue) {
        // Labels are the currency string followed by the whole number, e.g. the currency string
        // plus 20 for a thumb at 20.4.
        tvPriceStart.setText(filterSearch.getCurrency() + String.valueOf(minValue.intValue()));
        tvPriceEnd.setText(filterSearch.getCurrency() + String.valueOf(maxValue.intValue()));
        currentPriceStart = minValue.intValue();
        currentPriceEnd = maxValue.intValue();
      }
    });
    // As above, zero means unset: a saved priceStart of 0 puts the thumb and label at the default
    // start.
    if (filterSearch.getPriceStart() == 0) {
      seekBarPrice.setMinStartValue(filterSearch.getPriceStartDefault());
      tvPriceStart.setText(
          filterSearch.getCurrency() + String.valueOf(filterSearch.getPriceStartDefault()));
    } else {
      seekBarPrice.setMinStartValue(filterSearch.getPriceStart());
      tvPriceStart.setText(
          filterSearch.getCurrency() + String.valueOf(filterSearch.getPriceStart()));
    }
    if (filterSearch.getPriceEnd() == 0) {
      seekBarPrice.setMaxStartValue(filterSearch.getPriceEndDefault());
      tvPriceEnd.setText(
          filterSearch.getCurrency() + String.valueOf(filterSearch.getPriceEndDefault()));
    } else {
      seekBarPrice.setMaxStartValue(filterSearch.getPriceEnd());
      tvPriceEnd.setText(filterSearch.getCurrency() + String.valueOf(filterSearch.getPriceEnd()));
    }
    seekBarPrice.apply();

    /*Set up distance seekbar*/
    seekBarDistance.setMaxValue((float) Math.round(filterSearch.getDistanceDefault()));
    seekBarDistance.setMinValue(1);
    seekBarDistance.setOnSeekbarFinalValueListener(new OnSeekbarFinalValueListener() {
      @Override
      public void finalValue(Number value) {
        // Compares the released value with the slider maximum, so only a thumb at the far end
        // shows "any distance".
        if (value.floatValue() == seekBarDistance.getMaxValue()) {
          tvDistance.setText(getResources().getString(R.string.any_distance));
        } else {
          tvDistance.setText(
              getString(R.string.up_to) + " " + String.valueOf(value.intValue() + " km"));
        }
        // Stores the raw value as a double; Done writes it back to filterSearch.
        currentDistance = value.doubleValue();
      }
    });
    if (filterSearch.getDistance() == 0) {
      seekBarDistance.setMinStartValue((float) currentDistance);
    } else {
      seekBarDistance.setMinStartValue((float) currentDistance);
    }
    seekBarDistance.apply();
    // The label says "up to" only when a distance is saved and differs from the default. Because a
    // double is concatenated, 5 shows as "up to 5.0 km".
    if (filterSearch.getDistance() != filterSearch.getDistanceDefault()
        && filterSearch.getDistance() != 0) {
      tvDistance.setText(getString(R.string.up_to) + " " + String.valueOf(filterSearch.getDistance() + " km"));
    } else {
      tvDistance.setText(getResources().getString(R.string.any_distance));
    }
  }

  /**
   * Back closes the screen without saving. Done saves the filter, then closes. Clear resets the
   * controls and stays open.
   */
  @OnClick({ R.id.backBtn, R.id.doneBtn, R.id.btn_clear })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.backBtn:
        getActivity().onBackPressed();
        break;
      case R.id.doneBtn:
        if (listener != null) {
          if (filterSearch == null) {
            filterSearch = new FilterSearch();
          }
          filterSearch.setFilterByName(filterNameEdt.getText().toString().trim());
          // Both flags are set to true on every Done, whatever their earlier value; the selected
          // ids come from the filter views.
          filterSearch.setFilterByPrice(true);
          filterSearch.setFilterByPriceIds(filterByPrice.getListIdsSelected());
          filterSearch.setFilterByHotelStar(true);
          filterSearch.setFilterByHotelStarIds(filterByHotelStar.getListIdsSelected());
          filterSearch.setCuisineIDArray(chosenCuisineIDArray);
          // Hotel-only fields come from the current* fields filled by the slider callbacks, not
          // from the sliders themselves.
          if (categoryId == HOTEL) {
            filterSearch.setHotelType(hotelTypeAdt.getSelectedLst());
            filterSearch.setRoomOptions(roomTypeAdt.getSelectedLst());
            filterSearch.setDistance(currentDistance);
            filterSearch.setPriceStart(currentPriceStart);
            filterSearch.setPriceEnd(currentPriceEnd);
            filterSearch.setGuestRating(currentGuestRating);
          }

          // Mosque and category 4 never get an adapter, so the spinner has no selected item and
          // the order falls back to "Distance".
          if (spOrderBy.getSelectedItem() != null) {
            filterSearch.setOrderBy(spOrderBy.getSelectedItem().toString());
          } else {
            filterSearch.setOrderBy("Distance");
          }

          listener.onFilter(filterSearch, orderBy);
        }
        // Runs whether or not a listener exists, so Done always hides the keyboard and closes.
        KeyboardUtils.hideSoftInput(getActivity());
        getActivity().onBackPressed();
        break;
      case R.id.btn_clear:
        // One empty list is shared by both filter views; their enabled state comes back from the
        // flags saved in filterSearch.
        ArrayList<Integer> lst = new ArrayList<>();
        filterByHotelStar.setEnable(filterSearch.isFilterByHotelStar());
        filterByHotelStar.setListIdsSelected(lst);
        filterByPrice.setEnable(filterSearch.isFilterByPrice());
        filterByPrice.setListIdsSelected(lst);
        filterNameEdt.setText("");
        filterCuisineEdt.setText("");
        chosenCuisineIDArray = null;
        switchDistance.setChecked(true);
        spOrderBy.setSelection(0);
        // For hotels, Clear also writes the defaults into filterSearch itself, so the caller's
        // object changes even if Done is never pressed.
        if (categoryId == HOTEL) {
          hotelTypeAdt.setSelectedLst(new ArrayList<>());
          roomTypeAdt.setSelectedLst(new ArrayList<>());

          filterSearch.setDistance(filterSearch.getDistanceDefault());
          filterSearch.setPriceStart(filterSearch.getPriceStartDefault());
          filterSearch.setPriceEnd(filterSearch.getPriceEndDefault());
          filterSearch.setGuestRating(0);

          // Each apply() commits the new start value, and the labels are set by hand to match.
          seekBarDistance.setMinStartValue((float) filterSearch.getDistanceDefault()).apply();
          seekBarPrice.setMinStartValue(filterSearch.getPriceStartDefault()).apply();
          seekBarPrice.setMaxStartValue(filterSearch.getPriceEndDefault()).apply();
          seekBarGuestRating.setMinStartValue(0f).apply();

          tvPriceStart.setText(
              filterSearch.getCurrency() + String.valueOf(filterSearch.getPriceStartDefault()));
          tvPriceEnd.setText(
              filterSearch.getCurrency() + String.valueOf(filterSearch.getPriceEndDefault()));
          tvDistance.setText(getResources().getString(R.string.any_distance));
          tvGuestRatingStart.setText("0.0" + " " + getString(R.string.filter_or_higher));

          // currentDistance takes the rounded default, while filterSearch above gets the unrounded
          // one, to match the slider's rounded maximum.
          currentDistance = (double) Math.round(filterSearch.getDistanceDefault());
          currentPriceStart = filterSearch.getPriceStartDefault();
          currentPriceEnd = filterSearch.getPriceEndDefault();
          currentGuestRating = 0;
        }
        break;
    }
  }

  @Override
  public void initData() {
    // Restores the name, the star and price selections, the spinner position and the cuisine text
    // from the saved filter.
    if (filterSearch != null) {
      filterNameEdt.setText(filterSearch.getFilterByName());
      filterByHotelStar.setEnable(filterSearch.isFilterByHotelStar());
      filterByHotelStar.setListIdsSelected(filterSearch.getFilterByHotelStarIds());
      filterByPrice.setEnable(filterSearch.isFilterByPrice());
      filterByPrice.setListIdsSelected(filterSearch.getFilterByPriceIds());
      if (sortByCategoryArray != null && sortByCategoryArray.length > 0) {
        // Looks for the spinner entry equal to the saved order text; with no match the spinner
        // stays at its current position.
        for (int i = 0; i < sortByCategoryArray.length; i++) {
          if (sortByCategoryArray[i].equals(filterSearch.getOrderBy())) {
            spOrderBy.setSelection(i);
          }
        }
      }
      // Ids are kept as they are, but the label uses only the cuisines found in Realm. For
      // example, ids [3, 9] with 9 missing keep both ids but show only the name for 3.
      if (filterSearch.getCuisineIDArray() != null
          && filterSearch.getCuisineIDArray().length > 0) {
        chosenCuisineIDArray = filterSearch.getCuisineIDArray();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < filterSearch.getCuisineIDArray().length; i++) {
          int cuisineId = filterSearch.getCuisineIDArray()[i];
          Cuisine cuisineItem =
              RealmHelper.findFirst(Cuisine.class, query -> query.equalTo("id", cuisineId));
          if (cuisineItem == null) continue;
          if (stringBuilder.length() > 0) stringBuilder.append(", ");
          stringBuilder.append(cuisineItem.getName());
        }
        filterCuisineEdt.setText(stringBuilder.toString());
      }
    } else {
      spOrderBy.setSelection(0);
    }

    // Done or Next on the name field hides the keyboard and consumes the action; other actions
    // return false and get the default handling.
    filterNameEdt.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
        KeyboardUtils.hideSoftInput(App.get().getCurrentActivity(), filterNameEdt);
        return true;
      }
      return false;
    });

    // The switch is on exactly when orderBy is "asc", and toggling it flips orderBy, which Done
    // passes to the listener.
    switchDistance.setChecked(orderBy.equals("asc"));
    switchDistance.setOnCheckedChangeListener((compoundButton, ischeck) -> {
      if (ischeck) {
        orderBy = "asc";
      } else {
        orderBy = "desc";
      }
    });
  }

  @OnClick({ R.id.filterCuisineEdt, R.id.cuisine_filter_ll })
  public void openCuisineDialog() {

    // The dialog starts from the current names. Its callback rebuilds the names, the ids and the
    // text. For example, a result of A (id 2) and B (id 5) gives ids [2, 5] and the text "A, B".
    // An empty result gives an empty array rather than null and clears the text.
    CuisineDialog.getInstance(getContext(), chosenCuisineCategoriesNames,
        realmResults -> {
                    /*Update chosenCuisineCategoriesNames*/
          chosenCuisineCategoriesNames = new ArrayList<>();

          for (Cuisine item : realmResults) {
            chosenCuisineCategoriesNames.add(item.getName());
          }

                    /*Update current filterCusineEdt*/
          filterCuisineEdt.setText("");

          List<Integer> idList = new ArrayList<>();
          for (Cuisine item : realmResults) {
            idList.add(item.getId());
          }
          chosenCuisineIDArray = idList.toArray(new Integer[idList.size()]);

          if (!realmResults.isEmpty()) {
            for (int i = 0; i < realmResults.size(); i++) {
              filterCuisineEdt.append(i != realmResults.size() - 1
                  ? realmResults.get(i).getName() + ", "
                  : realmResults.get(i).getName());
            }
          }
        }).show(getActivity().getSupportFragmentManager(), "Choose Restaurant Cuisine");
  }

  /**
   * Pairs a category id with its label. toString returns the label, so an ArrayAdapter would
   * display the name. compareTo returns 1 when this id is greater than the other's and -1
   * otherwise.
   */
  class Cate extends Pair<Integer, String> implements Comparable<Cate> {

    private Cate(Integer id, String name) {
      super(id, name);
    }

    @Override
    public String toString() {
      return second;
    }

    public int compareTo(@NonNull Cate m) {
      if (m.first < first) {
        return 1;
      }
      return -1;
    }
  }
}
