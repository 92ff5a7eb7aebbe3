/*
 * Binds a list of Data products to RecyclerView rows, each showing the product's name, an expiry
 * line and an image loaded from its URL. onCreateViewHolder inflates a row and MyViewHolder looks
 * up its child views once; onBindViewHolder then fills them for a position. updateProduct swaps in
 * a whole new list and asks for a full rebind.
 */
package com.zenvanex.meembar.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.model.Data;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DataAdapter extends RecyclerView.Adapter<DataAdapter.MyViewHolder> {

    private ArrayList<Data> productList;
    private Activity context;

    public DataAdapter(ArrayList<Data> productList, Activity activity) {
        this.productList = productList;
        context = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_entry, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Data product = productList.get(position);
        // The bound product is stored as the row's tag, so code holding only the row view can get
        // the product back.
        holder.itemViews.setTag(product);
        holder.txtProductName.setText(product.getName());
        // The expiry line is the exp_date string, one space, then the date exactly as
        // getExpiryDate returns it.
        holder.txtProductExpirationDate.setText(context.getString(R.string.exp_date) + " " + product.getExpiryDate());
        Picasso.with(context).load(product.getImageUrl().toString()).into(holder.imgProduct);
    }

    public void updateProduct(List<Data> productList) {
        // The cast requires callers to pass an ArrayList; the reference itself is kept, so later
        // changes to that list show up here.
        this.productList = (ArrayList<Data>) productList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private View itemViews;
        private TextView txtProductName, txtProductExpirationDate;
        private ImageView imgProduct;

        public MyViewHolder(View view) {
            super(view);
            itemViews = view;
            txtProductName = (TextView) view.findViewById(R.id.txtProductName);
            txtProductExpirationDate = (TextView) view.findViewById(R.id.txtProductExpirationDate);
            imgProduct = (ImageView) view.findViewById(R.id.imgProduct);
        }
    }
}
