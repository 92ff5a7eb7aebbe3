/*
 * Shows a searchable list of States in a dialog, passes the tapped item to a StateListener and
 * then closes. getInstance stores the list and the listener. onViewCreated builds a StateAdapter
 * around the list and connects the search field to filter, and each keystroke replaces the
 * adapter's shown data with the matching items. The dialog closes itself in onCreate when no
 * listener is set. It overrides show so that adding it never throws IllegalStateException.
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
import com.zenvanex.meembar.model.States;
import com.zenvanex.meembar.ui.account.adapter.StateAdapter;

import java.util.ArrayList;
import java.util.List;

public class StateDialog extends DialogFragment {

    private Unbinder unbinder;
    private Context mContext;

    private StateListener listener;

    private List<States> statesList;
    private StateAdapter stateAdapter;

    @BindView(R.id.rvCountryList)
    RecyclerView rvCountryList;

    @BindView(R.id.searchCountryEdt)
    EditText searchCountryEdt;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    public interface StateListener {
        void onChanged(States s);
    }

    /**
     * The context, list and listener are kept only in fields, not in arguments. The list goes
     * straight to StateAdapter. A dialog the system recreates has none of them, so it closes
     * itself in onCreate and the user opens it again.
     */
    public static StateDialog getInstance(Context context, List<States> list, StateListener listener) {
        StateDialog fragment = new StateDialog();
        fragment.mContext = context;
        fragment.listener = listener;
        fragment.statesList = list;

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the listener is checked. A caller that passes a null listener also gets a dialog
        // that closes at once.
        if (listener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_country, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // The dialog_country layout is inflated, and its title and search hint are set to the
            // state texts here.
            tvTitle.setText(getString(R.string.choose_your_resident_state));
            searchCountryEdt.setHint(getString(R.string.hint_search_state));

            stateAdapter = new StateAdapter(statesList, getActivity(), new OnItemClickListener<States>() {
                @Override
                public void onItemClick(States states) {
                    // The listener is called before the dialog is dismissed, so the choice reaches
                    // the caller as the dialog closes.
                    listener.onChanged(states);

                    dismiss();
                }
            });

            rvCountryList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvCountryList.setAdapter(stateAdapter);

            searchCountryEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Filtering runs on each text change with the whole current text, not only the
                    // changed part.
                    filter(s.toString());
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

        unbinder.unbind();
    }

    /**
     * The Done button closes the dialog without calling the listener, so nothing is chosen unless
     * an item was tapped.
     */
    @OnClick(R.id.btnDoneChooseCountry)
    public void finish() {
        this.dismiss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // This commits while allowing state loss, so showing the dialog after the host has
            // saved its state does not throw. Any IllegalStateException from the transaction, such
            // as adding a fragment that is already added, is ignored.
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
            // Width wraps the content. Height is 500 dp converted to pixels, for example 1000 px
            // at a density of 2.0 and 1500 px at 3.0.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                    (int) (500 * getContext().getResources().getDisplayMetrics().density));

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Matches names case-insensitively by substring against the list from getTempCountryList, not
     * the adapter's shown items. With "al", every name containing "al" in any case is kept. Empty
     * text matches every item.
     */
    public void filter(String text) {
        try {
            ArrayList<States> temp = new ArrayList<>();

            for (States d : stateAdapter.getTempCountryList()) {

                if (d.getName().toLowerCase().contains(text.toLowerCase())) {
                    temp.add(d);
                }
            }

            //update recyclerview
            stateAdapter.updateData(temp);

        } catch (Exception ex) {
            // A failure, such as an item with a null name, goes to App.handleError before
            // updateData runs, so the shown list stays unchanged.
            App.handleError(ex);
        }
    }
}
