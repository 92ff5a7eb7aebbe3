/*
 * Shows a place's community photos as a full-size ViewPager paired with a horizontal thumbnail
 * strip, kept in step both ways. Selecting a page highlights and scrolls to the matching thumbnail
 * and refreshes the uploader name, avatar, like count, like icon colour and upload age. Tapping a
 * thumbnail moves the pager to that page. A tap on the like icon sends the current photo to the
 * presenter; likeImagePlace then receives the new total, stores it in the shared photo list and
 * flips that photo's liked state.
 */
package com.zenvanex.meembar.ui.place.views;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.convert.TimeConvert;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.model.CommunityPhoto;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.ui.place.adapter.CommunityPhotoAdapter;
import com.zenvanex.meembar.ui.place.adapter.CommunityPhotoPagerAdapter;
import com.zenvanex.meembar.ui.place.presenter.CommunityPhotoPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommunityPhotoFragment extends BaseFragment implements CommunityPhotoView{
  @BindView(R.id.tv_title_view)
  TextView txtPlaceName;
  @BindView(R.id.imgAvatar)
  CircleImageView imgAvatar;
  @BindView(R.id.txtUserName)
  TextView txtUserName;
  @BindView(R.id.imgLike)
  ImageView imgLike;
  @BindView(R.id.txtUploadTime)
  TextView txtUploadTime;
  @BindView(R.id.txtLikeCount)
  TextView txtLikeCount;
  private RecyclerView rvCommunityPhoto;
  private ViewPager vpCommunityPhoto;
  private CommunityPhotoAdapter communityPhotoAdapter;
  private CommunityPhotoPagerAdapter communityPhotoPagerAdapter;
  /**
   * The same list object is handed to both adapters, and likeImagePlace edits its entries in
   * place, so every holder of the list sees those changes.
   */
  private List<CommunityPhoto> photoList;
  private String placeName;
  private int placeId;
  private int initialPosition;
  /**
   * Optional; suggestImage() skips the callback when it is null.
   */
  private OnAddPhotoListener listener;
  private CommunityPhotoPresenter presenter = new CommunityPhotoPresenter();

  /**
   * Precondition: photoList must hold an element at initialPosition, because initData() reads that
   * index directly and would throw on an empty list or an out-of-range position.
   */
  public static CommunityPhotoFragment getInstance(Place place, List<CommunityPhoto> photoList
      , int initialPosition, OnAddPhotoListener linstener) {
    CommunityPhotoFragment communityPhotoFragment = new CommunityPhotoFragment();
    communityPhotoFragment.placeName = place.getName();
    communityPhotoFragment.placeId = place.getId();
    communityPhotoFragment.photoList = photoList;
    communityPhotoFragment.initialPosition = initialPosition;
    communityPhotoFragment.listener = linstener;
    return communityPhotoFragment;
  }

  /**
   * Same as the Place overload, for callers that have only the id and name rather than a Place
   * object.
   */
  public static CommunityPhotoFragment getInstance(int placeId, String placeName, List<CommunityPhoto> photoList, int initialPosition, OnAddPhotoListener linstener) {
    CommunityPhotoFragment communityPhotoFragment = new CommunityPhotoFragment();
    communityPhotoFragment.placeId = placeId;
    communityPhotoFragment.placeName = placeName;
    communityPhotoFragment.photoList = photoList;
    communityPhotoFragment.initialPosition = initialPosition;
    communityPhotoFragment.listener = linstener;
    return communityPhotoFragment;
  }


  /**
   * Nothing to inject, because the presenter is built in its field initializer.
   */
  @Override
  public void injectDependence() {

  }

  @Override
  public BasePresenter getPresenter() {
    return this.presenter;
  }

  @Override
  public void initView() {
    txtPlaceName.setText(placeName);
    // initData() dereferences both of these views, so this lookup must happen before it runs.
    vpCommunityPhoto = rootView.findViewById(R.id.vpCommunityPhoto);
    rvCommunityPhoto = rootView.findViewById(R.id.rvCommunityPhoto);

  }

  @Override
  public void initData() {
    communityPhotoPagerAdapter = new CommunityPhotoPagerAdapter(getContext(), photoList);
    vpCommunityPhoto.setAdapter(communityPhotoPagerAdapter);
    // The listener reads communityPhotoAdapter, which is assigned below. That is fine here,
    // because the first programmatic page change comes only after the adapter has been set.
    vpCommunityPhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {
      }

      @Override
      public void onPageSelected(int i) {
        communityPhotoAdapter.setSelectedPosition(i);
        rvCommunityPhoto.smoothScrollToPosition(i);
        txtUserName.setText(photoList.get(i).getUserName());
        // A count above 1 takes the plural string and anything else takes the singular: 2 gives "2
        // " plus likes, while 1 and 0 give "1 " and "0 " plus like.
        txtLikeCount.setText(photoList.get(i).getTotalLike() > 1
            ? photoList.get(i).getTotalLike() + " " + App.getStringResource(R.string.likes)
            : photoList.get(i).getTotalLike() + " " + App.getStringResource(R.string.like));
        ImageUtils.loadImageToImageViewWithCrop(getContext(), photoList.get(i).getUserImageLink(), imgAvatar);
        // The like icon is tinted with the primary colour when the user has liked this photo, and
        // with the dark text colour otherwise.
        if (photoList.get(i).isLike()) {
          imgLike.setColorFilter(getContext().getResources().getColor(R.color.colorPrimary));
        } else {
          imgLike.setColorFilter(getContext().getResources().getColor(R.color.blackText));
        }
        // The upload age prefers the modified date and falls back to the created date when the
        // photo was never modified. Either value is read as UTC by TimeConvert.timeAgo.
        if (photoList.get(i).getModifiedDate() != null) {
          txtUploadTime.setText(String.format(getString(R.string.uploaded) + " %s", TimeConvert.timeAgo(photoList.get(i).getModifiedDate(), "UTC")));
        } else {
          txtUploadTime.setText(String.format(getString(R.string.uploaded) + " %s", TimeConvert.timeAgo(photoList.get(i).getCreatedDate(), "UTC")));
        }


      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
    // Tapping a thumbnail only moves the pager. The pager's onPageSelected then updates the
    // highlight and the detail views, so both paths share one update.
    communityPhotoAdapter = new CommunityPhotoAdapter(photoList, new CommunityPhotoAdapter.OnImageClick() {
      @Override
      public void onImageClick(int position) {
        vpCommunityPhoto.setCurrentItem(position, true);
      }
    });
    rvCommunityPhoto.setAdapter(communityPhotoAdapter);
    rvCommunityPhoto.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

    // The starting details are filled in directly below, so they show the photo at initialPosition
    // without depending on a page-change callback.
    vpCommunityPhoto.setCurrentItem(initialPosition, true);

    //View detail
    txtUserName.setText(photoList.get(initialPosition).getUserName());
    ImageUtils.loadImageToImageViewWithCrop(getContext(), photoList.get(initialPosition).getUserImageLink(), imgAvatar);
    txtLikeCount.setText(photoList.get(initialPosition).getTotalLike() > 1
        ? photoList.get(initialPosition).getTotalLike() + " " + App.getStringResource(R.string.likes)
        : photoList.get(initialPosition).getTotalLike() + " " + App.getStringResource(R.string.like));
    if (photoList.get(initialPosition).isLike()) {
      imgLike.setColorFilter(getContext().getResources().getColor(R.color.colorPrimary));
    } else {
      imgLike.setColorFilter(getContext().getResources().getColor(R.color.blackText));
    }
    if (photoList.get(initialPosition).getModifiedDate() != null) {
      txtUploadTime.setText(String.format(getString(R.string.uploaded) + " %s", TimeConvert.timeAgo(photoList.get(initialPosition).getModifiedDate(), "UTC")));
    } else {
      txtUploadTime.setText(String.format(getString(R.string.uploaded) + " %s", TimeConvert.timeAgo(photoList.get(initialPosition).getCreatedDate(), "UTC")));
    }

  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_community_photo;
  }

  @OnClick(R.id.btnSuggestImage)
  public void suggestImage() {
    if (listener != null) {
      listener.onAddPhoto();
    }

  }

  /**
   * back() and cancel() both behave like the system back action.
   */
  @OnClick(R.id.btnBack)
  public void back() {
    getActivity().onBackPressed();
  }

  @OnClick(R.id.imgCancel)
  public void cancel() {
    getActivity().onBackPressed();

  }

  @OnClick(R.id.imgLike)
  public void likeImage() {
    // The photo id comes from the pager's current item, so the like applies to the photo on
    // screen, not to the highlighted thumbnail.
    presenter.likeImage(placeId, getUser().getId(), photoList.get(vpCommunityPhoto.getCurrentItem()).getId());
  }

  @Override
  public void likeImagePlace(int totalLike) {
    // This plural branch reads R.string.likes_l, while the page-change path reads R.string.likes.
    txtLikeCount.setText(totalLike > 1 ? totalLike + " " + App.getStringResource(R.string.likes_l) : totalLike + " " + App.getStringResource(R.string.like));
    // The count is written back to the list entry, so returning to this page later shows the
    // updated total.
    photoList.get(vpCommunityPhoto.getCurrentItem()).setTotalLike(totalLike);
    // The liked state is flipped from its local value rather than taken from the response. If the
    // photo was liked, it becomes unliked with the dark tint; if not, it becomes liked with the
    // primary tint.
    if (photoList.get(vpCommunityPhoto.getCurrentItem()).isLike()) {
      imgLike.setColorFilter(getContext().getResources().getColor(R.color.blackText));
      photoList.get(vpCommunityPhoto.getCurrentItem()).setLike(false);
    } else {
      imgLike.setColorFilter(getContext().getResources().getColor(R.color.colorPrimary));
      photoList.get(vpCommunityPhoto.getCurrentItem()).setLike(true);

    }
  }

  /**
   * The host implements this to open its add-photo flow when the suggest-image button is tapped.
   */
  public interface OnAddPhotoListener {
    public void onAddPhoto();
  }

}
