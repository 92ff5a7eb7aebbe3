/*
 * Shows a list of Voucher objects as RecyclerView rows inflated from item_reward_voucher, filling
 * each row's date, sale price, brand logo and background. RecyclerView calls onCreateViewHolder to
 * inflate a row and wrap it in MyViewHolder, whose views ButterKnife binds. It then calls
 * onBindViewHolder for each position from zero to getItemCount minus one. The adapter keeps the
 * list it was given and reads it at both bind and click time. Row clicks hand the voucher at the
 * row's stored position to the optional listener.
 */
package com.zenvanex.meembar.ui.account.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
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
import com.zenvanex.meembar.model.Voucher;

import java.util.List;
import java.util.Random;

public class RewardVoucherAdapter extends
        RecyclerView.Adapter<RewardVoucherAdapter.MyViewHolder> {
    private List<Voucher> voucherList;
    private Activity context;
    /**
     * May be null, in which case row clicks are ignored.
     */
    private OnItemClickListener<Voucher> onItemClickListener;

    public RewardVoucherAdapter(
            List<Voucher> voucherList,
            Activity context,
            @Nullable OnItemClickListener<Voucher> onItemClickListener) {
        this.voucherList = voucherList;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtVoucherPriceSale)
        TextView txtVoucherPriceSale;

        @BindView(R.id.txtVoucherDate)
        TextView txtVoucherDate;

        @BindView(R.id.imgVoucherBrandLogo)
        ImageView imgVoucherBrandLogo;

        @BindView(R.id.imgVoucherBackground)
        ImageView imgVoucherBackground;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RewardVoucherAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_reward_voucher, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RewardVoucherAdapter.MyViewHolder holder, int position) {
        Voucher voucher = voucherList.get(position);

        holder.txtVoucherDate.setText(voucher.getTime());
        holder.txtVoucherPriceSale.setText(voucher.getSalePrice());

        // A null brand name throws NullPointerException, since a switch on a String dereferences
        // it. Only these two names set a logo; any other clears the logo view.
        switch (voucher.getBrandName()) {
            case "StarBuck": {
                holder.imgVoucherBrandLogo.setImageResource(R.drawable.ic_starbuck);
                break;
            }
            case "KFC": {
                holder.imgVoucherBrandLogo.setImageResource(R.drawable.ic_kfc);
                break;
            }
            default: {
                holder.imgVoucherBrandLogo.setImageDrawable(null);
                break;
            }
        }

        // Pick one of the two backgrounds at random
        Random rank = new Random();
        // nextInt(2) returns only 0 or 1, so these two cases cover every outcome. Because a new
        // Random is made on each bind, a voucher's background can change each time its row is
        // rebound.
        switch (rank.nextInt(2)) {
            case 0: {
                holder.imgVoucherBackground.setImageResource(R.drawable.zigzag_green);
                break;
            }
            case 1: {
                holder.imgVoucherBackground.setImageResource(R.drawable.ic_zigzag_pink);
                break;
            }
        }

        // The position known at bind time is stored in the tag and read back in the click handler.
        // If that value is NO_POSITION (-1), the click does nothing.
        holder.itemView.setTag(holder.getAdapterPosition());
        holder.itemView.setOnClickListener(
                view -> {
                    int adapterPosition = (int) view.getTag();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(voucherList.get(adapterPosition));
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        // Size of the list passed to the constructor, which is the same list onBindViewHolder
        // indexes.
        return voucherList.size();
    }
}
