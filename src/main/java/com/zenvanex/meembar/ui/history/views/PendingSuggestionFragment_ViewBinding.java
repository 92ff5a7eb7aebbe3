/*
 * Connects PendingSuggestionFragment's form views to the layout and routes their clicks and text
 * edits into fragment methods. The constructor looks up each required view by id and assigns it to
 * the matching fragment field. For each interactive view it also keeps the view, and for text
 * fields the watcher, in a private field, so unbind can remove exactly what was added. It also
 * builds two lists: the five address fields and the seven views in restaurantOnlyViews. unbind
 * throws if called twice, nulls every fragment field, then detaches each listener and watcher.
 */
package com.zenvanex.meembar.ui.history.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;
import com.google.android.gms.maps.MapView;

public class PendingSuggestionFragment_ViewBinding implements Unbinder {
    private PendingSuggestionFragment target;

    /**
     * Each View field below keeps one view that received a listener, so unbind can detach it. The
     * binder does not go back through the fragment's fields to find these views.
     */
    private View view7f0b00a7;
    private View view7f0b022d;
    private View view7f0b0202;
    private View view7f0b0229;
    /**
     * The watcher and view fields are paired by what unbind does, not by their names.
     * view7f0b022bTextWatcher goes on the street field held in view7f0b0229.
     * view7f0b0206TextWatcher goes on the category field in view7f0b022b. view7f0b0225TextWatcher
     * goes on the name field in view7f0b0206.
     */
    private TextWatcher view7f0b022bTextWatcher;
    private View view7f0b022b;
    private TextWatcher view7f0b0206TextWatcher;
    private View view7f0b0206;
    private TextWatcher view7f0b0225TextWatcher;
    private View view7f0b0208;
    private View view7f0b0207;
    private View view7f0b01f8;
    private View view7f0b01a6;
    private View view7f0b0220;
    private View view7f0b0224;
    private View view7f0b038d;

    /**
     * Runs on the UI thread. source must contain every id looked up below, or the first missing
     * one throws with the description string naming the field or method.
     */
    @UiThread
    public PendingSuggestionFragment_ViewBinding(final PendingSuggestionFragment target, View source) {
        this.target = target;

        View view;
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        // The id is looked up once, and the same view is used both as the btnBack field, through
        // castView, and as the click source.
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'back'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
        view7f0b00a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target here is the constructor's final parameter captured by the listener, so it
                // is not affected when unbind nulls this.target. Only removing the listener stops
                // these calls.
                target.back();
            }
        });
        // Two map views are bound from separate ids, one from com.google.android.gms.maps and one
        // from com.tencent.tencentmap.mapsdk.map, so the layout must hold both.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.suggestionMapView, "field 'mapView'", MapView.class);
        target.tcMapView = Utils.findRequiredViewAsType(source, R.id.tcMapView, "field 'tcMapView'", com.tencent.tencentmap.mapsdk.map.MapView.class);
        // Field names and ids differ here: txtOpeningTime is bound to txtFrom and txtClosingTime
        // to txtTo. The txtOpeningHour field further down reads the txtOpeningTime id.
        target.txtOpeningTime = Utils.findRequiredViewAsType(source, R.id.txtFrom, "field 'txtOpeningTime'", TextView.class);
        target.txtClosingTime = Utils.findRequiredViewAsType(source, R.id.txtTo, "field 'txtClosingTime'", TextView.class);
        // Opening time has two entry points: this btnOpeningTime layout and openTimeBtn below both
        // call setOpeningTime. Closing time likewise has btnClosingTime and closeTimeBtn.
        view = Utils.findRequiredView(source, R.id.btnOpeningTime, "field 'btnOpeningTime' and method 'setOpeningTime'");
        target.btnOpeningTime = Utils.castView(view, R.id.btnOpeningTime, "field 'btnOpeningTime'", LinearLayout.class);
        view7f0b022d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOpeningTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnClosingTime, "field 'btnClosingTime' and method 'setClosingTime'");
        target.btnClosingTime = Utils.castView(view, R.id.btnClosingTime, "field 'btnClosingTime'", LinearLayout.class);
        view7f0b0202 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClosingTime();
            }
        });
        // Every change to the street text calls disableAddressError. Only onTextChanged does work;
        // the before and after callbacks are empty. The watcher is kept in a field because
        // removeTextChangedListener needs the same instance that was added.
        view = Utils.findRequiredView(source, R.id.txtSuggestionPlaceStreet, "field 'txtSuggestionPlaceStreet' and method 'disableAddressError'");
        target.txtSuggestionPlaceStreet = Utils.castView(view, R.id.txtSuggestionPlaceStreet, "field 'txtSuggestionPlaceStreet'", EditText.class);
        view7f0b0229 = view;
        view7f0b022bTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.disableAddressError();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        ((TextView) view).addTextChangedListener(view7f0b022bTextWatcher);
        // City and country get no watcher, so editing them does not call disableAddressError; of
        // the address fields, only street does.
        target.txtSuggestionPlaceCity = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceCity, "field 'txtSuggestionPlaceCity'", EditText.class);
        target.txtSuggestionPlaceCountry = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceCountry, "field 'txtSuggestionPlaceCountry'", EditText.class);
        // Category edits call disableCategoryError through their own watcher, in the same way as
        // the street field.
        view = Utils.findRequiredView(source, R.id.txtSuggestionPlaceCategory, "field 'txtSuggestionPlaceCategory' and method 'disableCategoryError'");
        target.txtSuggestionPlaceCategory = Utils.castView(view, R.id.txtSuggestionPlaceCategory, "field 'txtSuggestionPlaceCategory'", EditText.class);
        view7f0b022b = view;
        view7f0b0206TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.disableCategoryError();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        ((TextView) view).addTextChangedListener(view7f0b0206TextWatcher);
        // Name edits call disableNameError, again through a separately kept watcher.
        view = Utils.findRequiredView(source, R.id.txtSuggestionPlaceName, "field 'txtSuggestionPlaceName' and method 'disableNameError'");
        target.txtSuggestionPlaceName = Utils.castView(view, R.id.txtSuggestionPlaceName, "field 'txtSuggestionPlaceName'", EditText.class);
        view7f0b0206 = view;
        view7f0b0225TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.disableNameError();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        ((TextView) view).addTextChangedListener(view7f0b0225TextWatcher);
        target.txtSuggestionPlacePhone = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlacePhone, "field 'txtSuggestionPlacePhone'", EditText.class);
        target.txtSuggestionPlaceDescription = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceDescription, "field 'txtSuggestionPlaceDescription'", EditText.class);
        target.rvImageList = Utils.findRequiredViewAsType(source, R.id.rvImageList, "field 'rvImageList'", RecyclerView.class);
        target.placeCategoryButton = Utils.findRequiredViewAsType(source, R.id.placeCategoryButton, "field 'placeCategoryButton'", ImageView.class);
        // The cuisine EditText is given a click listener. A click on it, or on placeCuisineButton
        // below, calls setCuisine.
        view = Utils.findRequiredView(source, R.id.txtSuggestionPlaceCuisine, "field 'txtSuggestionPlaceCuisine' and method 'setCuisine'");
        target.txtSuggestionPlaceCuisine = Utils.castView(view, R.id.txtSuggestionPlaceCuisine, "field 'txtSuggestionPlaceCuisine'", EditText.class);
        view7f0b0208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setCuisine();
            }
        });
        view = Utils.findRequiredView(source, R.id.placeCuisineButton, "field 'placeCuisineButton' and method 'setCuisine'");
        target.placeCuisineButton = Utils.castView(view, R.id.placeCuisineButton, "field 'placeCuisineButton'", ImageView.class);
        view7f0b0207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setCuisine();
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.svPlaceDetail = Utils.findRequiredViewAsType(source, R.id.svPlaceDetail, "field 'svPlaceDetail'", ScrollView.class);
        target.rvOption = Utils.findRequiredViewAsType(source, R.id.rvOption, "field 'rvOption'", RecyclerView.class);
        target.imgCuisine = Utils.findRequiredViewAsType(source, R.id.imgCuisine, "field 'imgCuisine'", ImageView.class);
        // Adding a photo also has two entry points, btnAddImage and txtAddPhoto, and both call
        // addImage.
        view = Utils.findRequiredView(source, R.id.btnAddImage, "field 'btnAddImage' and method 'addImage'");
        target.btnAddImage = Utils.castView(view, R.id.btnAddImage, "field 'btnAddImage'", ImageView.class);
        view7f0b038d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtAddPhoto, "field 'txtAddPhoto' and method 'addImage'");
        target.txtAddPhoto = Utils.castView(view, R.id.txtAddPhoto, "field 'txtAddPhoto'", TextView.class);
        view7f0b01f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addImage();
            }
        });
        // State and postal code get no listener, but they are still members of addressViews below.
        target.txtSuggestionPlaceState = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceState, "field 'txtSuggestionPlaceState'", EditText.class);
        target.txtSuggestionPlacePostalCode = Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlacePostalCode, "field 'txtSuggestionPlacePostalCode'", EditText.class);
        target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
        target.imgOpeningTime = Utils.findRequiredViewAsType(source, R.id.imgOpeningTime, "field 'imgOpeningTime'", ImageView.class);
        target.txtOpeningHour = Utils.findRequiredViewAsType(source, R.id.txtOpeningTime, "field 'txtOpeningHour'", TextView.class);
        target.spnPlaceCategory = Utils.findRequiredViewAsType(source, R.id.spnPlaceCategory, "field 'spnPlaceCategory'", Spinner.class);
        target.rvReasonSuggestion = Utils.findRequiredViewAsType(source, R.id.rvReasonSuggestion, "field 'rvReasonSuggestion'", RecyclerView.class);
        target.contentCl = Utils.findRequiredViewAsType(source, R.id.contentCl, "field 'contentCl'", ConstraintLayout.class);
        target.suggestionStatusLl = Utils.findRequiredViewAsType(source, R.id.suggestionStatusLl, "field 'suggestionStatusLl'", LinearLayout.class);
        target.imgName = Utils.findRequiredViewAsType(source, R.id.imgName, "field 'imgName'", ImageView.class);
        // closeTimeBtn, openTimeBtn and btnSuggestDone have no fragment field. Only the private
        // fields here keep them, so that unbind can clear their listeners.
        view = Utils.findRequiredView(source, R.id.closeTimeBtn, "method 'setClosingTime'");
        view7f0b0220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClosingTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.openTimeBtn, "method 'setOpeningTime'");
        view7f0b0224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOpeningTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSuggestDone, "method 'suggestDone'");
        view7f0b01a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.suggestDone();
            }
        });
        // Each id is looked up again, so the list holds the same EditText objects as the single
        // fields above. The order is street, country, postal code, state, city, which is not the
        // order the fields were bound in, so code that indexes the list must follow this order.
        target.addressViews = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceStreet, "field 'addressViews'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceCountry, "field 'addressViews'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlacePostalCode, "field 'addressViews'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceState, "field 'addressViews'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.txtSuggestionPlaceCity, "field 'addressViews'", EditText.class));
        // These are looked up as plain View with no type check, because the list mixes buttons,
        // text fields and icons. It includes btnClosingTime and btnOpeningTime but not
        // closeTimeBtn, openTimeBtn, txtFrom or txtTo.
        target.restaurantOnlyViews = Utils.listOf(
                Utils.findRequiredView(source, R.id.placeCuisineButton, "field 'restaurantOnlyViews'"),
                Utils.findRequiredView(source, R.id.txtSuggestionPlaceCuisine, "field 'restaurantOnlyViews'"),
                Utils.findRequiredView(source, R.id.imgCuisine, "field 'restaurantOnlyViews'"),
                Utils.findRequiredView(source, R.id.imgOpeningTime, "field 'restaurantOnlyViews'"),
                Utils.findRequiredView(source, R.id.txtOpeningTime, "field 'restaurantOnlyViews'"),
                Utils.findRequiredView(source, R.id.btnClosingTime, "field 'restaurantOnlyViews'"),
                Utils.findRequiredView(source, R.id.btnOpeningTime, "field 'restaurantOnlyViews'"));
    }

    /**
     * After this returns, every bound fragment field is null, so the fragment must not touch them.
     * Fields are cleared first, then each listener or watcher is removed from its stored view and
     * that reference is dropped.
     */
    @Override
    @CallSuper
    public void unbind() {
        PendingSuggestionFragment target = this.target;
        // this.target is cleared before any other work, so a repeated call throws here instead of
        // repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.btnBack = null;
        target.mapView = null;
        target.tcMapView = null;
        target.txtOpeningTime = null;
        target.txtClosingTime = null;
        target.btnOpeningTime = null;
        target.btnClosingTime = null;
        target.txtSuggestionPlaceStreet = null;
        target.txtSuggestionPlaceCity = null;
        target.txtSuggestionPlaceCountry = null;
        target.txtSuggestionPlaceCategory = null;
        target.txtSuggestionPlaceName = null;
        target.txtSuggestionPlacePhone = null;
        target.txtSuggestionPlaceDescription = null;
        target.rvImageList = null;
        target.placeCategoryButton = null;
        target.txtSuggestionPlaceCuisine = null;
        target.placeCuisineButton = null;
        target.titleTv = null;
        target.svPlaceDetail = null;
        target.rvOption = null;
        target.imgCuisine = null;
        target.btnAddImage = null;
        target.txtAddPhoto = null;
        target.txtSuggestionPlaceState = null;
        target.txtSuggestionPlacePostalCode = null;
        target.imgCategory = null;
        target.imgOpeningTime = null;
        target.txtOpeningHour = null;
        target.spnPlaceCategory = null;
        target.rvReasonSuggestion = null;
        target.contentCl = null;
        target.suggestionStatusLl = null;
        target.imgName = null;
        // Nulling the lists is enough, since their members are the same views whose single fields
        // were cleared above.
        target.addressViews = null;
        target.restaurantOnlyViews = null;

        // Each click listener is removed so that a view which outlives this binding keeps no path
        // back to the fragment through the listener's captured target.
        view7f0b00a7.setOnClickListener(null);
        view7f0b00a7 = null;
        view7f0b022d.setOnClickListener(null);
        view7f0b022d = null;
        view7f0b0202.setOnClickListener(null);
        view7f0b0202 = null;
        ((TextView) view7f0b0229).removeTextChangedListener(view7f0b022bTextWatcher);
        // The removal just above passes the exact watcher object that was added, because
        // removeTextChangedListener finds it by equality, which for these anonymous watchers means
        // identity. Only after that are the watcher and view references dropped.
        view7f0b022bTextWatcher = null;
        view7f0b0229 = null;
        ((TextView) view7f0b022b).removeTextChangedListener(view7f0b0206TextWatcher);
        view7f0b0206TextWatcher = null;
        view7f0b022b = null;
        ((TextView) view7f0b0206).removeTextChangedListener(view7f0b0225TextWatcher);
        view7f0b0225TextWatcher = null;
        view7f0b0206 = null;
        // The cuisine field and its button share setCuisine but hold separate listener objects, so
        // each must be cleared.
        view7f0b0208.setOnClickListener(null);
        view7f0b0208 = null;
        view7f0b0207.setOnClickListener(null);
        view7f0b0207 = null;
        view7f0b038d.setOnClickListener(null);
        view7f0b038d = null;
        view7f0b01f8.setOnClickListener(null);
        view7f0b01f8 = null;
        view7f0b0220.setOnClickListener(null);
        view7f0b0220 = null;
        view7f0b0224.setOnClickListener(null);
        view7f0b0224 = null;
        view7f0b01a6.setOnClickListener(null);
        view7f0b01a6 = null;
    }
}
