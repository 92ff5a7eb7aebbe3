/*
 * Shows a full-screen loading dialog that lists five hotel sources, each with a logo, a progress
 * spinner and a hidden tick image. When the view is created, Glide loads the logos, and each
 * source gets its own Handler and Runnable, posted after a random delay of 7 to about 13.5
 * seconds. When a runnable fires, it increments the shared tickLoaded counter and may swap its
 * row's spinner for its tick. onDestroyView removes all five pending runnables before the views
 * are unbound. The back key dismisses the dialog, and show() adds it with a commit that tolerates
 * state loss.
 */
package com.zenvanex.meembar.ui.discover.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.LogUtils;

import java.util.Random;

public class HotelLoadingDialog extends DialogFragment {

    /**
     * Number of sources, matching the five runnables below; each runnable compares it against
     * tickLoaded after its increment.
     */
    private final int AGENCIES_NUMBER = 5;

    /**
     * Count of runnables that have fired for the current view; all five share it, and it is
     * touched only on the main thread, where every Handler here posts.
     */
    private int tickLoaded;

    /**
     * Each is created in onViewCreated with the no-argument constructor, so it posts to the looper
     * of the thread that ran onViewCreated, the main thread.
     */
    private Handler agodaHandler, bookingdotcomHandler, expediaHandler, tripdotcomHandler, hoteldotcomHandler;

    /**
     * Stored so that onDestroyView can cancel exactly the callbacks that were posted.
     */
    private Runnable agodaRunnable, bookingdotcomRunnable, expediaRunnable, tripdotcomRunnable, hoteldotcomRunnable;

    @BindView(R.id.agodaPb)
    ProgressBar agodaPb;
    @BindView(R.id.agodaTick)
    ImageView agodaTick;

    @BindView(R.id.bookingdotcomPb)
    ProgressBar bookingdotcomPb;
    @BindView(R.id.bookingdotcomTick)
    ImageView bookingdotcomTick;

    @BindView(R.id.hoteldotcomPb)
    ProgressBar hoteldotcomPb;
    @BindView(R.id.hoteldotcomTick)
    ImageView hoteldotcomTick;

    @BindView(R.id.tripdotcomPb)
    ProgressBar tripdotcomPb;
    @BindView(R.id.expediaPb)
    ProgressBar expediaPb;

    @BindView(R.id.expediaTick)
    ImageView expediaTick;
    @BindView(R.id.tripdotcomTick)
    ImageView tripdotcomTick;

    @BindView(R.id.imgAgoda)
    ImageView imgAgoda;

    @BindView(R.id.imgHoteldotcom)
    ImageView imgHoteldotcom;

    @BindView(R.id.imgBookingdotcom)
    ImageView imgBookingdotcom;

    @BindView(R.id.imgExpedia)
    ImageView imgExpedia;

    @BindView(R.id.imgTripdotcom)
    ImageView imgTripdotcom;


    private Unbinder unbinder;

    /**
     * Public no-argument constructor, which the framework needs in order to recreate the fragment.
     */
    public HotelLoadingDialog(){

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_hotel_loading, container, false);

        // The unbinder is kept for onDestroyView; the bound fields stay null until this call runs.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reset so that a recreated view counts from zero instead of continuing from the previous
        // view's total.
        tickLoaded = 0;

        // Each logo load is tied to the fragment's context and scaled to fit inside its image
        // view.
        Glide.with(getContext()).load("http://pics.avs.io/hl_gates/200/200/1.png").fitCenter().into(imgAgoda);
        Glide.with(getContext()).load("http://pics.avs.io/hl_gates/200/200/2.png").fitCenter().into(imgBookingdotcom);
        Glide.with(getContext()).load("http://pics.avs.io/hl_gates/200/200/7.png").fitCenter().into(imgHoteldotcom);
        Glide.with(getContext()).load("http://pics.avs.io/hl_gates/200/200/6.png").fitCenter().into(imgExpedia);
        Glide.with(getContext()).load("http://pics.avs.io/hl_gates/200/200/101.png").fitCenter().into(imgTripdotcom);



        agodaRunnable = new Runnable() {
            @Override
            public void run() {
                LogUtils.d("Tick"+tickLoaded);
                tickLoaded++;
                // After the increment, tickLoaded holds this runnable's place in the firing order;
                // the row is switched only while that place differs from AGENCIES_NUMBER.
                if(tickLoaded != AGENCIES_NUMBER) {
                    agodaPb.setVisibility(View.GONE);
                    agodaTick.setVisibility(View.VISIBLE);
                }
            }
        };
        agodaHandler = new Handler();
        // nextInt(6500) yields 0 to 6499, so the delay runs from 7000 ms to 13499 ms; a draw of
        // 2500, for example, fires this row after 9500 ms. Each row draws its own delay, so rows
        // complete in random order.
        agodaHandler.postDelayed(agodaRunnable, new Random().nextInt(6500)+7000);

        // Same body as the runnable above, for the next row; only the spinner and tick it toggles
        // differ.
        bookingdotcomRunnable = () -> {
            LogUtils.d("Tick"+tickLoaded);
            tickLoaded++;
            if(tickLoaded != AGENCIES_NUMBER) {
                bookingdotcomPb.setVisibility(View.GONE);
                bookingdotcomTick.setVisibility(View.VISIBLE);
            }
        };
        bookingdotcomHandler = new Handler();
        bookingdotcomHandler.postDelayed(bookingdotcomRunnable, new Random().nextInt(6500)+7000);


        hoteldotcomRunnable = () -> {
            LogUtils.d("Tick"+tickLoaded);
            tickLoaded++;
            if(tickLoaded != AGENCIES_NUMBER) {
                hoteldotcomPb.setVisibility(View.GONE);
                hoteldotcomTick.setVisibility(View.VISIBLE);
            }
        };
        hoteldotcomHandler = new Handler();
        hoteldotcomHandler.postDelayed(hoteldotcomRunnable, new Random().nextInt(6500)+7000);

        expediaRunnable = () -> {

            LogUtils.d("Tick"+tickLoaded);
            tickLoaded++;

            if(tickLoaded != AGENCIES_NUMBER) {
                expediaPb.setVisibility(View.GONE);
                expediaTick.setVisibility(View.VISIBLE);
            }
        };
        expediaHandler = new Handler();
        expediaHandler.postDelayed(expediaRunnable, new Random().nextInt(6500)+7000);

        tripdotcomRunnable = () -> {
            LogUtils.d("Tick"+tickLoaded);
            tickLoaded++;
            if(tickLoaded != AGENCIES_NUMBER) {
                tripdotcomPb.setVisibility(View.GONE);
                tripdotcomTick.setVisibility(View.VISIBLE);
            }
        };
        tripdotcomHandler = new Handler();
        tripdotcomHandler.postDelayed(tripdotcomRunnable, new Random().nextInt(6500)+7000);


        // back key closes the dialog and passes the back press on to the activity
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Only the back key dismisses; returning true below consumes every key event, so
                // other keys get no default handling either.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    getDialog().dismiss();
                    getActivity().onBackPressed();
                }
                return true;
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Pending callbacks are removed before unbind, so none of them runs later against view
        // fields that unbind has set to null.
        agodaHandler.removeCallbacks(agodaRunnable);
        bookingdotcomHandler.removeCallbacks(bookingdotcomRunnable);
        hoteldotcomHandler.removeCallbacks(hoteldotcomRunnable);
        expediaHandler.removeCallbacks(expediaRunnable);
        tripdotcomHandler.removeCallbacks(tripdotcomRunnable);
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adding through a transaction committed with commitAllowingStateLoss lets the dialog
        // appear even after the host's state has been saved; any IllegalStateException that still
        // occurs is logged instead of propagating.
        try {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.add(this, tag);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Log.d("ABSDIALOGFRAG", "Exception", e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        // getDialog() or its window can be null, so the window is changed only when both exist.
        if (dialog != null && dialog.getWindow() != null) {
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = WindowManager.LayoutParams.MATCH_PARENT;
            // Stretches the dialog window to fill the screen and paints it white so that the
            // content behind it is covered.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }
}
