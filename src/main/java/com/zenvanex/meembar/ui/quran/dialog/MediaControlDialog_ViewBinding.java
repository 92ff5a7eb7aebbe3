/*
 * Wires MediaControlDialog to its inflated layout. The constructor finds each required view,
 * stores it in the dialog's matching field, and sends taps on the play, next and previous buttons
 * to playAudio, nextAudio and prevAudio. unbind reverses this by nulling the dialog's view fields
 * and detaching the three click listeners, and it may be called only once.
 */
package com.zenvanex.meembar.ui.quran.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class MediaControlDialog_ViewBinding implements Unbinder {
  private MediaControlDialog target;

  /**
   * The three clickable views are also kept here, apart from the dialog's fields, so unbind can
   * still remove their listeners after those fields are cleared.
   */
  private View view2131362028;

  private View view2131362014;

  private View view2131362031;

  @UiThread
  public MediaControlDialog_ViewBinding(final MediaControlDialog target, View source) {
    this.target = target;

    View view;
    target.txtTimePassed = Utils.findRequiredViewAsType(source, R.id.txtTimePassed, "field 'txtTimePassed'", TextView.class);
    target.txtTimeLeft = Utils.findRequiredViewAsType(source, R.id.txtTimeLeft, "field 'txtTimeLeft'", TextView.class);
    target.txtSurahName = Utils.findRequiredViewAsType(source, R.id.txtSurahName, "field 'txtSurahName'", TextView.class);
    // The message names both the field and the method, so a missing button is reported with both
    // of its uses; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.btnPlayAudio, "field 'btnPlayAudio' and method 'playAudio'");
    target.btnPlayAudio = Utils.castView(view, R.id.btnPlayAudio, "field 'btnPlayAudio'", ImageView.class);
    view2131362028 = view;
    // DebouncingOnClickListener drops taps that arrive before the main thread re-enables it after
    // a handled tap, so a quick double tap calls playAudio only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playAudio();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNextAudio, "field 'btnNextAudio' and method 'nextAudio'");
    target.btnNextAudio = Utils.castView(view, R.id.btnNextAudio, "field 'btnNextAudio'", ImageView.class);
    view2131362014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextAudio();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrevAudio, "field 'btnPrevAudio' and method 'prevAudio'");
    target.btnPrevAudio = Utils.castView(view, R.id.btnPrevAudio, "field 'btnPrevAudio'", ImageView.class);
    view2131362031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prevAudio();
      }
    });
    target.seekBarTime = Utils.findRequiredViewAsType(source, R.id.seekBarTime, "field 'seekBarTime'", SeekBar.class);
    target.seekBarVolume = Utils.findRequiredViewAsType(source, R.id.seekBarVolume, "field 'seekBarVolume'", SeekBar.class);
    target.clAudioControlBackground = Utils.findRequiredViewAsType(source, R.id.clAudioControlBackground, "field 'clAudioControlBackground'", ConstraintLayout.class);
    target.txtAudioRecitationName = Utils.findRequiredViewAsType(source, R.id.txtAudioRecitationName, "field 'txtAudioRecitationName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaControlDialog target = this.target;
    // Nulling the field before clearing anything makes a second unbind throw instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTimePassed = null;
    target.txtTimeLeft = null;
    target.txtSurahName = null;
    target.btnPlayAudio = null;
    target.btnNextAudio = null;
    target.btnPrevAudio = null;
    target.seekBarTime = null;
    target.seekBarVolume = null;
    target.clAudioControlBackground = null;
    target.txtAudioRecitationName = null;

    // Detaching the listeners drops the references the views hold, through them, to the dialog.
    view2131362028.setOnClickListener(null);
    view2131362028 = null;
    view2131362014.setOnClickListener(null);
    view2131362014 = null;
    view2131362031.setOnClickListener(null);
    view2131362031 = null;
  }
}
