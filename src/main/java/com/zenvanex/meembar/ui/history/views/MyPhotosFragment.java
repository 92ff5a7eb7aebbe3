/*
 * Shows the signed-in user's own photos as a list or a 3-column grid, loaded through
 * MyPhotosPresenter with the category ids chosen in a child filter fragment. Loads start from the
 * filter callback, pull-to-refresh and a finished delete, and come back through displayPhoto or
 * onError, which switch between the recycler and an empty-state panel. Tapping a photo stores its
 * place and image id in fields; a dialog then asks the presenter for that place's community
 * photos, and displayCommunityPhoto uses the stored imageId as the start position. That screen's
 * suggest action opens a multi-image picker whose result is encoded and uploaded for the same
 * placeId, and a finished upload opens the add-photo dialog with the stored place name and
 * category.
 */
package com.zenvanex.meembar.ui.history.views;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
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
import com.zenvanex.meembar.common.utils.FileUtils;
import com.zenvanex.meembar.model.CommunityPhoto;
import com.zenvanex.meembar.model.MyPhotos;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.ui.history.adapter.MyPhotosAdapter;
import com.zenvanex.meembar.ui.history.adapter.MyPhotosGridAdapter;
import com.zenvanex.meembar.ui.history.views.presenter.MyPhotosPresenter;
import com.zenvanex.meembar.ui.place.dialog.AddPhotoDialog;
import com.zenvanex.meembar.ui.place.views.CommunityPhotoFragment;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.esafirm.imagepicker.view.GridSpacingItemDecoration;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.olddog.common.ConvertUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MyPhotosFragment extends BaseFragment implements MyPhotosView {

    @BindView(R.id.refreshLayout) TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.contentTv) TextView contentTv;
    @BindView(R.id.imgNo) ImageView imgNo;
    @BindView(R.id.noContentImg) LinearLayout noContentImg;
    @BindView(R.id.tv_title_view) TextView txtTitle;
    @BindView(R.id.imgGridView) ImageView imgGridView;
    @BindView(R.id.imgListView) ImageView imgListView;
    @BindView(R.id.llIcons) LinearLayout llIcons;

    /**
     * Filled by component.inject in injectDependence, which goes through
     * MyPhotosFragment_MembersInjector.
     */
    @Inject
    ApiService apiService;

    /**
     * Last non-empty result passed to displayPhoto, kept so the view toggles can rebuild an
     * adapter; null until the first non-empty load, and an empty reload leaves the previous list
     * here.
     */
    private List<MyPhotos> myPhotosList;
    private MyPhotosAdapter myPhotosAdapter;
    private MyPhotosGridAdapter myPhotosGridAdapter;
    /**
     * Starts false, so the first non-empty load is shown as a list.
     */
    private boolean isGrid;
    /**
     * This field, placeName, placeId and imageId are overwritten on every photo tap and read later
     * by displayCommunityPhoto, onActivityResult and uploadImageSuccess, so they always describe
     * the most recently tapped photo.
     */
    private int placeCategoryId;
    private String placeName;
    private int placeId;
    /**
     * Category ids sent as strings to the presenter; seeded in initView and replaced whenever the
     * filter fragment reports a new selection.
     */
    private List<String> categoryList;
    /**
     * Matched in onActivityResult to pick out the image picker's result.
     */
    private static final int REQUEST_CODE_PICKER = 2;
    private List<Image> suggestImageList;
    private int imageId;

    MyPhotosPresenter presenter = new MyPhotosPresenter();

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
        // Each filter change replaces the category list and reloads the photos.
        CategoryFilterFragment fragment = CategoryFilterFragment.getInstance(true, false, false, true, true, categories -> {
            MyPhotosFragment.this.categoryList = categories;
            initData();
        });
        // commitNow attaches the filter fragment synchronously, so it is in place before initView
        // goes on.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_filter, fragment).commitNow();

        txtTitle.setText(App.getStringResource(R.string.my_photo));

        refreshLayout.setHeaderView(new ProgressLayout(refreshLayout.getContext()));
        refreshLayout.setBottomView(new LoadingView(refreshLayout.getContext()));
        refreshLayout.setAutoLoadMore(false);
        refreshLayout.setEnableLoadmore(false);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Closes the refresh header at once instead of waiting for the presenter's answer.
                refreshLayout.finishRefreshing();
                initData();
            }
        });
        // Default filter of ids "1" and "2", used until the filter fragment supplies a selection.
        categoryList = new ArrayList<>();
        Collections.addAll(categoryList, "1", "2");
        // Added once and never removed, so the 3-column, 3dp spacing stays on the recycler in list
        // mode too.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(3.0F), true));

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_history_item;
    }

    @Override
    public void initData() {
        // Turns the category list into a String[] for the presenter, e.g. ["1", "2"]; needs
        // getUser() to return a user.
        presenter.getMyPhotos(getUser().getId(), categoryList.toArray(new String[categoryList.size()]));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, another request code or a missing Intent is ignored.
        if (requestCode == REQUEST_CODE_PICKER && resultCode == Activity.RESULT_OK && data != null) {
            suggestImageList = ImagePicker.getImages(data);
            // Encoding runs on the io scheduler and the result comes back on the main thread,
            // where the presenter call is made.
            FileUtils.getListImageToUpload(suggestImageList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(encodePathPhotoList -> {
                        String[] encodePathPhotos = new String[encodePathPhotoList.size()];
                        // An empty encoded list skips the upload; otherwise toArray fills the
                        // exactly sized array it was given.
                        if (encodePathPhotoList.size() != 0){
                            encodePathPhotos = encodePathPhotoList.toArray(encodePathPhotos);
                            // placeId belongs to the photo tapped last, whose community screen
                            // started the picker.
                            presenter.uploadImage(placeId, getUser().getId(), encodePathPhotos, "png");
                        }
                    }, Throwable::printStackTrace);
        }
    }

    @OnClick(R.id.ic_back_button)
    public void back() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.imgGridView)
    public void showGridView() {
        // Nothing to show yet, so the toggle does nothing.
        if (myPhotosList == null || myPhotosList.isEmpty()) {
            return;
        }
        // Only a switch from list mode rebuilds the adapter; a second tap on the grid icon is a
        // no-op.
        if (!isGrid) {
            imgGridView.setColorFilter(getResources().getColor(R.color.colorPrimary));
            imgListView.setColorFilter(getResources().getColor(R.color.gray_icon));
            // The grid adapter only handles taps; removing a photo is only offered by the list
            // adapter.
            recyclerView.setAdapter(new MyPhotosGridAdapter(myPhotosList, tappedPhoto -> {
                placeName = tappedPhoto.getPlaceName();
                placeCategoryId = tappedPhoto.getPlaceCategoryId();
                placeId = tappedPhoto.getPlaceId();
                imageId = tappedPhoto.getId();
                // The dialog's action asks the presenter for that place's community photos, which
                // come back through displayCommunityPhoto.
                MyPhotoDialog.getInstance(tappedPhoto, () -> presenter.getCommunityPhoto(placeId, getUser().getId()))
                        .show(getChildFragmentManager(), "MyPhotoDialog");

            }));
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            isGrid = true;
        }
    }

    @OnClick(R.id.imgListView)
    public void showListView() {
        if (myPhotosList == null || myPhotosList.isEmpty()) {
            return;
        }
        if (isGrid) {
            imgGridView.setColorFilter(getResources().getColor(R.color.gray_icon));
            imgListView.setColorFilter(getResources().getColor(R.color.colorPrimary));
            // Rebuilds the list adapter from the latest load through displayPhoto, which keeps its
            // remove handler.
            isGrid = false;
            displayPhoto(myPhotosList);
        }
    }

    @Override
    public void uploadImageSuccess() {
        // Uses the place name and category stored from the last tapped photo.
        AddPhotoDialog.getInstance(placeName, placeCategoryId)
                .show(getChildFragmentManager(), "Add Photo Dialog");
    }

    @Override
    public void displayPhoto(List<MyPhotos> myPhotos) {
        // Shows the empty-state panel; llIcons and myPhotosList are left as they were.
        if (myPhotos == null || myPhotos.isEmpty()) {
            noContentImg.setVisibility(View.VISIBLE);
            imgNo.setBackgroundResource(R.drawable.icon_no_photo_new);
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(App.getStringResource(R.string.no_photo));
            recyclerView.setVisibility(View.GONE);
        } else {
            llIcons.setVisibility(View.VISIBLE);
            myPhotosList = myPhotos;
            noContentImg.setVisibility(View.GONE);
            contentTv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A reload keeps whichever mode, grid or list, is currently chosen.
            if (isGrid) {
                recyclerView.setAdapter(new MyPhotosGridAdapter(myPhotos, tappedPhoto -> {
                    placeName = tappedPhoto.getPlaceName();
                    placeCategoryId = tappedPhoto.getPlaceCategoryId();
                    placeId = tappedPhoto.getPlaceId();
                    imageId = tappedPhoto.getId();
                    MyPhotoDialog.getInstance(tappedPhoto, () -> presenter.getCommunityPhoto(placeId, getUser().getId()))
                            .show(getChildFragmentManager(), "MyPhotoDialog");
                }));
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            } else {
                // The remove handler opens a confirm dialog; confirming asks the presenter to
                // delete, and success comes back through deleteMyPhoto, which reloads.
                myPhotosAdapter = new MyPhotosAdapter(myPhotos, removedPhoto -> {
                    RemovePhotoDialog.getInstance(removedPhoto, myPhoto ->
                            presenter.deleteMyPhoto(myPhoto.getId(), getUser().getId()))
                            .show(getChildFragmentManager(), "RemovePhotoDialog");
                }, tappedPhoto -> {
                    placeName = tappedPhoto.getPlaceName();
                    placeCategoryId = tappedPhoto.getPlaceCategoryId();
                    placeId = tappedPhoto.getPlaceId();
                    imageId = tappedPhoto.getId();
                    MyPhotoDialog.getInstance(tappedPhoto, () -> presenter.getCommunityPhoto(placeId, getUser().getId()))
                            .show(getChildFragmentManager(), "MyPhotoDialog");
                });
                recyclerView.setAdapter(myPhotosAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            }
        }
    }

    @Override
    public void onError() {
        // Same empty-state panel as an empty result; myPhotosList and the view toggles are
        // untouched.
        noContentImg.setVisibility(View.VISIBLE);
        imgNo.setBackgroundResource(R.drawable.icon_no_photo_new);
        contentTv.setVisibility(View.VISIBLE);
        contentTv.setText(App.getStringResource(R.string.no_photo));
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void displayCommunityPhoto(List<CommunityPhoto> communityPhotos) {
        // Index of the tapped image in the community list, 0 if it is absent, and the last match
        // if an id repeats; e.g. ids [5, 9, 12] with imageId 9 give position 1.
        int position = 0;
        for (int i = 0; i < communityPhotos.size(); i++) {
            if (communityPhotos.get(i).getId() == imageId) {
                position = i;
            }
        }
        CommunityPhotoFragment communityPhotoFragment = CommunityPhotoFragment.getInstance(placeId, placeName, communityPhotos, position,
                () -> onSuggestPhoto());
        addFragment(communityPhotoFragment);
    }

    @Override
    public void deleteMyPhoto() {
        // Reloads the whole list from the presenter instead of removing the item locally.
        initData();
    }

    public void onSuggestPhoto() {
        // Creating the picker with this fragment sends the result to its onActivityResult under
        // REQUEST_CODE_PICKER; up to 10 images, and the picker stays open after the first pick.
        ImagePicker.create(this)
                .returnAfterFirst(false)
                .multi() // multi mode
                .limit(10) // max images can be selected
                .theme(R.style.ImagePickerTheme)
                .start(REQUEST_CODE_PICKER); // start image picker activity with request code
    }
}
