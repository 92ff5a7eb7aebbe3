/*
 * Lets the user pick currencies from a list read from the app's assets. getInstance stores a
 * context, a listener and an optional currency code directly in fields. onCreateView inflates the
 * layout, binds views and injects storageManager. onViewCreated loads currencies.json with Gson
 * into currencyList, sorts it by name, hands it to a CurrenciesAdapter, preselects a currency and
 * hooks the search box to filter. The done button passes the adapter's chosen list to the listener
 * and dismisses. onViewCreated needs fetchCurrenciesData to have assigned currencyList before
 * sorting, and filter needs currencyAdapter, which only onViewCreated creates.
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
import android.text.TextUtils;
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
import com.zenvanex.meembar.di.component.ActivityComponent;
import com.zenvanex.meembar.di.module.ActivityModule;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.model.Currency;
import com.zenvanex.meembar.ui.account.adapter.CurrenciesAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CurrencyDialog extends DialogFragment {

  /**
   * Built in onCreateView from the app component plus an ActivityModule for the host, which must
   * be a BaseActivity or the cast fails.
   */
  protected ActivityComponent component;
  @Inject StorageManager storageManager;
  @BindView(R.id.rvCurrencyList) RecyclerView rvCurrencyList;
  @BindView(R.id.searchCurrencyEdt) EditText searchCurrencyEdt;
  private Context mContext;
  private Unbinder unbinder;
  /**
   * Set only by getInstance and not written to the saved state.
   */
  private CurrencyListener listener;
  private CurrenciesAdapter currencyAdapter;
  private List<Currency> currencyList;

  /**
   * Currency code to preselect; null or empty means the stored preference is used instead.
   */
  private String currency;

  @OnClick(R.id.btnDoneChooseCurrency)
  public void finish() {
    // The listener is called only when it is set and the adapter has a chosen list. The dialog is
    // dismissed either way.
    if (currencyAdapter.getChosenCurrencyList() != null && listener != null) {
      listener.onChanged(currencyAdapter.getChosenCurrencyList());
    }

    dismiss();
  }

  /**
   * Values go into fields rather than fragment arguments, so only this instance holds them.
   */
  public static CurrencyDialog getInstance(Context context, CurrencyListener listener) {
    CurrencyDialog currencyDialog = new CurrencyDialog();
    currencyDialog.mContext = context;
    currencyDialog.listener = listener;
    return currencyDialog;
  }

  /**
   * Same as the two-argument form, plus the code that onViewCreated preselects.
   */
  public static CurrencyDialog getInstance(Context context, CurrencyListener listener, String currency) {
    CurrencyDialog currencyDialog = new CurrencyDialog();
    currencyDialog.mContext = context;
    currencyDialog.listener = listener;
    currencyDialog.currency = currency;
    return currencyDialog;
  }

  /**
   * A dialog the system recreates has lost its listener, so it closes and the user opens it again.
   */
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
    View view = inflater.inflate(R.layout.dialog_currency, container, false);
    unbinder = ButterKnife.bind(this, view);
    component = App.get().getComponent().plus(new ActivityModule((BaseActivity) getActivity()));
    component.inject(this);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    fetchCurrenciesData();
    // String.compareTo orders by character code, so the sort is case-sensitive: "Yen" sorts before
    // "dollar" because 'Y' (89) is below 'd' (100).
    Collections.sort(currencyList, (c1, c2) -> c1.getName().compareTo(c2.getName()));

    currencyAdapter = new CurrenciesAdapter(currencyList, getActivity());
    rvCurrencyList.setLayoutManager(new LinearLayoutManager(getContext()));
    rvCurrencyList.setAdapter(currencyAdapter);

    // change default chosen currency if user not choose
    if (TextUtils.isEmpty(currency)) {
      for (Currency c : currencyList) {
        if (c.getCode().equals(storageManager.getStringValue("currency", App.get()
            .getDefaultCurrency()))) {
          currencyAdapter.getChosenCurrencyList().add(c);
          currencyAdapter.notifyDataSetChanged();
        }
      }
    }
    // if user has chosen currency before
    else {
      // With a code given, every currency whose code equals it exactly, case included, is added.
      for (Currency c : currencyList) {
        if (c.getCode().equals(currency)) {
          currencyAdapter.getChosenCurrencyList().add(c);
          currencyAdapter.notifyDataSetChanged();
        }
      }
    }

    searchCurrencyEdt.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The list is filtered again on every change to the search text.
        filter(s.toString());
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }


  /**
   * The transaction is committed with state loss allowed, so showing after the host has saved its
   * state does not throw from the commit. An IllegalStateException from the transaction is only
   * logged, and the dialog is not shown.
   */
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
    Dialog dialog = getDialog();
    if (dialog != null && dialog.getWindow() != null) {
      // Height is 500 dp converted to pixels by the screen density, e.g. density 2.0 gives 1000
      // px; width wraps the content.
      dialog.getWindow()
          .setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (getContext().getResources()
              .getDisplayMetrics().density * 500));
      // A transparent window background leaves only the layout's own drawing visible.
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
  }

  /**
   * Searches the adapter's getTempCurrencyList, not the shown list. It keeps each currency whose
   * name, symbol or code contains s, ignoring case. For "us", code "USD" and name "Australian
   * dollar" both match. An empty string keeps every item because contains("") is true.
   */
  public void filter(String s) {

    List<Currency> tempCurrencyList = new ArrayList<>();
    for (Currency currency : currencyAdapter.getTempCurrencyList()) {

      if (currency.getName().toLowerCase()
          .contains(s.toLowerCase()) || currency.getSymbol()
          .toLowerCase()
          .contains(s.toLowerCase()) || currency.getCode()
          .toLowerCase()
          .contains(s.toLowerCase())) {
        tempCurrencyList.add(currency);
      }
    }
    currencyAdapter.updateData(tempCurrencyList);
  }

  /**
   * TypeToken captures the generic List<Currency> type that Gson needs. Try-with-resources closes
   * the reader and the stream. An IOException is swallowed and leaves currencyList as it was.
   */
  public void fetchCurrenciesData() {
    try {
      Type foundListCurrenciesType = new TypeToken<List<Currency>>() {
      }.getType();
      Gson gson = new Gson();
      try (InputStream is = getActivity().getAssets().open("currencies.json");
          BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
        currencyList = gson.fromJson(reader, foundListCurrenciesType);
      }
    } catch (IOException e) {

    }
  }

  /**
   * Receives the adapter's chosen currencies when the done button is pressed.
   */
  public interface CurrencyListener {
    void onChanged(List<Currency> listCurrency);
  }
}
