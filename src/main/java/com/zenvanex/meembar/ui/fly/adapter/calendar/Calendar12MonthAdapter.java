/*
 * Builds a twelve-row calendar strip that starts at currentMonth. The outer adapter creates one
 * row per month, and each row's holder fills a horizontal RecyclerView with a DayAdapter for that
 * month. The row position picks the DayAdapter type: the first month starts after dayOfMonth, the
 * last month ends at dayOfMonth, and the months between show every day. Month numbers past 11 are
 * passed straight to Calendar, whose default lenient mode rolls them into the next year. Each day
 * cell formats its own date when it binds, so no list of dates is kept.
 */
package com.zenvanex.meembar.ui.fly.adapter.calendar;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvanex.meembar.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Calendar12MonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Calendar month index (0-based, as in Calendar.MONTH) of the first row; each later row adds
     * its position to it.
     */
    private int currentMonth;
    /**
     * Day boundary shared by both ends of the range: days up to it are cut from the first month,
     * and days after it are cut from the last.
     */
    private int dayOfMonth;

    public Calendar12MonthAdapter(Context context, int currentMonth, int dayOfMonth) {
        this.context = context;
        this.currentMonth = currentMonth;
        this.dayOfMonth = dayOfMonth;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_month, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Holder holder1 = (Holder) holder;
        holder1.bind();
    }

    @Override
    public int getItemCount() {
        // Twelve rows, one per month from currentMonth onward.
        return 12;
    }

    /**
     * Lists the days of one month, using context and dayOfMonth from the enclosing adapter.
     */
    public class DayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private int maxDay;
        private int mon;
        /**
         * 0 shows the whole month, 1 the part after dayOfMonth, and 2 the part up to dayOfMonth.
         */
        private int type = 0;

        public DayAdapter(int maxDay, int mon, int type) {
            this.maxDay = maxDay;
            this.mon = mon;
            this.type = type;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_day, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Holder holder1 = (Holder) holder;
            holder1.bind();
        }

        @Override
        public int getItemCount() {
            // The first month drops dayOfMonth days. Example: dayOfMonth 10 in a 31-day month
            // gives 21 items. The last month shows days up to dayOfMonth, capped at its length.
            if (type == 2) {
                return Math.min(dayOfMonth, maxDay);
            }
            return type == 1 ? maxDay - dayOfMonth : maxDay;
        }

        public class Holder extends RecyclerView.ViewHolder {
            private TextView textView;
            private TextView textViewDate;

            public Holder(@NonNull View view) {
                super(view);
                textView = view.findViewById(R.id.tvDayOfWeek);
                textViewDate = view.findViewById(R.id.tvDate);
            }

            public void bind() {
                Calendar calendar = Calendar.getInstance();
                // mon can exceed 11, and lenient Calendar turns 13 into February of the following
                // year.
                calendar.set(Calendar.MONTH, mon);
                calendar.set(Calendar.DAY_OF_MONTH, 1);

                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE");
                SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
                if (type == 1) {
                    // Type 1 shifts positions past the skipped days. Example: with dayOfMonth 10,
                    // position 0 shows day 11.
                    calendar.set(Calendar.DAY_OF_MONTH, getAdapterPosition() + 1 + dayOfMonth);
                } else {
                    calendar.set(Calendar.DAY_OF_MONTH, getAdapterPosition() + 1);
                }
                textView.setText(dateFormat.format(calendar.getTime()));
                textViewDate.setText(dayFormat.format(calendar.getTime()));
            }
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;

        public Holder(@NonNull View view) {
            super(view);
            recyclerView = view.findViewById(R.id.rclMonth);
            // Each month row scrolls its days sideways.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
        }

        public void bind() {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.MONTH, currentMonth + getAdapterPosition());
            // Day 1 is set before getActualMaximum so that today's day number, say 31, can't roll
            // a 30-day month into the next one and report the wrong length.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

            DayAdapter dayAdapter;
            // Positions 0 and 11 are the two ends of the twelve-month range.
            if (getAdapterPosition() == 0) {
                dayAdapter = new DayAdapter(maxDay, currentMonth + getAdapterPosition(), 1);
            } else if (getAdapterPosition() == 11) {
                dayAdapter = new DayAdapter(maxDay, currentMonth + getAdapterPosition(), 2);
            } else {
                dayAdapter = new DayAdapter(maxDay, currentMonth + getAdapterPosition(), 0);
            }
            // A new DayAdapter is made on every bind, so a recycled row never keeps the previous
            // month's days.
            recyclerView.setAdapter(dayAdapter);
        }
    }
}
