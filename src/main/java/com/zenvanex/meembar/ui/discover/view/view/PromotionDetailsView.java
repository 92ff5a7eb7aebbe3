/*
 * Contract a view implements to receive and show one PromotionDetails, besides the BaseView
 * members.
 */
package com.zenvanex.meembar.ui.discover.view.view;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.promotion.PromotionDetails;

public interface PromotionDetailsView extends BaseView {

    void showPromotionDetails(PromotionDetails promotionDetails);
}
