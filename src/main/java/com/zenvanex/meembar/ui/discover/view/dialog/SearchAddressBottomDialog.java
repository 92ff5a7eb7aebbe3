/*
 * Shows a bottom sheet for picking a location: a list of recently saved places with a my-location
 * choice, and a search field that opens Google Places autocomplete. onViewCreated loads the saved
 * places and gives them to the adapter. Picking my location, picking a place in autocomplete, or
 * choosing a saved row and tapping Done each reports through ChooseLocationListener and dismisses.
 * The listener is held only by the instance that getInstance built.
 */
package com.zenvanex.meembar.ui.discover.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.ui.discover.view.adapter.RecentLocationSearchAdapter;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.Arrays;
import java.util.List;

public class SearchAddressBottomDialog extends BottomSheetDialogFragment {
    /**
     * Request code that onActivityResult matches to tell the autocomplete result from other
     * results.
     */
    public static int PLACE_AUTOCOMPLETE_REQUEST_CODE = 121;

    @BindView(R.id.addressRv)
    RecyclerView addressRv;

    @BindView(R.id.searchAddressEdt)
    TextView searchAddressEdt;

    private List<GooglePlace> googlePlaceList;

    RecentLocationSearchAdapter adapter;
    Unbinder unbinder;
    private ChooseLocationListener listener;

    public static SearchAddressBottomDialog getInstance(ChooseLocationListener listener) {
        SearchAddressBottomDialog dialog = new SearchAddressBottomDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system without its listener: closes, and the screen that opened it
        // opens it again.
        if (listener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout to use as dialog or embedded fragment
        View view = inflater.inflate(R.layout.dialog_search_address, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addressRv.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // Loaded once per view through RealmHelper.findAll with "saveDate" and 10; Done indexes
        // into this same list, so it must stay in step with what the adapter shows.
        googlePlaceList = RealmHelper.findAll(GooglePlace.class, "saveDate", 10);
        // The adapter's my-location choice reports through onPick, which forwards to
        // onPickMyLocation and closes the sheet.
        adapter = new RecentLocationSearchAdapter(googlePlaceList, new RecentLocationSearchAdapter.ChooseMyLocationListener() {
            @Override
            public void onPick() {
                if(listener != null){
                    listener.onPickMyLocation();
                }
                dismiss();
            }
        });
        addressRv.setAdapter(adapter);

        searchAddressEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only ID, NAME and LAT_LNG are requested, so the returned Place carries just those
                // fields; GooglePlace reads the LatLng.
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);

                // Start the autocomplete intent.
                Intent intent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.OVERLAY, fields)
                        .build(getActivity());

                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult.
                startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A place picked in autocomplete is reported at once and closes the sheet, as my location
        // does. A cancelled search leaves the sheet open.
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if(listener != null){
                // getPlaceFromIntent reads the Place from the result data, which is then wrapped
                // in a GooglePlace.
                listener.onPickLocation(new GooglePlace(Autocomplete.getPlaceFromIntent(data)));
            }
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the bindings made in onCreateView; the bound views are not used after this.
        unbinder.unbind();
    }

    @OnClick({R.id.closeBtn, R.id.doneBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closeBtn:
                dismiss();
                break;
            case R.id.doneBtn:
                // dismiss comes first, but the listener call below still runs within this same
                // click.
                dismiss();
                if(listener != null){
                    // Adapter positions below 2 are not saved places, so the position minus 2 is
                    // the list index: position 2 gives the first saved place and 4 the third. A
                    // lower position sends nothing, though the sheet has already closed.
                    if(adapter.getPositionChoose() - 2 >= 0 && googlePlaceList != null && googlePlaceList.size() > 0){
                        listener.onPickLocation(googlePlaceList.get(adapter.getPositionChoose() - 2));
                    }
                }
                break;
        }
    }

    public interface ChooseLocationListener{
        void onPickLocation(GooglePlace googlePlace);
        /**
         * Called for the my-location choice, with no place attached.
         */
        void onPickMyLocation();
    }
}
