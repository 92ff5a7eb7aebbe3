/*
 * Lets the user pick a currency from a list read out of the currencies.json asset, searchable by
 * name, symbol or code. getInstance stores the current code and a listener. initView loads the
 * list, finds the current currency's name and symbol, sorts by name, builds the adapter and wires
 * the search box to filter. A tap only records the choice; saveCurrency passes it to the listener
 * and leaves the screen, so leaving through back alone reports nothing.
 */
package com.zenvanex.meembar.ui.account.views;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.KeyboardUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.model.Currency;
import com.zenvanex.meembar.ui.account.adapter.ChangeCurrencyAdapter;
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

public class ChangeCurrencyFragment extends BaseFragment {

    @BindView(R.id.rvCurrency)
    RecyclerView rvCurrency;

    @BindView(R.id.searchCurrencyEdt)
    EditText searchCurrencyEdt;

    @BindView(R.id.tv_title_view)
    TextView txtTitle;

    /**
     * Set by getInstance; initView matches it against each entry's code.
     */
    private String chosenCurrencyCode;

    /**
     * Filled in initView from the first entry whose code matches, and stays null if none does; the
     * symbol below works the same way.
     */
    private String chosenCurrencyName;

    private String chosenCurrencySymbol;

    private List<Currency> currencyList;

    private ChangeCurrencyAdapter changeCurrencyAdapter;

    /**
     * The last tapped item; null until a tap, in which case saveCurrency skips the listener.
     */
    private Currency chosenCurrency;

    /**
     * The code and listener are stored on this instance, not in a Bundle, so only the object built
     * here carries them.
     */
    public static ChangeCurrencyFragment getInstance(String chosenCurrencyCode, OnCurrencyChosenListener listener) {
        ChangeCurrencyFragment fragment = new ChangeCurrencyFragment();
        fragment.chosenCurrencyCode = chosenCurrencyCode;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_change_currency;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void injectDependence() {

    }

    @Override
    public void initView() {
        txtTitle.setText(getResources().getString(R.string.change_currency));
        fetchCurrenciesData();
        // The lookup runs before sorting and stops at the first match. Example: code "EUR" takes
        // the name and symbol of the first entry whose getCode() equals "EUR", with case
        // mattering.
        for (int i = 0; i < currencyList.size(); i++) {
            if (currencyList.get(i).getCode().equals(chosenCurrencyCode)) {
                chosenCurrencyName = currencyList.get(i).getName();
                chosenCurrencySymbol = currencyList.get(i).getSymbol();
                break;
            }
        }
        // String.compareTo orders by character value, so capitalised names sort before lowercase
        // ones, e.g. "Yen" before "euro".
        Collections.sort(currencyList, (currency, t1) -> currency.getName().compareTo(t1.getName()));
        changeCurrencyAdapter = new ChangeCurrencyAdapter(currencyList, chosenCurrencyCode, chosenCurrencyName, chosenCurrencySymbol, new OnItemClickListener<Currency>() {

            @Override
            public void onItemClick(Currency item) {
                chosenCurrency = item;
            }
        });
        rvCurrency.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCurrency.setAdapter(changeCurrencyAdapter);

        searchCurrencyEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on each change with the box's full text; an empty box matches every entry,
                // since any string contains "".
                filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void initData() {

    }


    private OnCurrencyChosenListener listener;

    @OnClick(R.id.btnBack)
    public void back() {
        KeyboardUtils.hideSoftInput(getActivity());
        getActivity().onBackPressed();
    }

    @OnClick(R.id.txtSave)
    public void saveCurrency() {
        // The listener is called only when both a listener and a tapped currency exist.
        if (listener != null && chosenCurrency != null) {
            listener.onCurrencyChosen(chosenCurrency);
        }
        // Leaves in every case, hiding the keyboard first through back().
        back();
    }

    /**
     * Matches the search text against the adapter's getTempCurrencyList, not currencyList, and
     * replaces the shown list with the result. The match is a case-insensitive substring test on
     * name, symbol or code; e.g. "us" matches code "USD".
     */
    public void filter(String text) {
        List<Currency> currencies = new ArrayList<>();
        for (Currency d : changeCurrencyAdapter.getTempCurrencyList()) {
            if (d.getName().toLowerCase().contains(text.toLowerCase()) || d.getSymbol().toLowerCase().contains(text.toLowerCase())
                    || d.getCode().toLowerCase().contains(text.toLowerCase())) {
                currencies.add(d);
            }
        }
        changeCurrencyAdapter.setCurrencyList(currencies);
    }

    /**
     * Parses the whole asset into currencyList with Gson as a List<Currency>; an IOException is
     * caught and leaves currencyList as it was.
     */
    public void fetchCurrenciesData() {
        try {
            // The anonymous TypeToken subclass keeps the element type, so Gson builds Currency
            // objects rather than generic maps.
            Type listType = new TypeToken<List<Currency>>() {
            }.getType();
            Gson gson = new Gson();

            //Load Json
            try (InputStream inputStream = getActivity().getAssets().open("currencies.json");
                 BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {

                currencyList = gson.fromJson(bufferedReader, listType);
            }

        } catch (IOException e) {
        }
    }

    /**
     * Receives the currency chosen when saveCurrency runs.
     */
    public interface OnCurrencyChosenListener {
        void onCurrencyChosen(Currency currency);
    }
}
