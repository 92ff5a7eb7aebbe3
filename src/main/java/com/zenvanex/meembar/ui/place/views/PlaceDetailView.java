/*
 * Declares the callbacks a place detail screen gets from whatever loads its data: place details
 * and images, reviews, favourites and likes, wishlist state, hotel searches, amenities, suggested
 * properties and community photos. It extends BaseView, and every method returns void, carrying
 * only a result or a status.
 */
package com.zenvanex.meembar.ui.place.views;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.CommunityPhoto;
import com.zenvanex.meembar.model.DataReview;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.PlaceImage;
import com.zenvanex.meembar.model.Review;
import com.zenvanex.meembar.model.ThirdPartyReviewResult;
import com.zenvanex.meembar.model.hotel.travelpayouts.Amenity;
import com.zenvanex.meembar.model.hotel.travelpayouts.BundleId;
import com.zenvanex.meembar.model.hotel.travelpayouts.HotelSelectionResult;
import com.zenvanex.meembar.model.hotel.travelpayouts.SearchIdResult;
import com.zenvanex.meembar.model.hotel.travelpayouts.TPHotelResult;

import java.util.List;

public interface PlaceDetailView extends BaseView {

  void updatePlaceDetail(Place place);

  void updateImages(List<PlaceImage> images);

  void uploadImageSuccess();

  /**
   * hasNextPage comes with each batch of reviews, so the implementer learns in the same call
   * whether another page may follow.
   */
  void showReview(List<Review> reviews, boolean hasNextPage);

  void saveFavouriteSuccess(int placeId);

  void saveFinished(boolean isSuccess, Review review, int point);

  void removeFavouriteSuccess();

  /**
   * showPlaceEmpty and dataPlaceNotReady are separate callbacks, so an empty place can be shown
   * differently from data that is not yet available.
   */
  void showPlaceEmpty();

  void reRequestHotelDeal();

  void checkWishlisted(boolean isWishListed);

  void insertWishlistSuccess();

  void deleteWishlistSuccess();
  void processSearchId(SearchIdResult searchIdResult);
  void travelPayoutsSearchHotelInfo(TPHotelResult result);

  void showPlaceReview(DataReview reviewResponse);

  void likePlace(int placeId, int count);
  void showThirdPartyReviews(ThirdPartyReviewResult result);

  void dataPlaceNotReady();

  void getHotelAmenities(List<Amenity> amenities);

  void checkTravelPayout(List<BundleId> bundleIds);

  void getSuggestedProperties(HotelSelectionResult selectionResult);

  void displayCommunityPhoto(List<CommunityPhoto> photoList);
}
