/*
 * Shows coupons in a RecyclerView with a single view type: each row's CouponViewHolder displays
 * the coupon code and a booking-period line built from the coupon's start and end times, and
 * copies the code to the clipboard when its button is tapped. The adapter only reads the list it
 * was given, so changes to that list appear only after the usual RecyclerView notify calls.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.model.promotion.Coupon;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Coupon> couponList;

    public CouponAdapter(List<Coupon> couponList) {
        this.couponList = couponList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout, which is why onBindViewHolder casts without checking:
        // only CouponViewHolder is ever created here.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_custom_attraction_marker, parent, false);
        return new CouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
        couponViewHolder.bind(couponList.get(position));
    }

    @Override
    public int getItemCount() {
        return couponList.size();
    }

    /**
     * Declared as an inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class CouponViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtCuisineStatus)
        TextView txtCode;
        @BindView(R.id.txtCheckInDay)
        TextView txtBookingPeriod;

        public CouponViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The three date branches below cover every case, so each rebind of a recycled row
         * overwrites both texts and leaves nothing from the previous coupon.
         */
        public void bind(Coupon coupon) {
            txtCode.setText(coupon.getCouponCode());

            // Both times are parsed with an English-locale pattern of the form
            // yyyy-MM-dd'T'HH:mm:ss, while the month names below come from the default locale.
            Date startDate = DateUtils.getDateFromString(coupon.getStartTime(), "yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            Calendar startTime = Calendar.getInstance();
            startTime.setTime(startDate);
            Date endDate = DateUtils.getDateFromString(coupon.getEndTime(), "yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            Calendar endTime = Calendar.getInstance();
            endTime.setTime(endDate);
            // Calendar.MONTH is zero-based, the same as the index into getMonths(), so month 0
            // picks the first month name.
            String startMonth = new DateFormatSymbols().getMonths()[startTime.get(Calendar.MONTH)];
            String endMonth = new DateFormatSymbols().getMonths()[endTime.get(Calendar.MONTH)];

            // Same month and year gives "M 5 - 20, Y". Different months in the same year give "M1
            // 5 - M2 20, Y". Any difference in year, even with equal months, falls to the last
            // branch: "M1 5, Y1 - M2 20, Y2". Each result is prefixed by a string resource and a
            // colon.
            if ((startTime.get(Calendar.MONTH) == endTime.get(Calendar.MONTH)) &&
                    startTime.get(Calendar.YEAR) == endTime.get(Calendar.YEAR)) {
                txtBookingPeriod.setText(String.format("%s: %s"
                        , itemView.getResources().getString(R.string.breakfast_detail)
                        , String.format("%s %s - %s, %s",
                                startMonth,
                                startTime.get(Calendar.DAY_OF_MONTH),
                                endTime.get(Calendar.DAY_OF_MONTH),
                                startTime.get(Calendar.YEAR)))
                );

            } else if ((startTime.get(Calendar.MONTH) != endTime.get(Calendar.MONTH)) &&
                    startTime.get(Calendar.YEAR) == endTime.get(Calendar.YEAR)) {
                txtBookingPeriod.setText(String.format("%s: %s"
                        , itemView.getResources().getString(R.string.breakfast_detail)
                        , String.format("%s %s - %s %s, %s"
                                , startMonth
                                , startTime.get(Calendar.DAY_OF_MONTH)
                                , endMonth
                                , endTime.get(Calendar.DAY_OF_MONTH)
                                , startTime.get(Calendar.YEAR)))
                );
            } else if (startTime.get(Calendar.YEAR) != endTime.get(Calendar.YEAR)) {
                txtBookingPeriod.setText(String.format("%s: %s"
                        , itemView.getResources().getString(R.string.breakfast_detail)
                        , String.format("%s %s, %s - %s %s, %s"
                                , startMonth
                                , startTime.get(Calendar.DAY_OF_MONTH)
                                , startTime.get(Calendar.YEAR)
                                , endMonth
                                , endTime.get(Calendar.DAY_OF_MONTH)
                                , endTime.get(Calendar.YEAR)))
                );
            }
        }

        @OnClick(R.id.btnCuisineType)
        public void copyCouponCode() {
            // The clipboard service comes from the app's current activity, so this needs one to be
            // available when the button is tapped.
            ClipboardManager clipboard = (ClipboardManager) App.get().getCurrentActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the text currently shown, which is the code set by the last bind.
            ClipData clipData = ClipData.newPlainText("label", txtCode.getText().toString());
            clipboard.setPrimaryClip(clipData);

            // A toast with a string resource confirms the copy.
            ToastUtils.show(App.getStringResource(R.string.create_account));
        }
    }
}
