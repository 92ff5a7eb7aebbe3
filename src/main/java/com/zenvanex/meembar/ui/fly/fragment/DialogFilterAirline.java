/*
 * Builds one tappable row per airline from the list given to setData, and reports to the listener
 * given to setInterface, so both must be set before the dialog is shown. Tapping a row flips that
 * airline's check flag in place and updates its tick. Apply gathers the ticked names into a title,
 * passes it with the same list to the listener and closes. The close icon closes without calling
 * the listener.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Lets the user tick the airlines the flight results may show. Apply reports the list with a
 * title: "all airlines" when every one is ticked, else the ticked names.
 */
public class DialogFilterAirline extends DialogFragment {

    public interface ClickApplyFilterAirline {
        void onClickApplyFilterAirline(String title, ArrayList<FilterAirline> filterAirlines);
    }

    /**
     * One airline of the results and whether it is ticked.
     */
    public class FilterAirline {
        private String airlineCode;
        private String name;
        private boolean check;

        public FilterAirline(String airlineCode, String name, boolean check) {
            this.airlineCode = airlineCode;
            this.name = name;
            this.check = check;
        }

        public String getAirlineCode() {
            return airlineCode;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /**
     * Held by reference, so row taps change the caller's own FilterAirline objects; ticks changed
     * before leaving through the close icon stay in the caller's list even though no callback
     * runs.
     */
    private ArrayList<FilterAirline> filterAirlines;
    private ClickApplyFilterAirline clickApplyFilterAirline;

    public void setData(ArrayList<FilterAirline> filterAirlines) {
        this.filterAirlines = filterAirlines;
    }

    public void setInterface(ClickApplyFilterAirline clickApplyFilterAirline) {
        this.clickApplyFilterAirline = clickApplyFilterAirline;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system without its airlines and listener: closes, and the results
        // screen opens it again.
        if (clickApplyFilterAirline == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_filter_airline, container, false);
        LinearLayout layoutAirlines = view.findViewById(R.id.layoutAirlines);
        for (FilterAirline airline : filterAirlines) {
            View row = inflater.inflate(R.layout.item_filter_airline, layoutAirlines, false);
            ((TextView) row.findViewById(R.id.tvAirlineName)).setText(airline.name);
            // Each row's logo is loaded asynchronously by Picasso from the address UtilFlight
            // builds from the airline code.
            Picasso.with(getContext()).load(UtilFlight.getLinkLogo(airline.airlineCode)).into((ImageView) row.findViewById(R.id.imgLogo));
            View checkbox = row.findViewById(R.id.checkbox);
            // The selected state stands for the tick, so each row starts out matching its
            // airline's flag.
            checkbox.setSelected(airline.check);
            row.setOnClickListener(v -> {
                airline.check = !airline.check;
                checkbox.setSelected(airline.check);
            });
            layoutAirlines.addView(row);
        }
        view.findViewById(R.id.tvApply).setOnClickListener(v -> {
            ArrayList<String> names = new ArrayList<>();
            for (FilterAirline airline : filterAirlines) {
                if (airline.check) names.add(airline.name);
            }
            // With three airlines and two ticked, the title is those two names joined by a comma
            // and a space; with all three ticked it is the all-airlines string. An empty list also
            // gives that string, because zero equals zero.
            clickApplyFilterAirline.onClickApplyFilterAirline(names.size() == filterAirlines.size()
                    ? getString(R.string.all_airline) : TextUtils.join(", ", names), filterAirlines);
            dismiss();
        });
        view.findViewById(R.id.imgClose).setOnClickListener(v -> dismiss());
        return view;
    }
}
