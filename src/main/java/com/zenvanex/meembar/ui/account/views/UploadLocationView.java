package com.zenvanex.meembar.ui.account.views;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.base.ApiResult;

/**
 * Callbacks through which the settings upload reports its result.
 */
public interface UploadLocationView extends BaseView {
    void displaySuggestions(ApiResult result);

    void showEmpty(String message);
}
