/*
 * Shows a searchable list of Countries in a dialog fragment and reports the tapped entry to a
 * CountryListener. getInstance stores the list and listener on a new instance. onCreateView binds
 * the views, and onViewCreated builds a CountryAdapter over the list and hooks the search box to
 * filter. Each keystroke replaces the adapter's data with the entries whose names contain the
 * typed text. Tapping an entry reports it and closes the dialog, while the done button closes it
 * without a choice.
 */
package com.zenvanex.meembar.ui.account.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.model.Countries;
import com.zenvanex.meembar.ui.account.adapter.CountryAdapter;

import java.util.ArrayList;
import java.util.List;

public class CountryDialog extends DialogFragment {
    private Context mContext;
    private Unbinder unbinder;
    private CountryAdapter countryAdapter;
    /**
     * The listener is required: onCreate dismisses the dialog when it is null, and the item click
     * calls it without a check.
     */
    private CountryListener listener;
    /**
     * This list goes straight to the adapter. filter reads the adapter's getTempCountryList and
     * never reads this field.
     */
    private List<Countries> countryList;

    @BindView(R.id.rvCountryList)
    RecyclerView rvCountryList;

    @BindView(R.id.searchCountryEdt)
    EditText searchCountryEdt;

    public interface CountryListener {
        void onChanged(Countries countrySelected);
    }

    /**
     * These are plain fields, not fragment arguments. They exist only on this instance and are not
     * restored if the system recreates the fragment, which then closes itself in onCreate.
     */
    public static CountryDialog getInstance(Context context, List<Countries> countryList, CountryListener listener) {
        CountryDialog countryDialog = new CountryDialog();
        countryDialog.mContext = context;
        countryDialog.listener = listener;
        countryDialog.countryList = countryList;
        return countryDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_country, container, false);
        // The returned Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A failure while building the adapter or wiring the search box is passed to
        // App.handleError instead of propagating.
        try {
            countryAdapter = new CountryAdapter(countryList, getActivity(), new OnItemClickListener<Countries>() {
                @Override
                public void onItemClick(Countries item) {
                    // Choosing an entry both reports it and closes the dialog, so a single tap
                    // completes the selection.
                    listener.onChanged(item);
                    dismiss();
                }
            });

            rvCountryList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvCountryList.setAdapter(countryAdapter);

            searchCountryEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Filtering runs on every text change, so each keystroke rebuilds the shown
                    // list.
                    filter(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        } catch (Exception ex) {
            App.handleError(ex);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call, rvCountryList and searchCountryEdt are null.
        unbinder.unbind();
    }

    @OnClick(R.id.btnDoneChooseCountry)
    public void finish() {
        dismiss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Committing with state loss allowed lets show run after the host has saved its state.
            // Such a commit is not kept if that state is restored, and an IllegalStateException
            // thrown here is caught and show returns quietly.
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            int width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The height is 500 density-independent pixels converted to pixels, so a density of
            // 2.0 gives 1000 pixels. The width follows the content.
            int height = (int) (500 * getContext().getResources().getDisplayMetrics().density);
            dialog.getWindow().setLayout(width, height);
            // A transparent window background lets the layout's own background show through.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * The match is a case-insensitive substring test on each name. For example, "AN" keeps both
     * "Canada" and "France". An empty string matches every entry.
     */
    public void filter(String text) {
        try {
            List<Countries> temp = new ArrayList();
            // Each call scans getTempCountryList and passes only the matches to updateData.
            for (Countries city : this.countryAdapter.getTempCountryList()) {
                if (city.getName().toLowerCase().contains(text.toLowerCase())) {
                    temp.add(city);
                }
            }
            countryAdapter.updateData(temp);
        } catch (Exception e) {
            // An exception, such as one from a null name, skips updateData, so the adapter keeps
            // its previous data.
            App.handleError(e);
        }
    }
}
