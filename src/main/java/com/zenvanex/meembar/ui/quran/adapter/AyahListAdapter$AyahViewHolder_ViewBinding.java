/*
 * Connects each view field of an ayah row holder to the matching child of the inflated row, and
 * clears those fields again on unbind. Every lookup is a required one, so a row layout that lacks
 * one of these ids, or holds a view of another class, fails as soon as the holder is created. A
 * second unbind throws, because the first call sets the stored target to null.
 */
package com.zenvanex.meembar.ui.quran.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class AyahListAdapter$AyahViewHolder_ViewBinding implements Unbinder {
  private AyahListAdapter.AyahViewHolder target;

  @UiThread
  public AyahListAdapter$AyahViewHolder_ViewBinding(AyahListAdapter.AyahViewHolder target,
      View source) {
    this.target = target;

    target.txtAyahArabicText = Utils.findRequiredViewAsType(source, R.id.txtAyahArabicText, "field 'txtAyahArabicText'", TextView.class);
    target.txtAyahGivenLanguageInLatinText = Utils.findRequiredViewAsType(source, R.id.txtAyahGivenLanguageInLatinText, "field 'txtAyahGivenLanguageInLatinText'", TextView.class);
    target.txtAyahGivenLanguageText = Utils.findRequiredViewAsType(source, R.id.txtAyahGivenLanguageText, "field 'txtAyahGivenLanguageText'", TextView.class);
    target.juzLl = Utils.findRequiredViewAsType(source, R.id.juzLl, "field 'juzLl'", LinearLayout.class);
    target.txtJuzNumber = Utils.findRequiredViewAsType(source, R.id.txtJuzNumber, "field 'txtJuzNumber'", TextView.class);
    target.clAyahBackground = Utils.findRequiredViewAsType(source, R.id.clAyahBackground, "field 'clAyahBackground'", ConstraintLayout.class);
    // separateLine is only needed as a plain View, so it is looked up without a type check.
    target.separateLine = Utils.findRequiredView(source, R.id.separateLine, "field 'separateLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AyahListAdapter.AyahViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that any later unbind call trips the check above.
    this.target = null;

    target.txtAyahArabicText = null;
    target.txtAyahGivenLanguageInLatinText = null;
    target.txtAyahGivenLanguageText = null;
    target.juzLl = null;
    target.txtJuzNumber = null;
    target.clAyahBackground = null;
    target.separateLine = null;
  }
}
