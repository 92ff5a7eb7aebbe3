/*
 * Shows a full-screen search dialog: text typed into the field is debounced with a CountDownTimer,
 * then sent to a city search service through BaseService, and the returned list is shown in a
 * RecyclerView whose adapter receives the click listener. The timer field is shared by the text
 * watcher, which cancels and replaces it on every edit, and by onDestroyView, which cancels it
 * when the view goes away. Late network replies are dropped once the view or context is gone, and
 * tapping the view with id view dismisses the dialog.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.service.BaseService;
import com.zenvanex.meembar.ui.fly.adapter.SearchCityAdapter;
import com.zenvanex.meembar.ui.fly.listener.ClickItemSearchCity;
import com.zenvanex.meembar.ui.fly.model.SearchCity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogSearchCity extends DialogFragment {

    protected RecyclerView rclSearchCity;
    /**
     * Holds only the newest countdown; a non-null value may already have finished, and cancelling
     * a finished timer has no effect.
     */
    private CountDownTimer timer;
    /**
     * Replaced by a new adapter on every reply rather than updated in place.
     */
    private SearchCityAdapter searchCityAdapter;
    private EditText edtSearch;
    /**
     * Handed to each new adapter, so row clicks reach the caller given to getInstance.
     */
    private ClickItemSearchCity clickItemSearchCity;

    /**
     * The listener is kept only in this field and is not put in the arguments Bundle, so a dialog
     * that the system recreates closes itself in onCreate.
     */
    public static DialogSearchCity getInstance(ClickItemSearchCity clickItemSearchCity) {
        DialogSearchCity dialogSearchCity = new DialogSearchCity();
        dialogSearchCity.clickItemSearchCity = clickItemSearchCity;
        return dialogSearchCity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system without its listener: closes, and the screen that opened it
        // opens it again.
        if (clickItemSearchCity == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; onStart later stretches the dialog window
        // to full screen.
        return inflater.inflate(R.layout.dialog_search_flight, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        edtSearch = view.findViewById(R.id.edtSearch);
        rclSearchCity = view.findViewById(R.id.rclSearchCity);
        rclSearchCity.setLayoutManager(new LinearLayoutManager(getContext()));
        // Runs after the layout manager is set, so an adapter set by any reply can lay out its
        // rows.
        handleSearchText(edtSearch, rclSearchCity);
        view.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() returns null when the fragment is not shown as a dialog, and the window can
        // be null, so both are checked; MATCH_PARENT with a transparent background lets the
        // inflated layout fill the screen without the default dialog frame.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view is torn down, so a pending countdown cannot start a request
        // for a view that no longer exists.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    // Debounces typing and queries matching cities once input pauses
    private void handleSearchText(EditText etSearch, final RecyclerView recyclerView) {

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cancelling here, before afterTextChanged creates the next timer, leaves only the
                // newest one running: typing P, a and r within 500 ms cancels two timers and sends
                // one query for Par.
                if (timer != null) {
                    timer.cancel();
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Runs for 500 ms with a 250 ms tick; ticks do nothing, so only onFinish acts.
                timer = new CountDownTimer(500, 250) {
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        // Editable is the field's live text, so the query uses whatever the field
                        // holds when the timer ends; an empty field still sends a query.
                        BaseService.getService("http://nano.aviasales.ru").getCity(editable.toString())
                                .enqueue(new Callback<ArrayList<SearchCity>>() {
                                    @Override
                                    public void onResponse(Call<ArrayList<SearchCity>> call,
                                                           Response<ArrayList<SearchCity>> response) {
                                        // A reply can arrive after the dialog has closed; without
                                        // this check getContext() would be null for the adapter.
                                        if (getView() == null || getContext() == null) {
                                            return;
                                        }
                                        searchCityAdapter = new SearchCityAdapter(getContext(), response.body(),
                                                clickItemSearchCity);
                                        recyclerView.setAdapter(searchCityAdapter);
                                    }

                                    @Override
                                    public void onFailure(Call<ArrayList<SearchCity>> call, Throwable t) {

                                    }
                                });
                    }
                };
                timer.start();
            }
        });
    }
}
