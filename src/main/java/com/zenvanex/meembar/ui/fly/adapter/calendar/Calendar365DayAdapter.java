/*
 * Shows a horizontal run of day cells, each with a bar whose height scales that day's price
 * against a maximum, for one of two calendars chosen by positionCalendar. Calendar 0 reads
 * stringStringHashMap1, maxPrice1 and positiSelectedFirst, and calendar 1 reads the second map,
 * maxPrice2 and positiSelectedSecond. A click moves that calendar's selection, rebinds the old and
 * new cells and reports the bar's screen position through DrawToolTip; rebinding the selected cell
 * reports it again through DrawToolTipOnMove after a post. Every bind also passes the day and half
 * the bar width to CollectData. All three listeners are called without null checks, so they must
 * be set before cells bind or are clicked.
 */
package com.zenvanex.meembar.ui.fly.adapter.calendar;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvanex.meembar.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class Calendar365DayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Days shown in order; a cell's index in this list is the position stored as a selection.
     */
    private ArrayList<Calendar> calendarArrayList = new ArrayList<>();
    /**
     * 0 or 1; any other value leaves the bars untouched and records no selection.
     */
    private int positionCalendar;
    /**
     * 1000 stands for no selection: it matches no cell unless the list holds more than 1000 days.
     */
    private int positiSelectedFirst = 1000;
    private int positiSelectedSecond = 1000;
    private DrawToolTip drawToolTip;
    private DrawToolTipOnMove drawToolTipOnMove;
    /**
     * Keyed by the date formatted as yyyy-MM-dd; bind parses the values as double prices.
     */
    private HashMap<String, String> stringStringHashMap1 = new HashMap<>();
    private HashMap<String, String> stringStringHashMap2 = new HashMap<>();
    private int maxPrice1;
    private int maxPrice2;
    private CollectData collectData;

    public Calendar365DayAdapter(Context context, ArrayList<Calendar> calendarArrayList, HashMap<String, String> stringStringHashMap1, HashMap<String, String> stringStringHashMap2, int positionCalendar) {
        this.context = context;
        this.calendarArrayList = calendarArrayList;
        this.stringStringHashMap1 = stringStringHashMap1;
        this.stringStringHashMap2 = stringStringHashMap2;
        this.positionCalendar = positionCalendar;
    }

    /**
     * Replaces both selections at once and rebinds every cell, which fires the move callback again
     * for the selected one.
     */
    public void setPositionSelected(int first, int second) {
        this.positiSelectedFirst = first;
        this.positiSelectedSecond = second;
        notifyDataSetChanged();
    }

    public void setDrawToolTipListener(DrawToolTip drawToolTip) {
        this.drawToolTip = drawToolTip;
    }

    public void setDrawToolTipOnMoveListener(DrawToolTipOnMove drawToolTipOnMove) {
        this.drawToolTipOnMove = drawToolTipOnMove;
    }

    /**
     * Rebinds all cells because every bar height is divided by this value.
     */
    public void setMaxPrice1(int maxPrice1) {
        this.maxPrice1 = maxPrice1;
        notifyDataSetChanged();
    }

    public void setMaxPrice2(int maxPrice2) {
        this.maxPrice2 = maxPrice2;
        notifyDataSetChanged();
    }

    public void setCollectDataListener(CollectData collectData) {
        this.collectData = collectData;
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
        // The position is also the index compared with the selection fields during bind.
        holder1.bind(calendarArrayList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return calendarArrayList.size();
    }

    public int dpToPx(int dp, Context context) {
        // Density comes from the logical density dpi over 160. Example: densityDpi 320 gives 2.0, so
        // 50 dp becomes 100 px.
        float density = (float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT;
        return Math.round((float) dp * density);
    }

    /**
     * Inverse of dpToPx: 100 px at density 2.0 gives 50 dp.
     */
    public int pxToDp(int px, Context context) {
        float density = (float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT;
        return Math.round((float) px / density);
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView textView;
        private TextView textViewDate;
        private View viewChart;
        private ImageView imgLoading;
        /**
         * Day from the last bind, read by the click listener and the posted runnable.
         */
        private Calendar calendar;

        public Holder(@NonNull View view) {
            super(view);
            textView = view.findViewById(R.id.tvDayOfWeek);
            textViewDate = view.findViewById(R.id.tvDate);
            viewChart = view.findViewById(R.id.viewChart);
            imgLoading = view.findViewById(R.id.imgLoading);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clicked cell is colored at once; the notifyItemChanged calls below then
                    // rebind it with the same selected look.
                    textViewDate.setTextColor(Color.parseColor("#0AA60A"));
                    textView.setTextColor(Color.parseColor("#0AA60A"));

                    viewChart.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_chart_selected, null));
                    if (positionCalendar == 0) {
                        int tempPosition = positiSelectedFirst;
                        // The old index is kept so that its cell can be rebound in the unselected
                        // colors.
                        positiSelectedFirst = getAdapterPosition();

                        notifyItemChanged(tempPosition);
                        notifyItemChanged(positiSelectedFirst);
                        int[] location = new int[2];
                        // Screen coordinates of the bar's top-left corner, not coordinates within
                        // the list.
                        viewChart.getLocationOnScreen(location);
                        int x = location[0];
                        int y = location[1];
                        // Passes both selections so the listener also sees the other calendar's
                        // choice.
                        drawToolTip.onDrawToolTip(x, y, 0, calendar, positiSelectedFirst, positiSelectedSecond);
                        Log.e("x", x + "--" + y);
                    } else if (positionCalendar == 1) {
                        int tempPosition = positiSelectedSecond;
                        positiSelectedSecond = getAdapterPosition();

                        notifyItemChanged(tempPosition);
                        notifyItemChanged(positiSelectedSecond);

                        int[] location = new int[2];
                        viewChart.getLocationOnScreen(location);
                        int x = location[0];
                        int y = location[1];
                        drawToolTip.onDrawToolTip(x, y, 1, calendar, positiSelectedFirst, positiSelectedSecond);
                    }
                }
            });
        }

        public void bind(Calendar calendar1, int position) {
            this.calendar = calendar1;
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE");
            SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
            textView.setText(dateFormat.format(calendar1.getTime()));
            textViewDate.setText(dayFormat.format(calendar1.getTime()));
            // Prices are looked up by the day formatted as yyyy-MM-dd, the same form as the map
            // keys.
            String key = new SimpleDateFormat("yyyy-MM-dd").format(calendar1.getTime());
            if (positionCalendar == 0) {
                if (stringStringHashMap1.get(key) != null) {
                    // Height is a percentage of the maximum, and the bar is pushed down by the
                    // remainder as a top margin in dp out of 100. Example: price 30 with maxPrice1
                    // 120 gives 25, so the top margin is 75 dp.
                    int height = (int) (Double.parseDouble(stringStringHashMap1.get(key)) / maxPrice1 * 100);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewChart.getLayoutParams();
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.setMargins(0, dpToPx(100 - height, context), 0, 0);
                    viewChart.setLayoutParams(layoutParams);
                    if (position == positiSelectedFirst) {
                        viewChart.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_chart_selected, null));
                        textViewDate.setTextColor(Color.parseColor("#0AA60A"));
                        textView.setTextColor(Color.parseColor("#0AA60A"));
                    } else {
                        textViewDate.setTextColor(Color.parseColor("#202020"));
                        textView.setTextColor(Color.parseColor("#202020"));
                        viewChart.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_chart_2, null));
                    }
                    imgLoading.setVisibility(View.GONE);
                    viewChart.setVisibility(View.VISIBLE);
                } else {
                    // With no price yet, the bar is hidden and the loading image shown; margins
                    // are reset so that a recycled cell does not keep an old bar height.
                    if (position == positiSelectedFirst) {
                        viewChart.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_chart_selected, null));
                        textViewDate.setTextColor(Color.parseColor("#0AA60A"));
                        textView.setTextColor(Color.parseColor("#0AA60A"));
                    } else {
                        textViewDate.setTextColor(Color.parseColor("#202020"));
                        textView.setTextColor(Color.parseColor("#202020"));
                        viewChart.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_chart_2, null));
                    }
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewChart.getLayoutParams();
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.setMargins(0, 0, 0, 0);
                    viewChart.setLayoutParams(layoutParams);
                    viewChart.setVisibility(View.INVISIBLE);
                    imgLoading.setVisibility(View.VISIBLE);
                }
                if (position == positiSelectedFirst) {
                    // Posted so the location is read later on the looper, after this bind and the
                    // layout work that follows it.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            int[] location = new int[2];
                            viewChart.getLocationOnScreen(location);
                            int x = location[0];
                            int y = location[1];
                            drawToolTipOnMove.onDrawToolTipOnMove(x, y, 0, calendar);
                        }
                    });
                }
            } else if (positionCalendar == 1) {
                // Same scaling as calendar 0, using the second map and maxPrice2.
                if (stringStringHashMap2.get(key) != null) {
                    int height = (int) (Double.parseDouble(stringStringHashMap2.get(key)) / maxPrice2 * 100);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewChart.getLayoutParams();
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.setMargins(0, dpToPx(100 - height, context), 0, 0);
                    viewChart.setLayoutParams(layoutParams);
                    if (position == positiSelectedSecond) {
                        textViewDate.setTextColor(Color.parseColor("#0AA60A"));
                        textView.setTextColor(Color.parseColor("#0AA60A"));
                        viewChart.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_chart_selected, null));
                    } else {
                        textViewDate.setTextColor(Color.parseColor("#202020"));
                        textView.setTextColor(Color.parseColor("#202020"));
                        viewChart.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_chart_2, null));
                    }
                    imgLoading.setVisibility(View.GONE);
                    viewChart.setVisibility(View.VISIBLE);
                } else {
                    if (position == positiSelectedSecond) {
                        textViewDate.setTextColor(Color.parseColor("#0AA60A"));
                        textView.setTextColor(Color.parseColor("#0AA60A"));
                        viewChart.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_chart_selected, null));
                    } else {
                        textViewDate.setTextColor(Color.parseColor("#202020"));
                        textView.setTextColor(Color.parseColor("#202020"));
                        viewChart.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_chart_2, null));
                    }
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewChart.getLayoutParams();
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.setMargins(0, 0, 0, 0);
                    viewChart.setLayoutParams(layoutParams);
                    viewChart.setVisibility(View.INVISIBLE);
                    imgLoading.setVisibility(View.VISIBLE);
                }
                // Same deferred position report as calendar 0, tagged with calendar index 1.
                if (position == positiSelectedSecond) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            int[] location = new int[2];
                            viewChart.getLocationOnScreen(location);
                            int x = location[0];
                            int y = location[1];
                            drawToolTipOnMove.onDrawToolTipOnMove(x, y, 1, calendar);
                        }
                    });
                }
            }

            // Called for every bound cell in either calendar; getWidth is 0 until viewChart has
            // been laid out, so early binds report 0.
            collectData.onCollectData(calendar1, positionCalendar, viewChart.getWidth() / 2);
        }
    }

    /**
     * Fired on a click with the clicked bar's screen position, the calendar index and both
     * selections.
     */
    public interface DrawToolTip {
        void onDrawToolTip(int x, int y, int positionCalendar, Calendar calendar, int positiSelectedFirst, int positiSelectedSecond);
    }

    /**
     * Fired each time the selected cell is rebound, with its new screen position.
     */
    public interface DrawToolTipOnMove {
        void onDrawToolTipOnMove(int x, int y, int positionCalendar, Calendar calendar);
    }

    /**
     * Receives each bound day with half the bar width in pixels.
     */
    public interface CollectData {
        void onCollectData(Calendar calendar, int positionCalendar, int width);
    }
}
