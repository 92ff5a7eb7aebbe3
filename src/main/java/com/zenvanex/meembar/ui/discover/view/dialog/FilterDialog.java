/*
 * Builds a bottom-styled filter dialog with a name field, price and star filter views and a
 * category spinner, and hands a FilterSearch to a listener when Done is tapped. The constructor
 * inflates and binds the layout, sorts the category list and calls initViews, which fills the
 * spinner and copies any FilterSearch it was given into the views. onViewClicked handles back,
 * done and clear: done writes the views back into that same FilterSearch object, and clear resets
 * only the views. Cate pairs a category code with its label for the spinner.
 */
package com.zenvanex.meembar.ui.discover.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.KeyboardUtils;
import com.zenvanex.meembar.common.view.CustomFilterView;
import com.zenvanex.meembar.model.FilterSearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FilterDialog extends Dialog {

    @BindView(R.id.doneBtn)
    TextView doneBtn;

    @BindView(R.id.filterNameEdt)
    EditText filterNameEdt;

    @BindView(R.id.filterByPrice)
    CustomFilterView filterByPrice;

    @BindView(R.id.filterByStar)
    CustomFilterView filterByStar;

    @BindView(R.id.spinner_sort_by)
    Spinner spOrderBy;

    /**
     * Four categories with codes 0 to 3, their labels read from string resources when the dialog
     * is created.
     */
    private List<Cate> listCate = new ArrayList<Cate>() {{
        add(new Cate(0, App.getStringResource(R.string.all_places)));
        add(new Cate(1, App.getStringResource(R.string.restaurant)));
        add(new Cate(2, App.getStringResource(R.string.mosque)));
        add(new Cate(3, App.getStringResource(R.string.hotel)));
    }};

    /**
     * Replaced in the constructor by the argument, which is null from the one-argument
     * constructor; the code below checks for null.
     */
    private FilterSearch filterSearch = new FilterSearch();
    private OnCreateFilterDoneListener listener;

    public FilterDialog(@NonNull Context context) {
        this(context, null, null);
    }

    public FilterDialog(@NonNull Context context, FilterSearch filterSearch, OnCreateFilterDoneListener listener) {
        super(context, R.style.BottomDialog);
        this.listener = listener;
        this.filterSearch = filterSearch;

        View view = View.inflate(getContext(), R.layout.dialog_filter, null);
        // Binding must come before initViews, which uses the bound views.
        ButterKnife.bind(this, view);
        setContentView(view);
        // Sorts by code through Cate.compareTo; the codes are already in ascending order here.
        Collections.sort(listCate);
        setCanceledOnTouchOutside(true);
        initViews();
    }

    private void initViews() {
        ArrayAdapter<Cate> dataAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, listCate);
        dataAdapter.setDropDownViewResource(R.layout.textview_with_padding);
        spOrderBy.setAdapter(dataAdapter);

        // Without a FilterSearch the filter views keep their layout defaults and only the spinner
        // is set.
        if (filterSearch != null) {
            filterNameEdt.setText(filterSearch.getFilterByName());
            filterByStar.setEnable(filterSearch.isFilterByRating());
            filterByStar.setListIdsSelected(filterSearch.getFilterByRatingIds());
            filterByPrice.setEnable(filterSearch.isFilterByPrice());
            filterByPrice.setListIdsSelected(filterSearch.getFilterByPriceIds());
        } else {
            spOrderBy.setSelection(0);
        }

        filterNameEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the keyboard hides it and consumes the action; other actions fall
                // through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideSoftInput(App.get().getCurrentActivity(), filterNameEdt);
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.backBtn, R.id.doneBtn, R.id.btn_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                dismiss();
                break;
            case R.id.doneBtn:
                if (listener != null) {
                    // The FilterSearch that was passed in is changed in place, so the caller's
                    // object holds the new values too; one is created only when none was given.
                    if (filterSearch == null) {
                        filterSearch = new FilterSearch();
                    }
                    filterSearch.setFilterByName(filterNameEdt.getText().toString().trim());
                    // Both filters are turned on whatever their earlier state, with the current
                    // selections as their ids.
                    filterSearch.setFilterByPrice(true);
                    filterSearch.setFilterByPriceIds(filterByPrice.getListIdsSelected());
                    filterSearch.setFilterByRating(true);
                    filterSearch.setFilterByRatingIds(filterByStar.getListIdsSelected());
                    listener.onFilter(filterSearch);
                }
                // Closes even without a listener, in which case nothing is written.
                dismiss();
                break;
            case R.id.btn_clear:
                ArrayList<Integer> ids = new ArrayList<>();
                // The enable state goes back to the flags of the given FilterSearch, or false when
                // there is none; the FilterSearch itself stays untouched until Done.
                filterByStar.setEnable(filterSearch != null && filterSearch.isFilterByRating());
                filterByStar.setListIdsSelected(ids);
                filterByPrice.setEnable(filterSearch != null && filterSearch.isFilterByPrice());
                filterByPrice.setListIdsSelected(ids);
                filterNameEdt.setText("");
                spOrderBy.setSelection(0);
                break;
            default:
                break;
        }
    }

    public interface OnCreateFilterDoneListener {

        void onFilter(FilterSearch filterSearch);
    }

    class Cate extends Pair<Integer, String> implements Comparable<Cate> {

        private Cate(Integer code, String text) {
            super(code, text);
        }

        @Override
        public String toString() {
            // The ArrayAdapter shows toString, so the spinner lists the label.
            return second;
        }

        @Override
        public int compareTo(@NonNull Cate o) {
            // Never returns 0: a larger own code gives 1 and anything else gives -1, e.g. 3
            // against 1 gives 1.
            return o.first < first ? 1 : -1;
        }
    }
}
