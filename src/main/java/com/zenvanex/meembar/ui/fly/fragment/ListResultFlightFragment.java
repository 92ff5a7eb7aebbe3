/*
 * Shows a list of flight search results in a RecyclerView, with a close button. Callers pass the
 * results through setList(list), and the search id and mode through setList(String, int), before
 * the view is created, because onCreateView builds the adapter from those fields right away. Mode
 * 2 uses the multi-flight adapter and any other mode uses the standard one.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.ui.fly.adapter.SearchResultFlightAdapter;
import com.zenvanex.meembar.ui.fly.model.DataForListResult;
import com.zenvanex.meembar.ui.fly.multiflight.adapter.SearchResultMultiFlightAdapter;

import java.util.ArrayList;

public class ListResultFlightFragment extends BaseFragment implements View.OnClickListener {
    private Context context;
    private ArrayList<DataForListResult> dataForListResults;
    /**
     * Read only by setData. It defaults to 0, which selects the standard adapter if
     * setList(String, int) was never called.
     */
    public int mode;
    private RecyclerView rclResult;
    private String searchId;
    private SearchResultFlightAdapter searchResultFlightAdapter;
    private SearchResultMultiFlightAdapter searchResultMultiFlightAdapter;

    public void injectDependence() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void onClick(View view) {
    }

    public void setList(ArrayList<DataForListResult> dataForListResults) {
        this.dataForListResults = dataForListResults;
    }

    public void setList(String searchId, int mode) {
        this.mode = mode;
        this.searchId = searchId;
    }

    /**
     * Keeps the context for setData. In the fragment lifecycle onAttach comes before onCreateView,
     * so the context is set by the time the adapter is built.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Handles view creation directly: it inflates the layout from getLayoutRes and wires it at
     * once, instead of going through initView and initData.
     */
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.rootView = layoutInflater.inflate(getLayoutRes(), viewGroup, false);
        findView(this.rootView);
        setData();
        return this.rootView;
    }

    private void findView(View view) {
        this.rclResult = (RecyclerView) view.findViewById(R.id.rclResult);
        // The close icon triggers the activity's back handling, which leaves it to the activity
        // whether this fragment is popped.
        view.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ListResultFlightFragment.this.getActivity().onBackPressed();
            }
        });
    }

    private void setData() {
        this.rclResult.setLayoutManager(new LinearLayoutManager(this.context));
        // Both adapters receive this fragment along with the context, the results and the search
        // id.
        if (this.mode == 2) {
            this.searchResultMultiFlightAdapter = new SearchResultMultiFlightAdapter(this.context, this.dataForListResults, this.searchId, this);
            this.rclResult.setAdapter(this.searchResultMultiFlightAdapter);
            return;
        }
        this.searchResultFlightAdapter = new SearchResultFlightAdapter(this.context, this.dataForListResults, this.searchId, this);
        this.rclResult.setAdapter(this.searchResultFlightAdapter);
    }

    public int getLayoutRes() {
        return R.layout.fragment_search_result_flight;
    }

    public BasePresenter getPresenter() {
        return null;
    }
}
