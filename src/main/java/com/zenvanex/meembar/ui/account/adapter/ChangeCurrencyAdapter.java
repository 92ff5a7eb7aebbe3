/*
 * Lists currencies under two headings. Row 0 is the selected-currency header, row 1 shows the
 * current currency passed to the constructor, row 2 is the all-currencies header, and every later
 * row shows one entry of currencyList. Tapping a listed currency records its code as the pending
 * choice, redraws so the tick moves to it, and hands the currency to the click listener. The
 * current-currency row keeps the constructor's values and cannot be tapped.
 */
package com.zenvanex.meembar.ui.account.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.model.Currency;

import java.util.List;

public class ChangeCurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_CURRENCY_HEADER = 0;
    private static final int TYPE_CURRENCY_ITEM = 1;
    /**
     * Counts the fixed rows ahead of the list: two headers and the current-currency row, so the
     * list index is position minus 3.
     */
    private static final int TOP_NUMBER = 3;
    private List<Currency> currencyList;
    /**
     * Holds the list given to the constructor. setCurrencyList changes only currencyList, so this
     * field keeps that first list.
     */
    private List<Currency> tempCurrencyList;
    private String currentCurrency;
    private String currentCurrencyName;
    private String currentCurrencySymbol;
    /**
     * Code of the currency that gets a tick in the list. It starts as the current currency and
     * changes on each tap.
     */
    private String tempCurrency;
    private OnItemClickListener<Currency> onItemClickListener;

    public ChangeCurrencyAdapter(List<Currency> currencyList, String currentCurrency,
                                 String currentCurrencyName, String currentCurrencySymbol, OnItemClickListener<Currency> onItemClickListener) {
        this.currencyList = currencyList;
        this.currentCurrency = currentCurrency;
        this.currentCurrencyName = currentCurrencyName;
        this.currentCurrencySymbol = currentCurrencySymbol;
        this.onItemClickListener = onItemClickListener;
        this.tempCurrency = currentCurrency;
        this.tempCurrencyList = currencyList;
    }

    /**
     * Replacing the list keeps the pending choice, so the tick stays on any row whose code still
     * matches it.
     */
    public void setCurrencyList(List<Currency> currencies) {
        currencyList = currencies;
        notifyDataSetChanged();
    }

    public List<Currency> getTempCurrencyList() {
        return tempCurrencyList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_CURRENCY_HEADER) {
            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_currency_header, viewGroup, false);
            return new CurrencyHeaderViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_currency_info, viewGroup, false);
            return new CurrencyViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_CURRENCY_HEADER:
                CurrencyHeaderViewHolder currencyHeaderViewHolder = (CurrencyHeaderViewHolder) holder;
                currencyHeaderViewHolder.bind(position);
                break;
            case TYPE_CURRENCY_ITEM:
                // Position 1 shows the current currency, and the constant used in this test equals
                // 1.
                if (position == TYPE_CURRENCY_ITEM) {
                    CurrencyViewHolder currencyViewHolder = (CurrencyViewHolder) holder;
                    currencyViewHolder.bindFirst();
                } else {
                    CurrencyViewHolder currencyViewHolder = (CurrencyViewHolder) holder;
                    // With five currencies there are eight rows, and position 4 shows
                    // currencyList.get(1).
                    Currency currency = currencyList.get(position - TOP_NUMBER);
                    currencyViewHolder.bind(currency);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The three extra rows are the two headers and the current-currency row, so an empty list
        // still gives three rows.
        return currencyList.size() + 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 2 are headers, and all others, including 1, are currency rows.
        switch (position) {
            case 0:
                return TYPE_CURRENCY_HEADER;
            case 2:
                return TYPE_CURRENCY_HEADER;
            default:
                return TYPE_CURRENCY_ITEM;
        }
    }

    public class CurrencyHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtCurrencyHeader)
        TextView txtCurrencyHeader;

        public CurrencyHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Only positions 0 and 2 reach here, because getItemViewType gives the header type for
         * just those two.
         */
        public void bind(int position) {
            if (position == 0) {
                txtCurrencyHeader.setText(itemView.getResources().getString(R.string.selected_currency));
            }
            if (position == 2) {
                txtCurrencyHeader.setText(itemView.getResources().getString(R.string.all_currency));
            }
        }
    }

    public class CurrencyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtCurrencyName)
        TextView txtCurrencyName;
        @BindView(R.id.txtCurrencyCode)
        TextView txtCurrencyCode;
        @BindView(R.id.txtCurrencySymbol)
        TextView txtCurrencySymbol;
        @BindView(R.id.btnTick)
        ImageView btnTick;
        @BindView(R.id.line)
        View line;

        public CurrencyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills the row from the constructor's current-currency values in the primary color, with
         * the tick shown and the divider hidden.
         */
        public void bindFirst() {
            txtCurrencyName.setText(currentCurrencyName);
            txtCurrencyCode.setText(currentCurrency);
            txtCurrencySymbol.setText(currentCurrencySymbol);
            txtCurrencyName.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            txtCurrencyCode.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            txtCurrencySymbol.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            btnTick.setVisibility(View.VISIBLE);
            line.setVisibility(View.GONE);
            // A recycled list row may still carry a tap listener from an earlier bind, so it is
            // removed here to keep this row from reacting to taps.
            itemView.setOnClickListener(null);
        }

        public void bind(Currency currency) {
            // The divider, tick and colors are set on every bind because a holder last used for
            // the current-currency row keeps its primary colors and hidden divider.
            line.setVisibility(View.VISIBLE);
            btnTick.setVisibility(currency.getCode().equals(tempCurrency) ? View.VISIBLE : View.INVISIBLE);
            txtCurrencyName.setTextColor(itemView.getResources().getColor(R.color.blackText));
            txtCurrencySymbol.setTextColor(itemView.getResources().getColor(R.color.blackText));
            txtCurrencyCode.setTextColor(itemView.getResources().getColor(R.color.blackText));
            txtCurrencyName.setText(currency.getName());
            txtCurrencyCode.setText(currency.getCode());
            txtCurrencySymbol.setText(currency.getSymbol());
            // notifyDataSetChanged redraws all rows, so the old tick is hidden and the new one is
            // shown. The listener, if one was given, is called after that.
            itemView.setOnClickListener((view) -> {
                tempCurrency = currency.getCode();
                notifyDataSetChanged();

                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(currency);
                }
            });
        }
    }
}
