/*
 * Shows the user's favourite places in a pull-to-refresh list, filtered by the categories chosen
 * in a child CategoryFilterFragment. initData asks FavouritePresenter for the list, and the
 * presenter answers through the FavouriteView callbacks displaySearch, onError, showEmpty and
 * removeFavouriteSuccess, which switch between the list and the empty-state views. A removal comes
 * either from the adapter's remove action after a confirmation dialog, or from a
 * RemoveFavouriteEvent on the EventBus. On success, the list reloads and a
 * ReloadHistoryNumberEvent is posted. The fragment is subscribed to the bus only between onStart
 * and onStop.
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
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.base.CallPlaceDetail;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.remote.eventbus.ReloadHistoryNumberEvent;
import com.zenvanex.meembar.remote.eventbus.RemoveFavouriteEvent;
import com.zenvanex.meembar.ui.history.views.adapter.MyFavouriteAdapter;
import com.zenvanex.meembar.ui.history.views.presenter.FavouritePresenter;
import com.zenvanex.meembar.ui.place.views.FavouriteView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFavouriteFragment extends BaseFragment implements FavouriteView {
    @Inject
    ApiService apiService;
    /**
     * Created eagerly and handed to the base class through getPresenter; every list and remove
     * request here goes through it.
     */
    private FavouritePresenter presenter = new FavouritePresenter();
    private MyFavouriteAdapter favouriteAdapter;
    /**
     * The backing list given to the adapter at creation; later results reach the adapter through
     * updateData rather than through this field.
     */
    private List<Place> listPlace = new ArrayList<>();

    /**
     * The category ids sent with each list request. They are replaced by whatever the filter
     * reports, and the list must be non-null before initData runs, because initData converts it to
     * an array.
     */
    private List<String> categoryList;

    @BindView(R.id.recyclerView)
    RecyclerView rvMyFavourite;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.noContentImg)
    LinearLayout noContentImg;
    @BindView(R.id.imgNo)
    ImageView imgNo;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.tv_title_view)
    TextView txtTitle;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_history_item;
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void initView() {
        txtTitle.setText(App.getStringResource(R.string.my_favourite));
        // The filter's listener swaps in the new category list and reloads at once.
        CategoryFilterFragment fragmentFilter = CategoryFilterFragment.getInstance(true, false, false, true, true, new CategoryFilterFragment.OnCategoryChangeListener() {
            @Override
            public void onCategoryChange(List categories) {
                categoryList = categories;
                MyFavouriteFragment.this.initData();
            }
        });

        // commitNow attaches the filter synchronously, so the filter container holds it before the
        // rest of the view setup runs.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_filter, fragmentFilter).commitNow();


        // The default filter is the two category ids "1" and "2", used until the filter reports a
        // change.
        categoryList = new ArrayList<>();
        Collections.addAll(categoryList, new String[]{"1", "2"});

        txtTitle.setText(getContext().getString(R.string.my_favourite));
        refreshLayout.setHeaderView(new ProgressLayout(refreshLayout.getContext()));
        refreshLayout.setBottomView(new LoadingView(refreshLayout.getContext()));
        // Load-more is turned off in both forms, so only a pull-down refresh triggers a reload.
        refreshLayout.setAutoLoadMore(false);
        refreshLayout.setEnableLoadmore(false);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                MyFavouriteFragment.this.initData();
                // The refresh indicator is closed right after initData is called, not from a
                // result callback.
                refreshLayout.finishRefreshing();

            }

        });

        favouriteAdapter = new MyFavouriteAdapter(listPlace, getActivity(), itemPlace -> {
            if (itemPlace == null) return;

            // A positive placeId is copied into id so the detail screen opens with it: placeId 42
            // with id 7 opens 42, while placeId 0 keeps 7.
            if (itemPlace.getPlaceId() > 0) itemPlace.setId(itemPlace.getPlaceId());
            itemPlace.setSaveDate(new Date());
            CallPlaceDetail.addFragment(getActivity(), itemPlace.getId());
        }, it-> {
            // Ask for confirmation before removing the favourite
            ConfirmationDialog dialog = ConfirmationDialog.getInstance("MyFavourites", () -> {
                // Runs only if the user confirms, and removes by the item's id for the stored
                // user.
                presenter.removeFavouritePlace(it.getId(), mActivity.getStoredUser().getId());
            });
            dialog.show(getChildFragmentManager(), "ConfirmationDialog");
        });

        rvMyFavourite.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMyFavourite.setAdapter(favouriteAdapter);
    }

    @Override
    public void initData() {
        // No request is made while mActivity is null; the category list goes out as a String array
        // such as ["1","2"].
        if (mActivity != null) {
            presenter.getListFavourite(getUser().getId(), categoryList.toArray(new String[categoryList.size()]));
        }
    }


    @Override
    public void displaySearch(List<Place> places, boolean hasPhoto) {
        // A null list falls to the else branch and reaches updateData; only a non-null empty list
        // shows the no-favourite state.
        if (places != null && places.size() == 0) {
            this.noContentImg.setVisibility(View.VISIBLE);
            this.imgNo.setBackgroundResource(R.drawable.icon_no_favorite_new);
            this.contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(R.string.no_favorite);
            rvMyFavourite.setVisibility(View.GONE);
        } else {
            noContentImg.setVisibility(View.GONE);
            this.contentTv.setVisibility(View.GONE);
            rvMyFavourite.setVisibility(View.VISIBLE);
            favouriteAdapter.updateData(places, false);
        }
    }

    /**
     * Errors show the same no-favourite state as an empty list, but without a message.
     */
    @Override
    public void onError() {
        this.noContentImg.setVisibility(View.VISIBLE);
        this.imgNo.setBackgroundResource(R.drawable.icon_no_favorite_new);
        this.contentTv.setVisibility(View.VISIBLE);
        contentTv.setText(R.string.no_favorite);
        rvMyFavourite.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnBack)
    public void back() {
        getActivity().onBackPressed();
    }

    @Override
    public void removeFavouriteSuccess() {
        // The list reloads, then a ReloadHistoryNumberEvent is posted so other subscribers can
        // reload their history numbers.
        initData();
        EventBus.getDefault().post(new ReloadHistoryNumberEvent());
    }

    @Override
    public void showEmpty(String message) {
        this.noContentImg.setVisibility(View.VISIBLE);
        contentTv.setVisibility(View.VISIBLE);
        rvMyFavourite.setVisibility(View.GONE);
        ToastUtils.show(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists only after initView, so this guard keeps onResume from loading before
        // the view is set up.
        if (favouriteAdapter != null)
            initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each register here is paired with the unregister in onStop, so events are handled only
        // while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deletePlaceFavourite(RemoveFavouriteEvent event) {
        this.presenter.removeFavouritePlace(event.getPlace().getId(), mActivity.getStoredUser().getId());
    }

}
