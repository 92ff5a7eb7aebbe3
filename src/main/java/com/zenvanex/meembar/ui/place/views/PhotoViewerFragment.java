/*
 * Shows one photo from a URL, with an optional scale type, and reports taps on it along with its
 * position. getInstance stores the URL, scale type, listener and position, and initData loads the
 * image. The view binding routes clicks on the image to photoClick.
 */
package com.zenvanex.meembar.ui.place.views;

import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.ui.place.adapter.ImagePagerAdapter;

public class PhotoViewerFragment extends BaseFragment {

    private String photoUrl;
    @BindView(R.id.photoIv)
    ImageView photoIv;

    /**
     * Null keeps the scale type set by the layout.
     */
    private ImageView.ScaleType scallType;
    private ImagePagerAdapter.OnImagePagerClick listener;
    private int position;

    public static PhotoViewerFragment getInstance(String photoUrl, ImageView.ScaleType scallType, ImagePagerAdapter.OnImagePagerClick listener, int position) {
        PhotoViewerFragment photoViewerFragment = new PhotoViewerFragment();
        photoViewerFragment.photoUrl = photoUrl;
        photoViewerFragment.scallType = scallType;
        photoViewerFragment.listener = listener;
        photoViewerFragment.position = position;
        return photoViewerFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_photo_viewer;
    }

    @Override
    public void injectDependence() {

    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Keeps this instance across configuration changes, so the fields set by getInstance
        // survive.
        setRetainInstance(true);
    }

    @Override
    public void initData() {
        // An empty or null URL shows the placeholder icon and skips loading.
        if (TextUtils.isEmpty(photoUrl)) {
            photoIv.setImageResource(R.drawable.no_img_ico);
            return;
        }
        if (scallType != null) {
            photoIv.setScaleType(scallType);
        }
        ImageUtils.loadImageToImageView(getContext(), photoUrl, photoIv);

    }

    @OnClick(R.id.photoIv)
    public void photoClick() {
        if (listener != null) {
            // The second argument is always null here; only the position is reported.
            listener.onClick(position, null);
        }
    }

}
