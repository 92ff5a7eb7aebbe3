/*
 * Shows a bottom-sheet list of cuisines the user can pick from, and hands the picked ones to a
 * listener when the done button is tapped. getInstance stores the listener and any cuisines to
 * pre-select, and onCreate injects the ApiService through an activity-scoped component.
 * onCreateView binds the views and fills the adapter from the cuisines stored in Realm; when Realm
 * holds none, it makes one API request and saves the result to Realm first. Typing in the search
 * box filters the adapter by name, and onDestroyView cancels a pending request, closes the loading
 * dialog and releases the view bindings.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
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

public class ChooseSuggestionPlaceCuisineDialog extends BottomSheetDialogFragment {

    /**
     * Receives the chosen cuisines from finish(); in this code it is set only through getInstance.
     */
    private ChooseSuggestionRestaurantCuisineListener listener;
    /**
     * Cuisines to mark as chosen once the list is filled; it stays null when getInstance is given
     * null, so nothing is pre-selected.
     */
    private List<Cuisine> currentCategories;
    protected ActivityComponent component;
    private Unbinder unbinder;
    private List<Cuisine> cuisineList;
    private RestaurantCuisineAdapter cuisineAdapter;
    private String currentCategory;
    /**
     * Loading indicator that exists only on the API path; it stays null when cuisines come from
     * Realm, which is why onDestroyView checks for null.
     */
    private ProgressDialog dialog;
    /**
     * Subscription to the cuisine request, or null when no request was made; disposing it stops
     * the callbacks from touching the adapter and the loading dialog after the view is gone.
     */
    private Disposable cuisineDisposable;
    @BindView(R.id.rvCuisineList)
    RecyclerView rvCuisineList;
    @BindView(R.id.searchCuisineEdt)
    EditText searchCuisineEdt;
    @Inject
    ApiService apiService;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The request is disposed before the bindings are released, so no late callback runs
        // against a torn-down view.
        if (cuisineDisposable != null) {
            cuisineDisposable.dispose();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // unbind clears the bound view fields and the done button's click listener; a second call
        // throws IllegalStateException, so it must run once per onCreateView.
        unbinder.unbind();
    }


    /**
     * Passes whatever getChosenCuisineList returns, without copying it here, then closes the sheet
     * whether or not anything was chosen.
     */
    @OnClick(R.id.btnDoneChooseCuisine)
    public void finish() {
        if (cuisineAdapter.getChosenCuisineList() != null) {
            listener.onChanged(cuisineAdapter.getChosenCuisineList());
        }
        this.dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_suggestion_place_restaurant, container, false);
        // rvCuisineList and searchCuisineEdt are null until this call fills them, so nothing below
        // may touch them before it.
        unbinder = ButterKnife.bind(this, view);
        cuisineList = new ArrayList<>();

        // add list to recycleView

        cuisineAdapter = new RestaurantCuisineAdapter(cuisineList, getActivity());
        rvCuisineList.setAdapter(cuisineAdapter);
        rvCuisineList.setLayoutManager(new LinearLayoutManager(getContext()));

        /**
         * Call api get list cuisine
         */
        User user = RealmHelper.findFirst(User.class);
        // Realm works as a cache here: the API is called only when it holds no Cuisine rows, so
        // once cuisines are saved, later openings read them locally and this code never refreshes
        // them.
        if (RealmHelper.findAll(Cuisine.class).size() == 0) {
            dialog = Utils.showLoadingDialog(getContext());
            dialog.show();
            // Sends the stored user's id with the fixed arguments 1000 and "ASC"; the network work
            // runs on the io scheduler, and every callback runs on the main thread, where the
            // adapter updates must happen.
            cuisineDisposable = apiService.getCuisine(user.getId(), 1000, "ASC")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CallbackWrapper<ApiResult<DetailsResult<List<Cuisine>>>>(null) {
                        @Override
                        protected void onSuccess(ApiResult<DetailsResult<List<Cuisine>>> result) {
                            // A response whose isSuccess() is false leaves the adapter with its
                            // empty starting list.
                            if (result.isSuccess()) {
                                // Old rows are deleted before the new ones are saved, so stale
                                // cuisines do not remain beside the fresh list; the adapter is
                                // then filled from Realm rather than from the response.
                                RealmHelper.deleteAll(Cuisine.class);
                                RealmHelper.saveAll(result.getDetails().getData());
                                cuisineAdapter.updateData(RealmHelper.findAll(Cuisine.class));
                                cuisineAdapter.updateInitialList(RealmHelper.findAll(Cuisine.class));
                                if (currentCategories != null) {
                                    for (Cuisine cuisine : currentCategories) {
                                        cuisineAdapter.getChosenCuisineList().add(cuisine);
                                    }
                                    cuisineAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // On failure only the loading dialog is closed; the sheet stays open
                            // with an empty list.
                            ChooseSuggestionPlaceCuisineDialog.this.dialog.dismiss();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            ChooseSuggestionPlaceCuisineDialog.this.dialog.dismiss();
                        }
                    });
        } else {
            // Cached path: no request is made, so both dialog and cuisineDisposable stay null.
            cuisineAdapter.updateData(RealmHelper.findAll(Cuisine.class));
            cuisineAdapter.updateInitialList(RealmHelper.findAll(Cuisine.class));
            // Cuisines passed to getInstance are pre-chosen here and on the API path alike.
            if (currentCategories != null) {
                for (Cuisine cuisine : currentCategories) {
                    cuisineAdapter.getChosenCuisineList().add(cuisine);
                    cuisineAdapter.notifyDataSetChanged();
                }
            }
        }

        /**
         *  add event search textChange
         */
        searchCuisineEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit; an empty box passes "", which every name contains, so the
                // full list comes back.
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return view;
    }

    /**
     * Callback for the done button, called with the adapter's chosen cuisines.
     */
    public interface ChooseSuggestionRestaurantCuisineListener {
        void onChanged(List<Cuisine> chosenCuisineList);
    }

    /**
     * The raw List is stored as List<Cuisine> without a check, and its items are later added to
     * the chosen list, so callers must pass Cuisine objects.
     */
    public static ChooseSuggestionPlaceCuisineDialog getInstance(List currentCategories, ChooseSuggestionRestaurantCuisineListener listener) {
        ChooseSuggestionPlaceCuisineDialog instance = new ChooseSuggestionPlaceCuisineDialog();
        instance.listener = listener;
        if (currentCategories != null) {
            instance.currentCategories = currentCategories;
        }
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must be a BaseActivity or this cast throws ClassCastException;
        // injection happens here so apiService is set before onCreateView uses it.
        component = App.get().getComponent().plus(new ActivityModule((BaseActivity) getActivity()));
        component.inject(this);
    }

    /**
     * Case-insensitive substring match over getTempCuisineList rather than the list on screen:
     * with "Thai" and "Italian", typing "TA" keeps only "Italian", because "italian" contains "ta"
     * and "thai" does not.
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
