/*
 * Fills the nine view fields of a ThirdPartyReviewPagerAdapter from one inflated page and clears
 * them again. ButterKnife.bind in instantiateItem builds a new instance for every page, and each
 * one overwrites the adapter's fields with that page's views. unbind releases the references and
 * may run only once per instance.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class ThirdPartyReviewPagerAdapter_ViewBinding implements Unbinder {
  private ThirdPartyReviewPagerAdapter target;

  @UiThread
  public ThirdPartyReviewPagerAdapter_ViewBinding(ThirdPartyReviewPagerAdapter target,
      View source) {
    this.target = target;

    // Each lookup throws if the page lacks the id or holds a view of another type there, and the
    // error message names the quoted field. loutWrapper in particular must be a RelativeLayout.
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTimeAgo = Utils.findRequiredViewAsType(source, R.id.tv_time_ago, "field 'tvTimeAgo'", TextView.class);
    target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tvPlus'", TextView.class);
    target.tvMinus = Utils.findRequiredViewAsType(source, R.id.tv_minus, "field 'tvMinus'", TextView.class);
    target.imgPlus = Utils.findRequiredViewAsType(source, R.id.img_plus, "field 'imgPlus'", ImageView.class);
    target.imgMinus = Utils.findRequiredViewAsType(source, R.id.img_minus, "field 'imgMinus'", ImageView.class);
    target.imgAgency = Utils.findRequiredViewAsType(source, R.id.img_agency, "field 'imgAgency'", ImageView.class);
    target.loutWrapper = Utils.findRequiredViewAsType(source, R.id.lout_wrapper, "field 'loutWrapper'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdPartyReviewPagerAdapter target = this.target;
    // A second unbind fails here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScore = null;
    target.tvName = null;
    target.tvTimeAgo = null;
    target.tvPlus = null;
    target.tvMinus = null;
    target.imgPlus = null;
    target.imgMinus = null;
    target.imgAgency = null;
    target.loutWrapper = null;
  }
}
