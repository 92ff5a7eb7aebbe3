/*
 * Shows a titled list of strings in an AlertDialog and passes the tapped position and string to a
 * listener. getInstance keeps the items and title both in fields and in the argument Bundle. If
 * the fragment is recreated and its fields are empty, onCreateDialog rebuilds them from the
 * arguments. The listener is held only in a field, so a recreated instance has a null listener and
 * a tap just dismisses the dialog.
 */
package com.zenvanex.meembar.common.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list of strings; picking one reports its position and text and closes the dialog.
 */
public class StringListDialog extends DialogFragment {
    private List<String> items;
    private String title;
    private OnItemSelectedListener listener;

    public static StringListDialog getInstance(List<String> items, String title, OnItemSelectedListener listener) {
        StringListDialog dialog = new StringListDialog();
        dialog.items = items;
        dialog.title = title;
        dialog.listener = listener;
        Bundle args = new Bundle();
        // The list is copied into an ArrayList because putStringArrayList only accepts that type.
        args.putStringArrayList("items", new ArrayList<>(items));
        args.putString("title", title);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The arguments are read only when the field is null, which happens after the system
        // recreates the fragment through its no-argument constructor.
        if (items == null && args != null) {
            items = args.getStringArrayList("items");
            title = args.getString("title");
        }
        return new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setItems(items.toArray(new String[0]), (dialog, which) -> {
                    if (listener != null) {
                        listener.onItemSelected(which, items.get(which));
                    }
                })
                .create();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position, String content);
    }
}
