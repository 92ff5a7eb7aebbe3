/*
 * Shows Currency names in item_currency rows and passes the tapped currency to an optional
 * OnItemClickListener. Each bind stores the row's adapter position as the item view's tag and
 * installs a click listener. That listener reads the tag back, looks the currency up in
 * currencyList and calls the listener only when the position is valid and a listener exists.
 */
package com.zenvanex.meembar.ui.account.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.model.Currency;

import java.util.List;

public class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.MyViewHolder> {

    private Activity context;
    private List<Currency> currencyList;
    private OnItemClickListener<Currency> onItemClickListener;


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtCurrencyName)
        TextView txtCurrencyName;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(Currency currency) {
            txtCurrencyName.setText(currency.getName());
            // The tag is taken at bind time, so a tap reports the index the row had when last
            // bound; the Integer cast in the listener relies on this tag.
            itemView.setTag(getAdapterPosition());
            itemView.setOnClickListener(v -> {
                int pos=(Integer)v.getTag();
                // NO_POSITION is -1, and skipping it avoids currencyList.get(-1); a null listener,
                // which the constructor allows, makes taps do nothing.
                if(pos != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    onItemClickListener.onItemClick(currencyList.get(pos));
                }
            });
        }
    }


    public CurrencyAdapter(List<Currency> currencyList, Activity context, @Nullable OnItemClickListener<Currency> onItemClickListener) {
        this.currencyList = currencyList;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_currency, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Binding is delegated to the holder, which sets the name, tag and click listener on every
        // call.
        holder.bind(currencyList.get(position));
    }

    @Override
    public int getItemCount() {
        return currencyList.size();
    }
}
