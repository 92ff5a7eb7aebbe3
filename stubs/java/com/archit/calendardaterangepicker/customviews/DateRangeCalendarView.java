// Stand-in for the forked calendardaterangepicker: a month grid where the first tap picks the start date and the next the end date; in flight mode it fetches and colours day prices.
package com.archit.calendardaterangepicker.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.archit.calendardaterangepicker.models.CalendarPreload;
import com.archit.calendardaterangepicker.models.ObjectPrice;
import com.archit.calendardaterangepicker.service.BaseService;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DateRangeCalendarView extends LinearLayout {

    public interface CalendarListener {
        void onFirstDateSelected(Calendar startDate);

        void onDateRangeSelected(Calendar startDate, Calendar endDate);
    }

    public interface PriceCalendarListener {
        /** Both maps are keyed by "yyyy-MM-dd"; the return map holds the prices of the opposite direction. */
        void onPriceChange(HashMap<String, ObjectPrice> hashMapDeparture, HashMap<String, ObjectPrice> hashMapReturn);
    }

    private static final String PRICE_URL = "http://min-prices.aviasales.ru";
    private static final int SELECTED = 0xFF2196F3;
    private static final int IN_RANGE = 0xFFBBDEFB;
    private static final int[] PRICE_BANDS = {0xFF2E7D32, 0xFFEF6C00, 0xFFC62828};

    private final SimpleDateFormat dayKey = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private final TextView title;
    private final TextView[] days = new TextView[42];
    private final Calendar month = Calendar.getInstance();
    private final HashMap<String, ObjectPrice> departurePrices = new HashMap<>();
    private final HashMap<String, ObjectPrice> returnPrices = new HashMap<>();
    private final Set<String> loadedMonths = new HashSet<>();
    private Calendar start;
    private Calendar end;
    private CalendarListener calendarListener;
    private PriceCalendarListener priceCalendarListener;
    private int type;
    private int type2;
    private int plusDate;
    private String departure;
    private String arrive;

    public DateRangeCalendarView(Context context) {
        this(context, null);
    }

    public DateRangeCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = row();
        cell(header, "<").setOnClickListener(v -> moveMonth(-1));
        title = cell(header, "");
        ((LayoutParams) title.getLayoutParams()).weight = 5;
        cell(header, ">").setOnClickListener(v -> moveMonth(1));
        LinearLayout names = row();
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            cell(names, weekdays[(month.getFirstDayOfWeek() - 1 + i) % 7 + 1]);
        }
        for (int r = 0; r < 6; r++) {
            LinearLayout week = row();
            for (int c = 0; c < 7; c++) {
                final int index = r * 7 + c;
                days[index] = cell(week, "");
                days[index].setMinHeight((int) (40 * getResources().getDisplayMetrics().density));
                days[index].setOnClickListener(v -> onDayClicked(index));
            }
        }
        setCurrentPage(0);
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(LinearLayout row, String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 8, 0, 8);
        row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    public void setPriceCalendarListener(PriceCalendarListener priceCalendarListener) {
        this.priceCalendarListener = priceCalendarListener;
    }

    /** Shows the month that is page months after the current one. */
    public void setCurrentPage(int page) {
        Calendar now = Calendar.getInstance();
        month.clear();
        month.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1);
        moveMonth(page);
    }

    private void moveMonth(int months) {
        month.add(Calendar.MONTH, months);
        show();
    }

    /** end may be null, for a start date only. */
    public void setSelectedDateRange(Calendar startDate, Calendar endDate) {
        start = day(startDate);
        end = day(endDate);
        show();
    }

    /** Selects startDate alone, so that the next tap picks the end. */
    public void setStartDate(Calendar startDate) {
        setSelectedDateRange(startDate, null);
    }

    public Calendar getStartDate() {
        return start == null ? null : (Calendar) start.clone();
    }

    public Calendar getEndDate() {
        return end == null ? null : (Calendar) end.clone();
    }

    public void resetAllSelectedViews() {
        setSelectedDateRange(null, null);
    }

    /** 1 shows flight prices on the days (after setCode); 0 shows none. */
    public void setType(int type) {
        this.type = type;
        show();
    }

    /** Which prices colour the days: 0 departure, 1 return. */
    public void setType2(int type2) {
        this.type2 = type2;
        show();
    }

    /** IATA codes of the route whose prices are fetched. */
    public void setCode(String departure, String arrive) {
        this.departure = departure;
        this.arrive = arrive;
        departurePrices.clear();
        returnPrices.clear();
        loadedMonths.clear();
        show();
    }

    /** Days before today plus plusDate can't be picked. */
    public void setPlusDate(int plusDate) {
        this.plusDate = plusDate;
        show();
    }

    private Calendar day(Calendar calendar) {
        if (calendar == null) return null;
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        return day;
    }

    private void onDayClicked(int index) {
        Calendar day = (Calendar) days[index].getTag();
        if (day == null) return;
        if (start == null || end != null || day.before(start)) {
            setStartDate(day);
            if (calendarListener != null) calendarListener.onFirstDateSelected(getStartDate());
        } else {
            end = day(day);
            show();
            if (calendarListener != null) calendarListener.onDateRangeSelected(getStartDate(), getEndDate());
        }
    }

    private void show() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        Calendar first = day(Calendar.getInstance());
        first.add(Calendar.DATE, plusDate);
        HashMap<String, ObjectPrice> prices = type2 == 0 ? departurePrices : returnPrices;
        double min = Double.MAX_VALUE, max = 0;
        for (ObjectPrice price : prices.values()) {
            min = Math.min(min, Double.parseDouble(price.getPrice()));
            max = Math.max(max, Double.parseDouble(price.getPrice()));
        }
        Calendar day = (Calendar) month.clone();
        day.add(Calendar.DATE, -((day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7));
        for (TextView view : days) {
            boolean inMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH);
            boolean enabled = inMonth && !day.before(first);
            boolean selected = day.equals(start) || day.equals(end);
            ObjectPrice price = prices.get(dayKey.format(day.getTime()));
            view.setText(inMonth ? String.valueOf(day.get(Calendar.DATE)) : "");
            view.setTag(enabled ? day.clone() : null);
            view.setBackgroundColor(selected ? SELECTED
                    : start != null && end != null && day.after(start) && day.before(end) ? IN_RANGE : Color.TRANSPARENT);
            if (!enabled) {
                view.setTextColor(Color.LTGRAY);
            } else if (selected) {
                view.setTextColor(Color.WHITE);
            } else if (type == 1 && price != null) {
                double third = (max - min) / 3;
                double value = Double.parseDouble(price.getPrice());
                view.setTextColor(PRICE_BANDS[value < min + third ? 0 : value < min + third * 2 ? 1 : 2]);
            } else {
                view.setTextColor(Color.BLACK);
            }
            day.add(Calendar.DATE, 1);
        }
        loadPrices();
    }

    /** In flight mode, asks once per shown month for both directions' prices. */
    private void loadPrices() {
        String monthKey = new SimpleDateFormat("yyyy-MM-01", Locale.US).format(month.getTime());
        if (type != 1 || departure == null || !loadedMonths.add(monthKey)) return;
        loadPrices(departure, arrive, monthKey, departurePrices);
        loadPrices(arrive, departure, monthKey, returnPrices);
    }

    private void loadPrices(String origin, String destination, String monthKey, HashMap<String, ObjectPrice> into) {
        BaseService.getService(PRICE_URL).getPriceCalendar(origin, destination, monthKey, true).enqueue(new Callback<CalendarPreload>() {
            @Override
            public void onResponse(Call<CalendarPreload> call, Response<CalendarPreload> response) {
                if (response.body() == null || response.body().getPrices() == null) return;
                for (ObjectPrice price : response.body().getPrices()) {
                    into.put(price.getDepart_date(), price);
                }
                show();
                if (priceCalendarListener != null) priceCalendarListener.onPriceChange(departurePrices, returnPrices);
            }

            @Override
            public void onFailure(Call<CalendarPreload> call, Throwable t) {
            }
        });
    }
}
