/*
 * Lists the signed-in user's suggested edits, filtered by status codes. initView embeds a category
 * filter child fragment, sets up pull-to-refresh and the list, and seeds the filter with "1" and
 * "2". initData asks the presenter for the user's edits with the current codes, and the presenter
 * answers through displayEditSuggestion or onError. A filter change replaces the code list and
 * reloads, and a pull refresh reloads with the current list.
 */
package com.zenvanex.meembar.ui.history.views;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.model.MySuggestedEdit;
import com.zenvanex.meembar.ui.history.adapter.MySuggestedEditAdapter;
import com.zenvanex.meembar.ui.history.views.presenter.SuggestedEditPresenter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MySuggestedEditsFragment extends BaseFragment implements SuggestedEditsView {
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.tv_title_view)
    TextView txtTitle;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.imgNo)
    ImageView imgNo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.noContentImg)
    LinearLayout noContentImg;

    private MySuggestedEditAdapter suggestedEditsAdapter;

    /**
     * Handed to the adapter at construction; later results reach the adapter through updateData.
     */
    private List<MySuggestedEdit> placeList = new ArrayList<>();
    /**
     * Status codes sent with each request; the filter callback replaces it wholesale and initView
     * resets it to "1" and "2".
     */
    private List<String> categoryList = new ArrayList<>();

    SuggestedEditPresenter presenter = new SuggestedEditPresenter();

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initView() {
        CategoryFilterFragment categoryFragment =
                CategoryFilterFragment.getInstance(
                        true, false,
                        false, true, true,
                        new CategoryFilterFragment.OnCategoryChangeListener() {
                            @Override
                            public void onCategoryChange(List categoryList) {
                                // The raw List from the filter is stored as is, and initData
                                // copies it into a String[], so every element must be a String or
                                // the array store fails.
                                MySuggestedEditsFragment.this.categoryList = categoryList;
                                initData();
                            }
                        });
        // commitNow attaches the filter synchronously, so it is in place before the rest of
        // initView runs.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_filter, categoryFragment).commitNow();


        refreshLayout.setHeaderView(new ProgressLayout(refreshLayout.getContext()));
        refreshLayout.setBottomView(new LoadingView(refreshLayout.getContext()));
        refreshLayout.setAutoLoadMore(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                initData();
                // finishRefreshing runs right after the request is started, so the spinner closes
                // without waiting for the response.
                refreshLayout.finishRefreshing();
            }
        });

        txtTitle.setText(getResources().getString(R.string.history_suggested_edit_title));

        // Item clicks have no effect here; the fragment itself is passed as the adapter's third
        // argument.
        suggestedEditsAdapter = new MySuggestedEditAdapter(placeList, new OnItemClickListener<MySuggestedEdit>() {
            @Override
            public void onItemClick(MySuggestedEdit data) {

            }
        }, this);
        recyclerView.setAdapter(suggestedEditsAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Default filter until the child filter reports a choice: status codes "1" and "2".
        categoryList = new ArrayList<>();
        String[] statusArray = new String[]{
                "1", "2"};
        Collections.addAll(categoryList, statusArray);
     }

    @Override
    public void initData() {
        // Sends the user id from getUser() with the codes, e.g. ["1","2"] becomes new
        // String[]{"1","2"}; the answer returns through displayEditSuggestion or onError.
        presenter.getListSuggestions(getUser().getId(), categoryList.toArray(new String[categoryList.size()]));
    }

    @Override
    public void displayEditSuggestion(List<MySuggestedEdit> suggestedEditList) {
        // Only a non-null empty list shows the empty state; a null list falls to the else branch
        // and is passed to updateData.
        if (suggestedEditList != null && suggestedEditList.size() == 0) {
            noContentImg.setVisibility(View.VISIBLE);
            imgNo.setBackgroundResource(R.drawable.icon_no_suggested_edit);
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(App.getStringResource(R.string.no_suggest_edit));
            recyclerView.setVisibility(View.GONE);
        } else {
            noContentImg.setVisibility(View.GONE);
            contentTv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            suggestedEditsAdapter.updateData(suggestedEditList);
        }
    }

    @Override
    public void onError() {
        // An error shows the same image and no-edits message as an empty result.
        noContentImg.setVisibility(View.VISIBLE);
        imgNo.setBackgroundResource(R.drawable.icon_no_suggested_edit);
        contentTv.setVisibility(View.VISIBLE);
        contentTv.setText(App.getStringResource(R.string.no_suggest_edit));
        recyclerView.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnBack)
    public void back() {
        getActivity().onBackPressed();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_history_item;
    }
}
