/*
 * A centred dialog for choosing cuisines that works like the bottom-sheet chooser but takes its
 * pre-selection as cuisine names. getInstance stores the context, listener and names, and
 * onCreateView binds the views and injects the ApiService. onViewCreated fills the adapter from
 * Realm, or from one API request when Realm holds no cuisines, and then marks the cuisines whose
 * names match. Search text filters the list, the done button passes the chosen cuisines to the
 * listener, and onStart sizes the window. show() commits even after state is saved, and
 * onDestroyView disposes the request, closes the loading dialog and unbinds.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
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
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.di.component.ActivityComponent;
import com.zenvanex.meembar.di.module.ActivityModule;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Cuisine;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.base.DetailsResult;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.place.adapter.RestaurantCuisineAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CuisineDialog extends DialogFragment {

    private CuisineListener listener;
    /**
     * Cuisine names to pre-select, matched against the loaded cuisines by chooseCurrentCategories.
     */
    private List<String> currentCategories;
    protected ActivityComponent component;
    private Unbinder unbinder;
    private List<Cuisine> cuisineList;
    private RestaurantCuisineAdapter cuisineAdapter;
    /**
     * Loading indicator created only on the API path; it stays null when Realm already has
     * cuisines.
     */
    private ProgressDialog dialog;
    private Context mContext;
    /**
     * Set only when a request is made; disposing it in onDestroyView keeps callbacks from running
     * after the view is gone.
     */
    private Disposable cuisineDisposable;

    @BindView(R.id.rvCuisineList)
    RecyclerView rvCuisineList;
    @BindView(R.id.searchCuisineEdt)
    EditText searchCuisineEdt;
    @Inject
    ApiService apiService;
    private String currentCategory;


    /**
     * A null listener is tolerated here; the dialog closes either way.
     */
    @OnClick(R.id.btnDoneChooseCuisine)
    public void finish() {
        if (cuisineAdapter.getChosenCuisineList() != null && listener != null) {
            listener.onChanged(cuisineAdapter.getChosenCuisineList());
        }
        this.dismiss();
    }

    public interface CuisineListener {
        void onChanged(List<Cuisine> chosenCuisineList);
    }

    /**
     * Callers must pass String names: chooseCurrentCategories iterates them as String, so any
     * other element throws ClassCastException there.
     */
    public static CuisineDialog getInstance(Context mContext, List currentCategories, CuisineListener listener) {
        CuisineDialog instance = new CuisineDialog();
        instance.mContext = mContext;
        instance.listener = listener;
        if (currentCategories != null) {
            instance.currentCategories = currentCategories;
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cuisine, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Injection happens here rather than in onCreate, which is still before onViewCreated uses
        // apiService; the host activity must be a BaseActivity or the cast throws.
        component = App.get().getComponent().plus(new ActivityModule((BaseActivity) getActivity()));
        component.inject(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading happens in onViewCreated, after onCreateView has bound the views and injected
        // apiService.
        cuisineList = new ArrayList();

        cuisineAdapter = new RestaurantCuisineAdapter(cuisineList, getActivity());
        rvCuisineList.setAdapter(cuisineAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvCuisineList.setLayoutManager(linearLayoutManager);

        /**
         * Call api get list cuisine
         */
        User user = RealmHelper.findFirst(User.class);
        // Same cache rule as the bottom-sheet chooser: the server is asked only when Realm holds
        // no Cuisine rows.
        if (RealmHelper.findAll(Cuisine.class).size() == 0) {
            dialog = Utils.showLoadingDialog(getContext());
            dialog.show();
            // Network work runs on the io scheduler, and the callbacks run on the main thread,
            // where the adapter is updated.
            cuisineDisposable = apiService.getCuisine(user.getId(), 1000, "ASC")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CallbackWrapper<ApiResult<DetailsResult<List<Cuisine>>>>(null) {
                        @Override
                        protected void onSuccess(ApiResult<DetailsResult<List<Cuisine>>> result) {
                            if (result.isSuccess()) {
                                // Old rows are removed before saving, and the adapter then reads
                                // the saved rows back from Realm.
                                RealmHelper.deleteAll(Cuisine.class);
                                RealmHelper.saveAll(result.getDetails().getData());
                                cuisineAdapter.updateData(RealmHelper.findAll(Cuisine.class));
                                cuisineAdapter.updateInitialList(RealmHelper.findAll(Cuisine.class));
                                // Matching by name runs only after the list is loaded, since it
                                // needs the cuisines to compare against.
                                chooseCurrentCategories();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed request closes the loading dialog and this dialog, then
                            // shows the check_internet_again message.
                            CuisineDialog.this.dialog.dismiss();
                            CuisineDialog.this.dismiss();
                            ToastUtils.show(App.getStringResource(R.string.check_internet_again));
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            CuisineDialog.this.dialog.dismiss();
                        }
                    });
        } else {
            // Cached path: no request, so dialog and cuisineDisposable stay null.
            cuisineAdapter.updateData(RealmHelper.findAll(Cuisine.class));
            cuisineAdapter.updateInitialList(RealmHelper.findAll(Cuisine.class));
            chooseCurrentCategories();
        }

        searchCuisineEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every edit; clearing the box passes "", which matches every name.
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Names must equal Cuisine.getName() exactly, including case; for example, "thai" does not
     * match "Thai". Every matching cuisine is added.
     */
    private void chooseCurrentCategories() {
        // Compares every name with every cuisine: 3 names against 40 cuisines means 120 equals
        // checks, and the adapter is notified after each match.
        if (currentCategories != null) {
            for (String category : currentCategories) {
                for (Cuisine cuisine : cuisineAdapter.getCuisineList()) {
                    if (category.equals(cuisine.getName())) {
                        cuisineAdapter.getChosenCuisineList().add(cuisine);
                        cuisineAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the request first, so no callback reaches the adapter or the loading dialog once
        // the view is torn down.
        super.onDestroyView();
        if (cuisineDisposable != null) {
            cuisineDisposable.dispose();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // unbind throws if called twice, so it must run once for each onCreateView.
        unbinder.unbind();
    }

    /**
     * Commits with commitAllowingStateLoss, so showing after the activity has saved its state does
     * not throw, though this dialog is then not restored with that state. An IllegalStateException
     * from the transaction is only logged, and the dialog is not shown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Log.d("ABSDIALOGFRAG", "Exception", e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized in onStart because the dialog's window exists by then; the width wraps the
        // content.
        final Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            int WIDTH = ViewGroup.LayoutParams.WRAP_CONTENT;
            float HEIGTH = 500;

            // height of 500dp converted to pixels
            int actualHeight = (int) (getContext().getResources().getDisplayMetrics().density * HEIGTH);

            // At a density of 2.0, the 500dp height becomes 1000 pixels.
            dialog.getWindow().setLayout(WIDTH, actualHeight);
            // The transparent drawable replaces the window's default background, so only the
            // layout's own drawing shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Case-insensitive match anywhere in the name: typing "PI" keeps both "Pizza" and "Spicy". The
     * search reads getTempCuisineList rather than the list on screen.
     */
    public void filter(String text) {
        List<Cuisine> temp = new ArrayList();
        for (Cuisine cuisine : cuisineAdapter.getTempCuisineList()) {
            if (cuisine.getName().toLowerCase().contains(text.toLowerCase())) {
                temp.add(cuisine);
            }
        }
        cuisineAdapter.updateData(temp);
    }
}
