/*
 * Binds a RecentQuranViewHolder to its item layout. txtSurahName is looked up under the id nameTv
 * and txtTimeAgo under tv_time_ago, and unbind clears both fields. The field names differ from the
 * layout ids, so renaming either side must keep this mapping. A second unbind throws, since target
 * is nulled on the first.
 */
package com.zenvanex.meembar.ui.quran.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class RecentQuranAdapter$RecentQuranViewHolder_ViewBinding implements Unbinder {
  private RecentQuranAdapter.RecentQuranViewHolder target;

  @UiThread
  public RecentQuranAdapter$RecentQuranViewHolder_ViewBinding(
      RecentQuranAdapter.RecentQuranViewHolder target, View source) {
    this.target = target;

    target.txtSurahName = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'txtSurahName'", TextView.class);
    target.txtTimeAgo = Utils.findRequiredViewAsType(source, R.id.tv_time_ago, "field 'txtTimeAgo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentQuranAdapter.RecentQuranViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSurahName = null;
    target.txtTimeAgo = null;
  }
}
