/*
 * View callbacks a presenter uses to deliver the reason list and the results of inserting or
 * updating a suggestion.
 */
package com.zenvanex.meembar.ui.place.views;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.Reason;
import com.zenvanex.meembar.model.base.ApiResult;

import java.util.List;

public interface InsertSuggestionView extends BaseView {
    void getReasonList(List<Reason> reasonList);
    void insertSuggestion(ApiResult res);
    void updateSuggestion(ApiResult res);
}
