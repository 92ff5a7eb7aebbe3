/*
 * Base dialog fragment that builds a title-less dialog from a subclass layout, binds its views
 * with ButterKnife and sizes its window when it starts. onCreateDialog inflates getLayoutId, binds
 * the views and calls initView before the view becomes the dialog content. onStart applies the
 * width and height, and onDestroyView releases the binding.
 */
package com.zenvanex.meembar.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;

public abstract class BaseDialog extends DialogFragment {
    protected Unbinder unbinder;
    /**
     * Never assigned in this class; used only as the parent that supplies layout params during
     * inflation.
     */
    protected ViewGroup viewGroup;
    protected Context mContext;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            // Both the dialog and the inflater are built from mContext, which a recreated dialog
            // takes from its activity.
            if (mContext == null) mContext = getActivity();
            Dialog dialog = new Dialog(mContext, R.style.ProgressDialogTheme);
            // tắt title bar
            if (dialog.getWindow() != null) {
                // requestFeature has to run before setContentView below, because the window
                // rejects feature requests once content is set.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }

            View view = LayoutInflater.from(mContext).inflate(getLayoutId(), viewGroup, false);
            unbinder = ButterKnife.bind(this, view);

            // initView runs after binding, so the bound views are usable, and before the view is
            // set as the dialog content.
            initView();

            dialog.setContentView(view);

            return dialog;
        } catch (Exception ex) {
            App.handleError();
            // The error is reported and then rethrown, because onCreateDialog has no dialog to
            // return.
            throw new IllegalStateException("Could not create the dialog", ex);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Width always fills the screen. Height fills it only while isShowFullScreen returns
            // true, which is the default, and otherwise wraps the content. The transparent
            // background lets the layout draw its own.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, isShowFullScreen() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    protected void initView() {
    }

    protected boolean isShowFullScreen() {
        return true;
    }

    protected abstract int getLayoutId();
}
