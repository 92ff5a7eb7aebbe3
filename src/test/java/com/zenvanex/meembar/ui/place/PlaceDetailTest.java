/*
 * Opens places, in MainActivity or in their own activity, against the shared server. It checks the
 * detail page, which sections each category shows, and the rows each user action leaves in the
 * server's store: reviews, likes, photos, edit suggestions, reports, wish lists and booking
 * clicks. The open, seeding, scrolling and lookup helpers come from PlaceScreens. After any step
 * that brings a new fragment to the top, tests reassign the inherited detail field before reading
 * views from it. Two tests instead drive HotelDealPresenter on its own, with a dynamic proxy as
 * its view that records the calls it receives.
 */
package com.zenvanex.meembar.ui.place;

import android.Manifest;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvanex.meembar.Host;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.CallPlaceDetail;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.common.utils.JsonParser;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.Review;
import com.zenvanex.meembar.model.tracking.ListEvent;
import com.zenvanex.meembar.model.tracking.TranslactionLog;
import com.zenvanex.meembar.ui.account.views.LandingActivity;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.place.dialog.GalleryDialog;
import com.zenvanex.meembar.ui.place.presenter.HotelDealPresenter;
import com.zenvanex.meembar.ui.place.views.ChangePlaceAddressFragment;
import com.zenvanex.meembar.ui.place.views.ChangePlaceNameFragment;
import com.zenvanex.meembar.ui.place.views.ChangePlacePhoneFragment;
import com.zenvanex.meembar.ui.place.views.FavouriteFragment;
import com.zenvanex.meembar.ui.place.views.HotelDealView;
import com.zenvanex.meembar.model.hotel.travelpayouts.Amenity;
import com.zenvanex.meembar.model.hotel.travelpayouts.Room;
import com.zenvanex.meembar.model.hotel.travelpayouts.TPHotelResultDetails;
import com.zenvanex.meembar.ui.place.views.MoreDealsFragment;
import com.zenvanex.meembar.ui.place.views.PlaceDetailActivity;
import com.zenvanex.meembar.ui.place.views.PlaceDetailFragment;
import com.zenvanex.meembar.ui.place.views.ReviewDetailFragment;
import com.zenvanex.meembar.ui.place.views.StreetViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import server.ReplacementServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A place opened as a search result (or a notification) opens it, and what the user adds to it. */
@RunWith(RobolectricTestRunner.class)
public class PlaceDetailTest extends PlaceScreens {
    @Test
    public void aSearchResultOpensThePlaceWithItsReviewsPhotosAndWaysToGetThere() {
        detail = open(USER, restaurant(901));
        assertEquals("Test Kitchen 901", text("titleTv"));
        assertEquals("10:00 - 22:00", text("timeTv"));
        // Sections are scrolled into view before their views are read. Index 1 holds the photos
        // and index 2 the score and reviews, as the views asserted after each scroll show.
        scroll(1);
        assertNotNull(view("txtViewAll"));
        assertNull(view("layoutNoPhoto"));
        scroll(2);
        assertEquals("7.6", text("tvValue"));
        assertEquals("Omar", text("tvName"));
        assertEquals("Good", text("tvComment"));

        scroll(0);
        Intent directions = tapForIntent("showDirectionLl");
        // Either a geo: or a google.navigation: link passes, as long as its coordinates start 3.15
        // and 101.7. The data string is the failure message.
        assertTrue(directions.getDataString(), directions.getDataString().matches("(geo|google.navigation):q=3.15.*,101.7.*"));
        // CALL_PHONE is granted first so the contact tap produces the tel: intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        assertEquals("tel:+60300000000", tapForIntent("contactLl").getDataString());
        click("imageThumbIv");
        assertTrue(((MainActivity) host.current()).getSupportFragmentManager().findFragmentByTag("Show All Photos") instanceof GalleryDialog);
        host.tap("closeBtn");
        click("streetViewLl");
        assertTrue(host.current() instanceof StreetViewActivity);
    }

    @Test
    public void aReviewWrittenFromTheDetailReachesTheServerAndItsSummary() {
        detail = open(USER, restaurant(902));
        click("reviewBtn");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        host.settle();
        // MuslimFriendly is set to 5 and the other three to 4; Food is left untouched. The server
        // stores muslim_friendly 100, food 0 and user_score 68.
        for (String criterion : new String[]{"MuslimFriendly", "ValueForMoney", "Service", "Environment"}) {
            ((SeekBar) host.find("seekBar" + criterion)).setProgress(criterion.equals("MuslimFriendly") ? 5 : 4);
        }
        host.type("edtContentReview", "Fresh roti canai");
        host.tap("btnSubmit");
        host.tap("btnAcknowledgementOkay");
        Map<String, Object> review = Host.server().store.first("reviews", r -> Store.text(r, "place_id").equals("902") && Store.text(r, "user_id").equals("" + USER));
        assertEquals("100", Store.text(review, "muslim_friendly"));
        assertEquals("0", Store.text(review, "food"));
        assertEquals("68", Store.text(review, "user_score"));
        assertEquals("Fresh roti canai", Store.text(review, "comment_detail"));
        scroll(2);
        // 7.2 matches the average of the seeded review's 7.6 and this review's 68 shown as 6.8,
        // and the count now holds 2.
        assertEquals("7.2", text("tvValue"));
        // The count must contain 2 as a whole word, whatever text surrounds it.
        assertTrue(text("tvCountReview").matches(".*\\b2\\b.*"));

        scroll(0);
        click("reviewBtn");
        for (String criterion : new String[]{"MuslimFriendly", "Food", "ValueForMoney", "Service", "Environment"}) {
            ((SeekBar) host.find("seekBar" + criterion)).setProgress(1);
        }
        host.tap("btnSubmit");
        host.tap("btnAcknowledgementOkay");
        // A second review by the same user is refused with a toast, and the server still holds
        // exactly the two reviews.
        assertEquals("You have already reviewed this place", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Host.server().store.where("reviews", r -> Store.text(r, "place_id").equals("902")).size());
    }

    @Test
    public void aPlaceTheServerDoesNotHaveShowsTheEmptyScreenUntilTriedAgain() {
        // Place 915 is opened before it exists on the server, so the empty screen shows. Seeding
        // it afterwards lets Try again load it.
        detail = open(USER, 915);
        assertNotNull(view("llEmpty"));
        restaurant(915);
        click("btnTryAgain");
        assertEquals("Test Kitchen 915", text("titleTv"));
        assertNull(view("llEmpty"));
    }

    @Test
    public void likeFavouriteCheckInAndShareReachTheServerAndShowTheirNewState() {
        detail = open(USER, restaurant(903));
        click("likeBtn");
        assertTrue(view("likeIv").isSelected());
        assertEquals("1", text("likeNumberTv"));
        click("favouriteBtn");
        assertTrue(view("favouriteIv").isSelected());
        click("checkInBtn");
        host.tap("tv_first");
        assertEquals("1", text("checkinNumberTv"));
        host.tap("tv_second");
        Intent share = tapForIntent("shareBtn");
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("1", text("shareNumberTv"));
        Store store = Host.server().store;
        for (String table : new String[]{"likes", "favourites", "checkins", "shares"}) {
            // Each action leaves exactly one row for place 903; the table name is the failure
            // message.
            assertEquals(table, 1, store.where(table, r -> Store.text(r, "place_id").equals("903")).size());
        }

        // Pressing like and favourite again undoes them. For favourite the server row is removed
        // too; for like only the count and the selected state are checked.
        click("likeBtn");
        assertFalse(view("likeIv").isSelected());
        assertEquals("0", text("likeNumberTv"));
        click("favouriteBtn");
        assertFalse(view("favouriteIv").isSelected());
        assertEquals(0, store.where("favourites", r -> Store.text(r, "place_id").equals("903")).size());
    }

    @Test
    public void aGuestIsAskedToSignInBeforeLikingOrReviewing() {
        detail = open(-1, restaurant(904));
        click("likeBtn");
        assertTrue(host.current() instanceof LandingActivity);
        // The guest is sent to LandingActivity and no like row is written.
        assertEquals(0, Host.server().store.where("likes", r -> Store.text(r, "place_id").equals("904")).size());
    }

    @Test
    public void communityPhotosAreViewedLikedAndAdded() throws Exception {
        detail = open(USER, restaurant(905));
        scroll(1);
        click("txtViewAll");
        detail = top();
        assertEquals("Omar", text("txtUserName"));
        assertEquals("0 like", text("txtLikeCount"));
        click("imgLike");
        assertEquals("1 like", text("txtLikeCount"));
        // The photo like is stored for the place, and the count text goes from 0 like to 1 like.
        assertEquals(1, Host.server().store.where("photolikes", r -> Store.text(r, "place_id").equals("905")).size());

        pictureInGallery("dish.png");
        click("btnSuggestImage");
        pick("dish.png");
        // The upload finishes asynchronously, so the test waits until the confirmation's okay
        // button shows.
        await(() -> host.find("btnOkay") != null);
        Map<String, Object> photo = Host.server().store.first("photos", r -> Store.text(r, "place_id").equals("905") && Store.text(r, "user_id").equals("" + USER));
        // A suggested photo is stored with status 0.
        assertEquals("0", Store.text(photo, "status"));
        host.tap("btnOkay");
        host.back();
        detail = top();
        scroll(1);
        // Back on the detail, a second thumbnail now shows in the photos section.
        assertTrue(view("img2").isShown());
    }

    @Test
    public void anEditSuggestedFromTheDetailReachesTheServer() {
        detail = open(USER, restaurant(906));
        click("reportBtn");
        detail = top();
        click("btnSuggestDone");
        // Submitting with no change is refused with a toast and nothing is sent.
        assertEquals("Please make some changes before submitting", ShadowToast.getTextOfLatestToast());
        click("nameLl");
        detail = top();
        ((EditText) view("txtSuggestionPlaceName")).setText("Test Kitchen Bangsar");
        click("txtDone");
        detail = top();
        assertEquals("Test Kitchen Bangsar", text("txtSuggestionPlaceName"));
        click("btnSuggestDone");
        host.tap("okBtn");
        Map<String, Object> edit = Host.server().store.first("suggestions", r -> Store.text(r, "place_id").equals("906"));
        assertEquals("Test Kitchen Bangsar", Store.text(edit, "name"));
        // Only the name is flagged as changed (name_status 1); the phone is not, and the place is
        // not reported closed.
        assertEquals("1", Store.text(edit, "name_status"));
        assertEquals("0", Store.text(edit, "contact_no_status"));
        assertEquals("false", Store.text(edit, "is_close"));
        assertTrue(top() instanceof PlaceDetailFragment);
    }

    @Test
    public void aPlaceReportedClosedSendsTheReasonAndNoEdits() {
        detail = open(USER, restaurant(907));
        click("reportBtn");
        detail = top();
        ((CompoundButton) view("cbReportClose")).setChecked(true);
        host.settle();
        // The reason is picked by its visible text, and that same text is sent as the first entry
        // of remark_close_array.
        host.tap("Doesn't exist");
        click("btnSuggestDone");
        host.tap("okBtn");
        Map<String, Object> report = Host.server().store.first("suggestions", r -> Store.text(r, "place_id").equals("907"));
        assertEquals("true", Store.text(report, "is_close"));
        assertEquals("1", Store.text(report, "is_close_status"));
        assertEquals("Doesn't exist", ((List<?>) report.get("remark_close_array")).get(0));
    }

    @Test
    public void aPinMovedWhereTheMapKnowsNoCityKeepsThePlacesCityWithoutNull() {
        restaurant(921);
        // country_name is removed from the seeded place, so the suggestion screen must build the
        // city text without it; it must show Kuala Lumpur alone.
        Host.server().store.first("places", p -> Store.text(p, "id").equals("921")).remove("country_name");
        detail = open(USER, 921);
        click("reportBtn");
        detail = top();
        click("btnEditMapPin");
        answer("submitLocationBtn");
        detail = top();
        assertEquals("Kuala Lumpur", text("txtSuggestionPlaceCityCountry"));
    }

    @Test
    public void anInfringementReportFromTheDetailReachesTheServer() {
        detail = open(USER, restaurant(908));
        click("infringementBtn");
        host.tap("radBtnSecondInfringement");
        assertTrue(((CompoundButton) host.find("radBtnSecondInfringement")).isChecked());
        // The remark sent is the text shown beside the chosen radio button, read from the screen
        // rather than written in the test.
        String remark = ((TextView) host.find("txtSecondInfringement")).getText().toString();
        host.type("editTxtRemark", "The photos show another shop");
        host.tap("btnPostReport");
        host.tap("okBtn");
        Map<String, Object> report = Host.server().store.first("reports", r -> Store.text(r, "place_id").equals("908"));
        assertEquals(Collections.singletonList(remark), report.get("remarks"));
        assertEquals("The photos show another shop", report.get("comment"));
        assertEquals("Restaurant has been successfully reported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInfringementReportOpenWhileThePhoneTurnsStillReachesTheServer() {
        detail = open(USER, restaurant(921));
        click("infringementBtn");
        // The report dialog is open when the activity is recreated; choosing, posting and
        // confirming afterwards must still store a report.
        host.current().recreate();
        host.settle();
        host.tap("radBtnFirstInfringement");
        host.tap("btnPostReport");
        host.tap("okBtn");
        assertNotNull(Host.server().store.first("reports", r -> Store.text(r, "place_id").equals("921")));
    }

    @Test
    public void aReviewsScoresOpenWhileThePhoneTurnsStayShown() {
        detail = open(USER, restaurant(924));
        scroll(2);
        click("scoreLl");
        host.current().recreate();
        host.settle();
        // After the recreate, the scores dialog is found again by its CriteriaDialog tag and must
        // still show the place and its 7.6.
        detail = ((MainActivity) host.current()).getSupportFragmentManager().findFragmentByTag("CriteriaDialog");
        assertEquals("Test Kitchen 924", text("txtPlaceName"));
        assertEquals("7.6", text("tvValueUserScore"));
    }

    @Test
    public void aReviewShownWhileThePhoneTurnsStaysShown() {
        signIn(USER);
        Review review = new Gson().fromJson("{\"user_name\":\"Omar\",\"comment_detail\":\"Good\",\"ratting\":76,\"date_create\":\"2024-04-18T12:00:00Z\"}", Review.class);
        ((MainActivity) host.current()).getSupportFragmentManager().beginTransaction()
                .add(R.id.container, ReviewDetailFragment.getInstance(review)).addToBackStack(null).commit();
        host.current().recreate();
        detail = top();
        assertEquals("Good", text("commentTv"));
        assertEquals("Apr 18, 2024", text("timeTv"));
    }

    @Test
    public void aPlaceShownWhileThePhoneTurnsStaysShownWithItsDeal() {
        Place hotel = new Place();
        hotel.setId(923);
        hotel.setPlaceCategoryId(3);
        hotel.setName("Hotel Deal 923");
        TPHotelResultDetails deal = new TPHotelResultDetails();
        deal.setRooms(Arrays.asList(room("Deluxe", 120), room("Suite", 240)));
        signIn(USER);
        // The hotel arrives as if chosen from the hotel search, with two rooms. After the recreate
        // the first room, Deluxe, must still be shown.
        CallPlaceDetail.addFragment(host.current(), hotel, deal, 2, 0, Calendar.getInstance(), Calendar.getInstance(), "USD", new ArrayList<>());
        host.current().recreate();
        detail = top();
        assertEquals("Deluxe", text("txtRoomDescription"));

        detail = open(USER, restaurant(922));
        host.current().recreate();
        detail = top();
        assertEquals("Test Kitchen 922", text("titleTv"));
    }

    @Test
    public void anAttractionGoesIntoTheWishListAndOutAgain() {
        detail = open(USER, attraction(910));
        click("btnWishListAttraction");
        assertNotNull(view("btnWishListedAttraction"));
        assertNull(view("btnWishListAttraction"));
        Store store = Host.server().store;
        // Wish-listing stores one row for the place and this user; pressing the wish-listed button
        // removes it and brings the add button back.
        assertEquals(1, store.where("wishlists", r -> Store.text(r, "place_id").equals("910") && Store.text(r, "meembar_user_id").equals("" + USER)).size());
        click("btnWishListedAttraction");
        assertNotNull(view("btnWishListAttraction"));
        assertEquals(0, store.where("wishlists", r -> Store.text(r, "place_id").equals("910")).size());
    }

    @Test
    public void bookingAnAttractionOnItsPartnerSiteSendsTheClicks() {
        detail = open(USER, attraction(911));
        click("btnBookNowAttraction");
        detail = top();
        WebView page = (WebView) view("wvBookingVieww");
        // The partner page address is built from the place id, 911 here.
        assertEquals("https://www.klook.com/en-US/activity/911/", shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        // Back from the booking page sends the click: it is stored typed KLOOK with the user's id
        // and the status booking.
        host.pass(3); // the redirection dialog closes 3 s after the page finishes
        host.back();
        Map<String, Object> click = Host.server().store.first("bookingclicks", r -> Store.text(r, "PlaceId").equals("911"));
        assertEquals("KLOOK", click.get("Type"));
        assertEquals("" + USER, Store.text(click, "MeembarUserId"));
        assertEquals("booking", click.get("Status"));
        assertTrue(top() instanceof PlaceDetailFragment);
    }

    /** Booking clicks kept from an earlier booking whose upload failed go up with the next booking's. */
    @Test
    public void clicksLeftFromAFailedUploadAreSentWithTheNextBooking() throws Exception {
        // Every click this test makes gets an id above this mark, which lets the outer finally
        // delete exactly those.
        int since = Host.server().store.nextId();
        try {
            detail = open(USER, attraction(911));
            TranslactionLog leftover = new TranslactionLog();
            leftover.setMeembarUserId(USER);
            leftover.setUrlLink("https://www.klook.com/en-US/leftover/");
            ListEvent stored = new ListEvent();
            stored.setListTransaction(Collections.singletonList(leftover));
            // A click list saved as JSON under the KLOOK preference key is what an earlier failed
            // upload left pending.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("KLOOK", JsonParser.toJson(stored)).commit();
            // The upload path answers 503 while the partner page loads. route returns the handler
            // it replaced, so the inner finally can put it back even if a booking step throws.
            ReplacementServer.Handler upload = route("v1/meembaruser/addtransaction", r -> new ReplacementServer.Raw("", 503));
            try { // the tracking upload is down while the partner's page loads
                click("btnBookNowAttraction");
                detail = top();
                WebView page = (WebView) view("wvBookingVieww");
                shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
                host.pass(3);
            } finally {
                route("v1/meembaruser/addtransaction", upload);
            }
            host.back();
            // Once uploads work again, the leftover click must have reached bookingclicks by the
            // time the booking page is left.
            assertNotNull(Host.server().store.first("bookingclicks", c -> "https://www.klook.com/en-US/leftover/".equals(c.get("UrlLink"))));
        } finally { // the clicks of this test leave the server as it was
            Host.server().store.delete("bookingclicks", c -> Store.number(c, "id") > since);
        }
    }

    /** Puts the handler on the server's path and gives back the one it replaces. */
    @SuppressWarnings("unchecked")
    private static ReplacementServer.Handler route(String path, ReplacementServer.Handler handler) throws ReflectiveOperationException {
        // Reaches the server's private routes map by reflection. Map.put returns the handler
        // previously on that path, or null if there was none.
        Field routes = ReplacementServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        return ((Map<String, ReplacementServer.Handler>) routes.get(Host.server())).put(path, handler);
    }

    @Test
    public void aNotificationOpensThePlaceInItsOwnScreen() {
        restaurant(912);
        signIn(USER);
        // Opened the way a place notification opens it, with pid, cateId and notification_id as
        // extras; Back from this own activity leads to MainActivity.
        host.start(PlaceDetailActivity.class, new Intent().putExtra("pid", 912).putExtra("cateId", 1).putExtra("notification_id", 55));
        detail = top();
        assertEquals("Test Kitchen 912", text("titleTv"));
        host.back();
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void aHotelShowsItsPartnersReviewsAndGoesIntoTheWishList() {
        // A seeded hotel, opened by id as the history lists open a place.
        detail = open(USER, 3102);
        scroll(1);
        // Daniel is the author of the partner's review shown in section 1.
        assertEquals("Daniel", text("tv_name"));
        click("btnWishlistHotel");
        assertNotNull(view("btnWishlistedHotel"));
        assertEquals(1, Host.server().store.where("wishlists", r -> Store.text(r, "place_partner_id").equals("3102")
                && Store.text(r, "meembar_user_id").equals("" + USER)).size());
    }

    /** The hotel's and the attraction's parts of the page (booking, deals, currency, prices) and the empty screen's. */
    static final String[] HOTEL_PARTS = {"llHotelIcons", "llCurrency", "bookingInfoCl", "guestCountLl", "hotelCl", "btnBookNow", "btnNoRoomAvailable",
            "moreDealsLl", "btnMoreDeals", "lout_hotel_score_and_rating", "hotelDetailsLl"};
    /**
     * Lists the attraction's own views by id; passing both arrays to shows(false, ...) checks that
     * a page has none of them.
     */
    static final String[] ATTRACTION_PARTS = {"layoutShareAttraction", "lout_attraction_infor", "btnBookNowAttraction", "layoutScoreMain", "tvCountBooked"};

    void shows(boolean shown, String... ids) {
        for (String id : ids) {
            // Each id must be present when shown is true and absent when it is false. Presence
            // means view(id) is not null, and the id is the failure message.
            assertEquals(id, shown, view(id) != null);
        }
    }

    @Test
    public void aRestaurantOrMosquePageShowsNoHotelOrAttractionParts() {
        detail = open(USER, restaurant(916));
        shows(true, "topActionLl", "certificateLl", "contactLl");
        shows(false, HOTEL_PARTS);
        shows(false, ATTRACTION_PARTS);
        shows(false, "btnTryAgain", "txtCurrency", "mosqueCertificateLl");

        // A mosque (category 2) is inserted straight into the places table with its verification
        // status and then opened by id.
        Host.server().store.insert("places", Store.row("id", 917, "place_category_id", 2, "name", "Masjid Ujian", "street1", "1 Jalan Masjid",
                "latitude", 3.15, "longitude", 101.7, "suggested_by", "Omar", "verification_status_id", 4));
        detail = open(USER, 917);
        assertEquals("Masjid Ujian", text("nameTv"));
        shows(true, "topActionLl", "mosqueCertificateLl", "llDistance");
        shows(false, HOTEL_PARTS);
        shows(false, ATTRACTION_PARTS);
        // A mosque page has no review button, restaurant certificate or review list; it shows its
        // own certificate and the distance instead.
        shows(false, "reviewBtn", "certificateLl", "reviewsLl");
    }

    @Test
    public void aCertifiedRestaurantWithoutAReferenceNumberShowsItsCertificateCode() {
        detail = open(USER, 1); // a seeded restaurant certified JAKIM-1021
        assertEquals("JAKIM-1021", text("nameCerTv"));
    }

    @Test
    public void aHotelPageShowsItsBookingPartsAndAnAttractionItsOwn() {
        Place hotel = new Place();
        hotel.setId(918);
        hotel.setPlaceCategoryId(3);
        hotel.setName("Hotel Deal 918");
        TPHotelResultDetails deal = new TPHotelResultDetails();
        deal.setRooms(Arrays.asList(room("Deluxe", 120), room("Suite", 240)));
        signIn(USER);
        CallPlaceDetail.addFragment(host.current(), hotel, deal, 2, 0, Calendar.getInstance(), Calendar.getInstance(), "USD", new ArrayList<>());
        detail = top();
        // With rooms in the deal, the booking parts show and the no-room button stays hidden; the
        // currency passed in, USD, is the one shown.
        shows(true, "llHotelIcons", "llCurrency", "bookingInfoCl", "guestCountLl", "hotelCl", "btnBookNow", "moreDealsLl", "hotelDetailsLl");
        assertEquals("USD", text("txtCurrency"));
        shows(false, ATTRACTION_PARTS);
        shows(false, "topActionLl", "certificateLl", "btnNoRoomAvailable");

        detail = open(USER, attraction(919));
        shows(true, "layoutShareAttraction", "lout_attraction_infor", "llCurrency", "tvCountBooked");
        // An attraction shows its own share, information and booked-count parts plus the currency,
        // but none of the hotel booking parts.
        shows(false, "actionBar", "topActionLl", "bookingInfoCl", "guestCountLl", "hotelCl", "moreDealsLl", "btnNoRoomAvailable");
    }

    @Test
    public void theSuggestAnEditPencilsOpenTheirEdits() {
        detail = open(USER, restaurant(920));
        click("reportBtn");
        String[] pencils = {"btnEditPlaceName", "btnEditPlacePhone", "btnEditPlaceAddress"};
        Class<?>[] edits = {ChangePlaceNameFragment.class, ChangePlacePhoneFragment.class, ChangePlaceAddressFragment.class};
        for (int i = 0; i < pencils.length; i++) {
            host.tap(pencils[i]);
            // Each pencil must open its edit fragment; back returns to the suggestion screen for
            // the next pencil, and no option list is left showing.
            assertTrue(pencils[i], edits[i].isInstance(top()));
            host.back();
        }
        assertNull(host.find("rvOption"));
    }

    static Room room(String desc, float price) {
        // Builds a room with the given description and price, agency 9, and a booking URL that
        // ends in the description.
        Room room = new Room();
        room.setDesc(desc);
        room.setPrice(price);
        room.setAgencyId(9);
        room.setFullBookingURL("http://hotel-partner.example/book/" + desc);
        return room;
    }

    @Test
    public void aHotelDealFromTheHotelSearchIsBookedAndItsClickSent() {
        Place hotel = new Place();
        hotel.setId(914);
        hotel.setPartnerId(77914);
        hotel.setPlaceCategoryId(3);
        hotel.setName("Hotel Deal 914");
        TPHotelResultDetails deal = new TPHotelResultDetails();
        deal.setRooms(Arrays.asList(room("Deluxe", 120), room("Suite", 240)));
        signIn(USER);
        Calendar checkIn = Calendar.getInstance();
        Calendar checkOut = Calendar.getInstance();
        // Check-out is two days after check-in.
        checkOut.add(Calendar.DAY_OF_MONTH, 2);
        CallPlaceDetail.addFragment(host.current(), hotel, deal, 2, 0, checkIn, checkOut, "USD", new ArrayList<>());
        detail = top();
        assertEquals("Deluxe", text("txtRoomDescription"));
        click("txtSeeMoreDeals");
        assertTrue(top() instanceof MoreDealsFragment);
        host.back();
        detail = top();
        click("btnBookNow");
        detail = top();
        WebView page = (WebView) view("wvBookingVieww");
        // Book now loads the first room's booking URL, the Deluxe one.
        assertEquals("http://hotel-partner.example/book/Deluxe", shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        host.pass(3); // the redirection dialog closes 3 s after the page finishes
        host.back();
        Map<String, Object> click = Host.server().store.first("bookingclicks", r -> Store.text(r, "PlaceId").equals("914"));
        // The click is stored with the asserted type and with the place's partner id, 77914, as a
        // string.
        assertEquals("TRAVEL_PAYOUTS", click.get("Type"));
        assertEquals("77914", click.get("PartnerId"));
    }

    @Test
    public void aHotelFromTheSearchListsItsAmenities() {
        // Registers an amenity table keyed by slug: 1 is a hotel amenity and 4 a room one. The
        // hotel lists both, and each must land in its own list.
        StringCommon.setAmenties(new Gson().fromJson("{\"1\":{\"category\":\"hotel\",\"name\":\"Parking\",\"slug\":\"1\"},"
                + "\"4\":{\"category\":\"room\",\"name\":\"TV\",\"slug\":\"4\"}}", new TypeToken<HashMap<String, Amenity>>() {}.getType()));
        Place hotel = new Gson().fromJson("{\"id\":925,\"place_category_id\":3,\"name\":\"Hotel 925\",\"amenities\":[\"1\",\"4\"]}", Place.class);
        TPHotelResultDetails deal = new TPHotelResultDetails();
        deal.setRooms(Collections.singletonList(room("Deluxe", 120)));
        signIn(USER);
        CallPlaceDetail.addFragment(host.current(), hotel, deal, 2, 0, Calendar.getInstance(), Calendar.getInstance(), "USD", new ArrayList<>());
        detail = top();
        assertEquals("Parking", ((TextView) find(view("rvHotelAmenities"), R.id.txtAmenity)).getText().toString());
        assertEquals("TV", ((TextView) find(view("rvRoomAmenities"), R.id.txtAmenity)).getText().toString());
    }

    @Test
    public void aDistanceFromTheCityCentreIsReadOnAPhoneWithADecimalComma() {
        Locale phone = Locale.getDefault();
        // The default locale becomes German, whose decimal separator is a comma, and the finally
        // restores it so later tests are unaffected. 2.46 must come back rounded to one place,
        // 2.5.
        Locale.setDefault(Locale.GERMANY);
        try {
            Place place = new Place();
            place.setDistanceFromCityCenter(2.46);
            assertEquals(2.5, place.getDistanceFromCityCenter(), 0);
        } finally {
            Locale.setDefault(phone);
        }
    }

    @Test
    public void theFavouritesListShowsAPlaceMadeAFavouriteAndOpensIt() {
        detail = open(USER, restaurant(922));
        click("favouriteBtn");
        ((MainActivity) host.current()).getSupportFragmentManager().beginTransaction()
                .add(R.id.container, new FavouriteFragment()).addToBackStack("FavouriteFragment").commit();
        // The favourite made on the detail must appear in the favourites list, and tapping its row
        // opens the same place again.
        detail = top();
        assertEquals("Test Kitchen 922", text("txtTitle"));
        click("rootViewLl");
        detail = top();
        assertTrue(detail instanceof PlaceDetailFragment);
        assertEquals("Test Kitchen 922", text("titleTv"));
    }

    @Test
    public void theRoomTypesAreReadFromAResponseOverSeveralLinesWithCommasInTheirNames() {
        // The body spreads over blank lines and has a comma inside a name. Both names must survive
        // parsing into a map with integer keys, which is why get(1) and get(2) find them.
        Host.server().route("api/v2/static/roomTypes.json", r -> new ReplacementServer.Raw(
                "{\"1\": \"Single room\",\n\n\"2\": \"Double room, sea view\"}"));
        List<Map<?, ?>> delivered = new ArrayList<>();
        HotelDealPresenter presenter = new HotelDealPresenter();
        // A dynamic proxy plays the view. It returns null for every method, and only
        // getRoomTypeList's map is kept.
        presenter.onAttachView((HotelDealView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{HotelDealView.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getRoomTypeList")) delivered.add((Map<?, ?>) args[0]);
                    return null;
                }));
        presenter.getRoomTypeMap("YOUR_TRAVELPAYOUTS_TOKEN");
        await(() -> !delivered.isEmpty());
        assertEquals("Single room", delivered.get(0).get(1));
        assertEquals("Double room, sea view", delivered.get(0).get(2));
    }

    @Test
    public void aRoomTypesResponseThatIsNotJsonEndsTheLoading() {
        // An HTML body where JSON is expected. The view must see exactly showLoading and then
        // hideLoading, and nothing else.
        Host.server().route("api/v2/static/roomTypes.json", r -> new ReplacementServer.Raw("<html>Bad gateway</html>"));
        List<String> calls = new ArrayList<>();
        HotelDealPresenter presenter = new HotelDealPresenter();
        presenter.onAttachView((HotelDealView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{HotelDealView.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));
        presenter.getRoomTypeMap("YOUR_TRAVELPAYOUTS_TOKEN");
        await(() -> calls.contains("hideLoading"));
        assertEquals(Arrays.asList("showLoading", "hideLoading"), calls);
    }
}
