/*
 * Connects a SearchFragment to the views of its inflated layout and later releases them. The
 * constructor looks up every view by id under the given root, casts it to the type the matching
 * fragment field expects and stores it there. For clickable views it also installs a debounced
 * listener that calls a fragment method. Those clickable views are also kept in this object's own
 * fields, so unbind() can later clear both the fragment's fields and the listeners. The
 * constructor runs first and unbind() may run once; a second unbind() throws.
 */
package com.zenvanex.meembar.ui.discover.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.ui.discover.view.view.DetailPlaceInMap;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Implements Unbinder so whoever keeps this object can release every binding with a single
 * unbind() call.
 */
public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set in the constructor and nulled by unbind(), which treats
   * that null as its already-cleared marker.
   */
  private SearchFragment target;

  /**
   * Each ...View field holds a view that got a click listener, kept only so unbind() can detach
   * that listener; none of them is exposed to the fragment.
   */
  private View cateTvView;

  private View searchThisAreasBtnView;

  private View mapBtnView;

  private View filterBtnView;

  private View roomParameterLlView;

  private View loutCategoryRestaurantView;

  private View loutCategoryAttractionView;

  private View loutCategoryMosquesView;

  private View btnAttractionAndShowView;

  private View btnTourAndSightSeeingView;

  private View btnActivityAndExperienceView;

  private View btnTransportAndWifiView;

  private View loutListMapView;

  private View llCurrencyView;

  /**
   * backBtnView and searchNameLlView have no matching fragment field, so this object is the only
   * place that keeps those two views.
   */
  private View backBtnView;

  private View searchNameLlView;

  /**
   * Must run on the main thread, as it reads and changes views. source is the root under which
   * every id is looked up; a missing id or a view of the wrong class ends construction with an
   * exception whose message carries the quoted field or method description.
   */
  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: fetched as a plain View, cast into the
    // fragment field, then stored for unbind().
    View view;
    // findRequiredViewAsType does the lookup and the type cast in one call, used for views that
    // need no listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.slidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.slidingUpPanel, "field 'slidingPaneLayout'", RelativeLayout.class);
    target.mapFrame = Utils.findRequiredViewAsType(source, R.id.mapFrame, "field 'mapFrame'", FrameLayout.class);
    target.detailPlaceFl = Utils.findRequiredViewAsType(source, R.id.detailPlaceFl, "field 'detailPlaceFl'", DetailPlaceInMap.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    // Clickable views are fetched untyped first, so the same reference can both be cast into the
    // fragment field and receive a listener.
    view = Utils.findRequiredView(source, R.id.cateTv, "field 'cateTv' and method 'changeCate'");
    target.cateTv = Utils.castView(view, R.id.cateTv, "field 'cateTv'", TextView.class);
    cateTvView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // runs the re-enable it posts, so a fast double tap calls changeCate() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, so the fragment stays reachable from this view
        // until unbind() removes the listener.
        target.changeCate();
      }
    });
    target.nearByTv = Utils.findRequiredViewAsType(source, R.id.nearByTv, "field 'nearByTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.searchThisAreasBtn, "field 'searchThisAreasBtn' and method 'searchThisAreas'");
    target.searchThisAreasBtn = Utils.castView(view, R.id.searchThisAreasBtn, "field 'searchThisAreasBtn'", TextView.class);
    searchThisAreasBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchThisAreas();
      }
    });
    // mapBtn, loutListMap and backBtn all route to onViewClicked(v); the fragment has to tell them
    // apart from the view it receives.
    view = Utils.findRequiredView(source, R.id.mapBtn, "field 'mapBtn' and method 'onViewClicked'");
    target.mapBtn = Utils.castView(view, R.id.mapBtn, "field 'mapBtn'", ImageView.class);
    mapBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filterBtn, "field 'filterBtn' and method 'openFilter'");
    target.filterBtn = Utils.castView(view, R.id.filterBtn, "field 'filterBtn'", LinearLayout.class);
    filterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFilter();
      }
    });
    target.numberFilterTv = Utils.findRequiredViewAsType(source, R.id.numberFilterTv, "field 'numberFilterTv'", TextView.class);
    target.topMapPanel = Utils.findRequiredViewAsType(source, R.id.topMapPanel, "field 'topMapPanel'", LinearLayout.class);
    target.restaurantLl = Utils.findRequiredViewAsType(source, R.id.restaurantLl, "field 'restaurantLl'", LinearLayout.class);
    target.hotelLl = Utils.findRequiredViewAsType(source, R.id.hotelLl, "field 'hotelLl'", LinearLayout.class);
    target.mosqueLl = Utils.findRequiredViewAsType(source, R.id.mosqueLl, "field 'mosqueLl'", LinearLayout.class);
    // Cast to RelativeLayout, so the layout element with this id must be that class or a subclass;
    // a click calls alterParameter().
    view = Utils.findRequiredView(source, R.id.roomParameterLl, "field 'roomParameterLl' and method 'alterParameter'");
    target.roomParameterLl = Utils.castView(view, R.id.roomParameterLl, "field 'roomParameterLl'", RelativeLayout.class);
    roomParameterLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.alterParameter();
      }
    });
    target.tvDateBookingInfor = Utils.findRequiredViewAsType(source, R.id.tv_date_booking_infor, "field 'tvDateBookingInfor'", TextView.class);
    target.tvCountBookingInfor = Utils.findRequiredViewAsType(source, R.id.tv_count_booking_infor, "field 'tvCountBookingInfor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lout_category_restaurant, "field 'loutCategoryRestaurant' and method 'onloutCategoryRestaurantClicked'");
    target.loutCategoryRestaurant = Utils.castView(view, R.id.lout_category_restaurant, "field 'loutCategoryRestaurant'", LinearLayout.class);
    loutCategoryRestaurantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onloutCategoryRestaurantClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lout_category_attraction, "field 'loutCategoryAttraction' and method 'onloutCategoryAttractionClicked'");
    target.loutCategoryAttraction = Utils.castView(view, R.id.lout_category_attraction, "field 'loutCategoryAttraction'", LinearLayout.class);
    loutCategoryAttractionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onloutCategoryAttractionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lout_category_mosques, "field 'loutCategoryMosques' and method 'onloutCategoryMosquesClicked'");
    target.loutCategoryMosques = Utils.castView(view, R.id.lout_category_mosques, "field 'loutCategoryMosques'", LinearLayout.class);
    loutCategoryMosquesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onloutCategoryMosquesClicked();
      }
    });
    target.headerAttraction = Utils.findRequiredViewAsType(source, R.id.headerAttraction, "field 'headerAttraction'", LinearLayout.class);
    // The four top-attraction buttons below share onViewTopAttraction(v), each passing itself, so
    // that one handler must branch on which view it gets.
    view = Utils.findRequiredView(source, R.id.btnAttractionAndShow, "field 'btnAttractionAndShow' and method 'onViewTopAttraction'");
    target.btnAttractionAndShow = Utils.castView(view, R.id.btnAttractionAndShow, "field 'btnAttractionAndShow'", LinearLayout.class);
    btnAttractionAndShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewTopAttraction(v);
      }
    });
    target.tvAttractionAndShow = Utils.findRequiredViewAsType(source, R.id.tvAttractionAndShow, "field 'tvAttractionAndShow'", TextView.class);
    target.imgAttractionAndShow = Utils.findRequiredViewAsType(source, R.id.imgAttractionAndShow, "field 'imgAttractionAndShow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnTourAndSightSeeing, "field 'btnTourAndSightSeeing' and method 'onViewTopAttraction'");
    target.btnTourAndSightSeeing = Utils.castView(view, R.id.btnTourAndSightSeeing, "field 'btnTourAndSightSeeing'", LinearLayout.class);
    btnTourAndSightSeeingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewTopAttraction(v);
      }
    });
    // Bound from R.id.tvbTourAndSightSeeing, whose spelling differs from the field name, so
    // searching the layout by the field name will not find it.
    target.tvTourAndSightSeeing = Utils.findRequiredViewAsType(source, R.id.tvbTourAndSightSeeing, "field 'tvTourAndSightSeeing'", TextView.class);
    target.imgTourAndSightSeeing = Utils.findRequiredViewAsType(source, R.id.imgTourAndSightSeeing, "field 'imgTourAndSightSeeing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnActivityAndExperience, "field 'btnActivityAndExperience' and method 'onViewTopAttraction'");
    target.btnActivityAndExperience = Utils.castView(view, R.id.btnActivityAndExperience, "field 'btnActivityAndExperience'", LinearLayout.class);
    btnActivityAndExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewTopAttraction(v);
      }
    });
    target.tvActivityAndExperience = Utils.findRequiredViewAsType(source, R.id.tvActivityAndExperience, "field 'tvActivityAndExperience'", TextView.class);
    target.imgActivityAndExperience = Utils.findRequiredViewAsType(source, R.id.imgActivityAndExperience, "field 'imgActivityAndExperience'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnTransportAndWifi, "field 'btnTransportAndWifi' and method 'onViewTopAttraction'");
    target.btnTransportAndWifi = Utils.castView(view, R.id.btnTransportAndWifi, "field 'btnTransportAndWifi'", LinearLayout.class);
    btnTransportAndWifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewTopAttraction(v);
      }
    });
    target.tvTransportAndWifi = Utils.findRequiredViewAsType(source, R.id.tvTransportAndWifi, "field 'tvTransportAndWifi'", TextView.class);
    target.imgTransportAndWifi = Utils.findRequiredViewAsType(source, R.id.imgTransportAndWifi, "field 'imgTransportAndWifi'", ImageView.class);
    target.pagerPlaceDetail = Utils.findRequiredViewAsType(source, R.id.pager_place_detail, "field 'pagerPlaceDetail'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.lout_list_map, "field 'loutListMap' and method 'onViewClicked'");
    target.loutListMap = Utils.castView(view, R.id.lout_list_map, "field 'loutListMap'", LinearLayout.class);
    loutListMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, so any view class in the layout is accepted; actionBar
    // below is bound the same way.
    target.viewFilterDivider = Utils.findRequiredView(source, R.id.view_filter_divider, "field 'viewFilterDivider'");
    target.imgListMap = Utils.findRequiredViewAsType(source, R.id.img_list_or_map, "field 'imgListMap'", ImageView.class);
    target.tvListMap = Utils.findRequiredViewAsType(source, R.id.tv_list_or_map, "field 'tvListMap'", TextView.class);
    target.actionBar = Utils.findRequiredView(source, R.id.actionBar, "field 'actionBar'");
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtTitle2 = Utils.findRequiredViewAsType(source, R.id.txtTitle2, "field 'txtTitle2'", TextView.class);
    target.layoutTest = Utils.findRequiredViewAsType(source, R.id.layoutTest, "field 'layoutTest'", LinearLayout.class);
    target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txtCurrency, "field 'txtCurrency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llCurrency, "field 'llCurrency' and method 'changeCurrency'");
    target.llCurrency = Utils.castView(view, R.id.llCurrency, "field 'llCurrency'", LinearLayout.class);
    llCurrencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeCurrency();
      }
    });
    target.progressSearching = Utils.findRequiredViewAsType(source, R.id.progress_searching, "field 'progressSearching'", ProgressBar.class);
    target.tvPropertiesTotal = Utils.findRequiredViewAsType(source, R.id.tv_properties_total, "field 'tvPropertiesTotal'", TextView.class);
    target.tvTest = Utils.findRequiredViewAsType(source, R.id.tvTest, "field 'tvTest'", TextView.class);
    // Only a listener is attached here; no fragment field receives this view, so the fragment can
    // reach it only through the click argument.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchNameLl, "method 'changeLocation'");
    searchNameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // changeLocation receives the clicked view, unlike changeCate() and the other handlers
        // that take no argument.
        target.changeLocation(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and cleared before any other work, so a second call finds
    // null and throws instead of repeating the release on already-nulled fields.
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field the constructor set stops the fragment from holding views of a
    // layout being released; this list must match the constructor's assignments one for one, and
    // backBtn and searchNameLl are absent because the fragment never got fields for them.
    target.recyclerView = null;
    target.slidingPaneLayout = null;
    target.mapFrame = null;
    target.detailPlaceFl = null;
    target.refreshLayout = null;
    target.cateTv = null;
    target.nearByTv = null;
    target.searchThisAreasBtn = null;
    target.mapBtn = null;
    target.filterBtn = null;
    target.numberFilterTv = null;
    target.topMapPanel = null;
    target.restaurantLl = null;
    target.hotelLl = null;
    target.mosqueLl = null;
    target.roomParameterLl = null;
    target.tvDateBookingInfor = null;
    target.tvCountBookingInfor = null;
    target.loutCategoryRestaurant = null;
    target.loutCategoryAttraction = null;
    target.loutCategoryMosques = null;
    target.headerAttraction = null;
    target.btnAttractionAndShow = null;
    target.tvAttractionAndShow = null;
    target.imgAttractionAndShow = null;
    target.btnTourAndSightSeeing = null;
    target.tvTourAndSightSeeing = null;
    target.imgTourAndSightSeeing = null;
    target.btnActivityAndExperience = null;
    target.tvActivityAndExperience = null;
    target.imgActivityAndExperience = null;
    target.btnTransportAndWifi = null;
    target.tvTransportAndWifi = null;
    target.imgTransportAndWifi = null;
    target.pagerPlaceDetail = null;
    target.loutListMap = null;
    target.viewFilterDivider = null;
    target.imgListMap = null;
    target.tvListMap = null;
    target.actionBar = null;
    target.txtTitle = null;
    target.txtTitle2 = null;
    target.layoutTest = null;
    target.txtCurrency = null;
    target.llCurrency = null;
    target.progressSearching = null;
    target.tvPropertiesTotal = null;
    target.tvTest = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the fragment; each stored view is then nulled so this object holds no views either.
    cateTvView.setOnClickListener(null);
    cateTvView = null;
    searchThisAreasBtnView.setOnClickListener(null);
    searchThisAreasBtnView = null;
    mapBtnView.setOnClickListener(null);
    mapBtnView = null;
    filterBtnView.setOnClickListener(null);
    filterBtnView = null;
    roomParameterLlView.setOnClickListener(null);
    roomParameterLlView = null;
    loutCategoryRestaurantView.setOnClickListener(null);
    loutCategoryRestaurantView = null;
    loutCategoryAttractionView.setOnClickListener(null);
    loutCategoryAttractionView = null;
    loutCategoryMosquesView.setOnClickListener(null);
    loutCategoryMosquesView = null;
    btnAttractionAndShowView.setOnClickListener(null);
    btnAttractionAndShowView = null;
    btnTourAndSightSeeingView.setOnClickListener(null);
    btnTourAndSightSeeingView = null;
    btnActivityAndExperienceView.setOnClickListener(null);
    btnActivityAndExperienceView = null;
    btnTransportAndWifiView.setOnClickListener(null);
    btnTransportAndWifiView = null;
    loutListMapView.setOnClickListener(null);
    loutListMapView = null;
    llCurrencyView.setOnClickListener(null);
    llCurrencyView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    // The last pair clears the view bound to changeLocation; adding a clickable view means adding
    // a field, a constructor block and a matching pair here.
    searchNameLlView.setOnClickListener(null);
    searchNameLlView = null;
  }
}
