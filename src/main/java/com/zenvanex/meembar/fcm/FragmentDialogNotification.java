/*
 * Shows an in-app notification card from the layout_notify_in_app layout, with a title, body text
 * and an image loaded by Picasso. Callers pass the content through setData. initView then looks up
 * the views, and initData fills them and wires both buttons to the host activity's back handling.
 */
package com.zenvanex.meembar.fcm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.squareup.picasso.Picasso;

public class FragmentDialogNotification extends BaseFragment {

  private ImageView imgImage;

  private TextView tvTitle;

  private TextView tvContent;

  private TextView btnOption1;

  private TextView btnOption2;

  private String title;

  private String value;

  private String img_link;

  /**
   * Must be called before initData, which reads these three fields. Otherwise the title and
   * content views show empty text.
   */
  public void setData(String title, String content, String mImageLink){
    this.title = title;
    this.value = content;
    this.img_link = mImageLink;
  }

  @Override public int getLayoutRes() {
    return R.layout.layout_notify_in_app;
  }

  /**
   * Only looks up views from rootView. initData depends on these fields, so this must run first.
   */
  @Override public void initView() {

    imgImage = rootView.findViewById(R.id.imgImage);
    tvTitle = rootView.findViewById(R.id.tvTitle);
    tvContent = rootView.findViewById(R.id.tvContent);
    btnOption1 = rootView.findViewById(R.id.btnOption1);
    btnOption2 = rootView.findViewById(R.id.btnOption2);

  }

  @Override public void injectDependence() {

  }

  /**
   * No presenter backs this fragment; all content comes from setData.
   */
  @Override public BasePresenter getPresenter() {
    return null;
  }

  @Override public void initData() {
    tvTitle.setText(title);
    tvContent.setText(value);
    // Picasso loads asynchronously with mActivity as the context, so the image appears once the
    // download finishes.
    Picasso.with(mActivity).load(img_link).into(imgImage);

    // Both buttons behave the same, each routing to the host activity's onBackPressed rather than
    // acting on the fragment directly.
    btnOption1.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        mActivity.onBackPressed();
      }
    });

    btnOption2.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        mActivity.onBackPressed();
      }
    });
  }
}
