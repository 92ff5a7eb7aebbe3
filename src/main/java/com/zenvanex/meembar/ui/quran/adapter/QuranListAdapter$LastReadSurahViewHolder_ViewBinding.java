/*
 * Binds a LastReadSurahViewHolder to its layout. The constructor finds the text view and the
 * constraint layout by id and stores them in the holder, and unbind clears both fields. No click
 * listener is attached here, because the holder sets its own in bind. unbind may run only once; a
 * second call throws.
 */
package com.zenvanex.meembar.ui.quran.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class QuranListAdapter$LastReadSurahViewHolder_ViewBinding implements Unbinder {
  private QuranListAdapter.LastReadSurahViewHolder target;

  @UiThread
  public QuranListAdapter$LastReadSurahViewHolder_ViewBinding(
      QuranListAdapter.LastReadSurahViewHolder target, View source) {
    this.target = target;

    target.txtLastReadSurah = Utils.findRequiredViewAsType(source, R.id.txtLastReadSurah, "field 'txtLastReadSurah'", TextView.class);
    target.lastReadSurahCl = Utils.findRequiredViewAsType(source, R.id.lastReadSurahCl, "field 'lastReadSurahCl'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuranListAdapter.LastReadSurahViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the null check above fail on any later call.
    this.target = null;

    target.txtLastReadSurah = null;
    target.lastReadSurahCl = null;
  }
}
