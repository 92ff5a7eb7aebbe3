/*
 * Binds a SurahListViewHolder to its item layout. It finds four views by id, the number text, the
 * surah image and two name texts, and stores them in the holder; unbind sets them back to null.
 * Each required lookup fails if the view is missing or has another type, so the layout must hold
 * all four under these ids. Clicks are handled by the holder itself, not here.
 */
package com.zenvanex.meembar.ui.quran.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class QuranListAdapter$SurahListViewHolder_ViewBinding implements Unbinder {
  private QuranListAdapter.SurahListViewHolder target;

  @UiThread
  public QuranListAdapter$SurahListViewHolder_ViewBinding(
      QuranListAdapter.SurahListViewHolder target, View source) {
    this.target = target;

    target.txtSurahNumber = Utils.findRequiredViewAsType(source, R.id.txtSurahNumber, "field 'txtSurahNumber'", TextView.class);
    target.imgSurah = Utils.findRequiredViewAsType(source, R.id.imgSurah, "field 'imgSurah'", ImageView.class);
    target.txtSurahEnglishName = Utils.findRequiredViewAsType(source, R.id.txtSurahEnglishName, "field 'txtSurahEnglishName'", TextView.class);
    target.txtSurahEnglishNameTranslation = Utils.findRequiredViewAsType(source, R.id.txtSurahEnglishNameTranslation, "field 'txtSurahEnglishNameTranslation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuranListAdapter.SurahListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target on the first unbind is what makes a second call throw above.
    this.target = null;

    target.txtSurahNumber = null;
    target.imgSurah = null;
    target.txtSurahEnglishName = null;
    target.txtSurahEnglishNameTranslation = null;
  }
}
