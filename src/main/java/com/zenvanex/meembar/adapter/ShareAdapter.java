/*
 * Supplies rows for a list of share targets, each row showing a label and an icon. Most rows come
 * from an ApplicationInfo resolved through the PackageManager, while two fixed positions show a
 * Copy link entry or an Email or SMS entry instead. getView reuses a recycled row's ViewHolder
 * through the view tag and picks the content by comparing the position with copyLinkPosition
 * first, then invitePosition.
 */
package com.zenvanex.meembar.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.LogUtils;

/**
 * Share target list. Every position other than invitePosition and copyLinkPosition must hold an
 * ApplicationInfo, or getView throws ClassCastException.
 */
public class ShareAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Used exactly as passed in, with no copy made; its length is the row count.
     */
    Object[] items;
    /**
     * position of Copy link button
     **/
    private int copyLinkPosition;
    /**
     * position of Email button
     **/
    private int invitePosition;
    Context context;

    /**
     * If invitePosition equals copyLinkPosition, that row shows Copy link, because copyLinkPosition
     * is tested first. A value outside 0..items.length-1 means that fixed row never appears.
     */
    public ShareAdapter(Context context, Object[] items, int invitePosition, int copyLinkPosition) {
        mInflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        this.invitePosition = invitePosition;
        this.copyLinkPosition = copyLinkPosition;
    }

    public int getCount() {
        return items.length;
    }

    public Object getItem(int position) {
        return items[position];
    }

    public long getItemId(int position) {
        // The id is the position itself, so ids are not stable if the array order changes.
        return position;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A null view means no row to recycle, so a new row is inflated and its child views are
        // looked up once and stored in the tag.
        if (view == null) {
            // With a null parent, the layout params of the XML root are not resolved against the
            // list.
            view = mInflater.inflate(R.layout.tmp_share_item, null);
            holder = new ViewHolder();
            holder.name = (TextView) view.findViewById(R.id.tv_name);
            holder.logo = (ImageView) view.findViewById(R.id.iv_icon);
            holder.loutContainer = (LinearLayout) view.findViewById(R.id.lout_container);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Logs every bind, so scrolling produces one line per row shown.
        LogUtils.d("position: " + position);
        if (position == copyLinkPosition) {
            holder.name.setText(App.getStringResource(R.string.copy_link));
            holder.logo.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_copy));
        } else if (position == invitePosition) {
            holder.name.setText(App.getStringResource(R.string.email_or_sms));
            holder.logo.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_send_mail));
        } else {
            // Label and icon are reloaded from the PackageManager on each bind; the holder caches
            // only the views.
            holder.name.setText(((ApplicationInfo) items[position]).
                    loadLabel(context.getPackageManager()).toString());
            holder.logo.setImageDrawable(((ApplicationInfo) items[position]).
                    loadIcon(context.getPackageManager()));
        }
        // Change color of list
        if (position % 2 == 0) {
            holder.loutContainer.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.loutContainer.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        return view;
    }

    /**
     * Holds a row's child views so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView name;
        ImageView logo;
        LinearLayout loutContainer;
    }
}
