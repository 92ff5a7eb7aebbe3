/*
 * A search screen fragment. It starts from a place and query given to getInstance, shows the place
 * name and echoes every edit of the search field to queryPlace. The search button loads the
 * place's details and then hands the place to the OnDestinationSelected listener. The back path
 * instead reports the typed text through onBack. Five quick-link rows report taps through ClickTop
 * as ids 0 to 4. Both exits close the screen through the activity's back action.
 */
package com.zenvanex.meembar.ui.discover;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.view.ImageViewOverlay;
import com.zenvanex.meembar.model.GooglePlace;
import com.zenvanex.meembar.Utility.KeyboardUtils;
import com.zenvanex.meembar.Utility.ToastUtils;

public class SearchDestinationFragment extends BaseFragment {
    @BindView(R.id.searchNameLl)
    LinearLayout searchNameLl;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.searchEdt)
    EditText searchEdt;
    @BindView(R.id.searchBtn)
    ImageViewOverlay searchBtn;
    @BindView(R.id.clearBtn)
    ImageViewOverlay clearBtn;
    @BindView(R.id.layoutHotel)
    LinearLayout layoutHotel;
    @BindView(R.id.layoutFlight)
    LinearLayout layoutFlight;
    @BindView(R.id.layoutAttractions)
    LinearLayout layoutAttractions;
    @BindView(R.id.layoutRestaurant)
    LinearLayout layoutRestaurant;
    @BindView(R.id.layoutMosque)
    LinearLayout layoutMosque;
    @BindView(R.id.actionBar)
    View actionBar;
    @BindView(R.id.txtDestination)
    TextView txtDestination;
    private String lastQuery = "";

    private GooglePlace selectedPlace;
    private String queryText;
    private OnDestinationSelected onDestinationSelectedListener;

    /**
     * This receives the quick-link taps set up in initView. setInterface has to be called before
     * any of those rows is tapped, because the click handlers call it without a check.
     */
    private ClickTop clickTop;

    public void setInterface(ClickTop clickTop) {
        this.clickTop = clickTop;
    }

    /**
     * A callback to the host. onDestinationSelected fires after the place's details load, and
     * onBack fires with the text typed so far.
     */
    public interface OnDestinationSelected {
        void onDestinationSelected(GooglePlace googlePlace);

        void onBack(String queryText);
    }

    /**
     * Reports which quick-link row was tapped, as an int from 0 to 4.
     */
    public interface ClickTop {
        void onClickTop(int id);
    }

    /**
     * Stores the place, the starting query and the listener in plain instance fields, not in
     * fragment arguments. Only an instance built through this factory has them.
     */
    public static SearchDestinationFragment getInstance(GooglePlace place, String queryText, OnDestinationSelected onDestinationSelectedListener) {
        SearchDestinationFragment fragment = new SearchDestinationFragment();
        fragment.selectedPlace = place;
        fragment.queryText = queryText;
        fragment.onDestinationSelectedListener = onDestinationSelectedListener;

        return fragment;
    }

    @Override
    public void injectDependence() {

    }

    @Override
    public void initView() {
        searchEdt.requestFocus();
        if (selectedPlace != null) {
            txtDestination.setText(selectedPlace.getName());
        }
        // The text is set before the TextWatcher is attached, so this first value does not fire
        // onTextChanged. queryPlace is called for it explicitly instead.
        searchEdt.setText(queryText);
        queryPlace(queryText);
        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit runs queryPlace with the new text and saves it in queryText. back
                // later passes that value to onBack.
                queryPlace(s.toString());
                queryText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Returning true for Enter key-down and for the Done action marks them as handled. The
        // keyboard's Enter or Done then does not run its default action on the field.
        searchEdt.setOnKeyListener((view, keyCode, event) -> event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER);
        searchEdt.setOnEditorActionListener((v, actionId, event) -> actionId == EditorInfo.IME_ACTION_DONE);

        // Taps map to ids in layout order: hotel 0, flight 1, attractions 2, restaurant 3, mosque
        // 4.
        layoutHotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickTop.onClickTop(0);
            }
        });
        layoutFlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickTop.onClickTop(1);
            }
        });
        layoutAttractions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickTop.onClickTop(2);
            }
        });
        layoutRestaurant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickTop.onClickTop(3);
            }
        });
        layoutMosque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickTop.onClickTop(4);
            }
        });
    }

    private void queryPlace(String queryText) {
    }

    /**
     * Copies the destination label into the field. That fires the TextWatcher, so queryText and
     * queryPlace follow the label.
     */
    @OnClick(R.id.txtDestination)
    public void showDestination() {
        searchEdt.setText(txtDestination.getText().toString());
    }

    @OnClick(R.id.searchBtn)
    public void search() {
        // The keyboard is hidden first, whichever branch follows. With no selected place, only a
        // toast is shown.
        KeyboardUtils.hideSoftInput(getActivity());
        if (selectedPlace == null) {
            ToastUtils.show("Location is not specified.");
        } else {
            // loadDetails runs this lambda once details are ready. If a listener is present and
            // searchEdt is still set, the place goes to the host and the activity's back action
            // closes the screen. Otherwise back runs, and any exception is passed to
            // App.handleError.
            selectedPlace.loadDetails(() -> {
                if (onDestinationSelectedListener != null && searchEdt != null) {
                    onDestinationSelectedListener.onDestinationSelected(selectedPlace);

                    getActivity().onBackPressed();
                    return;
                }
                try {
                    if (getActivity() != null) {
                        back();
                    } else {
                        back();
                    }
                } catch (Exception e) {
                    App.handleError();
                }
            });
        }
    }

    /**
     * Sends the current queryText to the listener given to getInstance, hides the keyboard, then
     * triggers the activity's back action.
     */
    public void back() {
        onDestinationSelectedListener.onBack(queryText);
        KeyboardUtils.hideSoftInput(getActivity());
        getActivity().onBackPressed();
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_search_destination;
    }

    /**
     * Returns no presenter, so this screen drives no presenter through BaseFragment.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
    }
}
