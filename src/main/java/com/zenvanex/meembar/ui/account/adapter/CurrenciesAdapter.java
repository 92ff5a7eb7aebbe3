/*
 * Shows a list of Currency rows, each reading the name followed by the code in parentheses, and
 * lets the user pick one currency, whose row shows a visible chkCurrency mark. A tap on the mark
 * or on the row runs setType in MyViewHolder, which replaces the contents of chosenCurrencyList
 * with the tapped currency and refreshes the whole list. onBindViewHolder then compares each row's
 * code against the chosen entries. updateData swaps the shown list while tempCurrencyList keeps
 * the constructor's list, and the choice survives swaps.
 */
package com.zenvanex.meembar.ui.account.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.model.Currency;

import java.util.ArrayList;
import java.util.List;

public class CurrenciesAdapter extends RecyclerView.Adapter<CurrenciesAdapter.MyViewHolder> {

    private Activity context;
    private List<Currency> currencyList;
    private List<Currency> tempCurrencyList;
    /**
     * After each tap this list holds exactly the tapped currency, because setType clears it before
     * adding; getChosenCurrencyList returns this same list object.
     */
    private List<Currency> chosenCurrencyList;
    private Currency lastChosenCurrency;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtCurrencyName)
        TextView txtCurrencyName;
        @BindView(R.id.chkCurrency)
        ImageView chkCurrency;

        @OnClick({R.id.chkCurrency, R.id.currencyCL})
        public void setType() {
            // getAdapterPosition gives NO_POSITION while the row is pending removal or layout, and
            // currencyList.get of that value would throw, so such a tap is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            lastChosenCurrency = currencyList.get(position);
            chosenCurrencyList.clear();
            chosenCurrencyList.add(lastChosenCurrency);
            // A full refresh, so the previously chosen row also rebinds and hides its mark.
            notifyDataSetChanged();
        }

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public CurrenciesAdapter(List<Currency> currencyList, Activity context) {
        this.currencyList = currencyList;
        this.context = context;
        this.tempCurrencyList = currencyList;
        this.chosenCurrencyList = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_currency, parent, false);

        return new MyViewHolder(itemView);
    }

    public void updateData(List<Currency> currencyList) {
        this.currencyList = currencyList;
        notifyDataSetChanged();
    }

    public List<Currency> getTempCurrencyList() {
        return tempCurrencyList;
    }

    public List<Currency> getChosenCurrencyList() {
        return chosenCurrencyList;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        Currency currency = currencyList.get(position);
        // E.g. name Euro and code EUR give the text Euro (EUR).
        holder.txtCurrencyName.setText(currency.getName().concat(" " + String.format("(%s)", currency.getCode())));

        boolean isChecked = false;

        if (!chosenCurrencyList.isEmpty()) {

            for (Currency chosenCurrency : chosenCurrencyList) {
                // Matching is by code rather than by object identity, so a chosen Currency still
                // marks its row after updateData supplies new objects with the same code.
                if (currencyList.get(position).getCode().equals(chosenCurrency.getCode())) {
                    isChecked = true;
                    break;
                }
            }
            // INVISIBLE rather than GONE keeps the mark's space, so the row text does not shift
            // when the choice changes.
            holder.chkCurrency.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
        } else {
            // With nothing chosen, isChecked is still false here, so every row's mark is hidden.
            holder.chkCurrency.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return currencyList.size();
    }
}
