/*
 * Feeds a RecyclerView that shows one place's detail screen as a short, fixed set of rows whose
 * number and kinds depend on the place's category id; position 0 is always a large header. The
 * host creates the adapter with a place and currency rates, then pushes reviews, a review summary,
 * community photos, guest counts, stay dates, third-party reviews, nearby hotels and listeners
 * through setters. The holders read those shared adapter fields when they are bound. The header
 * fills place details, an image slider, a Google or Tencent map chosen by Play services
 * availability, the hotel booking card and certificate data. The other holders draw community
 * photos, the review summary with its nested review list, the third-party review pager and
 * suggested properties, and send user actions back through the nested callback interfaces.
 */
package com.zenvanex.meembar.ui.place.views;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresPermission;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.common.MySpannable;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.common.convert.DateConvert;
import com.zenvanex.meembar.common.convert.TimeConvert;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.common.utils.LogUtils;
import com.zenvanex.meembar.common.utils.ShareUtils;
import com.zenvanex.meembar.common.utils.StringUtils;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.common.view.CustomSliderView;
import com.zenvanex.meembar.common.view.MeebarRatingView;
import com.zenvanex.meembar.common.view.PropertyTextView;
import com.zenvanex.meembar.di.component.ActivityComponent;
import com.zenvanex.meembar.di.module.ActivityModule;
import com.zenvanex.meembar.model.CommunityPhoto;
import com.zenvanex.meembar.model.DataReview;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.PlaceImage;
import com.zenvanex.meembar.model.PlaceImageGG;
import com.zenvanex.meembar.model.Review;
import com.zenvanex.meembar.model.ThirdPartyReviewItem;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.hotel.Amenity;
import com.zenvanex.meembar.model.hotel.travelpayouts.HotelSelection;
import com.zenvanex.meembar.model.hotel.travelpayouts.Room;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;
import com.zenvanex.meembar.ui.hotel.adapter.HotelImageAdapter;
import com.zenvanex.meembar.ui.place.adapter.AttractionMoreInfoAdapter;
import com.zenvanex.meembar.ui.place.adapter.HotelAmenitiesAdapter;
import com.zenvanex.meembar.ui.place.adapter.HotelDealsAdapter;
import com.zenvanex.meembar.ui.place.adapter.HotelDetailsInformationAdapter;
import com.zenvanex.meembar.ui.place.adapter.PlaceOfInterestAdapter;
import com.zenvanex.meembar.ui.place.adapter.ReviewCommentAdapter;
import com.zenvanex.meembar.ui.place.adapter.ReviewCriteriaAdapter;
import com.zenvanex.meembar.ui.place.adapter.ThirdPartyReviewPagerAdapter;
import com.zenvanex.meembar.ui.place.dialog.DialogReviewCriteria;
import com.zenvanex.meembar.ui.place.dialog.GalleryDialog;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.olddog.common.ConvertUtils;
import com.squareup.picasso.Picasso;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmList;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Apart from setListReview, the setters only store their value and do not refresh, so a caller
 * must notify the adapter after changing state for the change to reach the rows.
 */
public class PlaceDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Receives review actions: onOpenReview from the empty-review row and onLoadAll from the
     * review view-all button. Both call it without a null check, so it has to be set before those
     * rows can be tapped.
     */
    public void setOnEditReviewListener(OnEditReview onEditReviewListener) {
        this.onEditReviewListener = onEditReviewListener;
    }

    /**
     * Receives photo actions from the header and the photo strip. The view-all link, photo taps,
     * the suggest button and the no-photo case in showImages all call it without a null check.
     */
    public void setOnSuggestionEditListener(OnSuggestAnEdit onSuggestAnEditListener) {
        this.onSuggestAnEditListener = onSuggestAnEditListener;
    }

    /**
     * Receives hotel and attraction booking actions. enterInfo and findMoreDeals check it for
     * null, but both book buttons, noRoomAvailable, seeMoreDeals and the deal rows call it
     * directly.
     */
    public void setOnHotelDealLoadedListener(OnHotelDealLoaded onHotelDealLoadedListener) {
        this.onHotelDealLoadedListener = onHotelDealLoadedListener;
    }

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; onCreateViewHolder builds the suggested-properties layout for
     * TYPE_SUGGESTED_PROPERTIES and for any value it does not match.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_LIST_IMAGE = 1;
    private static final int TYPE_LIST_REVIEW = 2;
    private static final int TYPE_REVIEW_EMPTY = 3;
    private static final int TYPE_SUGGESTED_PROPERTIES = 4;
    private static final int TYPE_HEADER_REVIEW = 5;
    private static final int TYPE_THIRD_PARTY_REVIEW = 6;


    /**
     * Offset between an adapter position and a listReview index in the review-row binding:
     * position 4 reads listReview.get(2). It is static and not final, so every adapter instance
     * shares the same value.
     */
    private static int TOP_NUMBER = 2;
    /**
     * The place on screen; getItemViewType and getItemCount branch on its category id and most
     * holders read it when they bind or handle clicks.
     */
    private Place place;
    private List<Review> listReview;
    private View.OnClickListener listener;
    private Fragment fragment;
    /**
     * Every image URL gathered from the current reviews by setListReview; setPlace copies it onto
     * a newly set place so those images are kept.
     */
    private List<String> listImage = new ArrayList<>();
    private FragmentManager fm;
    /**
     * Chooses the image source in HeaderViewHolder.showImages; the header's bind sets it back to
     * false each time it runs.
     */
    private boolean imageGGOne = false;
    /**
     * Guest counts for the hotel booking card; the header writes them into text views and then
     * parses those texts back to decide how many guest icons to draw.
     */
    private int adultCount;
    private int childCount;
    /**
     * Stay dates shown in the booking card. Both must be set before a hotel with rooms is bound,
     * because bind formats them without checking for null.
     */
    private Calendar checkInCalendar;
    private Calendar checkOutCalendar;
    /**
     * The hotel branch of the header bind resets this to false each time it resets the booking
     * card.
     */
    private boolean errorLoadingHotels = false;

    private List<Room> filteredAgencyRoomList;
    /**
     * Aggregate review data: it drives the review summary row, the empty-review prompt text and
     * the header's user score, and the nested review list reads its individual ratings.
     */
    private DataReview dataReview;
    /**
     * Photos for the photo strip; null and an empty list both lead to the no-photo layout.
     */
    private List<CommunityPhoto> communityPhotos;
    /**
     * Total review count; the review row shows its view-all button only when this is above 2.
     */
    private int reviewCount;
    private OnEditReview onEditReviewListener;
    private OnSuggestAnEdit onSuggestAnEditListener;
    private OnHotelDealLoaded onHotelDealLoadedListener;
    /**
     * Reviews for the third-party pager; when this is null or empty that row hides its content.
     */
    private List<ThirdPartyReviewItem> lstThirdPartyReview;
    /**
     * Wish-list callbacks for attractions, called without a null check from the header's two
     * wish-list buttons.
     */
    private ClickWishListAttraction interfaceAttraction;
    /**
     * Exchange rates handed to each HotelDealsAdapter that the header builds for the more-deals
     * list.
     */
    private Map<String, Double> currencyRateMap;

    public List<ThirdPartyReviewItem> getLstThirdPartyReview() {
        return lstThirdPartyReview;
    }

    public void setLstThirdPartyReview(List<ThirdPartyReviewItem> lstThirdPartyReview) {
        this.lstThirdPartyReview = lstThirdPartyReview;
    }

    public void setCheckInCalendar(Calendar checkInCalendar) {
        this.checkInCalendar = checkInCalendar;
    }

    public void setCheckOutCalendar(Calendar checkOutCalendar) {
        this.checkOutCalendar = checkOutCalendar;
    }


    /**
     * Data for the suggested-properties row, which only becomes visible when this list is
     * non-empty.
     */
    private List<HotelSelection> nearbyHotelInfo;


    /**
     * Only stores the flag; the next hotel header bind resets it to false.
     */
    public void setErrorLoadingHotels(boolean errorLoadingHotels) {
        this.errorLoadingHotels = errorLoadingHotels;
    }

    public void setInterfaceAttraction(ClickWishListAttraction interfaceAttraction) {
        this.interfaceAttraction = interfaceAttraction;
    }

    /**
     * Stores the summary only; the review summary row and the header score show it after the next
     * bind, so a refresh has to follow.
     */
    public void setDataReview(DataReview dataReview) {
        this.dataReview = dataReview;
    }


    /**
     * onOpenReview asks the host to start a new review; onLoadAll(true) asks for the full review
     * list and onLoadAll(false) for the short one, chosen from the button label.
     */
    interface OnEditReview {
        void onOpenReview();

        void onLoadAll(boolean isShow);
    }

    /**
     * onSuggestPhoto is sent when a place has no photos to show or the suggest button is tapped on
     * a place with verification status 4; onViewAllPhoto carries the tapped photo index, and the
     * view-all link sends 0.
     */
    interface OnSuggestAnEdit {
        void onSuggestPhoto(Place place);

        void onViewAllPhoto(Place place, int currentPosition);

    }

    /**
     * onSeeMoreDeals gets every room, onMoreDeals the filtered agency rooms, onBook(Room) the
     * first room or a tapped deal row, onEnterInfo the no-room prompts, and onBook() the
     * attraction booking button.
     */
    interface OnHotelDealLoaded {
        void onSeeMoreDeals(List<Room> rooms);

        void onMoreDeals(List<Room> rooms);

        void onBook(Room room);

        void onEnterInfo();

        void onBook();
    }


    /**
     * Add and remove requests for an attraction's wish-list entry; the header only swaps which
     * button is visible on its next bind, based on place.isWishList.
     */
    public interface ClickWishListAttraction {
        void onClickWishListAttraction();

        void onClickDeleteWishListAttraction();
    }

    /**
     * Only stored; the review row's view-all visibility rule reads it.
     */
    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }


    /**
     * Only stored; the booking card shows it as the adult count on the next header bind.
     */
    public void setAdultCount(int adultCount) {
        this.adultCount = adultCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    /**
     * Only stored; the suggested-properties row reads it when it binds.
     */
    public void setNearbyHotelInfo(List<HotelSelection> nearbyHotelInfo) {
        this.nearbyHotelInfo = nearbyHotelInfo;
    }

    /**
     * Only stored; the photo strip reads it in showImageRecent and when a photo is tapped.
     */
    public void setCommunityPhotos(List<CommunityPhoto> communityPhotos) {
        this.communityPhotos = communityPhotos;
    }

    /**
     * Keeps the host fragment, which the photo strip and the nested review list cast to
     * PlaceDetailFragment for its context, so the fragment passed in has to be that type.
     */
    public PlaceDetailAdapter(Fragment fragment, Place place, View.OnClickListener listener, FragmentManager fm, Map<String, Double> currencyRateMap) {
        this.place = place;
        this.fragment = fragment;
        this.listener = listener;
        this.fm = fm;
        this.currencyRateMap = currencyRateMap;
    }

    /**
     * Leaves listener and fm null; setListener can supply the listener later.
     */
    public PlaceDetailAdapter(Fragment fragment, Place place, Map<String, Double> currencyRateMap) {
        this.place = place;
        this.fragment = fragment;
        this.currencyRateMap = currencyRateMap;
    }

    /**
     * Each view type inflates its own layout. The header holder gets place at creation, but its
     * bind replaces that with the current place.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_place_detail, parent, false);
            return new HeaderViewHolder(view, place);
        } else if (viewType == TYPE_LIST_IMAGE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_image_place_detail, parent, false);
            return new ListPhotoHolder(view);
        } else if (viewType == TYPE_REVIEW_EMPTY) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_trip, parent, false);
            return new EmptyReviewHolder(view);
        } else if (viewType == TYPE_LIST_REVIEW) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review_place, parent, false);
            return new ReviewHolder(view);
        } else if (viewType == TYPE_HEADER_REVIEW) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_review, parent, false);
            return new ReviewHeaderHolder(view);
        } else if (viewType == TYPE_THIRD_PARTY_REVIEW) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_third_party_reviews, parent, false);
            return new ThirdPartyReviewsHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggested_properties, parent, false);
            return new SuggestedPropertiesHolder(view);
        }
    }

    /**
     * Position 0 is always the header. After that, category 4 gives review summaries at every
     * position; category 3 gives third-party reviews, a review summary, suggested properties and,
     * at position 4, another summary; category 1 gives the photo strip, a summary and the
     * empty-review prompt; category 2 gives the photo strip and then summaries. Any position not
     * matched falls through to TYPE_HEADER_REVIEW.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        if (place != null && place.getPlaceCategoryId() == 4) {
            return TYPE_HEADER_REVIEW;
        } else if (place.getPlaceCategoryId() == 3) {
            if (position == 1) {
                return TYPE_THIRD_PARTY_REVIEW;
            }
            if (position == 2) {
                return TYPE_HEADER_REVIEW;
            }
            if (position == 3) {
                return TYPE_SUGGESTED_PROPERTIES;
            }
        } else if (place.getPlaceCategoryId() == 1) {
            if (position == 1) {
                return TYPE_LIST_IMAGE;
            }
            if (position == 2) {
                return TYPE_HEADER_REVIEW;
            }
            if (position == 3) {
                return TYPE_REVIEW_EMPTY;
            }
        } else if (place.getPlaceCategoryId() == 2) {
            if (position == 1) {
                return TYPE_LIST_IMAGE;
            }
        }
        return TYPE_HEADER_REVIEW;
    }

    /**
     * Row counts line up with getItemViewType: 5 rows for category 3, 4 for category 1 and 2 for
     * any other id, so categories 2 and 4 show the header plus one more row.
     */
    @Override
    public int getItemCount() {
        if (place.getPlaceCategoryId() == 3) {
            return 5;
        } else {
            if (place.getPlaceCategoryId() == 1) {
                return 4;
            } else {
                if (place.getPlaceCategoryId() == 3) {
                    return 1;
                } else {
                    return 2;
                }
            }
        }

    }

    /**
     * Looks up the view type again and casts the holder to the class onCreateViewHolder built for
     * it. All branches sit inside one try, so an exception in any binding goes to App.handleError
     * instead of ending the list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            int viewType = getItemViewType(position);
            if (viewType == TYPE_HEADER) {
                // A null place leaves the header as it was inflated.
                if (place == null) return;
                ((HeaderViewHolder) holder).bind(place);
            } else if (viewType == TYPE_LIST_IMAGE) {
                if (place == null) return;
                // Review images on the place lead to showImageRecent laying out the community
                // photos; without them only the image block is hidden.
                if (place.getPlaceImagesReview() != null) {
                    ((ListPhotoHolder) holder).imageCl.setVisibility(View.VISIBLE);
                    ((ListPhotoHolder) holder).showImageRecent();

                } else {
                    ((ListPhotoHolder) holder).imageCl.setVisibility(View.GONE);
                }
            } else if (getItemViewType(position) == TYPE_REVIEW_EMPTY) {
                // The prompt text view is looked up by id on the row; the text switches to the
                // 'have you been' prompt once at least one review exists.
                TextView emptyReviewTv = holder.itemView.findViewById(R.id.contentTv);
                emptyReviewTv.setText((dataReview != null && dataReview.getTotal_reviews() > 0) ? R.string.have_you_been_to_this_place : R.string
                        .be_the_first_person_to_review_this_place);
                if (place.getPlaceCategoryId() == 2) {
                    ((EmptyReviewHolder) holder).noContentImg.setVisibility(View.GONE);
                    ((EmptyReviewHolder) holder).noContentTv.setVisibility(View.GONE);
                    ((EmptyReviewHolder) holder).txtWriteAReview.setVisibility(View.GONE);
                }
            } else if (getItemViewType(position) == TYPE_LIST_REVIEW) {
                if (place.getPlaceCategoryId() == 3) {
                    ((ReviewHolder) holder).reviewPlaceCl.setVisibility(View.GONE);
                } else {
                    ((ReviewHolder) holder).reviewPlaceCl.setVisibility(View.VISIBLE);
                    // The label becomes 'view less' once more than two reviews are loaded, and
                    // showAllReview later reads that label to choose the load direction.
                    if (listReview != null && listReview.size() > 2) {
                        ((ReviewHolder) holder).btnViewAll.setText(App.getStringResource(R.string.view_less));
                    } else {
                        ((ReviewHolder) holder).btnViewAll.setText(App.getStringResource(R.string.view_more_review));
                    }

                    // The view-all button appears only on the last loaded review, or on a lone
                    // review, and only when more than two reviews exist in total. With TOP_NUMBER
                    // 2 and three loaded reviews, position 4 is the last one.
                    if (((position - TOP_NUMBER) == (listReview.size() - 1) || listReview.size() == 1) && reviewCount > 2) {
                        ((ReviewHolder) holder).btnViewAll.setVisibility(View.VISIBLE);
                    } else {
                        ((ReviewHolder) holder).btnViewAll.setVisibility(View.GONE);
                    }
                    Review review = listReview.get(position - TOP_NUMBER);
                    ((ReviewHolder) holder).showImageReview(review.getListImageUrl());
                    String userName = review.getUserName();
                    ((ReviewHolder) holder).nameTv.setText(StringUtils.getListFirstCharacter(userName));
                    ((ReviewHolder) holder).commentTv.setText(review.getCommentDetail());
                    if (review.getDateCreate() == null) {
                        ((ReviewHolder) holder).timeTv.setVisibility(View.GONE);
                    } else {
                        ((ReviewHolder) holder).timeTv.setVisibility(View.VISIBLE);
                        ((ReviewHolder) holder).timeTv.setText(DateConvert.format(review.getDateCreate(), "MMM dd, yyyy"));
                        // If the review was created today, show just the hour
                        if (DateUtils.isSameDay(review.getDateCreate(), new Date())) {
                            ((ReviewHolder) holder).timeTv.setText(String.format("%s %s", DateConvert.format(review.getDateCreate(), "HH:mm"), App
                                    .get()
                                    .getString(R.string.today)));
                        }

                    }

                    float point = (float) review.getRatting();


                    // Scales the score by 200/1500, which is 2/15: a score of 75 gives 10.0 for
                    // the rating bar. The star view on the next line gets round(score / 20 + 0.4)
                    // instead, so 75 gives round(4.15) = 4.
                    float updatedRating = point * 20.0f * 10.0f / 1500.0f;

                    ((ReviewHolder) holder).ratingBar.setRating(updatedRating);
                    ((ReviewHolder) holder).ratingView.setRating(Math.round(review.getRatting() / 20.0f + 0.4f));
                    // The placeholder is loaded first; the block further down replaces it with the
                    // user's image when one exists.
                    Glide.with(((ReviewHolder) holder).itemView.getContext()).load(R.drawable.ic_user_placeholder).into(((ReviewHolder) holder).avatarIv);
                    ((ReviewHolder) holder).rateTv.setText(String.format(Locale.ENGLISH, "%d", review.getRatting()));
                    User user;
                    // With no current activity there is no stored user, so userId is -1 and the
                    // edit button shows only for a review whose user id equals -1.
                    if (App.get().getCurrentActivity() == null) {
                        user = null;
                    } else {
                        user = App.get().getCurrentActivity().getStoredUser();
                    }
                    int userId = user == null ? -1 : user.getId();
                    ((ReviewHolder) holder).editBtn.setVisibility(review.getUserId() == userId ? View.VISIBLE : View.GONE);
                    if (!TextUtils.isEmpty(review.getUserImage())) {
                        Glide.with(((ReviewHolder) holder).itemView.getContext()).load(review.getUserImage()).into(((ReviewHolder) holder).avatarIv);
                    } else {
                        Glide.with(((ReviewHolder) holder).itemView.getContext()).load(R.drawable.ic_user_placeholder).into(((ReviewHolder) holder)
                                .avatarIv);
                    }
                }
            } else if (getItemViewType(position) == TYPE_THIRD_PARTY_REVIEW) {
                ((ThirdPartyReviewsHolder) holder).bind();
            } else if (getItemViewType(position) == TYPE_HEADER_REVIEW) {
                ((ReviewHeaderHolder) holder).bind(dataReview);

            } else {
                ((SuggestedPropertiesHolder) holder).bind();
            }
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public List<Review> getListReview() {
        return listReview;
    }

    /**
     * Replaces the reviews, rebuilds listImage from each review's image URLs in review order,
     * copies them onto the place when there are any, then refreshes every row. A null list throws
     * inside the loop and goes to App.handleError before the refresh.
     */
    public void setListReview(List<Review> listReview) {
        try {
            this.listReview = listReview;
            listImage = new ArrayList<>();
            for (Review review : listReview) {
                List<String> listImageUrl = review.getListImageUrl();
                if (listImageUrl != null && listImageUrl.size() > 0) {
                    listImage.addAll(listImageUrl);
                }
            }
            // When no review has images, the place keeps whatever image reviews it already had.
            if (listImage.size() > 0 && listImage != null && place != null) {
                place.setImageReviews(listImage);
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    /**
     * Swaps the place and reapplies the gathered review images without refreshing; header holders
     * keep their own place reference until they are bound again.
     */
    public void setPlace(Place place) {
        this.place = place;
        if (listImage != null && listImage.size() > 0) {
            place.setImageReviews(listImage);
        }
    }

    /**
     * Picks the no-image drawable by category id: 3, 1 and 2 each have their own icon and any
     * other id uses the default photo.
     */
    public int getIconPlaceHolderImage(Place place) {
        int img;
        switch (place.getPlaceCategoryId()) {
            case 3:
                img = R.drawable.no_img_hotel_icon;
                break;

            case 1:
                img = R.drawable.no_img_restaurant_icon;
                break;

            case 2:
                img = R.drawable.ic_mosque_white;
                break;
            default:
                img = R.drawable.defaultphoto;
                break;

        }
        return img;
    }


    /**
     * Binds the top row for every category. It keeps its own place reference, replaced on each
     * bind, which its click handlers and map callback read, and it receives the Google map through
     * onMapReady.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.addressTv)
        TextView addressTv;
        @BindView(R.id.likeNumberTv)
        TextView likeNumberTv;
        @BindView(R.id.checkinNumberTv)
        TextView checkinNumberTv;
        @BindView(R.id.txtCheckInDate)
        TextView txtCheckInDate;
        @BindView(R.id.txtCheckInMonth)
        TextView txtCheckInMonth;
        @BindView(R.id.txtCheckInDayOfWeek)
        TextView txtCheckInDayOfWeek;
        @BindView(R.id.txtCheckOutDate)
        TextView txtCheckOutDate;
        @BindView(R.id.txtCheckOutMonth)
        TextView txtCheckOutMonth;
        @BindView(R.id.txtCheckOutDayOfWeek)
        TextView txtCheckOutDayOfWeek;
        @BindView(R.id.txtAdultNumber)
        TextView txtAdultNumber;
        @BindView(R.id.txtChildNumber)
        TextView txtChildNumber;
        @BindView(R.id.guestCountLl)
        LinearLayout guestCountLl;
        @BindView(R.id.reviewNumberTv)
        TextView reviewNumberTv;
        @BindView(R.id.shareNumberTv)
        TextView shareNumberTv;
        @BindView(R.id.ratingView)
        MeebarRatingView ratingView;
        @BindView(R.id.rating_view_hotel_star)
        MeebarRatingView ratingHotelStar;
        @BindView(R.id.ratingViewHotelStar)
        MeebarRatingView ratingViewHotelStar;
        @BindView(R.id.ratingBarLl)
        LinearLayout ratingBarLl;
        @BindView(R.id.reviewsLl)
        LinearLayout reviewsLl;
        @BindView(R.id.directionLl)
        LinearLayout directionLl;
        @BindView(R.id.contactLl)
        LinearLayout contactLl;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.openTv)
        TextView openTv;
        @BindView(R.id.imageThumbIv)
        ImageView imageThumbIv;
        @BindView(R.id.vPager)
        ViewPager vPager;
        @BindView(R.id.viewPager)
        SliderLayout viewPager;
        @BindView(R.id.lout_thumb_iv)
        FrameLayout loutThumb;
        @BindView(R.id.pageIndicator)
        PagerIndicator pagerIndicator;
        @BindView(R.id.txtRating)
        TextView txtRating;
        @BindView(R.id.txtUserScore)
        TextView txtUserScore;
        @BindView(R.id.userScoreLl)
        LinearLayout userScoreLl;
        @BindView(R.id.mapView)
        MapView mapView;
        @BindView(R.id.certificateLl)
        ConstraintLayout certificateLl;
        @BindView(R.id.mosqueCertificateLl)
        LinearLayout mosqueCertificateLl;
        @BindView(R.id.cerIv)
        ImageView cerIv;
        @BindView(R.id.nameCerTv)
        TextView nameCerTv;
        @BindView(R.id.tv_certified_by)
        TextView tvCertifiedBy;
        @BindView(R.id.tv_expire_date)
        TextView tvExpireDate;
        @BindView(R.id.txtMosqueApprovedOn)
        TextView txtMosqueApprovedOn;
        @BindView(R.id.txtMosqueSuggestedBy)
        TextView txtMosqueSuggestedBy;
        @BindView(R.id.hotelDetailsLl)
        LinearLayout hotelDetailsLl;
        @BindView(R.id.hotelLl)
        LinearLayout hotelLl;
        @BindView(R.id.tcMapView)
        com.tencent.tencentmap.mapsdk.map.MapView tcMapView;
        @BindView(R.id.hotelAmenityLl)
        LinearLayout hotelAmenityLl;
        @BindView(R.id.roomAmenityLl)
        LinearLayout roomAmenityLl;
        @BindView(R.id.txtHotelAmenity)
        TextView txtHotelAmenity;
        @BindView(R.id.txtRoomAmenity)
        TextView txtRoomAmenity;
        @BindView(R.id.rvHotelAmenities)
        RecyclerView rvHotelAmenities;
        @BindView(R.id.rvRoomAmenities)
        RecyclerView rvRoomAmenities;
        @BindView(R.id.rvHotelDetails)
        RecyclerView rvHotelDetails;
        @BindView(R.id.tv_hotel_star)
        TextView tvHotelStar;
        @BindView(R.id.tv_hotel_rating)
        TextView tvHotelRating;
        @BindView(R.id.llHotelStars)
        LinearLayout llHotelStars;
        @BindView(R.id.socialInfoLl)
        LinearLayout socialInfoLl;
        @BindView(R.id.loadingLl)
        LinearLayout loadingLl;
        @BindView(R.id.bookingInfoCl)
        ConstraintLayout bookingInfoCl;
        @BindView(R.id.noRoomAvailableLl)
        LinearLayout noRoomAvailableLl;
        @BindView(R.id.hotelCl)
        ConstraintLayout hotelCl;
        @BindView(R.id.imgAgency)
        ImageView imgAgency;
        @BindView(R.id.imgRoom)
        ImageView imgRoom;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.txtRoomDescription)
        TextView txtRoomDescription;
        @BindView(R.id.propertyBox)
        FlexboxLayout properTyBox;
        @BindView(R.id.moreDealsLl)
        LinearLayout moreDealsLl;
        @BindView(R.id.rvMoreDeals)
        RecyclerView rvMoreDeals;
        @BindView(R.id.amenitiesLl)
        LinearLayout amenitiesll;
        @BindView(R.id.img_no_image_icon)
        ImageView imageIconPlace;
        @BindView(R.id.rvPlaceOfInterest)
        RecyclerView rvPlaceOfInterest;
        @BindView(R.id.verticalLine)
        View verticalLine;
        @BindView(R.id.txtDistance)
        TextView txtDistance;
        @BindView(R.id.llDistance)
        LinearLayout llDistance;
        @BindView(R.id.tv_certified_by_title)
        TextView tvCertifiedByTitle;
        @BindView(R.id.tv_expire_date_title)
        TextView tvvExpireDateTitle;
        @BindView(R.id.lout_attraction_infor)
        LinearLayout loutAttractionInfor;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.tv_price_sale)
        TextView tvPriceSale;
        @BindView(R.id.rv_attraction_more_infor)
        RecyclerView rvAttractionMoreInfor;
        @BindView(R.id.attraction_line)
        View attractionLine;
        @BindView(R.id.attraction_line2)
        View attractionLine2;
        @BindView(R.id.btnNoRoomAvailable)
        Button btnNoRoomAvailable;
        @BindView(R.id.btnBookNow)
        Button btnBookNow;
        @BindView(R.id.btnBookNowAttraction)
        Button btnBookNowAttraction;
        @BindView(R.id.txtHotelStar)
        TextView txtHotelStar;
        @BindView(R.id.txtHotelStars)
        TextView txtHotelStars;
        @BindView(R.id.tvScrore)
        TextView tvScrore;
        @BindView(R.id.tvReviewScore)
        TextView tvReviewScore;
        @BindView(R.id.txtReviewCount)
        TextView tvReviewCount;
        @BindView(R.id.tvCountReview)
        TextView tvCountReview;
        @BindView(R.id.layoutShareAttraction)
        RelativeLayout layoutShareAttraction;
        @BindView(R.id.btnWishListAttraction)
        ImageView btnWishListAttraction;
        @BindView(R.id.btnWishListedAttraction)
        ImageView btnWishListedAttraction;
        @BindView(R.id.tvNameAttractionPlace)
        TextView tvNameAttractionPlace;
        @BindView(R.id.imgBackAttraction)
        View imgBackAttraction;
        @BindView(R.id.btnShare)
        ImageView btnShare;
        @BindView(R.id.layoutScoreMain)
        LinearLayout layoutScoreMain;
        @BindView(R.id.txtScoreSummary)
        TextView tvScoreSummary;
        @BindView(R.id.lout_hotel_score_and_rating)
        RelativeLayout loutHotelScoreAndRating;
        @BindView(R.id.imgArrow)
        ImageView imgArrow;

        /**
         * Map handles are filled in later: map in onMapReady, tcMap during bind when Play services
         * are missing.
         */
        GoogleMap map;
        TencentMap tcMap;
        private Place place;
        private PlaceOfInterestAdapter placeOfInterestAdapter;
        /**
         * Created once per holder by the slider code and refilled afterwards, so a recycled header
         * reuses it.
         */
        private HotelImageAdapter imageAdapter;
        private HotelAmenitiesAdapter hotelAmenitiesAdapter;
        private HotelAmenitiesAdapter roomAmenitiesAdapter;
        private HotelDetailsInformationAdapter hotelDetailsInformationAdapter;

        public HeaderViewHolder(View itemView, Place place) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.place = place;
        }

        /**
         * Books the first room; it needs the listener and at least one room, and the booking card
         * holding this button is only filled when rooms exist.
         */
        @OnClick(R.id.btnBookNow)
        public void book() {
            onHotelDealLoadedListener.onBook(place.getRooms().first());
        }

        @OnClick(R.id.btnNoRoomAvailable)
        public void noRoomAvailable() {
            onHotelDealLoadedListener.onEnterInfo();
        }

        /**
         * Both no-room actions check the listener for null before calling it.
         */
        @OnClick(R.id.directionNoRoomLl)
        public void enterInfo() {
            if (onHotelDealLoadedListener != null) {
                onHotelDealLoadedListener.onEnterInfo();
            }
        }

        @OnClick(R.id.contactNoRoomLl)
        public void findMoreDeals() {
            if (onHotelDealLoadedListener != null) {
                onHotelDealLoadedListener.onMoreDeals(filteredAgencyRoomList);
            }
        }

        /**
         * Prefers a turn-by-turn navigation intent aimed at the Maps app; without Play services it
         * sends a generic geo query to any app that handles it. If starting the intent fails, it
         * opens a web maps URL with the place as the destination.
         */
        @OnClick(R.id.directionLl)
        public void direction() {
            try {
                // Locale.ENGLISH makes %f use a dot and Western digits, so the coordinates stay
                // readable to the receiving app under locales such as Arabic or French.
                Uri gmmIntentUri = Uri.parse(String.format(Locale.ENGLISH, "google.navigation:q=%f,%f", place.getLatitude(), place.getLongitude()));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // geo:0,0?q=lat,lng tells the handling app to centre on the queried point rather
                // than on 0,0.
                if (App.get().getCurrentActivity() != null && !App.get().getCurrentActivity().isHasPlayService()) {
                    gmmIntentUri = Uri.parse(String.format(Locale.ENGLISH, "geo:0,0?q=%f,%f", place.getLatitude(), place.getLongitude()));
                    mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                } else {
                    // Setting the package sends the navigation URI only to the Maps app instead of
                    // offering a chooser.
                    mapIntent.setPackage("com.google.android.apps.maps");
                }
                try {
                    App.get().getCurrentActivity().startActivity(mapIntent);
                } catch (Exception e) {
                    if (App.get().getCurrentActivity() != null && !App.get().getCurrentActivity().isHasPlayService()) {
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                Uri.parse(String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f", place.getLatitude(), place
                                .getLongitude())));
                        App.get().getCurrentActivity().startActivity(intent);
                    } else {
                        Intent mapIntent2 = new Intent(android.content.Intent.ACTION_VIEW,
                                Uri.parse(String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f", place.getLatitude(), place
                                .getLongitude())));
                        App.get().getCurrentActivity().startActivity(mapIntent2);
                    }
                }
            } catch (Exception e) {
                App.handleError(e);
            }
        }

        /**
         * Opens the full-screen gallery at the slide on screen. The Google-image list is used when
         * imageGGOne is set, otherwise the place's own images, and with no images a photo
         * suggestion is requested instead.
         */
        @OnClick({R.id.mapView, R.id.tcMapView})
        public void showImages() {
            try {
                List<String> strings = new ArrayList<>();
                if (imageGGOne) {
                    for (PlaceImageGG placeImage : place.getPlaceImagesGG()) {
                        strings.add(placeImage.getImagePath());
                    }
                    GalleryDialog.getInstance(App.get().getCurrentActivity(), new ArrayList<>(strings), viewPager.getCurrentPosition()).show(App.get
                    ().getCurrentActivity().getSupportFragmentManager(), "Show All Photos");

                } else {
                    if (place.getPlaceImages(true) != null && place.getPlaceImages(true).size() > 0) {

                        for (PlaceImage placeImage : place.getPlaceImages(true)) {
                            strings.add(placeImage.getImagePath());
                        }

                        // A single image starts the gallery at 0, since the slider is hidden in
                        // that case.
                        GalleryDialog.getInstance(App.get().getCurrentActivity(), new ArrayList<>(strings), strings.size() > 1 ? viewPager.getCurrentPosition() : 0).show
                        (App.get().getCurrentActivity().getSupportFragmentManager(), "Show All Photos");
                    } else {
                        // Category 3 places without photos do not send a suggestion request.
                        if (place.getPlaceCategoryId() != 3) {
                            onSuggestAnEditListener.onSuggestPhoto(place);
                        }
                    }
                }
            } catch (Exception e) {
                App.handleError(e);
            }
        }

        /**
         * Hands the place's coordinates to the street-view screen as extras named latitude and
         * longitude.
         */
        @OnClick(R.id.btnStreetView)
        public void showStreetView() {
            Intent intent = new Intent(StringCommon.getActivity(), StreetViewActivity.class);
            intent.putExtra("latitude", place.getLatitude());
            intent.putExtra("longitude", place.getLongitude());
            StringCommon.getActivity().startActivity(intent);
        }

        /**
         * Taps on the hotel image pager open the same gallery as the map and the slider.
         */
        @OnClick(R.id.vPager)
        public void showHotelImages() {
            showImages();
        }

        /**
         * Sends the full room list, not only the up to five rows shown in the deals list.
         */
        @OnClick(R.id.txtSeeMoreHotels)
        public void seeMoreDeals() {
            onHotelDealLoadedListener.onSeeMoreDeals(place.getRooms());
        }

        /**
         * Needs CALL_PHONE at runtime. Without it the handler requests the permission with request
         * code 129 on Android M and later and then returns, so the user must tap again after
         * granting; an empty contact number does nothing.
         */
        @RequiresPermission(Manifest.permission.CALL_PHONE)
        @OnClick(R.id.contactLl)
        public void contact() {
            try {
                if (TextUtils.isEmpty(place.getContactNo())) return;
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + place.getContactNo()));
                if (ActivityCompat.checkSelfPermission(App.get().getCurrentActivity(), Manifest.permission.CALL_PHONE) != PackageManager
                        .PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        App.get().getCurrentActivity().requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 129);
                    }
                    return;
                }
                App.get().getCurrentActivity().startActivity(intent);
            } catch (Exception e) {
                App.handleError(e);
            }
        }


        /**
         * Forwards resume to the Google MapView; bind also calls onCreate and onResume on it each
         * time it runs.
         */
        public void onMapResume() {
            mapView.onResume();
        }

        /**
         * Runs after getMapAsync delivers the map. The zoom is set first and the camera then moved
         * to the place, which keeps zoom 15; the place marker uses the category's marker resource
         * and the map toolbar is turned off.
         */
        @Override
        public void onMapReady(GoogleMap googleMap) {
            try {
                this.map = googleMap;
                this.map.moveCamera(CameraUpdateFactory.zoomTo(15f));
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.title(this.place.getName());
                markerOptions.position(new LatLng(this.place.getLatitude(), this.place.getLongitude()));
                int imgResource = Utils.getMarkerResource(this.place.getPlaceCategoryId());
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(itemView.getContext(), imgResource)));

                UiSettings mapUiSettings = this.map.getUiSettings();
                mapUiSettings.setMapToolbarEnabled(false);

                this.map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(this.place.getLatitude(), this.place.getLongitude())));
                this.map.addMarker(markerOptions);

                // Tapping the map opens the hotel map screen when the place has points of
                // interest, otherwise it starts navigation.
                this.map.setOnMapClickListener(latLng -> {
                    if (place.getPlaceOfInterestList() != null && !place.getPlaceOfInterestList().isEmpty()) {
                        Intent intent = new Intent(itemView.getContext(), HotelMapActivity.class);
                        intent.putExtra("placeId", place.getId());
                        itemView.getContext().startActivity(intent);
                    } else {
                        direction();
                    }
                });


                // Each point of interest gets its own marker with an icon chosen by its category
                // and its name as title.
                if (place.getPlaceOfInterestList() != null && !place.getPlaceOfInterestList().isEmpty()) {
                    for (int i = 0; i < place.getPlaceOfInterestList().size(); i++) {
                        LatLng latLng = new LatLng(place.getPlaceOfInterestList().get(i).getLat(), place.getPlaceOfInterestList().get(i).getLon());
                        this.map.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(Utils.poiMarkerBitmap
                                (itemView.getContext(), Utils
                                        .getPoiIcon(place.getPlaceOfInterestList().get(i).getCategory())))).title(place.getPlaceOfInterestList()
                                .get(i).getName()));
                    }
                }

            } catch (Exception e) {
                App.handleError(e);
            }
        }

        /**
         * Attraction booking calls the no-argument onBook, so the listener decides what to book.
         */
        @OnClick(R.id.btnBookNowAttraction)
        public void onBookingAttraction() {
            onHotelDealLoadedListener.onBook();
        }

        /**
         * Fills the header from the given place. Sections run in order and some later ones
         * override earlier visibility, for example category 4 hides social info and the user score
         * near the end. A null place returns after only the arrow rotation, leaving the previous
         * content.
         */
        @SuppressLint("SetTextI18n")
        public void bind(Place place) {
            // Arabic is laid out right to left, so the arrow is turned around to point the other
            // way.
            if (Locale.getDefault().getLanguage().equals("ar")) {
                imgArrow.setRotation(180);
            }
            if (place == null) {
                return;
            }
            this.place = place;

            if (place.getPlaceCategoryId() == 2) {
                // When place is mosque we will show distance
                llDistance.setVisibility(View.VISIBLE);
                // The distance string is followed by a space and the localized away text, so a
                // distance of '1.2 km' shows as '1.2 km' plus that word.
                txtDistance.setText(String.format("%s " + App.getStringResource(R.string.away), place.getDistanceSearch()));
            } else {
                // Else we will hide distance
                llDistance.setVisibility(View.GONE);
            }

            // Attractions show the share and wish-list bar, with exactly one of the two wish-list
            // buttons visible depending on isWishList.
            if (place.getPlaceCategoryId() == 4) {
                layoutShareAttraction.setVisibility(View.VISIBLE);
                if (place.isWishList()) {
                    btnWishListAttraction.setVisibility(View.GONE);
                    btnWishListedAttraction.setVisibility(View.VISIBLE);
                } else {
                    btnWishListAttraction.setVisibility(View.VISIBLE);
                    btnWishListedAttraction.setVisibility(View.GONE);
                }
                // The score row appears only when reviews exist; absRatting is truncated to an int
                // before it is converted and summarised.
                if (place.getCountReviews() > 0) {
                    layoutScoreMain.setVisibility(View.VISIBLE);
                    tvScrore.setVisibility(View.VISIBLE);
                    tvScrore.setText(Utils.convertRating(String.valueOf((int) place.getAbsRatting())));
                    tvCountReview.setText(place.getCountReviewsText());
                    tvReviewScore.setText(Utils.getScoreSummary((int) place.getAbsRatting()));
                }
            } else {
                layoutShareAttraction.setVisibility(View.GONE);
            }


            // Category 3 branch: hotel details list, booking card, amenities, hotel images and the
            // hotel score block.
            if (place.getPlaceCategoryId() == 3) {
                if (place.getPlaceOfInterestList() != null && !place.getPlaceOfInterestList().isEmpty()) {
                    rvPlaceOfInterest.setVisibility(View.VISIBLE);

                    // Sorts the place's own list in place, so the map markers and later binds see
                    // the same order; the list items must be Comparable.
                    Collections.sort(place.getPlaceOfInterestList());

                    placeOfInterestAdapter = new PlaceOfInterestAdapter(place.getPlaceOfInterestList());
                    rvPlaceOfInterest.setAdapter(placeOfInterestAdapter);
                    rvPlaceOfInterest.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                }

                hotelDetailsLl.setVisibility(View.VISIBLE);

                // Insertion order fixes the row order: name, type with room count, year built,
                // year renovated. The keys are the displayed text, so two rows with identical text
                // collapse into one.
                LinkedHashMap<String, Integer> hotelDetails = new LinkedHashMap<>();
                hotelDetails.put(place.getName(), R.drawable.ic_hotel_details_name);

                // A non-zero hotel type adds a row: with 120 rooms it reads the localized 'Hotel,
                // 120 Room', and with 0 rooms just 'Hotel'.
                if (place.getHotelType() != 0) {
                    hotelDetails.put(place.getTotalRooms() > 0 ? App.getStringResource(R.string.hotel) + ", " + place.getTotalRooms() + " " + App
                            .getStringResource(R.string.room) : App.getStringResource(R.string.hotel), R.drawable.ic_hotel_details_room);
                }
                // A year of 0 counts as unknown and adds no row; the renovation year follows the
                // same rule.
                if (place.getYearOpened() != 0) {
                    hotelDetails.put(App.getStringResource(R.string.build_in) + " " + place.getYearOpened(), R.drawable
                            .ic_hotel_details_constructed);
                }
                if (place.getYearRenovated() != 0) {
                    hotelDetails.put(App.getStringResource(R.string.renovated_in) + " " + place.getYearRenovated(), R.drawable
                            .ic_hotel_details_renovated);
                }
                hotelDetailsInformationAdapter = new HotelDetailsInformationAdapter(hotelDetails);
                rvHotelDetails.setAdapter(hotelDetailsInformationAdapter);
                rvHotelDetails.setLayoutManager(new LinearLayoutManager(itemView.getContext()));


                // Resets the booking area to its loaded state before filling it, so a recycled
                // header does not keep a previous loading or no-room view.
                loadingLl.setVisibility(View.GONE);
                bookingInfoCl.setVisibility(View.VISIBLE);
                noRoomAvailableLl.setVisibility(View.GONE);
                hotelCl.setVisibility(View.GONE);
                errorLoadingHotels = false;

                if (place.getPlaceCategoryId() == 4) {
                    socialInfoLl.setVisibility(View.GONE);
                }

                // The booking card is filled only when rooms exist; its dates and guest counts
                // come from the adapter fields the host sets.
                if (place.getRooms() != null && place.getRooms().size() > 0) {
                    txtAdultNumber.setText(String.valueOf(adultCount));
                    txtChildNumber.setText(String.valueOf(childCount));
                    bookingInfoCl.setVisibility(View.VISIBLE);


                    // Each date is split into month, day and weekday in the device locale, such as
                    // 'Mar', '05' and 'Tue'.
                    String checkInMonth = new SimpleDateFormat("MMM", Locale.getDefault()).format(checkInCalendar.getTime());
                    String checkInDate = new SimpleDateFormat("dd", Locale.getDefault()).format(checkInCalendar.getTime());
                    String checkInDayOfWeek = new SimpleDateFormat("EEE", Locale.getDefault()).format(checkInCalendar.getTime());
                    txtCheckInDate.setText(checkInDate);
                    txtCheckInMonth.setText(checkInMonth);
                    txtCheckInDayOfWeek.setText(checkInDayOfWeek);

                    String checkOutMonth = new SimpleDateFormat("MMM", Locale.getDefault()).format(checkOutCalendar.getTime());
                    String checkOutDate = new SimpleDateFormat("dd", Locale.getDefault()).format(checkOutCalendar.getTime());
                    String checkOutDayOfWeek = new SimpleDateFormat("EEE", Locale.getDefault()).format(checkOutCalendar.getTime());
                    txtCheckOutDate.setText(checkOutDate);
                    txtCheckOutMonth.setText(checkOutMonth);
                    txtCheckOutDayOfWeek.setText(checkOutDayOfWeek);
                    // The first room is the featured deal for the card.
                    Room room = place.getRooms().get(0);


                    // The agency logo is loaded from a fixed image URL pattern filled with the
                    // room's agency id.
                    Glide.with(itemView.getContext()).load(String.format("http://pics.avs.io/hl_gates/300/300/%s.png", room.getAgencyId())).fitCenter()
                            .into(imgAgency);

                    hotelCl.setVisibility(View.VISIBLE);

                    // The room picture reuses the first hotel image when there is one; otherwise
                    // imgRoom keeps what it showed before.
                    if (place.getHotelPlaceImages() != null && !place.getHotelPlaceImages().isEmpty()) {
                        ImageUtils.loadImageToImageViewWithCenterCrop(itemView.getContext(), place.getHotelPlaceImages().get(0).getImagePath(),
                                imgRoom);
                    }

                    // The price is prefixed with the fragment's shared currency symbol and passed
                    // through convertPrice for its display format.
                    txtPrice.setText(String.format("%s%s", PlaceDetailFragment.tpCurrency, UtilFlight.convertPrice(String.valueOf(room.getPrice()))));
                    txtRoomDescription.setText(room.getDesc());

                    // Removes the icons added by an earlier bind but keeps the last child. Kid
                    // icons are inserted first, then man icons from index 0, so adults end up in
                    // front: 2 adults and 1 child give man, man, kid, then the kept child.
                    guestCountLl.removeViews(0, guestCountLl.getChildCount() - 1);
                    // The loop bounds are parsed back from the count texts set a few lines above.
                    for (int i = 0; i < Integer.parseInt(txtChildNumber.getText().toString()); i++) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ConvertUtils.dp2px(18), ConvertUtils.dp2px(18));
                        ImageView imageView = new ImageView(itemView.getContext());
                        imageView.setImageResource(R.drawable.ic_kid);
                        imageView.setLayoutParams(layoutParams);
                        guestCountLl.addView(imageView, i, layoutParams);
                    }

                    for (int i = 0; i < Integer.parseInt(txtAdultNumber.getText().toString()); i++) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ConvertUtils.dp2px(18), ConvertUtils.dp2px(18));
                        ImageView imageView = new ImageView(itemView.getContext());
                        imageView.setImageResource(R.drawable.ic_man);
                        imageView.setLayoutParams(layoutParams);
                        guestCountLl.addView(imageView, i, layoutParams);
                    }
                    // Each room option becomes a chip labelled through StringCommon.getOptions; a
                    // value other than the string 'true' gets the grey box colours.
                    properTyBox.removeAllViews();
                    if (room.getOptions() != null) {
                        for (String option : room.getOptions().keySet()) {
                            PropertyTextView optionTv = new PropertyTextView(itemView.getContext());
                            optionTv.setText(StringCommon.getOptions().get(option));
                            if (!room.getOptions().get(option).equals("true")) {
                                optionTv.setBackgroundColor(itemView.getResources().getColor(R.color.box));
                                optionTv.setTextColor(itemView.getResources().getColor(R.color.gray_icon));
                            }
                            properTyBox.addView(optionTv);
                        }
                    }
                    // With more than one room, up to five rooms starting with the featured one are
                    // listed, so 8 rooms show rooms 0 to 4; booking a row forwards that room to
                    // the listener.
                    if (place.getRooms().size() > 1) {
                        moreDealsLl.setVisibility(View.VISIBLE);
                        rvMoreDeals.setAdapter(
                                new HotelDealsAdapter(
                                        place.getRooms().size() > 5 ? place.getRooms().subList(0, 5) : place.getRooms(),
                                        currencyRateMap,
                                        new HotelDealsAdapter.OnBookRoomListener() {
                                            @Override
                                            public void onBook(Room r) {
                                                onHotelDealLoadedListener.onBook(r);
                                            }
                                        }));
                        rvMoreDeals.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                    } else {
                        moreDealsLl.setVisibility(View.GONE);
                    }


                    amenitiesll.setVisibility(View.VISIBLE);


                    // Each amenity id of the place is looked up in the shared amenity catalogue
                    // and placed in the hotel map when its category is 'hotel', otherwise in the
                    // room map. HashMap does not keep the place's order, and both adapters are
                    // built even when their maps are empty.
                    HashMap<String, Amenity> mapHotelAmenties = new HashMap<>();
                    HashMap<String, Amenity> mapRoomAmenties = new HashMap<>();

                    if (StringCommon.getAmenties() != null && StringCommon.getAmenties().size() > 0 && place.getAmenities() != null && place
                            .getAmenities()
                            .size() > 0) {
                        for (String amentince : place.getAmenities()) {
                            if (StringCommon.getAmenties().get(amentince).getCategory().equals("hotel")) {
                                mapHotelAmenties.put(amentince, StringCommon.getAmenties().get(amentince));
                            } else {
                                mapRoomAmenties.put(amentince, StringCommon.getAmenties().get(amentince));
                            }
                        }
                    }
                    hotelAmenitiesAdapter = new HotelAmenitiesAdapter(mapHotelAmenties);
                    rvHotelAmenities.setAdapter(hotelAmenitiesAdapter);
                    roomAmenitiesAdapter = new HotelAmenitiesAdapter(mapRoomAmenties);
                    rvRoomAmenities.setAdapter(roomAmenitiesAdapter);
                }
                // More than one hotel image starts the slider; exactly one shows a static
                // thumbnail and clears the pager and slider; none shows the category placeholder
                // icon.
                if (place.getHotelPlaceImages().size() > 1) {
                    vPager.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    onHanldeImageSlider(place.getHotelPlaceImages());
                } else if (place.getHotelPlaceImages().size() == 1) {
                    imageThumbIv.setVisibility(View.VISIBLE);
                    loutThumb.setVisibility(View.INVISIBLE);
                    vPager.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    vPager.setAdapter(null);
                    viewPager.removeAllSliders();
                    ImageUtils.loadImageToImageViewWithCenterCrop(itemView.getContext(),
                            place.getHotelPlaceImages().get(0).getImagePath(), imageThumbIv);
                } else {
                    vPager.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    vPager.setAdapter(null);
                    viewPager.removeAllSliders();
                    imageThumbIv.setVisibility(View.INVISIBLE);
                    loutThumb.setVisibility(View.VISIBLE);
                    ImageUtils.loadImageToImageViewFromResource(itemView.getContext(), getIconPlaceHolderImage(place), imageIconPlace);
                }


                // Hotels replace the social counters and user score with the hotel score and
                // rating block.
                socialInfoLl.setVisibility(View.INVISIBLE);
                userScoreLl.setVisibility(View.GONE);
                loutHotelScoreAndRating.setVisibility(View.VISIBLE);

                // A non-zero star count fills the star view with the five-scale value and writes
                // that value, a hyphen and the localized star-hotel text.
                if (place.getStarHotel() != 0) {
                    tvHotelStar.setVisibility(View.VISIBLE);
                    ratingHotelStar.setVisibility(View.VISIBLE);
                    ratingHotelStar.setRating(place.getStarHotelIn5());
                    tvHotelStar.setText(String.format("%s-" + App.getStringResource(R.string.star_hotel), String.valueOf(place.getStarHotelIn5())));
                }
                // With reviews, the rating is truncated to an int, converted for display and also
                // used to pick the summary text.
                if (place.getCountReviews() > 0) {
                    tvReviewCount.setText(place.getCountReviewsText());
                    tvHotelRating.setText(Utils.convertRating(String.valueOf((int) place.getAbsRatting())));
                    tvScoreSummary.setText(Utils.getScoreSummary((int) place.getAbsRatting()));
                } else {
                    tvReviewCount.setVisibility(View.GONE);
                    tvHotelRating.setVisibility(View.GONE);
                    tvScoreSummary.setVisibility(View.GONE);
                }
                // Hotels show the short address; the other categories show the full address in the
                // branch below.
                this.addressTv.setText(place.getAddress());
            } else {
                this.addressTv.setText(place.getFullAddress());
                // Places whose verification status is not 4 have contact, directions and the map
                // set non-clickable.
                if (place.getVerificationStatusId() != 4) {
                    contactLl.setClickable(false);
                    directionLl.setClickable(false);
                    mapView.setClickable(false);
                }
                // Outside category 2, a summary with reviews shows the user score divided by 10:
                // '85' becomes '8.5 '.
                if (dataReview != null) {
                    if (dataReview.getTotal_reviews() > 0) {
                        if (place.getPlaceCategoryId() != 2) {
                            userScoreLl.setVisibility(View.VISIBLE);
                            verticalLine.setVisibility(View.VISIBLE);
                            txtUserScore.setText((Double.parseDouble(dataReview.getUser_score()) / 10) + " ");
                            // The review count goes through convertPrice for its number
                            // formatting, like the check-in and like counts below.
                            reviewNumberTv.setText(UtilFlight.convertPrice(String.valueOf(dataReview.getTotal_reviews())));
                        }
                    }
                }
                checkinNumberTv.setText(String.format(Locale.ENGLISH, "%s",
                        UtilFlight.convertPrice(String.valueOf(place.getCountCheckin()))));
                likeNumberTv.setText(String.format(Locale.ENGLISH, "%s",
                        UtilFlight.convertPrice(String.valueOf(place.getCountLikes()))));
                ratingView.setRating(place.getRating());
                // The same three-way image choice as for hotels, using the place's own images.
                if (place.getPlaceImages(true).size() > 1) {
                    vPager.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    onHanldeImageSlider(place.getPlaceImages(true));
                } else if (place.getPlaceImages(true).size() == 1) {
                    imageThumbIv.setVisibility(View.VISIBLE);
                    loutThumb.setVisibility(View.INVISIBLE);
                    vPager.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    vPager.setAdapter(null);
                    viewPager.removeAllSliders();
                    ImageUtils.loadImageToImageViewWithCenterCrop(itemView.getContext(),
                            place.getPlaceImages(true).get(0).getImagePath(), imageThumbIv);
                } else {
                    vPager.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    vPager.setAdapter(null);
                    viewPager.removeAllSliders();
                    imageThumbIv.setVisibility(View.INVISIBLE);
                    loutThumb.setVisibility(View.VISIBLE);
                    ImageUtils.loadImageToImageViewFromResource(itemView.getContext(), getIconPlaceHolderImage(place), imageIconPlace);
                }
            }
            // A MapView inside a list row has no lifecycle owner, so onCreate and onResume are
            // forwarded here before getMapAsync can deliver onMapReady.
            mapView.onCreate(null);
            mapView.onResume();

            // Keeps the pager's id set; onHanldeImageSlider only attaches its adapter when that id
            // is positive.
            vPager.setId(R.id.vPager);
            mapView.getMapAsync(this);


            // Without Play services the Tencent map replaces the Google map, with scroll gestures
            // off, the same category marker, zoom 15 on the place, and a tap that starts
            // navigation.
            if (App.get().getCurrentActivity() != null && !App.get().getCurrentActivity().isHasPlayService()) {
                mapView.setVisibility(View.GONE);
                tcMapView.setVisibility(View.VISIBLE);

                tcMapView.getUiSettings().setScrollGesturesEnabled(false);
                this.tcMap = tcMapView.getMap();

                com.tencent.mapsdk.raster.model.MarkerOptions markerOpt = new com.tencent.mapsdk.raster.model.MarkerOptions();
                markerOpt.title(this.place.getName());
                markerOpt.position(new com.tencent.mapsdk.raster.model.LatLng(this.place.getLatitude(), this.place.getLongitude()));
                int imgResource = Utils.getMarkerResource(this.place.getPlaceCategoryId());
                markerOpt.icon(com.tencent.mapsdk.raster.model.BitmapDescriptorFactory.fromBitmap(Utils.markerBitmap(itemView.getContext(),
                        imgResource)));
                this.tcMap.addMarker(markerOpt);
                this.tcMap.moveCamera(com.tencent.tencentmap.mapsdk.map.CameraUpdateFactory.newLatLngZoom(new com.tencent.mapsdk.raster.model
                        .LatLng(this.place.getLatitude(), this.place.getLongitude()), 15));


                this.tcMap.setOnMapClickListener(latLng -> direction());
            }


            // The call row is shown only when the place has a contact number.
            if (TextUtils.isEmpty(place.getContactNo())) {
                contactLl.setVisibility(View.GONE);
            } else {
                contactLl.setVisibility(View.VISIBLE);
            }
            nameTv.setText(place.getName());
            // Mosques with a suggester show the approval date, taken from the modified date, and
            // the suggester's name.
            if (place.getPlaceCategoryId() == 2 && !TextUtils.isEmpty(place.getSuggestedBy())) {
                mosqueCertificateLl.setVisibility(View.VISIBLE);
                txtMosqueApprovedOn.setText(itemView.getResources().getString(R.string.approved_on) + " " + DateUtils.formatServerDateToDisplay
                        (place.getModifiedDate()));
                txtMosqueSuggestedBy.setText(itemView.getResources().getString(R.string.suggested_by) + " " + place.getSuggestedBy());
            }
            // Category 1 always shows the certificate block, in one of three forms: an active
            // certificate, an expired one, or a suggestion.
            if (place.getPlaceCategoryId() == 1) {
                certificateLl.setVisibility(View.VISIBLE);
                // Active certificate: a code is present and it has not expired. The logo is loaded
                // only for http URLs, with a placeholder meanwhile, and the reference number is
                // preferred over the code as the displayed name.
                if (!TextUtils.isEmpty(place.getCbCode()) && !place.isCerExpried()) { // hiện có cbcode
                    if (!TextUtils.isEmpty(place.getLogoPath())) {
                        if (place.getLogoPath().startsWith("http")) {
                            Picasso.with(itemView.getContext()).load(place.getLogoPath()).placeholder(R.drawable.ic_new_halal_certified).into
                            (cerIv);
                        }
                    }
                    if (!TextUtils.isEmpty(place.getReferenceNumber())) {
                        nameCerTv.setText(place.getReferenceNumber());
                    } else {
                        nameCerTv.setText(place.getCbCode());
                    }
                    if (place.getExpiryDate() != null) {
                        tvExpireDate.setText(String.format(" %s", DateUtils.formatServerDateToDisplay(place.getExpiryDate())));
                    }
                    if (place.getCbCode() != null) {
                        tvCertifiedBy.setText(place.getCbCode());
                    }
                    this.tvCertifiedByTitle.setText(App.get().getCurrentActivity().getResources().getString(R.string.certified_by));
                    this.tvvExpireDateTitle.setText(App.get().getCurrentActivity().getResources().getString(R.string.expire_date));
                } else if (place.isCerExpried()) {
                    this.tvCertifiedBy.setVisibility(View.GONE);
                    this.tvCertifiedByTitle.setVisibility(View.GONE);
                    if (place.getModifiedDate() != null) {
                        this.tvvExpireDateTitle.setText(App.get().getCurrentActivity().getResources().getString(R.string.approval_date));
                        tvExpireDate.setText(" " + DateUtils.formatServerDateToDisplay(place.getModifiedDate()));
                        String nameCerText = App.get().getCurrentActivity().getResources().getString(R.string.musly_friendly_prefix) + place
                                .getCountryCode() + "/" + place.getCity() + "/" + DateUtils.formatServerDateToDisplayMuslim(place.getModifiedDate());
                        nameCerTv.setText(nameCerText);
                        Picasso.with(App.get().getCurrentActivity()).load(R.drawable.ic_muslim_friendly).into(cerIv);
                    }
                } else {
                    // No code and not expired: shown as a suggestion. INVISIBLE keeps the row's
                    // space when there is no suggester, while a missing modified date removes the
                    // date row entirely.
                    Picasso.with(App.get().getCurrentActivity()).load(R.drawable.ic_muslim_friendly).into(cerIv);
                    this.tvCertifiedByTitle.setText(App.get().getCurrentActivity().getResources().getString(R.string.suggestion_by));
                    if (place.getSuggestedBy() != null && !TextUtils.isEmpty(place.getSuggestedBy().trim())) {
                        this.tvCertifiedByTitle.setVisibility(View.VISIBLE);
                        this.tvCertifiedBy.setVisibility(View.VISIBLE);
                        this.tvCertifiedBy.setText(place.getSuggestedBy());
                    } else {
                        this.tvCertifiedBy.setVisibility(View.INVISIBLE);
                        this.tvCertifiedByTitle.setVisibility(View.INVISIBLE);
                    }
                    if (place.getModifiedDate() != null) {
                        this.tvvExpireDateTitle.setText(App.get().getCurrentActivity().getResources().getString(R.string.approval_date));
                        tvExpireDate.setText(" " + DateUtils.formatServerDateToDisplay(place.getModifiedDate()));
                        String nameCerText = App.get().getCurrentActivity().getResources().getString(R.string.musly_friendly_prefix) + place
                                .getCountryCode() + "/" + place.getCity() + "/" + DateUtils.formatServerDateToDisplayMuslim(place.getModifiedDate());
                        nameCerTv.setText(nameCerText);
                    } else {
                        this.tvvExpireDateTitle.setVisibility(View.GONE);
                        this.tvExpireDate.setVisibility(View.GONE);
                    }
                }
            }
            // Opening hours show only when both ends are set, for example '09:00 - 22:00'.
            if (!TextUtils.isEmpty(place.getTimeFrom()) && !TextUtils.isEmpty(place.getTimeTo())) {
                timeTv.setText(String.format("%s - %s", place.getTimeFrom(), place.getTimeTo()));
            }

            // Locale.ENGLISH keeps the share count in Western digits.
            shareNumberTv.setText(String.format(Locale.ENGLISH, "%d", place.getCountShare()));
            if (place.getPlaceCategoryId() == 4) {
                reviewNumberTv.setText(UtilFlight.convertPrice(String.valueOf(place.getCountReviews())));
            }

            if (place.getPlaceCategoryId() == 2 || place.getPlaceCategoryId() == 3) {
                reviewsLl.setVisibility(View.GONE);
            }
            // Points showImages at the place's own images for this bind.
            imageGGOne = false;


            if (place.getPlaceCategoryId() == 4) {
                tvNameAttractionPlace.setText(place.getName());
                loutAttractionInfor.setVisibility(View.VISIBLE);
                // The struck-through market price is hidden, keeping its space, when it equals the
                // sell price. OR-ing the strike flag leaves it unchanged when a rebind sets it
                // again.
                tvOldPrice.setVisibility(place.getActivityMarketPrice() == place.getActivitySellPrice() ? View.INVISIBLE : View.VISIBLE);
                tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvOldPrice.setText(String.format("%s%s", PlaceDetailFragment.tpCurrency, UtilFlight.convertPrice(String.valueOf(place
                        .getActivityMarketPrice()))));
                tvPriceSale.setText(String.format("%s%s", PlaceDetailFragment.tpCurrency, UtilFlight.convertPrice(String.valueOf(place
                        .getActivitySellPrice()))));

            }

            // The activity action list and its two divider lines appear only when the place has at
            // least one action.
            if (place.getKlookActivityAction() != null && place.getKlookActivityAction().size() > 0) {
                rvAttractionMoreInfor.setVisibility(View.VISIBLE);
                attractionLine.setVisibility(View.VISIBLE);
                attractionLine2.setVisibility(View.VISIBLE);
                rvAttractionMoreInfor.setAdapter(new AttractionMoreInfoAdapter(place.getKlookActivityAction()));
                rvAttractionMoreInfor.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            } else {
                rvAttractionMoreInfor.setVisibility(View.GONE);
                attractionLine.setVisibility(View.GONE);
                attractionLine2.setVisibility(View.GONE);
            }

            // Runs after the score section, so for attractions it hides the user score even if it
            // was shown above.
            if (place.getPlaceCategoryId() == 4) {
                socialInfoLl.setVisibility(View.GONE);
                verticalLine.setVisibility(View.GONE);
                userScoreLl.setVisibility(View.GONE);
            }

            // Listeners are attached again on each bind; the wish-list ones need
            // setInterfaceAttraction to have been called.
            btnWishListAttraction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    interfaceAttraction.onClickWishListAttraction();
                }
            });

            btnWishListedAttraction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    interfaceAttraction.onClickDeleteWishListAttraction();
                }
            });
            // Shares the place with its first image path and name Base64-encoded through
            // ShareUtils; without images the image argument is an empty string.
            btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (place.getPlaceImages(true) != null && !place.getPlaceImages(true).isEmpty()) {
                        ShareUtils.shareHotel(place.getTitleShare(), place.getFullAddress(), place.getId(), place.getGooglePlaceId(), place
                                        .getPlaceCategoryId(),
                                ShareUtils.stringBase64(place.getPlaceImages(true).get(0).getImagePath()),
                                ShareUtils.stringBase64(place.getName()));
                    } else {
                        ShareUtils.shareHotel(place.getTitleShare(), place.getFullAddress(), place.getId(), place.getGooglePlaceId(), place
                                        .getPlaceCategoryId(), "",
                                ShareUtils.stringBase64(place.getName()));
                    }
                }
            });

            // The attraction back button goes back in the current activity.
            imgBackAttraction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StringCommon.getActivity().onBackPressed();
                }
            });
        }

        /**
         * Rebuilds the slider: one CustomSliderView per image, each opening the gallery on tap,
         * while collecting the paths for the pager adapter. An exception on any image stops the
         * loop and goes to App.handleError, so the later images are not added.
         */
        @SuppressLint("ResourceType")
        private void onHanldeImageSlider(RealmList<PlaceImage> placeImages) {
            try {
                viewPager.removeAllSliders();
                List<String> strings = new ArrayList<>();
                for (PlaceImage placeImage : placeImages) {
                    CustomSliderView view = new CustomSliderView(itemView.getContext(), place.getPlaceCategoryId(),
                            place.getDistanceSearch());
                    // Remote paths are re-encoded: the multi-argument URI constructor quotes
                    // characters that are illegal in a URI, so a space in the path becomes %20.
                    // Other paths load as local files.
                    if (placeImage.getImagePath().startsWith("http")) {

                        URL url = new URL(placeImage.getImagePath());
                        URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
                        URL encodedUrl = uri.toURL();

                        view.image(String.valueOf(encodedUrl)).setScaleType(BaseSliderView.ScaleType.CenterCrop).setOnSliderClickListener(slider ->
                                showImages());
                    } else {
                        view.image(new File(placeImage.getImagePath())).setScaleType(BaseSliderView.ScaleType.CenterCrop)
                                .setOnSliderClickListener(slider ->
                                        showImages());
                    }
                    viewPager.addSlider(view);
                    viewPager.setPresetTransformer(SliderLayout.Transformer.Accordion);
                    strings.add(placeImage.getImagePath());
                }

                // Auto cycling starts only when the slider layout holds more than one child view.
                if (viewPager.getChildCount() > 1) {
                    viewPager.startAutoCycle();
                }

                // The pager adapter is created once per holder and attached only when the pager
                // has a positive id. Later calls swap its links and attach it again when the pager
                // has no adapter, which the single-image and no-image paths of bind cause by
                // setting it to null.
                if (imageAdapter == null) {
                    imageAdapter = new HotelImageAdapter(null, strings, itemView.getContext());
                    if (vPager != null && vPager.getId() > 0)
                        vPager.setAdapter(imageAdapter);
                } else {
                    imageAdapter.setImagesLinks(strings);
                    if (vPager != null && vPager.getAdapter() == null) {
                        vPager.setAdapter(imageAdapter);
                        imageAdapter.notifyDataSetChanged();
                    } else {
                        imageAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                App.handleError(e);
            }
        }

        /**
         * The same flow as onHanldeImageSlider for Google image entries, except that remote paths
         * load as given, without re-encoding, and each path is logged.
         */
        @SuppressLint("ResourceType")
        private void onHanldeImageSliderGG(RealmList<PlaceImageGG> placeImages) {
            try {
                viewPager.removeAllSliders();
                List<String> strings = new ArrayList<>();
                for (PlaceImageGG placeImage : placeImages) {
                    CustomSliderView view = new CustomSliderView(itemView.getContext(), place.getPlaceCategoryId(),
                            place.getDistanceSearch());
                    LogUtils.d("image: " + placeImage.getImagePath());
                    if (placeImage.getImagePath().startsWith("http")) {
                        view.image(placeImage.getImagePath()).setScaleType(BaseSliderView.ScaleType.CenterCrop).setOnSliderClickListener(slider ->
                                showImages());
                    } else {
                        view.image(new File(placeImage.getImagePath())).setScaleType(BaseSliderView.ScaleType.CenterCrop)
                                .setOnSliderClickListener
                                        (slider -> showImages());
                    }
                    viewPager.addSlider(view);
                    viewPager.setPresetTransformer(SliderLayout.Transformer.Accordion);
                    strings.add(placeImage.getImagePath());
                }

                if (viewPager.getChildCount() > 1) {
                    viewPager.startAutoCycle();
                }

                if (imageAdapter == null) {
                    imageAdapter = new HotelImageAdapter(null, strings, itemView.getContext());
                    if (vPager != null && vPager.getId() > 0)
                        vPager.setAdapter(imageAdapter);
                } else {
                    imageAdapter.setImagesLinks(strings);
                    if (vPager != null && vPager.getAdapter() == null) {
                        vPager.setAdapter(imageAdapter);
                        imageAdapter.notifyDataSetChanged();
                    } else {
                        imageAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                App.handleError(e);
            }
        }


    }


    /**
     * One user review with up to four photos in the inherited grid.
     */
    public class ReviewHolder extends BaseImageHolder {
        @BindView(R.id.avatarIv)
        CircleImageView avatarIv;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.ratingBar)
        RatingBar ratingBar;
        @BindView(R.id.rateTv)
        TextView rateTv;
        @BindView(R.id.commentTv)
        TextView commentTv;
        @BindView(R.id.editBtn)
        TextView editBtn;
        @BindView(R.id.ratingView)
        MeebarRatingView ratingView;
        @BindViews({R.id.image01Iv, R.id.image02Iv, R.id.image03Iv, R.id.image04Iv})
        ImageView[] imageIvs;
        @BindView(R.id.imageCl)
        ConstraintLayout imageCl;
        @BindView(R.id.btnViewAll)
        Button btnViewAll;
        @BindView(R.id.rvReviewComments)
        RecyclerView rvReviewComments;
        @BindView(R.id.reviewPlaceCl)
        ConstraintLayout reviewPlaceCl;
        private ReviewCommentAdapter reviewCommentAdapter;
        protected ActivityComponent component;


        @OnClick(R.id.btnViewAll)
        public void showAllReview() {
            // The direction comes from the button label. Only the view-more label requests the
            // full list.
            if (btnViewAll.getText().toString().equals(App.getStringResource(R.string.view_more_review))) {
                onEditReviewListener.onLoadAll(true);
            } else {
                onEditReviewListener.onLoadAll(false);
            }

        }

        @Override
        protected ConstraintLayout getImageListConstraintLayout() {
            return imageCl;
        }

        @Override
        protected ImageView[] getImageIvs() {
            return this.imageIvs;
        }

        /**
         * Maps the tapped slot to a start index for the gallery; a tap on the container itself
         * starts at 0, and nothing opens when the review has no images.
         */
        @OnClick({R.id.image01Iv, R.id.image02Iv, R.id.image03Iv, R.id.image04Iv, R.id.imageCl})
        public void imageViewer(View view) {
            int position = 0;
            switch (view.getId()) {
                case R.id.image01Iv:
                    position = 0;
                    break;
                case R.id.image02Iv:
                    position = 1;
                    break;
                case R.id.image03Iv:
                    position = 2;
                    break;
                case R.id.image04Iv:
                    position = 3;
                    break;
            }
            if (listImages != null && listImages.size() > 0)
                GalleryDialog.getInstance(App.get().getCurrentActivity(), new ArrayList<>(listImages), position).show(App.get().getCurrentActivity()
                .getSupportFragmentManager(), "Show Photos");
        }

        /**
         * Builds an activity-scoped component from the current activity, which must be a
         * BaseActivity for the cast to pass, and injects this holder.
         */
        public ReviewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            component = App.get().getComponent().plus(new ActivityModule((BaseActivity) StringCommon.getActivity()));
            component.inject(this);
        }
    }

    /**
     * The factor comes from the logical density dpi divided by 160. On a 320 dpi screen, 16 dp
     * becomes 32 px.
     */
    public int dpToPx(int dp, Context context) {
        float density = (float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT;
        // Math.round rounds half up, so 3 dp at factor 1.5 gives 4.5 px, which becomes 5 rather
        // than 4.
        return Math.round(dp * density);
    }

    /**
     * This is the inverse of dpToPx with the same factor. On a 320 dpi screen, 32 px becomes 16
     * dp.
     */
    public int pxToDp(int px, Context context) {
        float density = (float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT;
        // The pixel count is divided as a float before rounding, so 5 px at factor 2 gives 2.5,
        // which becomes 3 dp.
        return Math.round(px / density);
    }

    /**
     * The community photo strip: up to six thumbnails in a horizontal scroll view, plus the
     * four-slot review grid it inherits from BaseImageHolder.
     */
    class ListPhotoHolder extends BaseImageHolder implements ImageViewClick {
        @BindViews({R.id.image01Iv, R.id.image02Iv, R.id.image03Iv, R.id.image04Iv})
        ImageView[] imageIvs;
        @BindView(R.id.imageCl)
        ConstraintLayout imageCl;
        @BindView(R.id.layoutImage)
        LinearLayout layoutImage;
        @BindView(R.id.btnSuggestImage)
        LinearLayout btnSuggestImage;
        @BindView(R.id.scrollViewImage)
        HorizontalScrollView scrollViewImage;
        @BindView(R.id.img1)
        ImageView img1;
        @BindView(R.id.img2)
        ImageView img2;
        @BindView(R.id.img3)
        ImageView img3;
        @BindView(R.id.img4)
        ImageView img4;
        @BindView(R.id.img5)
        RelativeLayout img5;
        @BindView(R.id.img6)
        ImageView img6;
        @BindView(R.id.iv5)
        ImageView iv5;
        @BindView(R.id.txtViewAll)
        TextView txtViewAll;
        @BindView(R.id.tvPlus)
        TextView tvPlus;
        @BindView(R.id.imgNoPhoto)
        ImageView imgNoPhoto;
        @BindView(R.id.layoutNoPhoto)
        LinearLayout layoutNoPhoto;

        public ListPhotoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * View-all opens the photo screen at index 0.
         */
        @OnClick(R.id.txtViewAll)
        public void viewAll() {
            onSuggestAnEditListener.onViewAllPhoto(place, 0);
        }


        @Override
        protected ConstraintLayout getImageListConstraintLayout() {
            return imageCl;
        }

        @Override
        protected ImageView[] getImageIvs() {
            return this.imageIvs;
        }

        /**
         * Puts the category placeholders into every slot first, so slots without a loaded photo
         * still show an image, hides the review grid, then lays out the community photos by count.
         */
        public void showImageRecent() {
            if (place.getPlaceCategoryId() == 3) {
                setBackground(R.drawable.ic_place_holder_hotel_new);
                imgNoPhoto.setImageResource(R.drawable.hotel_no_photo);
            } else if (place.getPlaceCategoryId() == 2) {
                setBackground(R.drawable.ic_place_holder_mosques_new);
                imgNoPhoto.setImageResource(R.drawable.mosque_no_photo);
            } else {
                imgNoPhoto.setImageResource(R.drawable.restaurant_no_photo);
                setBackground(R.drawable.ic_place_holder_restaurants_new);
            }
            imageCl.setVisibility(View.GONE);
            // Null and an empty list both switch to the no-photo layout and hide view-all.
            if (communityPhotos == null) {
                scrollViewImage.setVisibility(View.GONE);
                layoutNoPhoto.setVisibility(View.VISIBLE);
                txtViewAll.setVisibility(View.GONE);
            } else {
                int imageCount = communityPhotos.size();
                if (imageCount == 0) {
                    scrollViewImage.setVisibility(View.GONE);
                    layoutNoPhoto.setVisibility(View.VISIBLE);
                    txtViewAll.setVisibility(View.GONE);
                } else {
                    scrollViewImage.setVisibility(View.VISIBLE);
                    layoutNoPhoto.setVisibility(View.GONE);
                    // The thumbnail side is the screen width minus 16dp margins on both sides and
                    // 4dp gaps on both sides, divided by three. At width 1080 and 480 dpi (factor
                    // 3) this gives (1080 - 96 - 24) / 3 = 320 px.
                    int size = (PlaceDetailFragment.screenW - dpToPx(16, ((PlaceDetailFragment) fragment).context) * 2 - dpToPx(4, ((PlaceDetailFragment) fragment).context) * 2) / 3;
                    // With more than three photos every slot is 50 px smaller than the computed
                    // side, so a 320 px side gives 270 px slots; with three or fewer, only the
                    // first three slots are sized.
                    if (imageCount > 3) {
                        setSize(img1, size - 50);
                        setSize(img2, size - 50);
                        setSize(img3, size - 50);
                        setSize(img4, size - 50);
                        setSize(img5, size - 50);
                        setSize(img6, size - 50);
                    } else {
                        setSize(img1, size);
                        setSize(img2, size);
                        setSize(img3, size);
                    }

                    // Slots fill in the order img1, img2, img3, img4, img6, then iv5 inside img5.
                    // Up to three photos hide img4 to img6; four adds img4; five adds img6; six
                    // adds img5.
                    switch (imageCount) {
                        case 1:
                            img5.setVisibility(View.GONE);
                            img4.setVisibility(View.GONE);
                            img6.setVisibility(View.GONE);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(0).getImagePath(), img1);
                            break;
                        case 2:
                            img5.setVisibility(View.GONE);
                            img4.setVisibility(View.GONE);
                            img6.setVisibility(View.GONE);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(0).getImagePath(), img1);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(1).getImagePath(), img2);
                            break;
                        case 3:
                            img5.setVisibility(View.GONE);
                            img4.setVisibility(View.GONE);
                            img6.setVisibility(View.GONE);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(0).getImagePath(), img1);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(1).getImagePath(), img2);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(2).getImagePath(), img3);
                            break;
                        case 4:
                            img6.setVisibility(View.GONE);
                            img5.setVisibility(View.GONE);
                            img4.setVisibility(View.VISIBLE);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(0).getImagePath(), img1);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(1).getImagePath(), img2);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(2).getImagePath(), img3);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(3).getImagePath(), img4);

                            break;
                        case 5:
                            img6.setVisibility(View.VISIBLE);
                            img5.setVisibility(View.GONE);
                            img4.setVisibility(View.VISIBLE);
                            tvPlus.setVisibility(View.GONE);
                            iv5.setAlpha(1f);

                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(0).getImagePath(), img1);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(1).getImagePath(), img2);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(2).getImagePath(), img3);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(3).getImagePath(), img4);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(4).getImagePath(), img6);

                            break;
                        case 6:
                            img6.setVisibility(View.VISIBLE);
                            img5.setVisibility(View.VISIBLE);
                            img4.setVisibility(View.VISIBLE);
                            tvPlus.setVisibility(View.GONE);
                            iv5.setAlpha(1f);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(0).getImagePath(), img1);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(1).getImagePath(), img2);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(2).getImagePath(), img3);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(3).getImagePath(), img4);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(4).getImagePath(), img6);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(5).getImagePath(), iv5);

                            break;
                        // Seven or more photos show six of them and '+N' over the last slot,
                        // dimmed to 0.7 alpha: 9 photos show '+3'.
                        default:
                            img6.setVisibility(View.VISIBLE);
                            img5.setVisibility(View.VISIBLE);
                            img4.setVisibility(View.VISIBLE);
                            tvPlus.setVisibility(View.VISIBLE);
                            tvPlus.setText("+" + (communityPhotos.size() - 6));
                            iv5.setAlpha(0.7f);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(0).getImagePath(), img1);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(1).getImagePath(), img2);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(2).getImagePath(), img3);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(3).getImagePath(), img4);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(4).getImagePath(), img6);
                            ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), communityPhotos.get(5).getImagePath(), iv5);
                            break;
                    }
                }

            }

        }

        /**
         * Turns the tapped slot into a photo index and opens the photo screen there; an index at
         * or beyond the photo count is ignored, so with two photos a tap on img3 gives 2 and
         * nothing opens.
         */
        @OnClick({R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6})
        public void clickImageView(View view) {
            int position = 0;// View click position on image View
            try {
                switch (view.getId()) {
                    case R.id.img1:
                        position = 0;
                        break;
                    case R.id.img2:
                        position = 1;
                        break;
                    case R.id.img3:
                        position = 2;
                        break;
                    case R.id.img4:
                        position = 3;
                        break;
                    case R.id.img5:
                        position = 4;
                        break;
                    case R.id.img6:
                        position = 5;
                        break;
                }
                if (position >= communityPhotos.size()) {
                    return;
                }
                onSuggestAnEditListener.onViewAllPhoto(place, position);
            } catch (Exception e) {
                App.handleError(e);
            }
        }

        /**
         * The same index mapping as ReviewHolder.imageViewer, for the inherited review grid.
         */
        @OnClick({R.id.image01Iv, R.id.image02Iv, R.id.image03Iv, R.id.image04Iv, R.id.imageCl})
        public void imageViewer(View view) {
            try {
                int position = 0;// View click position on image View
                switch (view.getId()) {
                    case R.id.image01Iv:
                        position = 0;
                        break;
                    case R.id.image02Iv:
                        position = 1;
                        break;
                    case R.id.image03Iv:
                        position = 2;
                        break;
                    case R.id.image04Iv:
                        position = 3;
                        break;
                }
                if (listImages != null && listImages.size() > 0)
                    GalleryDialog.getInstance(App.get().getCurrentActivity(), new ArrayList<>(listImages), position).show(App.get().getCurrentActivity()
                            .getSupportFragmentManager(), "Show All Photos");
            } catch (Exception e) {
                App.handleError(e);
            }

        }

        /**
         * Opens the gallery over listImages, which the inherited showImage methods fill, when
         * community photos exist.
         */
        @Override
        public void onClick(int position) {
            if (communityPhotos != null && communityPhotos.size() > 0) {
                GalleryDialog.getInstance(App.get().getCurrentActivity(), new ArrayList<>(listImages), position).show(App.get().getCurrentActivity()
                        .getSupportFragmentManager(), "Show All Photos");
            }
        }

        /**
         * Photo suggestions are sent only for places with verification status 4.
         */
        @OnClick(R.id.btnSuggestImage)
        public void suggestImage() {
            if (place.getVerificationStatusId() == 4) {
                onSuggestAnEditListener.onSuggestPhoto(place);
            }
        }

        /**
         * Sets the same placeholder in all six image views, including iv5 inside the img5
         * container.
         */
        private void setBackground(int drawableId) {
            img1.setImageResource(drawableId);
            img2.setImageResource(drawableId);
            img3.setImageResource(drawableId);
            img4.setImageResource(drawableId);
            iv5.setImageResource(drawableId);
            img6.setImageResource(drawableId);
        }
    }

    /**
     * Writes a square size in px into the view's current layout params, so the view must already
     * have params, as it does once inflated.
     */
    public void setSize(View view, int size) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = size;
        params.width = size;
        view.setLayoutParams(params);
    }

    /**
     * Shared logic for holders with a four-slot image grid; subclasses supply the slots and their
     * container. listImages keeps the full list for the gallery even when fewer slots are shown.
     */
    abstract class BaseImageHolder extends RecyclerView.ViewHolder {
        protected List<String> listImages;

        /**
         * Shows only the first image: the first hideViewImage call sets up for the full count,
         * then the call with 1 leaves a single visible slot. listImages still holds every image.
         */
        public void showImage(List<String> images) {
            try {
                this.listImages = images;

                this.hideViewImage(images == null ? 0 : images.size());
                if (images != null && images.size() > 0) {
                    this.hideViewImage(images == null ? 0 : 1);
                    ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), images.get(0), getImageIvs()[0]);
                }

            } catch (Exception e) {
                App.handleError(e);
            }
        }

        /**
         * Loads at most four images into the slots; with 6 images slots 0 to 3 are filled and the
         * loop returns when it reaches index 4.
         */
        public void showImageReview(List<String> images) {
            try {
                this.listImages = images;

                this.hideViewImage(images == null ? 0 : images.size());
                if (images != null) {
                    for (int i = 0; i < images.size(); i++) {
                        if (i == 4) return;
                        ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), images.get(i), getImageIvs()[i]);
                    }
                }
            } catch (Exception e) {
                App.handleError(e);
            }
        }

        /**
         * listImages is replaced only when images is non-empty, so an empty list keeps the
         * previous paths. The load count is capped at 4 to match the slots.
         */
        public void showImageGG(RealmList<PlaceImageGG> images) {
            try {
                if (images != null && images.size() > 0) {
                    listImages = new ArrayList<>();
                    for (PlaceImageGG placeImage : images) {
                        listImages.add(placeImage.getImagePath());
                    }
                }
                int size = images == null ? 0 : images.size();
                if (size < 0) {
                    size = 0;
                }
                if (size > 4) {
                    size = 4;
                }
                this.hideViewImage(images == null ? 0 : images.size());
                if (images != null)
                    for (int i = 0; i < size; i++) {
                        ImageUtils.loadImageToImageViewWithCrop(itemView.getContext(), images.get(i).getImagePath(), getImageIvs()[i]);
                    }

            } catch (Exception e) {
                App.handleError(e);
            }
        }

        protected abstract ImageView[] getImageIvs();

        protected abstract ConstraintLayout getImageListConstraintLayout();

        /**
         * Clamps the count to 0..4, then picks the container ratio: under 2 images 6:10, 2 images
         * 4:10, 3 images 10:10, 4 images 8:10.
         */
        public void hideViewImage(int numberImage) {
            try {
                LogUtils.d("hideViewImage: " + numberImage);

                if (numberImage < 0) {
                    numberImage = 0;
                }
                if (numberImage > 4) {
                    numberImage = 4;
                }
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.getImageListConstraintLayout().getLayoutParams
                        ();
                if (numberImage < 2) {
                    layoutParams.dimensionRatio = "w, 6 : 10";
                } else if (numberImage < 3) {
                    layoutParams.dimensionRatio = "w, 4 : 10";
                } else if (numberImage < 4) {
                    layoutParams.dimensionRatio = "w, 10 : 10";
                } else {
                    layoutParams.dimensionRatio = "w, 8 : 10";
                }
                this.getImageListConstraintLayout().setLayoutParams(layoutParams);
                // Every slot is hidden first so the switch below only has to show the needed ones.
                for (ImageView imageView : getImageIvs()) {
                    imageView.setVisibility(View.GONE);
                }

                // The cases have no break, so case 4 runs on through 3, 2 and 1: a count of 3
                // shows slots 2, 1 and 0 and makes the container visible, while a count of 0 hides
                // the container.
                switch (numberImage) {
                    case 0:
                        getImageListConstraintLayout().setVisibility(View.GONE);
                        break;
                    case 4:
                        getImageIvs()[3].setVisibility(View.VISIBLE);
                    case 3:
                        getImageIvs()[2].setVisibility(View.VISIBLE);
                    case 2:
                        getImageIvs()[1].setVisibility(View.VISIBLE);
                    case 1:
                        getImageIvs()[0].setVisibility(View.VISIBLE);
                        getImageListConstraintLayout().setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                App.handleError(e);
            }
        }

        public BaseImageHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Prompt row inviting the user to write a review.
     */
    class EmptyReviewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.emptyReviewLl)
        LinearLayout emptyReviewLl;
        @BindView(R.id.noContentImg)
        ImageView noContentImg;
        @BindView(R.id.txtWriteAReview)
        TextView txtWriteAReview;
        @BindView(R.id.contentTv)
        TextView noContentTv;

        public EmptyReviewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Opens the review form only for places with verification status 4.
         */
        @OnClick(R.id.emptyReviewLl)
        public void openReview() {
            if (place.getVerificationStatusId() == 4) {
                onEditReviewListener.onOpenReview();
            }
        }
    }

    class SuggestedPropertiesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vpSuggestedProperties)
        ViewPager vpSuggestedProperties;
        @BindView(R.id.suggestedPropertiesCl)
        ConstraintLayout suggestedPropertiesCl;

        /**
         * Does nothing without nearby hotels, leaving the row as inflated. Otherwise it shows the
         * row and pads the pager 20 dp on each side with clipToPadding off, so neighbouring pages
         * show at the edges; at density 3 that is 60 px.
         */
        public void bind() {
            if (nearbyHotelInfo == null || nearbyHotelInfo.isEmpty()) return;
            float scale = itemView.getContext().getResources().getDisplayMetrics().density;
            suggestedPropertiesCl.setVisibility(View.VISIBLE);
            vpSuggestedProperties.setClipToPadding(false);
            vpSuggestedProperties.setPadding((int) (20 * scale), 0, (int) (20 * scale), 0);

        }

        public SuggestedPropertiesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    class ThirdPartyReviewsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vp_content)
        ViewPager vpContent;
        @BindView(R.id.lout_wrapper)
        ConstraintLayout loutWrapper;

        public ThirdPartyReviewsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Hides the wrapper when there is nothing to show. Each bind builds a new pager adapter
         * with a click callback that does nothing and uses the same 20 dp side padding as the
         * suggested row.
         */
        public void bind() {
            if (lstThirdPartyReview == null || lstThirdPartyReview.size() <= 0) {
                loutWrapper.setVisibility(View.GONE);
                return;
            }
            float scale = itemView.getContext().getResources().getDisplayMetrics().density;
            loutWrapper.setVisibility(View.VISIBLE);
            vpContent.setClipToPadding(false);
            vpContent.setPadding((int) (20 * scale), 0, (int) (20 * scale), 0);
            ThirdPartyReviewPagerAdapter pagerAdapter = new ThirdPartyReviewPagerAdapter(itemView.getContext(), lstThirdPartyReview, s -> {
            });

            vpContent.setAdapter(pagerAdapter);
        }
    }

    /**
     * Review summary row: overall score with a progress ring, per-criterion scores and a nested
     * list of individual reviews that can be expanded.
     */
    class ReviewHeaderHolder extends RecyclerView.ViewHolder {

        private ReviewHotelAdapter reviewHotelAdapter;
        private ReviewCriteriaAdapter reviewCriteriaAdapter;

        @BindView(R.id.rvReviewCriteria)
        RecyclerView rvReviewCriteria;
        @BindView(R.id.tvValue)
        TextView tvValue;
        @BindView(R.id.tvValueStaff)
        TextView tvValueStaff;
        @BindView(R.id.tvValueFacilities)
        TextView tvValueFacilities;
        @BindView(R.id.tvValueForMoney)
        TextView tvValueForMoney;
        @BindView(R.id.tvValueCleanliness)
        TextView tvValueCleanliness;
        @BindView(R.id.tvValueLocation)
        TextView tvValueLocation;
        @BindView(R.id.circularProgressbar)
        ProgressBar circularProgressbar;
        @BindView(R.id.layoutMain)
        LinearLayout layoutMain;
        @BindView(R.id.tvCountReview)
        TextView tvCountReview;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.layoutViewAll)
        LinearLayout layoutViewAll;
        @BindView(R.id.tvViewAll)
        TextView tvViewAll;
        /**
         * Read by ReviewHotelAdapter.getItemCount to choose between the short and the full list.
         */
        public boolean showAll;
        private RecyclerView recyclerView;


        public ReviewHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            recyclerView = itemView.findViewById(R.id.rclMain);
        }

        /**
         * Flips showAll and its label, then refreshes the nested list so its item count is read
         * again.
         */
        @OnClick({R.id.layoutViewAll})
        public void showAll() {
            if (!showAll) {
                tvViewAll.setText(App.getStringResource(R.string.view_less_review));
                showAll = true;
            } else {
                showAll = false;
                tvViewAll.setText(App.getStringResource(R.string.view_more_review));

            }
            if (reviewHotelAdapter != null) {
                reviewHotelAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Hides the row when there is no summary or it counts zero reviews.
         */
        public void bind(DataReview dataReview) {
            if (dataReview == null || dataReview.getTotal_reviews() == 0) {
                layoutMain.setVisibility(View.GONE);
                return;
            } else {
                layoutMain.setVisibility(View.VISIBLE);
            }

            LinkedHashMap<String, String> stringStringLinkedHashMap = new LinkedHashMap<>();
            // The criteria and their order depend on the category: six for 3 and five for 1, while
            // any other category gets an empty criteria list. Each value goes through
            // formatUserScore, so '85' shows as '8.5'.
            switch (place.getPlaceCategoryId()) {
                case 3:
                    stringStringLinkedHashMap.put(App.getStringResource(R.string.muslim_friendly), formatUserScore(dataReview.getMuslimFriendly()));
                    stringStringLinkedHashMap.put(App.getStringResource(R.string.location), formatUserScore(dataReview.getLocation()));
                    stringStringLinkedHashMap.put(App.getStringResource(R.string.cleanliness), formatUserScore(dataReview.getCleanliness()));
                    stringStringLinkedHashMap.put(App.getStringResource(R.string.value_for_money), formatUserScore(dataReview.getValue_for_money()));
                    stringStringLinkedHashMap.put(App.getStringResource(R.string.facilities), formatUserScore(dataReview.getFacilities()));
                    stringStringLinkedHashMap.put(App.getStringResource(R.string.staff), formatUserScore(dataReview.getStaff()));
                    break;
                case 1:
                    stringStringLinkedHashMap.put(App.getStringResource(R.string.muslim_friendly), formatUserScore(dataReview.getMuslimFriendly()));
                    stringStringLinkedHashMap.put(App.getStringResource(R.string.food), formatUserScore(dataReview.getFood()));
                    stringStringLinkedHashMap.put(App.getStringResource(R.string.value_for_money), formatUserScore(dataReview.getValue_for_money()));
                    stringStringLinkedHashMap.put(App.getStringResource(R.string.service), formatUserScore(dataReview.getService()));
                    stringStringLinkedHashMap.put(App.getStringResource(R.string.environment), formatUserScore(dataReview.getEnvironment()));
                    Log.e("hihihihihi",formatUserScore(dataReview.getEnvironment()));
                    break;
            }
            reviewCriteriaAdapter = new ReviewCriteriaAdapter(stringStringLinkedHashMap);
            rvReviewCriteria.setAdapter(reviewCriteriaAdapter);
            rvReviewCriteria.setLayoutManager(new LinearLayoutManager(itemView.getContext()));

            // Both forms insert the total; with a single review the number gets two spaces on each
            // side instead of one.
            tvCountReview.setText(dataReview.getTotal_reviews() > 1 ? String.format(App.getStringResource(R.string.based_on) + " %d " +
                    App.getStringResource(R.string.reviews_l), dataReview.getTotal_reviews()) : String.format(App.getStringResource(R.string.based_on) + "  %d  " + App.getStringResource(R.string.reviews_l), dataReview.getTotal_reviews()));
            tvValue.setText(formatUserScore(dataReview.getUser_score()));


            // user_score must be an integer string here; a value such as '8.5' throws
            // NumberFormatException, which onBindViewHolder's catch passes to App.handleError,
            // leaving the rest of this row unbound.
            circularProgressbar.setProgress(Integer.parseInt(dataReview.getUser_score()));

            // The nested list is built only when individual ratings exist, using the fragment's
            // context for its layout manager.
            if (dataReview.getList_rating() != null && !dataReview.getList_rating().isEmpty()) {
                recyclerView.setLayoutManager(new LinearLayoutManager(((PlaceDetailFragment) fragment).context));
                reviewHotelAdapter = new ReviewHotelAdapter(itemView.getContext(), dataReview.getList_rating());
                recyclerView.setAdapter(reviewHotelAdapter);


            }
            // View-all appears from three reviews upward.
            if (dataReview.getTotal_reviews() >= 3) {
                layoutViewAll.setVisibility(View.VISIBLE);
            } else {
                layoutViewAll.setVisibility(View.GONE);
            }
            // Status by integer score: above 90 excellent, above 70 very good, above 50 average,
            // above 30 poor, otherwise very poor; a score of exactly 90 gives very good.
            if (Integer.parseInt(dataReview.getUser_score()) > 90) {
                tvStatus.setText(App.getStringResource(R.string.excellent));
                circularProgressbar.setProgressDrawable(StringCommon.getActivity().getResources().getDrawable(R.drawable.circular));
            } else if (Integer.parseInt(dataReview.getUser_score()) > 70) {
                tvStatus.setText(App.getStringResource(R.string.very_good));
                circularProgressbar.setProgressDrawable(StringCommon.getActivity().getResources().getDrawable(R.drawable.circular));
            } else if (Integer.parseInt(dataReview.getUser_score()) > 50) {
                tvStatus.setText(App.getStringResource(R.string.average));
                circularProgressbar.setProgressDrawable(StringCommon.getActivity().getResources().getDrawable(R.drawable.circular));
            } else if (Integer.parseInt(dataReview.getUser_score()) > 30) {
                tvStatus.setText(App.getStringResource(R.string.poor));
                circularProgressbar.setProgressDrawable(StringCommon.getActivity().getResources().getDrawable(R.drawable.circular));
            } else if (Integer.parseInt(dataReview.getUser_score()) <= 30) {
                tvStatus.setText(App.getStringResource(R.string.very_poor));
                circularProgressbar.setProgressDrawable(StringCommon.getActivity().getResources().getDrawable(R.drawable.circular));
            }

        }

        /**
         * Nested list of individual reviews inside the summary row; its length follows the
         * holder's showAll flag.
         */
        public class ReviewHotelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            private static final int TYPE_ITEM = 0;
            private ArrayList<DataReview.List_rating> list_ratings;
            private Context context;

            public ReviewHotelAdapter(Context context, ArrayList<DataReview.List_rating> list_ratings) {
                this.context = context;
                this.list_ratings = list_ratings;
            }


            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view;
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review_hotel, parent, false);
                return new ReviewHolderHotelItem(view);
            }

            /**
             * Every item is TYPE_ITEM, because getItemViewType is not overridden; bind exceptions
             * end in an empty catch.
             */
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                try {
                    if (getItemViewType(position) == TYPE_ITEM) {
                        ((ReviewHolderHotelItem) holder).bind(dataReview, position);
                    }
                } catch (Exception e) {
                }
            }

            /**
             * Collapsed, it shows one row for a single rating and two otherwise; expanded, it
             * shows every rating.
             */
            @Override
            public int getItemCount() {
                if (list_ratings == null) {
                    return 0;
                }
                if (!showAll) {
                    if (list_ratings.size() == 1) {
                        return 1;
                    } else
                        return 2;
                } else {
                    return list_ratings.size();
                }
            }


            public class ReviewHolderHotelItem extends RecyclerView.ViewHolder {

                private TextView tvName, tvTime, tvComment, tvValueUserScore, txtScoreSummary, tvOutOf10;
                private CircleImageView imgAvatar;
                private LinearLayout scoreLl;

                public ReviewHolderHotelItem(View itemView) {
                    super(itemView);
                    tvOutOf10 = itemView.findViewById(R.id.tvOutOf10);
                    imgAvatar = itemView.findViewById(R.id.imgAvatar);
                    tvName = itemView.findViewById(R.id.tvName);
                    tvTime = itemView.findViewById(R.id.tvTime);
                    tvComment = itemView.findViewById(R.id.tvComment);
                    tvValueUserScore = itemView.findViewById(R.id.tvValueUserScore);
                    scoreLl = itemView.findViewById(R.id.scoreLl);
                    txtScoreSummary = itemView.findViewById(R.id.txtScoreSummary);


                }

                /**
                 * Reads the rating at pos from the dataReview passed in, which onBindViewHolder
                 * takes from the enclosing adapter's field rather than from this adapter's list,
                 * so both have to describe the same reviews.
                 */
                public void bind(DataReview dataReview, int pos) {
                    DataReview.List_rating list_rating = dataReview.getList_rating().get(pos);

                    // The summary uses the score truncated to an int: '85.6' gives 85.
                    if (!TextUtils.isEmpty(list_rating.getUser_score())) {
                        txtScoreSummary.setText(Utils.getScoreSummary((int) Double.parseDouble(list_rating.getUser_score())));
                    }
                    tvName.setText(list_rating.getUser_name());
                    tvComment.setText(list_rating.getComment_detail());

                    // The line count is only known after layout, so the check is posted to run
                    // once the text view is laid out; more than six lines turns the text into a
                    // collapsible one with a see-more link.
                    tvComment.post(new Runnable() {
                        @Override
                        public void run() {
                            if (tvComment.getLineCount() > 6) {
                                MySpannable.makeTextViewResizable(tvComment, 6, App.getStringResource(R.string.see_more), true);
                            }
                        }
                    });
                    // The creation date is read as UTC when it is turned into relative time.
                    tvTime.setText(TimeConvert.timeAgo(list_rating.getDate_create(), "UTC"));
                    tvValueUserScore.setText(formatUserScore(list_rating.getUser_score()));
                    // An 'N/A' score from formatUserScore hides the out-of-10 label and the
                    // summary.
                    if (tvValueUserScore.getText().toString().equals("N/A")) {
                        tvOutOf10.setVisibility(View.INVISIBLE);
                        txtScoreSummary.setVisibility(View.INVISIBLE);
                    } else {
                        tvOutOf10.setVisibility(View.VISIBLE);
                        txtScoreSummary.setVisibility(View.VISIBLE);

                    }

                    ImageUtils.loadImageToImageViewWithCrop(((PlaceDetailFragment) fragment).context, list_rating.getUser_image_link(), imgAvatar);

                    // Tapping the score opens the per-criterion dialog for this rating and the
                    // current place.
                    scoreLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogReviewCriteria.getInstance(itemView.getContext(), dataReview.getList_rating().get(pos), place).show(App
                                    .get().getCurrentActivity().getSupportFragmentManager(), "CriteriaDialog");
                        }
                    });
                }
            }
        }
    }

    /**
     * Turns a score string into a one-decimal score out of 10: '85' gives '8.5'. Null or empty
     * counts as 0. A result whose formatted text is longer than three characters, that is 10.0 or
     * more, becomes '10'; one that formats as 0.0, such as '0' or '0.4', becomes 'N/A'. A
     * non-numeric string throws NumberFormatException.
     */
    private String formatUserScore(String score) {
        if (score == null || score.isEmpty()) {
            score = "0";
        }
        double result = Double.parseDouble(score) / 10;
        DecimalFormat df = new DecimalFormat("0.0");
        // Rounding can push a value just under 10 over the limit: '99.96' gives 9.996, which
        // formats as '10.0', four characters, and is returned as '10'.
        if (df.format(result).length() > 3) {
            return String.valueOf(10);
        } else {
            if (String.valueOf(df.format(result)).equals(df.format(0))) {
                return "N/A";
            }
            return "" + df.format(result);
        }
    }

}
