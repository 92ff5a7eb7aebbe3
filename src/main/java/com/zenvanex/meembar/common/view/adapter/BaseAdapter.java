/*
 * Generic RecyclerView adapter that binds a list of items to BaseHolder rows, or replaces every
 * row with one placeholder: a no-connection row with a retry button, or an empty row built by
 * funcEmpty. getItemCount picks the mode and sets isEmpty as a side effect, and getItemViewType
 * then reads it, so view types are only right after the count has been taken. Rows come from one
 * of two factories: a type-aware one, with getHolderType choosing the type per position, or a
 * plain one. The list-editing methods change items and send their own notify calls.
 */
package com.zenvanex.meembar.common.view.adapter;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.FunctionWithType;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.base.OnTryAgainRequest;
import com.zenvanex.meembar.common.view.adapter.viewholders.BaseHolder;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, VH extends BaseHolder<T>> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Placeholder view types share the type space with getHolderType, so a holder type equal to
     * either value would be built as a placeholder row.
     */
    protected static final int TYPE_EMPTY = 123;
    protected static final int TYPE_NO_INTERNET_CONNECTED = 124;

    /**
     * May be null: getItemCount then reports no rows, and add or addList create a fresh list.
     */
    protected List<T> items;
    @Nullable
    protected OnItemClickListener<T> onItemClickListener;
    private boolean isEmpty = false;
    /**
     * Asks for the empty row on an empty list, but it only shows when funcEmpty is also set.
     */
    private boolean showEmpty = false;
    /**
     * When true it outranks everything else: exactly one row, whatever items holds.
     */
    private boolean isShowNoInternetConnected = false;

    @Nullable
    private FunctionWithType<ViewGroup, VH> holderFuncWithType;
    private FunctionWithType<ViewGroup, View> funcEmpty;

    @NonNull
    private Function<ViewGroup, VH> holderFunc;

    private OnTryAgainRequest tryAgainRequest;

    public BaseAdapter(List<T> items, @NonNull FunctionWithType<ViewGroup, VH> holderFuncWithType,
                       @Nullable OnItemClickListener<T> onItemClickListener) {
        this.items = items;
        this.holderFuncWithType = holderFuncWithType;
        this.onItemClickListener = onItemClickListener;
    }

    public BaseAdapter(List<T> items, @NonNull Function<ViewGroup, VH> holderFunc,
                       @Nullable OnItemClickListener<T> onItemClickListener) {
        this.items = items;
        this.holderFunc = holderFunc;
        this.onItemClickListener = onItemClickListener;
    }

    public BaseAdapter(List<T> items, @NonNull Function<ViewGroup, VH> holderFunc) {
        this(items, holderFunc, null);
    }

    @Override
    public int getItemViewType(int position) {
        // Order matters: no-connection first, then the empty row, then subclass types. Example:
        // with an empty list, showEmpty true and funcEmpty set, getItemCount returns 1 and sets
        // isEmpty, so position 0 gets TYPE_EMPTY.
        if (isShowNoInternetConnected)
            return TYPE_NO_INTERNET_CONNECTED;
        if (isEmpty)
            return TYPE_EMPTY;

        if (holderFuncWithType != null) {
            return getHolderType(position);
        }

        return super.getItemViewType(position);
    }

    /**
     * Called only in type-aware mode, though plain-factory subclasses must still implement it.
     */
    abstract public int getHolderType(int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Placeholder rows are built before any item factory runs; if inflating or funcEmpty
        // fails, including when funcEmpty is unset, null is returned.
        if (viewType == TYPE_NO_INTERNET_CONNECTED) {
            try {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View v1 = inflater.inflate(R.layout.item_no_internet_connected, parent, false);
                return new NoInternetHolder(v1);
            } catch (Exception e) {
                return null;
            }
        }

        if (viewType == TYPE_EMPTY) {
            try {
                return new EmptyHolder(funcEmpty.apply(parent, viewType));
            } catch (Exception e) {
                return null;
            }
        }

        // Factory failures go to App.handleError and leave vh null, which is returned as is.
        BaseHolder vh = null;
        try {
            if (holderFuncWithType != null)
                vh = holderFuncWithType.apply(parent, viewType);
            else
                vh = holderFunc.apply(parent);
        } catch (Exception e) {
            App.handleError(e);
        }

        if (vh == null)
            return null;
        else
            return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_NO_INTERNET_CONNECTED) {
            // Retry turns off the no-connection row and drops the list, so the adapter reports no
            // rows until new data arrives, then asks tryAgainRequest to reload.
            holder.itemView.findViewById(R.id.tryAgainBtn).setOnClickListener(view -> {
                isShowNoInternetConnected = false;
                notifyDataSetChanged();
                items = null;
                if (tryAgainRequest != null) tryAgainRequest.onTryAgain();
            });
            return;
        }

        if (getItemViewType(position) == TYPE_EMPTY)
            return;

        // The position at bind time is kept in the tag and read back on click, where NO_POSITION
        // is filtered out before the item lookup.
        holder.itemView.setTag(holder.getAdapterPosition());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                if (pos != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    onItemClickListener.onItemClick(getData().get(pos));
                }
            }
        });
        if (holder instanceof BaseHolder) {
            if (holder instanceof BaseHolder) {
                // Holders request refreshes through this callback; posted to avoid notifying during layout
                ((BaseHolder) holder).setNotifiDataChanged(new BaseHolder.OnNotifiDataChanged() {
                    @Override
                    public void onNotifiAll() {
                        new Handler().post(() -> notifyDataSetChanged());
                    }

                    @Override
                    public void onNotifiPosition(int position) {
                        new Handler().post(() -> notifyItemChanged(position));
                    }
                });
            }
            BaseHolder h = (BaseHolder) holder;
            // Holders that opt in also get the previous item: position 0 gets null, position 3
            // gets items.get(2).
            if (h.isBindWithPrevItem()) {
                h.bindWithPrevItem(items.get(position), position, position > 0 ? items.get(position - 1) : null);
            } else {
                h.bind(items.get(position), position);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Examples: an empty list with showEmpty and funcEmpty set gives 1 row and isEmpty true;
        // items [a, b] give 2 rows and isEmpty false; a null list gives 0 and leaves isEmpty
        // unchanged.
        if (isShowNoInternetConnected)
            return 1;

        if (items == null)
            return 0;
        else {
            if (items.size() == 0 && funcEmpty != null && showEmpty) {
                isEmpty = true;
                return 1;
            } else {
                isEmpty = false;
                return items.size();
            }
        }
    }

    /**
     * Returns the live list, so edits made through it send no notify calls.
     */
    public List<T> getData() {
        return items;
    }

    public void add(@NonNull T t) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(t);
        // Example: with 3 items the new one lands at index 3, and only that slot is announced.
        notifyItemInserted(items.size() - 1);
    }

    public void clear() {
        if (items != null) items.clear();
        notifyDataSetChanged();
    }

    public void addList(@NonNull List<T> items) {
        this.addList(items, false);
    }

    public void addList(List<T> items, boolean purge) {
        // Purge starts a fresh list and refreshes everything; otherwise the new items are copied
        // onto the end and only that range is announced. Example: 5 items plus 3 gives size 8 and
        // a range insert from 5, count 3. Unlike refreshList, the passed list is never adopted.
        if (this.items == null || purge) {
            this.items = new ArrayList<>();
        }
        this.items.addAll(items);
        if (purge) notifyDataSetChanged();
        else
            notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    /**
     * The old list, unless it is the passed list, is cleared in place, so any outside reference to
     * it sees it emptied. The passed list itself is then adopted, not copied.
     */
    public void refreshList(List<T> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        if (this.items != items) this.items.clear();
        // A null argument leaves the adapter without a list, so it reports no rows.
        this.items = items;
        notifyDataSetChanged();
    }

    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    class NoInternetHolder extends RecyclerView.ViewHolder {

        public NoInternetHolder(View itemView) {
            super(itemView);
        }
    }

    public FunctionWithType<ViewGroup, View> getFuncEmpty() {
        return funcEmpty;
    }

    public void setFuncEmpty(FunctionWithType<ViewGroup, View> funcEmpty) {
        this.funcEmpty = funcEmpty;
    }

    public boolean isShowEmpty() {
        return showEmpty;
    }

    public void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
    }

    public boolean isShowNoInternetConnected() {
        return isShowNoInternetConnected;
    }

    public void setShowNoInternetConnected(boolean showNoInternetConnected) {
        isShowNoInternetConnected = showNoInternetConnected;
        // Notifies at once because the row count switches between one and the item count.
        notifyDataSetChanged();
    }

    public OnTryAgainRequest getTryAgainRequest() {
        return tryAgainRequest;
    }

    public void setTryAgainRequest(OnTryAgainRequest tryAgainRequest) {
        this.tryAgainRequest = tryAgainRequest;
    }
}
