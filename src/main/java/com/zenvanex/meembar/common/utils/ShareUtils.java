/*
 * Builds share links for a place and hands them to Android share targets: the Facebook share
 * dialog, an email chooser, a plain-text send and general choosers, plus a flight link and a deep
 * link into a partner hotel app. Place links are built from LINK_SHARE_PRODUCTION with the place
 * id formatted in, then extra query values appended as plain text. Intents are started from
 * App.get().getCurrentActivity(), so a current activity must exist when they run. Base64 helpers
 * convert UTF-8 text to and from single-line Base64.
 */
package com.zenvanex.meembar.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.zenvanex.meembar.Utility.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

public class ShareUtils {


    public static final String PLACE_ID_KEY = "pid";
    /**
     * Query name under which shareAll and shareHotel append the place category.
     */
    public static final String PLACE_CATE_KEY = "cateId";
    public static final String DATA = "data";
    public static final String NOTIFICATION_ID = "notification_id";
    public static final String LIST_LOCATION = "listLocation";
    public static final String ADULTS = "adults";
    public static final String CHILDREN = "children";
    public static final String INFANT = "infant";
    public static final String TRIP_CLASS = "tripClass";
    public static final String DATA_TRAVEL = "dataTravel";
    public static final String MODE = "mode";

    public static final String PLACE_PARTNER_ID = "partner_id";
    /**
     * Each %d takes the place id; formatting with Locale.ENGLISH writes the id in ASCII digits
     * whatever the device language.
     */
    public static final String LINK_SHARE_PRODUCTION = "https://www.share.example/?pid=%d";
    public static final String LINK_SHARE_STAGING = "https://www.share.example/Location/?pid=%d";
    public static final String LINK_SHARE_DEV = "https://cms-testing.example/Location/?pid=%d";
    public static final String LINK_SHARE_FLIGHT = "https://links.example/home?link=listLocation=%s&adults=%s&children=%s&infant=%s&tripClass=%s&mode";
    public static final String LINK_SHARE_FLIGHT_SHORT= "https://links.example/home?listLocation=%s&dataTravel=%s";
    public static final String LINK_SHARE_FLIGHT_SHORT2= "https://www.share.example/?listLocation=%s&dataTravel=%s";

    /**
     * Request codes that reach the current activity's onActivityResult after the email and
     * shareWhatsapp intents finish.
     */
    public static final int SHARE_EMAIL_CODE = 236;
    public static final int SHARE_WHATSAPP_CODE = 237;
    public static final String PARNER_ID = "YOUR_AGODA_PARTNER_ID";


    /**
     * Returns the dialog so the caller can register a callback on it; the dialog is shown only
     * when the SDK reports it can show link content.
     */
    public static ShareDialog shareFacebook(Activity activity, String imageUrl, String titlle, String desc, int placeId, String partnerId) {
        ShareDialog shareDialog = new ShareDialog(activity);

        ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
        if (imageUrl != null)
            builder = builder.setImageUrl(Uri.parse(imageUrl));
        String linkShare = LINK_SHARE_PRODUCTION;

        String link = String.format(
                Locale.ENGLISH,
                linkShare, placeId);
        // A non-empty partnerId adds a gid value, so placeId 42 and partnerId "p7" give
        // pid=42&gid=p7; null or "" leaves the link unchanged.
        if (!TextUtils.isEmpty(partnerId))
            link = link + "&gid=" + partnerId;


        // The quote joins title and description as "title - desc".
        builder = builder.setContentUrl(Uri.parse(link))
                .setRef(desc)

                .setQuote(titlle + " - " + desc);
        builder.setContentTitle(titlle);

        ShareHashtag shareHashtag = new ShareHashtag.Builder()
                .setHashtag("Meembar")
                .build();
        builder.setShareHashtag(shareHashtag);
        ShareLinkContent shareLinkContent = builder.build();

        if (ShareDialog.canShow(ShareLinkContent.class)) {
            shareDialog.show(shareLinkContent, ShareDialog.Mode.AUTOMATIC);
        }
        return shareDialog;
    }

    public static void shareEmail(String title, String content, int placeId, String partnerId) {
        // ACTION_SENDTO with a mailto Uri and an empty address limits the chooser to email apps
        // and leaves the recipient to the user.
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "", null));
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, String.format("Share place: %s", title));

        String linkShare = LINK_SHARE_PRODUCTION;
        String link = String.format(
                Locale.ENGLISH,
                linkShare, placeId);
        if (!TextUtils.isEmpty(partnerId))
            link = link + "&gid=" + partnerId;

        // The body is the content, a newline, then the link.
        sendIntent.putExtra(Intent.EXTRA_TEXT, String.format("%s\n%s", content,
                link));
        App.get().getCurrentActivity().startActivityForResult(Intent.createChooser(sendIntent, App.get().getString(R.string.share_via_email)), SHARE_EMAIL_CODE);
    }

    public static void shareWhatsapp(String title, String content, int placeId, String partnerId) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        App.get().getString(R.string.awesome_hotel);
        // The app name and the place label are joined with no separator before the colon and the
        // title.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                String.format("%s%s: %s", App.get().getString(R.string.app_name), App.getStringResource(R.string.place), title));
        sendIntent.setType("text/plain");
        String linkShare = LINK_SHARE_PRODUCTION;
        String link = String.format(
                Locale.ENGLISH,
                linkShare, placeId);
        if (!TextUtils.isEmpty(partnerId))
            link = link + "&gid=" + partnerId;

        sendIntent.putExtra(Intent.EXTRA_TEXT, String.format("%s - %s \n %s", title, content,
                link));

        // When no app can take the send intent, a toast is shown instead of the exception
        // escaping.
        try {
            App.get().getCurrentActivity().startActivityForResult(sendIntent, SHARE_WHATSAPP_CODE);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(App.get().getString(R.string.whatsapp_have_not_been_installed));
        }
    }

    public static void shareAll(String title, String description, int placeId, String partnerId, int placeCate) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                String.format("%s%s: %s", App.get().getString(R.string.app_name), App.getStringResource(R.string.place), title));
        String linkShare = LINK_SHARE_PRODUCTION;
        String link = String.format(
                Locale.ENGLISH,
                linkShare, placeId);
        // The category is always appended here, so placeId 42 and placeCate 3 end in
        // pid=42&cateId=3.
        link = link + "&" + ShareUtils.PLACE_CATE_KEY + "=" + placeCate;
        Log.d("Link share", link);

        sendIntent.putExtra(Intent.EXTRA_TEXT, String.format("%s - %s %s", title, description,
                link));
        App.get().getCurrentActivity().startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    public static void shareHotel(String title, String description, int placeId, String partnerId, int placeCate, String image, String detail) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                String.format("%s%s: %s", App.get().getString(R.string.app_name), App.getStringResource(R.string.place), title));
        String linkShare = LINK_SHARE_PRODUCTION;
        String link = String.format(
                Locale.ENGLISH,
                linkShare, placeId);

        // image must be non-null; a non-empty image adds an image value before detail, otherwise
        // only cateId and detail follow the pid.
        if (!image.isEmpty())
            link = link + "&" + ShareUtils.PLACE_CATE_KEY + "=" + placeCate + "&image=" + image + "&detail=" + detail;
        else
            link = link + "&" + ShareUtils.PLACE_CATE_KEY + "=" + placeCate + "&detail=" + detail;

        Log.d("Link share", link);

        sendIntent.putExtra(Intent.EXTRA_TEXT, String.format("%s - %s %s", title, description,
                link));
        App.get().getCurrentActivity().startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    public static String stringBase64(String s) {
        String base64Text = "0";
        try {
            // Stripping all whitespace removes the line breaks DEFAULT adds, so "hi" gives "aGk="
            // on one line; "0" is returned only if getting the UTF-8 bytes throws.
            base64Text = Base64.encodeToString(s.getBytes("UTF-8"), Base64.DEFAULT).trim().replaceAll("\\s+", "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return base64Text;
    }

    public static void shareFlight(String listLocation, String adults, String children, String infant, String tripClass) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                String.format("%s%s: %s", App.get().getString(R.string.app_name), App.getStringResource(R.string.place), "Hi"));

        String linkShare = LINK_SHARE_FLIGHT;

        // The five values fill the five %s slots of LINK_SHARE_FLIGHT in order.
        String link = String.format(
                Locale.ENGLISH,
                linkShare, listLocation, adults, children, infant, tripClass);

        Log.d("Link share", link);

        sendIntent.putExtra(Intent.EXTRA_TEXT, String.format("%s - %s %s", "Flight", "Test share flight",
                link));
        App.get().getCurrentActivity().startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    public static void openAgoda(String slug, String hotelId) {
        try {
            // The same hotelId fills both the path segment and the hid value, and PARNER_ID goes
            // in cid.
            Uri agodaUri = Uri.parse(String.format("agoda://hotel/%s/%s?cid=%s&hid=%s", slug, hotelId, PARNER_ID, hotelId));
            Intent intent = new Intent(Intent.ACTION_VIEW, agodaUri);
            // With no app registered for this custom scheme, startActivity throws and the catch
            // opens the partner web search instead; if nothing handles that either, the call does
            // nothing.
            App.get().getCurrentActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Agoda app not installed: fall back to the partner web page
            try {
                Uri agodaWebUri = Uri.parse(String.format("https://www.agoda.com/partners/partnersearch.aspx?cid=%s&pcs=1&hid=%s", PARNER_ID, hotelId));
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        agodaWebUri);
                App.get().getCurrentActivity().startActivity(browserIntent);
            } catch (ActivityNotFoundException ex) {

            }
        }
    }

    public static String encodeString(String string) throws UnsupportedEncodingException {
        // Gives the same output as stringBase64, but an encoding failure is thrown to the caller
        // instead of yielding "0".
        String base64Text = Base64.encodeToString(string.getBytes("UTF-8"), Base64.DEFAULT).trim().replaceAll("\\s", "");
        return base64Text;
    }

    public static String decodeString(String string) throws UnsupportedEncodingException {
        // Reverses encodeString; input that is not valid Base64 makes Base64.decode throw
        // IllegalArgumentException.
        byte[] data = Base64.decode(string, Base64.DEFAULT);
        String text = new String(data, "UTF-8");
        return text;
    }
}
