/*
 * Binds QuranSurahFragment's list and title views from its layout and routes the search button to
 * searchSurah; unbind undoes both, once.
 */
package com.zenvanex.meembar.ui.quran.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvanex.meembar.R;

public class QuranSurahFragment_ViewBinding implements Unbinder {
    private QuranSurahFragment target;

    /**
     * The search button is kept only so unbind can remove its listener; the fragment has no field
     * for it.
     */
    private View view2131362051;

    @UiThread
    public QuranSurahFragment_ViewBinding(final QuranSurahFragment target, View source) {
        this.target = target;

        View view;
        target.rvSurahList = Utils.findRequiredViewAsType(source, R.id.rvSurahList, "field 'rvSurahList'", RecyclerView.class);
        // A missing or wrongly typed view throws at bind time, naming the quoted field in the
        // message.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'txtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnSearch, "method 'searchSurah'");
        view2131362051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchSurah();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuranSurahFragment target = this.target;
        // A cleared target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSurahList = null;
        target.txtTitle = null;

        // Removing the listener drops the view's reference to the fragment held by the anonymous
        // listener.
        view2131362051.setOnClickListener(null);
        view2131362051 = null;
    }
}
