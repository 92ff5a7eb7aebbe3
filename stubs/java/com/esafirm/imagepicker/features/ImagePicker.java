// Stand-in for esafirm imagepicker: opens ImagePickerActivity for one or several images and reads the picked ones back.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePicker {

    static final String EXTRA_MULTI = "IMAGE_PICKER_MULTI";
    static final String EXTRA_LIMIT = "IMAGE_PICKER_LIMIT";
    static final String EXTRA_RETURN_AFTER_FIRST = "IMAGE_PICKER_RETURN_AFTER_FIRST";
    static final String EXTRA_THEME = "IMAGE_PICKER_THEME";
    static final String EXTRA_PATHS = "IMAGE_PICKER_PATHS";

    private final Activity activity;
    private final Fragment fragment;
    private boolean multi;
    private boolean returnAfterFirst = true;
    private int limit = Integer.MAX_VALUE;
    private int theme;

    private ImagePicker(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static ImagePicker create(Activity activity) {
        return new ImagePicker(activity, null);
    }

    public static ImagePicker create(Fragment fragment) {
        return new ImagePicker(null, fragment);
    }

    /** Whether the picker closes as soon as one image is tapped. */
    public ImagePicker returnAfterFirst(boolean returnAfterFirst) {
        this.returnAfterFirst = returnAfterFirst;
        return this;
    }

    public ImagePicker multi() {
        multi = true;
        return this;
    }

    public ImagePicker single() {
        multi = false;
        return this;
    }

    public ImagePicker limit(int limit) {
        this.limit = limit;
        return this;
    }

    public ImagePicker theme(int theme) {
        this.theme = theme;
        return this;
    }

    public void start(int requestCode) {
        Intent intent = new Intent(activity != null ? activity : fragment.getActivity(), ImagePickerActivity.class)
                .putExtra(EXTRA_MULTI, multi)
                .putExtra(EXTRA_LIMIT, limit)
                .putExtra(EXTRA_RETURN_AFTER_FIRST, returnAfterFirst)
                .putExtra(EXTRA_THEME, theme);
        if (activity != null) activity.startActivityForResult(intent, requestCode);
        else fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Throws on a null intent or on one without picked paths, where the library returns null for a
     * null intent.
     */
    public static List<Image> getImages(Intent data) {
        ArrayList<Image> images = new ArrayList<>();
        for (String path : data.getStringArrayListExtra(EXTRA_PATHS)) {
            File file = new File(path);
            // The id is the file's modified time, not the media-store id the library gives.
            images.add(new Image(file.lastModified(), file.getName(), path));
        }
        return images;
    }
}
