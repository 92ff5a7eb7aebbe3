/*
 * Callback through which TripPresenter delivers a page of Review items and whether more pages
 * exist.
 */
package com.zenvanex.meembar.ui.activity.view;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.Review;

import java.util.List;

public interface TripView extends BaseView {
    void showCheckin(List<Review> listCheckin,boolean hasMore);
}
