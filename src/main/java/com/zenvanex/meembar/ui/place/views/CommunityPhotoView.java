/*
 * View contract adding one callback that delivers a photo's updated like total.
 */
package com.zenvanex.meembar.ui.place.views;

import com.zenvanex.meembar.base.BaseView;

public interface CommunityPhotoView extends BaseView {

  void likeImagePlace(int totalLike);
}
