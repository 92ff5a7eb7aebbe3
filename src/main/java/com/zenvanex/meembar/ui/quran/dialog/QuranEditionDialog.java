/*
 * Shows the Quran editions in a dialog, lets the user narrow the list by typing and pick one, and
 * reports the pick to the listener when save is clicked. getInstance stores the list, current
 * edition id and listener on the instance. onCreateView binds the views and injects
 * storageManager, and onViewCreated then builds the adapter from those values and wires the search
 * box. The translation switch writes straight to storage, apart from saving. onStart sizes the
 * window to nearly the screen width.
 */
package com.zenvanex.meembar.ui.quran.dialog;

import android.app.Dialog;
import android.content.Context;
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
import android.util.Log;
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
import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.di.component.ActivityComponent;
import com.zenvanex.meembar.di.module.ActivityModule;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Edition;
import com.zenvanex.meembar.ui.quran.adapter.EditionListAdapter;
import com.olddog.common.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuranEditionDialog extends DialogFragment {

    @BindView(R.id.rvQuranEdition)
    RecyclerView rvQuranEdition;

    @BindView(R.id.searchEdt)
    EditText searchEdt;

    /**
     * Created in onViewCreated; saveChanges and filter both read it, so neither may run before the
     * view exists.
     */
    private EditionListAdapter editionListAdapter;
    private List<Edition> editionList;
    private Unbinder unbinder;
    /**
     * Looked up in Realm in onViewCreated to find the edition handed to the adapter as the current
     * one.
     */
    private int currentEditionId;
    /**
     * Built per view in onCreateView from the application component plus a module for the host
     * activity.
     */
    protected ActivityComponent component;
    @Inject
    StorageManager storageManager;

    private Context context;

    private OnEditionChangeListener listener;

    /**
     * Values are kept in plain fields, not in the arguments bundle, so they exist only on this
     * instance. A dialog the system recreates has none of them, so it closes itself in onCreate
     * and the user opens it again.
     */
    public static QuranEditionDialog getInstance(Context context, List<Edition> editionList, int currentEditionId, OnEditionChangeListener listener) {
        QuranEditionDialog quranEditionDialog = new QuranEditionDialog();
        quranEditionDialog.context = context;
        quranEditionDialog.editionList = editionList;
        quranEditionDialog.currentEditionId = currentEditionId;
        quranEditionDialog.listener = listener;
        return quranEditionDialog;
    }

    @OnClick(R.id.btnSaveChanges)
    public void saveChanges() {
        // Reports the adapter's chosen edition, when one is chosen, then closes. The adapter exists
        // only after onViewCreated, which always runs before the button can be clicked.
        if (editionListAdapter.getChosenEdition() != null) {
            listener.onEditionChange(editionListAdapter.getChosenEdition());
        }
        dismiss();
    }


    //filter the recyclerview
    public void filter(String searchText) {
        // Case-insensitive substring match on language name or English name. For example, typing
        // "AR" keeps an edition whose English name is "Arabic", since "arabic" contains "ar".
        // Empty text keeps every edition, because any string contains the empty string. The result
        // replaces the adapter data.
        List<Edition> temp = new ArrayList<>();
        for (Edition edition : editionListAdapter.getTempEditionList()) {
            if (edition.getLanguageName().toLowerCase().contains(searchText.toLowerCase())
                    || edition.getEnglishName().toLowerCase().contains(searchText.toLowerCase()))
                temp.add(edition);
        }
        editionListAdapter.updateData(temp);
    }

    public interface OnEditionChangeListener {
        void onEditionChange(Edition edition);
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
        View view = inflater.inflate(R.layout.dialog_quran_edition, container, false);
        unbinder = ButterKnife.bind(this, view);
        //inject
        component = App.get().getComponent().plus(new ActivityModule((BaseActivity) getActivity()));
        component.inject(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Edition currentEdition = RealmHelper.findFirst(Edition.class, realmQuery -> realmQuery
                .equalTo("id", Integer.valueOf(currentEditionId)));

        editionListAdapter = new EditionListAdapter(editionList, currentEdition, new EditionListAdapter.OnTranslationCheckListener() {
            @Override
            public void onCheck(boolean isChecked) {
                // Saved on each toggle, so the setting sticks even if the dialog is closed without
                // pressing save.
                storageManager.setBooleanValue("translationOff", isChecked);
            }
        });
        // The switch starts from the stored value, which defaults to true when nothing has been
        // stored yet.
        editionListAdapter.setTranslation(storageManager.getBooleanValue("translationOff", true));
        rvQuranEdition.setAdapter(editionListAdapter);
        rvQuranEdition.setLayoutManager(new LinearLayoutManager(getContext()));
        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so each keystroke filters again and replaces the adapter
                // data.
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the save button listener.
        unbinder.unbind();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state. An IllegalStateException from the transaction is only logged, and the dialog is
        // then not shown.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Log.d("ABSDIALOGFRAG", "Exception", e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null && d.getWindow() != null) {
            // The width is the screen width less a 20dp margin, converted to dp and back to px.
            // For a 1080px screen at density 2, that gives 1080 - 40 = 1040px, then 520dp, then
            // 1040px again. The height wraps the content.
            int sizeMargin = ConvertUtils.dp2px(20.0F);
            int screenWidth = Utils.getScreenWidth(getContext());
            int widthDialog = ConvertUtils.px2dp(screenWidth - sizeMargin);

            d.getWindow().setLayout(ConvertUtils.dp2px(widthDialog), ViewGroup.LayoutParams.WRAP_CONTENT);
            d.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }
}
