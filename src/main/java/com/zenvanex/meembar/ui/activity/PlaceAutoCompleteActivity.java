/*
 * Shows a search box and a list of city names, and hands the city the user taps back to the
 * caller. An edit with at least two non-blank characters asks SearchAddressPresenter for matching
 * cities. The presenter's displayTravelPayoutCities callback then refills the list. The presenter
 * is injected and attached in onCreate and detached in onDestroy; the other view callbacks do
 * nothing here.
 */
package com.zenvanex.meembar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.model.Location;
import com.zenvanex.meembar.model.TpLocationResultItem;
import com.zenvanex.meembar.ui.discover.presenter.SearchAddressPresenter;
import com.zenvanex.meembar.ui.discover.view.SearchAddressView;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches cities by name as the user types; a picked city is returned with result code 1000 and
 * the extras ResultLat, ResultLong, ResultName and ResultAddress.
 */
public class PlaceAutoCompleteActivity extends BaseActivity implements SearchAddressView {
    /**
     * Passed to setResult in place of RESULT_OK, so a caller must compare the result code against
     * this value to detect a pick.
     */
    public static final int RESULT_CODE_PLACE = 1000;
    private final SearchAddressPresenter presenter = new SearchAddressPresenter();
    /**
     * Kept in the same order as the adapter's rows, so a tapped row's position indexes the
     * matching Location here.
     */
    private final List<Location> locations = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_autocomplete);
        // Runs before the view is attached and before any text can be typed, so the presenter is
        // injected before its first query.
        App.get().getComponent().inject((BasePresenter) presenter);
        presenter.onAttachView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView lvPlaces = findViewById(R.id.lvPlaces);
        lvPlaces.setAdapter(adapter);
        lvPlaces.setOnItemClickListener((parent, view, position, id) -> selectPlace(locations.get(position)));
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        EditText editTxtSearchAddress = findViewById(R.id.editTxtSearchAddress);
        editTxtSearchAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text must have at least two characters: "a" sends nothing, "ab"
                // sends a query, and " ab " is trimmed to "ab" first. Shorter text leaves the
                // previous results on screen, and every qualifying edit sends a new query.
                if (s.toString().trim().length() >= 2) {
                    presenter.queryTravelPayoutCities(1, s.toString().trim(), false);
                }
            }
        });
    }

    private void selectPlace(Location location) {
        Intent intent = new Intent();
        // The coordinates arrive as strings and are parsed here; text that is not a number makes
        // parseDouble throw NumberFormatException, and null makes it throw NullPointerException.
        intent.putExtra("ResultLat", Double.parseDouble(location.getLocation().getLat()));
        intent.putExtra("ResultLong", Double.parseDouble(location.getLocation().getLon()));
        intent.putExtra("ResultName", location.getCityName());
        intent.putExtra("ResultAddress", location.getFullName());
        setResult(RESULT_CODE_PLACE, intent);
        finish();
    }

    @Override
    public void displayTravelPayoutCities(List<Location> result, String query) {
        // Replaces rather than appends: both lists are emptied before the new results go in, and
        // the query argument is not used.
        locations.clear();
        locations.addAll(result);
        adapter.clear();
        for (Location location : result) {
            // Rows are added in result order, so adapter row i always shows locations.get(i).
            adapter.add(location.getFullName());
        }
    }

    @Override
    public void displayTravelPayoutData(TpLocationResultItem tpLocationResultItem, String query) {
    }

    @Override
    public void displaySearch(List<GooglePlace> autocomplete, boolean loadMore, String query) {
    }

    @Override
    public void getCurrentLocation(TpLocationResultItem tpLocationResultItem) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onNetworkError() {
    }

    @Override
    public void onCannotDetectLocation() {
    }

    @Override
    public void onRequestFailure(String errorMessage) {
    }

    @Override
    public void hideKeyboard() {
    }

    @Override
    public void addFragment(BaseFragment fragment) {
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter that onCreate attached, pairing the two lifecycle calls.
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public BaseFragment initFragment() {
        // Returns null: this screen supplies no initial fragment.
        return null;
    }
}
