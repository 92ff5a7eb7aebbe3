/*
 * Connects a search-result row's view holder to its layout. The constructor finds the surah-name
 * and verse-number text views in the row and stores them on the holder, and unbind clears those
 * references so the holder no longer points at the views.
 */
package com.zenvanex.meembar.ui.quran.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class SearchQuranResultAdapter$SearchResultViewHolder_ViewBinding implements Unbinder {
  private SearchQuranResultAdapter.SearchResultViewHolder target;

  @UiThread
  public SearchQuranResultAdapter$SearchResultViewHolder_ViewBinding(
      SearchQuranResultAdapter.SearchResultViewHolder target, View source) {
    this.target = target;

    target.txtSurahName = Utils.findRequiredViewAsType(source, R.id.txtSurahName, "field 'txtSurahName'", TextView.class);
    target.txtVerseNumber = Utils.findRequiredViewAsType(source, R.id.txtVerseNumber, "field 'txtVerseNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchQuranResultAdapter.SearchResultViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSurahName = null;
    target.txtVerseNumber = null;
  }
}
