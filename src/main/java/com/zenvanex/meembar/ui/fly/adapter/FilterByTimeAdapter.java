/*
 * Shows one filter row per flight segment, each with a leave-time bar and an arrive-time bar
 * labelled with the segment's origin and destination. filterTimes holds one FilterTime per segment
 * at the same position, and onBindViewHolder restores a row's bars from it. When the user lets go
 * of either bar, the row's FilterTime is updated and both progress values go to the
 * StopTrackingTouch callback. Any touch on a bar first calls the TouchSeekBar callback. Both
 * callbacks must be set through setInterfaceTouch and setInterface before the user touches a bar.
 */
package com.zenvanex.meembar.ui.fly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.model.fly.SearchRequest;
import com.zenvanex.meembar.ui.fly.model.FilterTime;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;

import java.util.ArrayList;
import java.util.Locale;

public class FilterByTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Segments and filterTimes are paired by index; getItemCount follows segments, so filterTimes
     * needs at least as many entries.
     */
    private ArrayList<SearchRequest.Segments> segments;
    private Context context;
    private ArrayList<FilterTime> filterTimes;
    /**
     * Receives the leave and arrive progress each time the user releases a bar.
     */
    private StopTrackingTouch stopTrackingTouch;
    /**
     * Notified on each touch event of either bar, before the SeekBar handles it.
     */
    private TouchSeekBar touchSeekBar;

    public FilterByTimeAdapter(ArrayList<SearchRequest.Segments> segments, Context context,
                               ArrayList<FilterTime> filterTimes) {
        this.segments = segments;
        this.context = context;
        this.filterTimes = filterTimes;
    }

    public void setInterfaceTouch(TouchSeekBar touchSeekBar){
        this.touchSeekBar = touchSeekBar;
    }

    public void setInterface(StopTrackingTouch stopTrackingTouch){
        this.stopTrackingTouch = stopTrackingTouch;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter_time, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchRequest.Segments flight = segments.get(position);
        ((Holder) holder).bind(flight);
        // Setting progress here fires the listeners that bind just attached, so the labels follow
        // the restored values.
        FilterTime filterTime = filterTimes.get(position);
        // The getters give the bounds' hours, one below the leave bar and one above the arrive bar.
        ((Holder) holder).seekBarLeave.setProgress(filterTime.getLeaveTime() == 0 ? 0 : filterTime.getLeaveTime() + 1);
        ((Holder) holder).seekBarArrive.setProgress(filterTime.getArriveTime() == 24 ? 24 : filterTime.getArriveTime() - 1);
    }

    @Override
    public int getItemCount() {
        return segments.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        private TextView tvLeave, tvArrive, tvTimeLeave, tvTimeArrive;
        private SeekBar seekBarLeave, seekBarArrive;
        private ImageView imgIconFlight1, imgIconFlight2;

        public Holder(View itemView) {
            super(itemView);
            tvLeave = (TextView) itemView.findViewById(R.id.tvLeave);
            imgIconFlight2 = (ImageView) itemView.findViewById(R.id.imgIconFlight2);
            imgIconFlight1 = (ImageView) itemView.findViewById(R.id.imgIconFlight1);
            seekBarLeave = (SeekBar) itemView.findViewById(R.id.seekBarLeave);
            tvArrive = (TextView) itemView.findViewById(R.id.tvArrive);
            seekBarArrive = (SeekBar) itemView.findViewById(R.id.seekBarArrive);
            tvTimeLeave = (TextView) itemView.findViewById(R.id.tvTimeLeave);
            tvTimeArrive = (TextView) itemView.findViewById(R.id.tvTimeArrive);


            // Returning false leaves the event unconsumed, so the SeekBar still drags normally
            // after the callback runs.
            seekBarArrive.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    touchSeekBar.onTouchSeekBar();
                    return false;
                }
            });

            seekBarLeave.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    touchSeekBar.onTouchSeekBar();
                    return false;
                }
            });

            // Direction icons depend only on the device language, so they are set once per holder
            // rather than on each bind.
            UtilFlight.setDirectionIcon(Locale.getDefault().getLanguage(), imgIconFlight1, imgIconFlight2);
        }



        /**
         * Listeners are replaced on every bind; they read getAdapterPosition at release time, so
         * they act on the row's current position, not the one it was bound at.
         */
        public void bind(SearchRequest.Segments flight) {

            // Every bind resets both bars and labels, so a recycled row never shows another row's
            // values. Values stored in filterTimes are restored after bind in onBindViewHolder.
            tvTimeLeave.setText(App.getStringResource(R.string.anytime));
            tvTimeArrive.setText(App.getStringResource(R.string.anytime));
            seekBarLeave.setProgress(0);
            seekBarArrive.setProgress(1000);

            tvLeave.setText(App.getStringResource(R.string.leave) + " " + flight.getOrigin());
            tvArrive.setText(App.getStringResource(R.string.arrive_in) + " " + flight.getDestination());
            seekBarLeave.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress 0 means no lower bound; otherwise the label shows hour progress -
                    // 1, e.g. progress 9 gives after 08:00.
                    if (progress == 0)
                        tvTimeLeave.setText(App.getStringResource(R.string.anytime));
                    else
                        tvTimeLeave.setText(App.getStringResource(R.string.after) + " " + formatHour(progress - 1));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Both bars are read at release, so letting go of either one saves the row's
                    // full leave and arrive pair as raw progress values.
                    FilterTime filterTime = filterTimes.get(getAdapterPosition());
                    filterTime.setLeaveTime(seekBarLeave.getProgress());
                    filterTime.setArriveTime(seekBarArrive.getProgress());
                    filterTimes.set(getAdapterPosition(), filterTime);
                    stopTrackingTouch.onStopTrackingTouch(seekBarLeave.getProgress(), seekBarArrive.getProgress());

                }
            });

            seekBarArrive.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    // Progress 24 means no upper bound and 23 wraps to midnight; otherwise the
                    // label shows hour progress + 1, e.g. progress 6 gives before 07:00.
                    if (progress == 24) {
                        tvTimeArrive.setText(App.getStringResource(R.string.anytime));
                    } else if (progress == 23) {
                        tvTimeArrive.setText(App.getStringResource(R.string.before) + " 00:00");
                    } else {
                        tvTimeArrive.setText(App.getStringResource(R.string.before) + " " + formatHour(progress + 1));
                    }

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Same save and report as the leave bar's release, so either bar leaves
                    // filterTimes and the callback with both current values.
                    FilterTime filterTime = filterTimes.get(getAdapterPosition());
                    filterTime.setLeaveTime(seekBarLeave.getProgress());
                    filterTime.setArriveTime(seekBarArrive.getProgress());
                    filterTimes.set(getAdapterPosition(), filterTime);
                    stopTrackingTouch.onStopTrackingTouch(seekBarLeave.getProgress(), seekBarArrive.getProgress());

                }
            });

        }
    }

    /**
     * Pads hours below 10 with a leading zero and appends :00, e.g. 7 gives 07:00 and 13 gives
     * 13:00.
     */
    private String formatHour(int hour) {
        StringBuilder stringBuilder = new StringBuilder();
        if (hour < 10) {
            stringBuilder.append("0").append(hour).append(":00");
        } else {
            stringBuilder.append(hour).append(":00");
        }
        return stringBuilder.toString();
    }

    /**
     * Fired once per release of either bar, with the leave bar's progress first.
     */
    public interface StopTrackingTouch {
        void onStopTrackingTouch(int leave, int arrive);
    }

    /**
     * Fired on each touch event of either bar, with no arguments.
     */
    public interface TouchSeekBar {
        void onTouchSeekBar();
    }
}
