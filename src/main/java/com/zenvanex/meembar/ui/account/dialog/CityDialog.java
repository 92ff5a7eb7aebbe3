/*
 * Searchable city picker shown as a dialog fragment. It reuses the country-list layout with a city
 * title and hint, lists the supplied Cities in a CityAdapter, and reports the tapped city to a
 * CityListener before closing. Each change to the search box refilters the adapter by
 * case-insensitive substring match on the name. The Done button closes without reporting anything.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.model.Cities;
import com.zenvanex.meembar.ui.account.adapter.CityAdapter;

import java.util.ArrayList;
import java.util.List;

public class CityDialog extends DialogFragment {

    @BindView(R.id.rvCountryList)
    RecyclerView rvCountryList;

    @BindView(R.id.searchCountryEdt)
    EditText searchCountryEdt;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are cleared
     * together with the view.
     */
    private Unbinder unbinder;

    private CityListener listener;

    private Context mContext;

    private CityAdapter cityAdapter;

    private List<Cities> statesList;

    @OnClick(R.id.btnDoneChooseCountry)
    public void finish(){
        dismiss();
    }

    /**
     * statesList is kept as the same reference the caller passes in, not a copy. Like the
     * listener it is kept only in a field, so a dialog the system recreates closes itself in
     * onCreate and the user opens it again.
     */
    public static CityDialog getInstance(Context mContext, List<Cities> statesList, CityDialog.CityListener listener) {
        CityDialog dialog = new CityDialog();
        dialog.mContext = mContext;
        dialog.listener = listener;
        dialog.statesList = statesList;
        return dialog;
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
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup errors are passed to App.handleError instead of escaping onViewCreated, so the
        // dialog stays shown even if the list could not be set up.
        try {
            tvTitle.setText(getString(R.string.choose_your_resident_city));
            searchCountryEdt.setHint(getString(R.string.hint_search_city));

            cityAdapter = new CityAdapter(statesList, getActivity(), new OnItemClickListener<Cities>() {
                @Override
                public void onItemClick(Cities cities) {
                    // The listener gets the city before dismiss runs.
                    listener.onChanged(cities);
                    dismiss();
                }
            });

            rvCountryList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvCountryList.setAdapter(cityAdapter);

            searchCountryEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Filters on every text change, deletions included, using the whole current
                    // text rather than only the typed character.
                    filter(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    // Commits with state loss allowed so showing after onSaveInstanceState does not crash
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            int width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // 500 is in dp and the density factor converts it to pixels, e.g. 500 × 2.0 = 1000 px
            // on a density-2.0 screen; the width follows the content.
            int height = (int) (500 * getContext().getResources().getDisplayMetrics().density);
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public interface CityListener {
        void onChanged(Cities cities);
    }

    /**
     * Builds a new list of the entries from the adapter's getTempCountryList whose names contain
     * text, ignoring case, and passes it to updateData. For example "ber" keeps "Berlin" and
     * "Alberta" and drops "Paris". Empty text keeps every entry, since every string contains "".
     * Lowercasing uses the default locale. An exception, such as one from a null name, goes to
     * App.handleError and leaves the adapter unchanged.
     */
    public void filter(String text) {
        try {
            List<Cities> temp = new ArrayList<>();
            for (Cities d : cityAdapter.getTempCountryList()) {
                if (d.getName().toLowerCase().contains(text.toLowerCase())) {
                    temp.add(d);
                }
            }
            cityAdapter.updateData(temp);
        } catch (Exception e) {
            App.handleError(e);
        }
    }
}
