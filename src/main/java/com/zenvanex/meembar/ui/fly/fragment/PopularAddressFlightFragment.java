/*
 * Lets the user pick a departure city and a destination city for a flight search, using two text
 * fields that each pair with one page of a pager that cannot be swiped. Text typed in either field
 * goes to the child page for the current focus. A city tapped in a list arrives through
 * clickItemSearchAddress or onClickItemSearchCity. Once both ends are set and their IATA codes
 * differ, the pair goes to the DoneSearchCity listener and the screen closes through a back press.
 * The focus field, set by setPosition and by focus changes on the fields, decides which end every
 * text change and every pick applies to.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.view.LockableViewPager;
import com.zenvanex.meembar.ui.fly.adapter.PopularAddressFlightAdapter;
import com.zenvanex.meembar.ui.fly.adapter.SearchAddressFlightCityAdapter;
import com.zenvanex.meembar.ui.fly.adapter.ViewpagerSearchAddressAdapter;
import com.zenvanex.meembar.ui.fly.model.SearchCity;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;

import java.util.ArrayList;
import java.util.Locale;

public class PopularAddressFlightFragment extends BaseFragment
        implements PopularAddressFlightAdapter.ClickItemSearchAddress, SearchAddressFlightCityAdapter.ClickItemSearchCity {
    private RecyclerView rclPopular;
    private SearchAddressFlightCityAdapter.ClickItemSearchCity clickItemSearchCity;
    private EditText editSearch, editSearchTo;
    private RecyclerView rclSearchResult;
    private LinearLayout layoutTo;
    private PopularAddressFlightAdapter popularAddressFlightAdapter;
    private SearchAddressFlightCityAdapter searchAddressFlightCityAdapter;
    private ArrayList<SearchCity> searchCities = new ArrayList<>();
    private ArrayList<SearchCity> searchCitiesAffterClick = new ArrayList<>();
    /**
     * The chosen departure and destination; null means not chosen yet, and emptying a field sets
     * the end that has focus back to null.
     */
    private SearchCity searchCityFrom, searchCityTo;
    private CountDownTimer timer;
    private LinearLayout layoutPopular, btnBack;
    private TextView btnClearFrom, btnClearTo;
    private LockableViewPager vpSearchAddress;
    /**
     * Child pages at positions 0 (departure) and 1 (destination), fetched in initView, that
     * receive every text change.
     */
    private SearchAddressFlightChildFragment fragment1, fragment2;
    /**
     * Holds EDITTEXT_FROM_FOCUS (0) or EDITTEXT_TO_FOCUS (1) and also serves directly as the pager
     * page index, so these constants must stay equal to the page positions.
     */
    private int focus = EDITTEXT_FROM_FOCUS;
    private DoneSearchCity doneSearchCity;
    private LinearLayout layoutResultSearch;
    protected ViewpagerSearchAddressAdapter viewpagerSearchAddressAdapter;
    public static final int EDITTEXT_FROM_FOCUS = 0;
    public static final int EDITTEXT_TO_FOCUS = 1;

    public PopularAddressFlightFragment() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_search_address_flight;
    }

    public void setDoneSearchCity(DoneSearchCity doneSearchCity) {
        this.doneSearchCity = doneSearchCity;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system without its cities and listener: back to the form, where the
        // picker opens again.
        if (doneSearchCity == null) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void injectDependence() {
    }

    public void setData(SearchCity searchCityFrom, SearchCity searchCityTo) {
        this.searchCityFrom = searchCityFrom;
        this.searchCityTo = searchCityTo;
    }

    public void setPosition(int focus) {
        this.focus = focus;
    }

    @Override
    public void initView() {
        // With swiping locked, the page changes only through the field focus listeners and
        // initData.
        vpSearchAddress = rootView.findViewById(R.id.vpSearchAddress);
        vpSearchAddress.setSwipeLocked(true);
        viewpagerSearchAddressAdapter = new ViewpagerSearchAddressAdapter(getChildFragmentManager());
        // This fragment implements both click interfaces, so it is passed once for each.
        viewpagerSearchAddressAdapter.setInterface(this, this);
        vpSearchAddress.setAdapter(viewpagerSearchAddressAdapter);
        btnBack = rootView.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        editSearchTo = rootView.findViewById(R.id.editSearchTo);
        btnClearTo = rootView.findViewById(R.id.btnClearTo);
        layoutTo = rootView.findViewById(R.id.layoutTo);
        layoutPopular = rootView.findViewById(R.id.layoutPopular);
        layoutResultSearch = rootView.findViewById(R.id.layoutResultSearch);
        btnClearFrom = rootView.findViewById(R.id.btnClearFrom);
        // Focusing before emptying lets the focus listener set focus to 0 first, so the watcher
        // routes the empty text to the departure page and clears the departure end.
        btnClearFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchCityFrom = null;
                btnClearFrom.setVisibility(View.GONE);
                editSearch.requestFocus();
                editSearch.setText("");
            }
        });
        // Mirror of the departure clear button: focus moves to 1 before the text is emptied.
        btnClearTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchCityTo = null;
                btnClearTo.setVisibility(View.GONE);
                editSearchTo.requestFocus();
                editSearchTo.setText("");
            }
        });
        rclPopular = rootView.findViewById(R.id.rclPopular);
        editSearch = rootView.findViewById(R.id.editSearch);
        rclSearchResult = rootView.findViewById(R.id.rclSearchResult);
        clickItemSearchCity = this;
        // Gaining focus is the only thing that switches focus and the page, so every requestFocus
        // in this class also redirects later text changes.
        editSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    focus = EDITTEXT_FROM_FOCUS;
                    vpSearchAddress.setCurrentItem(0);
                }
            }
        });
        editSearchTo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    focus = EDITTEXT_TO_FOCUS;
                    vpSearchAddress.setCurrentItem(1);
                }
            }
        });

        // instantiateItem returns the page the adapter creates or already holds at each position,
        // so the text watcher can call the two pages directly; the casts require those pages to be
        // SearchAddressFlightChildFragment.
        fragment1 = (SearchAddressFlightChildFragment) vpSearchAddress.getAdapter().instantiateItem(vpSearchAddress, 0);
        fragment2 = (SearchAddressFlightChildFragment) vpSearchAddress.getAdapter().instantiateItem(vpSearchAddress, 1);

        UtilFlight.setDirectionIcon(Locale.getDefault().getLanguage(), btnBack);

    }

    @Override
    public void initData() {

        // Both fields get the same watcher logic; it picks the end from focus, not from which
        // field fired.
        handleSearchText(editSearch, rclSearchResult);
        handleSearchText(editSearchTo, rclSearchResult);
        setHideKeyboardOnTouch(getContext(), rootView.findViewById(R.id.layoutRoot));

        // When both ends are already chosen, the end being picked again has its field emptied and
        // the other end keeps its name. Because setText runs the watcher under the current focus,
        // emptying the field also sets that end's city back to null. Focus is requested on the
        // other field first and then on the edited one, so the last focus change lands on the
        // edited field. Example: with focus 0, the destination name is shown, departure becomes
        // null, and the departure field ends up focused on page 0.
        if (searchCityFrom != null && searchCityTo != null && searchCityFrom.getIata() != null && searchCityTo.getIata() != null) {
            vpSearchAddress.setCurrentItem(focus);
            layoutTo.setVisibility(View.VISIBLE);
            if (focus == 0) {
                editSearchTo.setText(searchCityTo.getName());
                editSearch.setText("");
                editSearchTo.requestFocus();
                editSearch.requestFocus();
                btnClearTo.setVisibility(View.VISIBLE);
            } else {
                editSearch.setText(searchCityFrom.getName());
                editSearchTo.setText("");
                editSearch.requestFocus();
                editSearchTo.requestFocus();
                btnClearFrom.setVisibility(View.VISIBLE);
            }
        } else {
            // With the ends not both set, only a destination edit needs setup: the departure name
            // is shown and the destination page comes up. With focus 0 the layout defaults stay as
            // they are.
            if (focus != 0) {
                vpSearchAddress.setCurrentItem(focus);
                layoutTo.setVisibility(View.VISIBLE);
                editSearch.setText(searchCityFrom.getName());
                editSearchTo.setText("");
                editSearch.requestFocus();
                editSearchTo.requestFocus();
                btnClearFrom.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Handles a tap in the popular list. If the other end already has an IATA code, a matching
     * code is rejected with a toast; otherwise the pair is reported and the screen closes. If the
     * other end is unset, the tapped city is stored and focus moves to the other field so the user
     * picks it next. Example: tapping a departure while the destination is unset shows the
     * destination row and focuses it.
     */
    @Override
    public void clickItemSearchAddress(int position, SearchCity searchCity) {

        try {
            if (focus == 0) {
                if (searchCityTo != null && searchCityTo.getIata() != null) {
                    if (searchCity.getIata().equals(searchCityTo.getIata())) {
                        ToastUtils.show(App.getStringResource(R.string.you_must_choose_other_airport));
                    } else {
                        // The text is set before the city is stored; non-empty text only makes the
                        // watcher show the clear button, so the choice is not reset.
                        editSearch.setText(searchCity.getName());
                        searchCityFrom = searchCity;
                        doneSearchCity.doneSearch(searchCityFrom, searchCityTo);
                        hideKeyboard();
                        getActivity().onBackPressed();
                    }

                } else {
                    if (searchCity != null && searchCity.getName() != null) {
                        editSearch.setText(searchCity.getName());
                    }
                    searchCityFrom = searchCity;
                    layoutTo.setVisibility(View.VISIBLE);
                    editSearchTo.requestFocus();
                }
            } else {
                if (searchCityFrom != null && searchCityFrom.getIata() != null) {
                    if (searchCity.getIata().equals(searchCityFrom.getIata())) {
                        ToastUtils.show(App.getStringResource(R.string.you_must_choose_other_airport));
                    } else {
                        editSearchTo.setText(searchCity.getName());
                        searchCityTo = searchCity;
                        doneSearchCity.doneSearch(searchCityFrom, searchCityTo);
                        hideKeyboard();
                        getActivity().onBackPressed();
                    }
                } else {
                    if (searchCity != null && searchCity.getName() != null) {
                        editSearchTo.setText(searchCity.getName());
                    }
                    searchCityTo = searchCity;
                    editSearch.requestFocus();
                }
            }
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    /**
     * Attaches a watcher that keeps the clear buttons and the chosen cities in step with the text,
     * then forwards each change to the child page for the current focus.
     */
    private void handleSearchText(EditText editSearch, RecyclerView rclSearchResult) {

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any keystroke stops a pending countdown if one exists.
                if (timer != null) {
                    timer.cancel();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptied text drops the chosen city for the focused end, so a later pick treats
                // that end as unset; any other text shows that end's clear button.
                if (editable.toString().isEmpty()) {
                    if (focus == 0) {
                        btnClearFrom.setVisibility(View.GONE);
                        searchCityFrom = null;
                    } else {
                        searchCityTo = null;
                        btnClearTo.setVisibility(View.GONE);
                    }
                } else {
                    if (focus == 0)
                        btnClearFrom.setVisibility(View.VISIBLE);
                    else
                        btnClearTo.setVisibility(View.VISIBLE);
                }
                // The route follows focus rather than the field that changed, so a setText on the
                // unfocused field is still sent to the focused end's page.
                if (focus == EDITTEXT_FROM_FOCUS) {
                    fragment1.handleTextChange(editable);
                } else {
                    fragment2.handleTextChange(editable);
                }
            }
        });
    }

    /**
     * Same state updates as the watcher's afterTextChanged, for a plain string that is wrapped in
     * an Editable so the child page receives the same type.
     */
    private void afterTextChanged(String s) {
        if (s.isEmpty()) {
            if (focus == 0) {
                btnClearFrom.setVisibility(View.GONE);
                searchCityFrom = null;
            } else {
                searchCityTo = null;
                btnClearTo.setVisibility(View.GONE);
            }
        } else {
            if (focus == 0)
                btnClearFrom.setVisibility(View.VISIBLE);
            else
                btnClearTo.setVisibility(View.VISIBLE);
        }
        Editable editable = Editable.Factory.getInstance().newEditable(s);
        if (focus == EDITTEXT_FROM_FOCUS) {
            fragment1.handleTextChange(editable);
        } else {
            fragment2.handleTextChange(editable);
        }

    }


    /**
     * Handles a tap in the search results with the same selection rules as clickItemSearchAddress.
     * Here the other end only has to be non-null, since its IATA code is not checked first. The
     * city is stored before its name is set, and no exception is caught. A focus value other than
     * 0 or 1 is ignored.
     */
    @Override
    public void onClickItemSearchCity(SearchCity searchCity) {
        if (focus == 0) {
            if (searchCityTo != null) {

                if (searchCity.getIata().equals(searchCityTo.getIata())) {
                    ToastUtils.show(App.getStringResource(R.string.you_must_choose_other_airport));
                } else {
                    searchCityFrom = searchCity;
                    editSearch.setText(searchCityFrom.getName());
                    doneSearchCity.doneSearch(searchCityFrom, searchCityTo);
                    hideKeyboard();
                    getActivity().onBackPressed();
                }

            } else {
                searchCityFrom = searchCity;
                editSearch.setText(searchCityFrom.getName());
                layoutTo.setVisibility(View.VISIBLE);
                editSearchTo.requestFocus();
            }

        } else if (focus == 1) {

            if (searchCityFrom != null) {
                if (searchCity.getIata().equals(searchCityFrom.getIata())) {
                    ToastUtils.show(App.getStringResource(R.string.you_must_choose_other_airport));
                } else {
                    searchCityTo = searchCity;
                    editSearchTo.setText(searchCityTo.getName());
                    doneSearchCity.doneSearch(searchCityFrom, searchCityTo);
                    hideKeyboard();
                    getActivity().onBackPressed();

                }
            } else {
                searchCityTo = searchCity;
                editSearchTo.setText(searchCityTo.getName());
                editSearch.requestFocus();
            }

        }

    }

    /**
     * Walks the view tree depth-first and gives each view that is neither an EditText nor a
     * ScrollView a touch listener that hides the soft keyboard, replacing any touch listener that
     * view had. The listener returns false, so the touch still goes on to the view's own handling.
     * Every ViewGroup is searched, including ScrollViews.
     */
    public static void setHideKeyboardOnTouch(final Context context, View view) {
        try {
            if (!(view instanceof EditText) && !(view instanceof ScrollView)) {
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        return false;
                    }
                });
            }
            //If a layout container, iterate over children and seed recursion.
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View innerView = ((ViewGroup) view).getChildAt(i);
                    setHideKeyboardOnTouch(context, innerView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the final pair. It is called only with two non-null cities where the tapped city's
     * IATA code did not equal the other end's code.
     */
    public interface DoneSearchCity {
        void doneSearch(SearchCity from, SearchCity to);
    }
}
