/*
 * Shows a list of attractions under the best-deal title, with no presenter of its own. The list
 * travels in the fragment arguments as a JSON string, is parsed back into the attractionDetails
 * field in initBundle, and is then handed to TopAttractionsAdapter in initView with the stored
 * currency and the currency rate map. initView depends on initBundle having run first, since that
 * is the only place the list is set. Tapping an item opens that place's details over the current
 * activity.
 */
package com.zenvanex.meembar.ui.discover.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.base.CallPlaceDetail;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.utils.JsonParser;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.model.klook.AttractionDetails;
import com.zenvanex.meembar.ui.discover.view.adapter.TopAttractionsAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import javax.inject.Inject;

public class BestDealAttractionsFragment extends BaseFragment {

    @BindView(R.id.rvTopAttractions)
    RecyclerView rvTopAttractions;

    @BindView(R.id.tv_title_view)
    TextView txtTitle;

    @Inject
    StorageManager storageManager;

    /**
     * Filled only from the arguments in initBundle; it stays null until then.
     */
    private List<AttractionDetails> attractionDetails;

    public BestDealAttractionsFragment() {
        //all no-op
    }

    /**
     * The list is kept in the arguments as JSON, so a fragment the system re-creates reads it back in
     * initBundle.
     */
    public static BestDealAttractionsFragment getInstance(List<AttractionDetails> attractionDetails) {
        BestDealAttractionsFragment bestDealAttractionsFragment = new BestDealAttractionsFragment();
        Bundle args = new Bundle();
        // A string argument lets the list outlive a re-created fragment without AttractionDetails
        // having to be Parcelable.
        args.putString("attractionDetails", JsonParser.toJson(attractionDetails));
        bestDealAttractionsFragment.setArguments(args);
        return bestDealAttractionsFragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        // The TypeToken keeps the element type through erasure; parsing with a plain List class
        // would give Gson's generic maps instead of AttractionDetails objects.
        attractionDetails = new Gson().fromJson(bundle.getString("attractionDetails"),
                new TypeToken<List<AttractionDetails>>() {}.getType());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_top_attractions;
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public void initView() {
        txtTitle.setText(getResources().getString(R.string.best_deal_attractions));
        rvTopAttractions.setAdapter(new TopAttractionsAdapter(attractionDetails,
                storageManager.getStringValue("currency"), getCurrencyRateMap(), R.layout.item_top_attraction_list, new OnItemClickListener<AttractionDetails>() {
            @Override
            public void onItemClick(AttractionDetails attractionDetails) {
                // The currency is read again at tap time, so details open in the currency chosen
                // at that moment, even if it changed after the list was built.
                CallPlaceDetail.addFragment(App.get().getCurrentActivity(), attractionDetails.getPlaceId(),
                        storageManager.getStringValue("currency"));
            }
        }));
        rvTopAttractions.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public BasePresenter getPresenter() {
        // Returns null because all the data comes from the arguments, so there are no requests to
        // drive.
        return null;
    }

    @Override
    public void initData() {
        //no-op
    }

    @OnClick(R.id.btnBack)
    public void back() {
        // Goes through the activity's own back handling, so this button closes the screen the same
        // way the system back key does.
        getActivity().onBackPressed();
    }
}
