/*
 * Declares the callbacks a discover screen implements on top of BaseView. Most take one feed
 * section's list; onError, deleteMyRecentViews and openWorldPlaceMap handle failure, clearing
 * recent views and opening a map for a chosen place and category.
 */
package com.zenvanex.meembar.ui.discover.view;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.model.MyWishlist;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.klook.Article;
import com.zenvanex.meembar.model.klook.AttractionDetails;
import com.zenvanex.meembar.model.klook.BestSeller;
import com.zenvanex.meembar.model.klook.Destination;
import com.zenvanex.meembar.model.klook.NearbyCity;
import com.zenvanex.meembar.model.klook.WorldPlace;

import java.util.List;

/**
 * Contract for the discover feed: DiscoverPresenter delivers each section's data through these
 * methods.
 */
public interface DiscoverView extends BaseView {

    void displayMyRecentViews(List<MyWishlist> myWishlistList);

    /**
     * Takes no details, so an implementer cannot tell from this call which section failed.
     */
    void onError();

    void deleteMyRecentViews();

    void getGetPopularCities(List<Destination> popularCities);

    void getTopHotDestination(List<Destination> topHotDestination);

    void getBestSeller(List<BestSeller> bestSellerList);

    void getTopHalalRestaurants(List<WorldPlace> topHalalRestaurantList);

    void getWorldAmazingMosques(List<WorldPlace> worldMosqueList);

    void getTravelArticles(List<Article> articleList);

    void getNearbyCities(List<NearbyCity> nearbyCityList);

    /**
     * categoryId is passed through as a plain int, and its meaning comes from the caller.
     */
    void openWorldPlaceMap(GooglePlace selectedPlace, int categoryId);

    void showBestDealAttractions(List<AttractionDetails> topBestDealAttractions);

    void showMostVisitedAttractions(List<AttractionDetails> topMostVisitedAttractions);

    /**
     * The three nearby callbacks share the List of Place type, so an implementer can tell the
     * results apart only by which method was called.
     */
    void displayNearbyRestaurant(List<Place> nearbyPlaces);

    void displayNearbyMosque(List<Place> nearbyPlaces);

    void displayNearbyHotels(List<Place> nearbyPlaces);
}
