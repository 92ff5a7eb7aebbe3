/*
 * Binds FragmentNewHome's layout to the fragment. The constructor looks up each view by id in
 * source and assigns it to the matching fragment field. It also attaches debounced click listeners
 * that call the fragment's handler methods. Views that carry a listener are also kept in this
 * binding's own fields. unbind then uses them to detach every listener and null every fragment
 * view field. unbind may run only once, after the constructor.
 */
package com.zenvanex.meembar.ui.discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class FragmentNewHome_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null and uses that null to reject a second unbind.
   */
  private FragmentNewHome target;

  /**
   * The seven View fields hold each view that was given a click listener, so unbind can detach
   * them. Without that, the listeners, which capture target, would keep the fragment reachable
   * from the view tree.
   */
  private View clRootViewView;

  private View btnClearAllView;

  private View restaurantsLlView;

  private View attractionsLlView;

  private View mosquesLlView;

  private View btnShowAllBestDealView;

  private View btnShowAllMostVisitedView;

  /**
   * Must run on the UI thread. Each Utils.findRequiredView call throws if the id is absent from
   * source, and the description string names the field or method in the message. So the layout has
   * to contain every id used here.
   */
  @UiThread
  public FragmentNewHome_ViewBinding(final FragmentNewHome target, View source) {
    this.target = target;

    // A reusable holder for each view that needs both a field and a listener. It is reassigned
    // before each of those blocks.
    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.vpPopularCities = Utils.findRequiredViewAsType(source, R.id.vpPopularCities, "field 'vpPopularCities'", ViewPager.class);
    target.rvTopHotDestination = Utils.findRequiredViewAsType(source, R.id.rvTopHotDestinations, "field 'rvTopHotDestination'", RecyclerView.class);
    target.rvTopHalalRestaurants = Utils.findRequiredViewAsType(source, R.id.rvTopHalalRestaurants, "field 'rvTopHalalRestaurants'", RecyclerView.class);
    target.rvWorldAmazingMosques = Utils.findRequiredViewAsType(source, R.id.rvWorldAmazingMosque, "field 'rvWorldAmazingMosques'", RecyclerView.class);
    target.rvNearbyMosques = Utils.findRequiredViewAsType(source, R.id.rvNearbyMosques, "field 'rvNearbyMosques'", RecyclerView.class);
    target.rvNearbyRestaurants = Utils.findRequiredViewAsType(source, R.id.rvNearbyRestaurants, "field 'rvNearbyRestaurants'", RecyclerView.class);
    target.rvNearbyHotels = Utils.findRequiredViewAsType(source, R.id.rvNearbyHotels, "field 'rvNearbyHotels'", RecyclerView.class);
    target.txtPopularCityTitle = Utils.findRequiredViewAsType(source, R.id.txtPopularCityTitle, "field 'txtPopularCityTitle'", TextView.class);
    target.txtTopHalalRestaurantsTitle = Utils.findRequiredViewAsType(source, R.id.txtTopHalalRestaurantsTitle, "field 'txtTopHalalRestaurantsTitle'", TextView.class);
    target.txtWorldAmazingMosquesTitle = Utils.findRequiredViewAsType(source, R.id.txtWorldAmazingMosquesTitle, "field 'txtWorldAmazingMosquesTitle'", TextView.class);
    target.txtTravelArticleTitle = Utils.findRequiredViewAsType(source, R.id.txtTravelArticleTitle, "field 'txtTravelArticleTitle'", TextView.class);
    target.vpTravelArticles = Utils.findRequiredViewAsType(source, R.id.vpTravelArticles, "field 'vpTravelArticles'", ViewPager.class);
    target.txtNearbyDestinationTitle = Utils.findRequiredViewAsType(source, R.id.txtNearbyDestinationTitle, "field 'txtNearbyDestinationTitle'", TextView.class);
    target.txtNearbyRestaurantTitle = Utils.findRequiredViewAsType(source, R.id.txtNearbyRestaurantTitle, "field 'txtNearbyRestaurantTitle'", TextView.class);
    target.txtNearbyMosqueTitle = Utils.findRequiredViewAsType(source, R.id.txtNearbyMosqueTitle, "field 'txtNearbyMosqueTitle'", TextView.class);
    target.txtNearbyHotelTitle = Utils.findRequiredViewAsType(source, R.id.txtNearbyHotelTitle, "field 'txtNearbyHotelTitle'", TextView.class);
    target.vpNearbyDestination = Utils.findRequiredViewAsType(source, R.id.vpNearbyDestination, "field 'vpNearbyDestination'", ViewPager.class);
    // The view with id llRootView goes into the clRootView field and also gets a click listener
    // that calls back. That is why it needs the two-step lookup, findRequiredView then castView,
    // instead of findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.llRootView, "field 'clRootView' and method 'back'");
    target.clRootView = Utils.castView(view, R.id.llRootView, "field 'clRootView'", LinearLayout.class);
    clRootViewView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // target.back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.vpRecentView = Utils.findRequiredViewAsType(source, R.id.vpRecentView, "field 'vpRecentView'", RecyclerView.class);
    target.rvMostVisitedAttractions = Utils.findRequiredViewAsType(source, R.id.rvMostVisitedAttractions, "field 'rvMostVisitedAttractions'", RecyclerView.class);
    target.rvBestDealAttractions = Utils.findRequiredViewAsType(source, R.id.rvBestDealAttractions, "field 'rvBestDealAttractions'", RecyclerView.class);
    target.llMostVisitedAttractions = Utils.findRequiredViewAsType(source, R.id.llMostVisitedAttractions, "field 'llMostVisitedAttractions'", LinearLayout.class);
    target.llBestDealAttractions = Utils.findRequiredViewAsType(source, R.id.llBestDealAttractions, "field 'llBestDealAttractions'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnClearAll, "field 'btnClearAll' and method 'clearAllRecentView'");
    target.btnClearAll = Utils.castView(view, R.id.btnClearAll, "field 'btnClearAll'", TextView.class);
    btnClearAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearAllRecentView();
      }
    });
    // Both restaurantsLl and mosquesLl call onViewClicked with the clicked view. That method must
    // tell the two apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.restaurantsLl, "field 'restaurantsLl' and method 'onViewClicked'");
    target.restaurantsLl = Utils.castView(view, R.id.restaurantsLl, "field 'restaurantsLl'", LinearLayout.class);
    restaurantsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // attractionsLl calls attractionLl, which takes no argument.
    view = Utils.findRequiredView(source, R.id.attractionsLl, "field 'attractionsLl' and method 'attractionLl'");
    target.attractionsLl = Utils.castView(view, R.id.attractionsLl, "field 'attractionsLl'", LinearLayout.class);
    attractionsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attractionLl();
      }
    });
    view = Utils.findRequiredView(source, R.id.mosquesLl, "field 'mosquesLl' and method 'onViewClicked'");
    target.mosquesLl = Utils.castView(view, R.id.mosquesLl, "field 'mosquesLl'", LinearLayout.class);
    mosquesLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecentView = Utils.findRequiredViewAsType(source, R.id.tvRecentView, "field 'tvRecentView'", TextView.class);
    target.layoutHotel = Utils.findRequiredViewAsType(source, R.id.layoutHotel, "field 'layoutHotel'", LinearLayout.class);
    target.layoutFlight = Utils.findRequiredViewAsType(source, R.id.layoutFlight, "field 'layoutFlight'", LinearLayout.class);
    target.layoutAttractions = Utils.findRequiredViewAsType(source, R.id.layoutAttractions, "field 'layoutAttractions'", LinearLayout.class);
    target.layoutRestaurant = Utils.findRequiredViewAsType(source, R.id.layoutRestaurant, "field 'layoutRestaurant'", LinearLayout.class);
    target.layoutMosque = Utils.findRequiredViewAsType(source, R.id.layoutMosque, "field 'layoutMosque'", LinearLayout.class);
    target.loutTopBar = Utils.findRequiredViewAsType(source, R.id.lout_top_bar, "field 'loutTopBar'", LinearLayout.class);
    target.llRecentlyViewed = Utils.findRequiredViewAsType(source, R.id.llRecentlyViewed, "field 'llRecentlyViewed'", LinearLayout.class);
    // The two show-all buttons are bound only for clicks and set no fragment field. Only this
    // binding's fields keep them, so unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.btnShowAllBestDealAttractions, "method 'viewAllBestDealAttractions'");
    btnShowAllBestDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAllBestDealAttractions();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShowAllMostVisitedAttractions, "method 'viewAllMostVisitedAttractions'");
    btnShowAllMostVisitedView = view;
    // This uses the same debounced click as the blocks above. It goes through the
    // ViewAllMostVisitedClickListener class, which calls viewAllMostVisitedAttractions on target.
    view.setOnClickListener(new ViewAllMostVisitedClickListener(this, target));
  }

  /**
   * target is copied into a local and the field is cleared first. A second call therefore throws
   * IllegalStateException instead of clearing the fragment's fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentNewHome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor set is nulled here, so the fragment keeps no view
    // references once its views are released.
    target.scrollView = null;
    target.vpPopularCities = null;
    target.rvTopHotDestination = null;
    target.rvTopHalalRestaurants = null;
    target.rvWorldAmazingMosques = null;
    target.rvNearbyMosques = null;
    target.rvNearbyRestaurants = null;
    target.rvNearbyHotels = null;
    target.txtPopularCityTitle = null;
    target.txtTopHalalRestaurantsTitle = null;
    target.txtWorldAmazingMosquesTitle = null;
    target.txtTravelArticleTitle = null;
    target.vpTravelArticles = null;
    target.txtNearbyDestinationTitle = null;
    target.txtNearbyRestaurantTitle = null;
    target.txtNearbyMosqueTitle = null;
    target.txtNearbyHotelTitle = null;
    target.vpNearbyDestination = null;
    target.clRootView = null;
    target.vpRecentView = null;
    target.rvMostVisitedAttractions = null;
    target.rvBestDealAttractions = null;
    target.llMostVisitedAttractions = null;
    target.llBestDealAttractions = null;
    target.btnClearAll = null;
    target.restaurantsLl = null;
    target.attractionsLl = null;
    target.mosquesLl = null;
    target.tvRecentView = null;
    target.layoutHotel = null;
    target.layoutFlight = null;
    target.layoutAttractions = null;
    target.layoutRestaurant = null;
    target.layoutMosque = null;
    target.loutTopBar = null;
    target.llRecentlyViewed = null;

    // Each listener is removed before its view reference is dropped. After this point no click can
    // reach target's handler methods.
    clRootViewView.setOnClickListener(null);
    clRootViewView = null;
    btnClearAllView.setOnClickListener(null);
    btnClearAllView = null;
    restaurantsLlView.setOnClickListener(null);
    restaurantsLlView = null;
    attractionsLlView.setOnClickListener(null);
    attractionsLlView = null;
    mosquesLlView.setOnClickListener(null);
    mosquesLlView = null;
    btnShowAllBestDealView.setOnClickListener(null);
    btnShowAllBestDealView = null;
    btnShowAllMostVisitedView.setOnClickListener(null);
    btnShowAllMostVisitedView = null;
  }
}
