/*
 * Hosts a flight results screen whose inputs arrive as intent extras: two JSON strings that Gson
 * parses into a SearchRequest and a DataToControll, plus a mode string. onCreate reads and parses
 * them before calling super. initFragment builds a RoundTripAndOneResultFlightFragment once from
 * those values and returns the same fragment on later calls. A back press first pops the
 * fragment's own child back stack and leaves the activity only when that stack is empty.
 */
package com.zenvanex.meembar.ui.place.views;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.model.fly.DataToControll;
import com.zenvanex.meembar.model.fly.SearchRequest;
import com.zenvanex.meembar.ui.fly.fragment.RoundTripAndOneResultFlightFragment;
import com.facebook.CallbackManager;
import com.google.gson.Gson;

public class FlightActivity extends BaseActivity {
    private CallbackManager callbackManager;
    private RoundTripAndOneResultFlightFragment fragment;
    private String searchRequestString;
    private String mode;
    private String dataControlString;
    private SearchRequest searchRequest;
    private DataToControll dataToControll;

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        searchRequestString = getIntent().getStringExtra("data1");
        mode = getIntent().getStringExtra("data2");
        dataControlString = getIntent().getStringExtra("data3");
        searchRequest = new Gson().fromJson(searchRequestString, SearchRequest.class);
        dataToControll = new Gson().fromJson(dataControlString, DataToControll.class);
        super.onCreate(savedInstanceState);
        callbackManager = CallbackManager.Factory.create();
    }

    @Override
    public BaseFragment initFragment() {
        if (fragment == null) {
            fragment = new RoundTripAndOneResultFlightFragment();
            fragment.setSearchRequest(searchRequest);
            fragment.setDataControll(dataToControll);
            // mode must hold an integer string; parseInt throws NumberFormatException if the data2
            // extra is null or not numeric.
            fragment.setList(Integer.parseInt(mode));
            return fragment;
        } else {
            return fragment;
        }
    }

    @Override
    public void onBackPressed() {
        if (fragment != null && fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            fragment.getChildFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }
}
