/*
 * Builds the PlaceSuggestionFragment that BaseActivity hosts, copying the place id, history flag
 * and image list from the launching intent into the fragment's arguments.
 */
package com.zenvanex.meembar.ui.place.views;

import android.os.Bundle;

import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.common.StringCommon;

import java.util.ArrayList;

public class PlaceSuggestionActivity extends BaseActivity {

    @Override
    public BaseFragment initFragment() {
        // A missing id becomes 0 and a missing history flag false, while a missing image list is
        // passed on as null.
        int id = getIntent().getIntExtra("id", 0);
        ArrayList<String> listImages = getIntent().getStringArrayListExtra(StringCommon.KEY_ARGUMENT_SUGGESTION_IMAGE);
        boolean isHistory = getIntent().getBooleanExtra(StringCommon.KEY_ARGUMENT_HISTORY, false);
        BaseFragment fragment = new PlaceSuggestionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putBoolean(StringCommon.KEY_ARGUMENT_HISTORY, isHistory);
        bundle.putStringArrayList(StringCommon.KEY_ARGUMENT_SUGGESTION_IMAGE, listImages);
        fragment.setArguments(bundle);
        return fragment;
    }
}
