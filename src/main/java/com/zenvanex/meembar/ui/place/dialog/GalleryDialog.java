/*
 * A DialogFragment that fills the screen with a ViewPager of images. getInstance stores the URLs
 * and start index, onCreate picks a full-screen theme, and onCreateView builds the pager with an
 * ImagePagerAdapter on the child fragment manager and moves it to the start page. ButterKnife
 * binds the close button and is unbound when the view is destroyed.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.OnClick;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.ui.place.adapter.ImagePagerAdapter;

import java.util.ArrayList;

/**
 * Full-screen pager over the given photo URLs, opened at startPosition.
 */
public class GalleryDialog extends DialogFragment {
    private ArrayList<String> imageUrls;
    private int startPosition;
    private Unbinder unbinder;

    /**
     * imageUrls and startPosition are held in fields, not in the fragment's arguments.
     */
    public static GalleryDialog getInstance(Context context, ArrayList<String> imageUrls, int startPosition) {
        GalleryDialog dialog = new GalleryDialog();
        dialog.imageUrls = imageUrls;
        dialog.startPosition = startPosition;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, so it is called in onCreate rather
        // than in onCreateView.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_gallery, container, false);
        unbinder = ButterKnife.bind(this, view);
        ViewPager viewPager = view.findViewById(R.id.viewPager);
        // The child fragment manager scopes the page fragments to this dialog; FIT_CENTER shows
        // each whole image within the screen.
        viewPager.setAdapter(new ImagePagerAdapter(getChildFragmentManager(), imageUrls, ImageView.ScaleType.FIT_CENTER));
        // ViewPager clamps an index that is out of range to the nearest page, so 7 with three URLs
        // opens the last one.
        viewPager.setCurrentItem(startPosition);
        return view;
    }

    @OnClick(R.id.closeBtn)
    public void closeDialog() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the click binding made in onCreateView; a new view binds again.
        unbinder.unbind();
    }
}
