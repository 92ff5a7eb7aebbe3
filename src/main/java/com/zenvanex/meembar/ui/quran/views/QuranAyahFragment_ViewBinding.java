/*
 * Wires a QuranAyahFragment to its inflated layout. Each required view is looked up in the source
 * view and cast where the fragment keeps a field. Each clickable view gets a listener that calls
 * one fragment method. Views that only trigger an action, such as the search, text size and audio
 * buttons, get no fragment field but are still stored here so unbind can detach their listeners. A
 * binding is built on the UI thread and may be unbound only once; unbind clears the fragment's
 * fields and removes each listener it set.
 */
package com.zenvanex.meembar.ui.quran.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class QuranAyahFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private QuranAyahFragment target;

    /**
     * Each of these holds a view that was given a click listener, kept only so unbind can remove
     * that listener.
     */
    private View view2131364070;
    private View view2131362017;
    private View view2131361944;
    private View view2131362696;
    private View view2131361955;
    private View view2131362051;
    private View view2131361998;
    private View view2131361964;
    private View view2131362028;

    @UiThread
    public QuranAyahFragment_ViewBinding(final QuranAyahFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id
        // is missing or the view has the wrong type, so a mismatched layout fails here at bind
        // time.
        target.rvAyahList = Utils.findRequiredViewAsType(source, R.id.rvAyahList, "field 'rvAyahList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_view, "field 'txtTitle' and method 'showVerseList'");
        target.txtTitle = Utils.castView(view, R.id.tv_title_view, "field 'txtTitle'", TextView.class);
        view2131364070 = view;
        // DebouncingOnClickListener ignores further debounced clicks until a runnable it posts to
        // the main thread has run, so a quick double tap runs the action once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showVerseList();
            }
        });
        target.llBottomUtilityBar = Utils.findRequiredViewAsType(source, R.id.llBottomUtilityBar, "field 'llBottomUtilityBar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnNightMode, "field 'btnNightMode' and method 'updateReadingMode'");
        target.btnNightMode = Utils.castView(view, R.id.btnNightMode, "field 'btnNightMode'", ImageView.class);
        view2131362017 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updateReadingMode();
            }
        });
        target.actionBar = Utils.findRequiredView(source, R.id.actionBar, "field 'actionBar'");
        target.clBackground = Utils.findRequiredViewAsType(source, R.id.clBackground, "field 'clBackground'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'back'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
        view2131361944 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // The dropdown arrow and the title text both call showVerseList, so either view opens the
        // same verse list.
        view = Utils.findRequiredView(source, R.id.img_dropdown_list, "field 'imgDropDownList' and method 'showVerseList'");
        target.imgDropDownList = Utils.castView(view, R.id.img_dropdown_list, "field 'imgDropDownList'", ImageView.class);
        view2131362696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showVerseList();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnChangeLanguage, "field 'btnChangeLanguage' and method 'changeLanguage'");
        target.btnChangeLanguage = Utils.castView(view, R.id.btnChangeLanguage, "field 'btnChangeLanguage'", ImageView.class);
        view2131361955 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeLanguage();
            }
        });
        // From here on the views are bound for clicks only; the fragment has no field for them.
        view = Utils.findRequiredView(source, R.id.btnSearch, "method 'searchSurah'");
        view2131362051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchSurah();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnIncreaseTextSize, "method 'increaseTextSize'");
        view2131361998 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.increaseTextSize();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDecreaseTextSize, "method 'decreaseTextSize'");
        view2131361964 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.decreaseTextSize();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPlayAudio, "method 'playAudio'");
        view2131362028 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playAudio();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuranAyahFragment target = this.target;
        // A second call throws because target was already cleared, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the view hierarchy be released even while the
        // fragment object is still referenced.
        target.rvAyahList = null;
        target.txtTitle = null;
        target.llBottomUtilityBar = null;
        target.btnNightMode = null;
        target.actionBar = null;
        target.clBackground = null;
        target.btnBack = null;
        target.imgDropDownList = null;
        target.btnChangeLanguage = null;

        // Each listener is an anonymous class holding the fragment, so removing it breaks the
        // reference from the view back to the fragment before the stored view is dropped.
        view2131364070.setOnClickListener(null);
        view2131364070 = null;
        view2131362017.setOnClickListener(null);
        view2131362017 = null;
        view2131361944.setOnClickListener(null);
        view2131361944 = null;
        view2131362696.setOnClickListener(null);
        view2131362696 = null;
        view2131361955.setOnClickListener(null);
        view2131361955 = null;
        view2131362051.setOnClickListener(null);
        view2131362051 = null;
        view2131361998.setOnClickListener(null);
        view2131361998 = null;
        view2131361964.setOnClickListener(null);
        view2131361964 = null;
        view2131362028.setOnClickListener(null);
        view2131362028 = null;
    }
}
