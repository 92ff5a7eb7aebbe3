/*
 * Callbacks for the photo history screen: lists of the user's own photos and community photos,
 * upload and delete outcomes, and errors.
 */
package com.zenvanex.meembar.ui.history.views;

import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.model.CommunityPhoto;
import com.zenvanex.meembar.model.MyPhotos;

import java.util.List;

public interface MyPhotosView extends BaseView {

  void onError();

  void displayPhoto(List<MyPhotos> list);

  void uploadImageSuccess();

  void deleteMyPhoto();

  void displayCommunityPhoto(List<CommunityPhoto> list);
}
