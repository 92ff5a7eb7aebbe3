/*
 * Lets the user pick adult, child and infant counts and a cabin class, then returns them through a
 * callback. setData must run before the view is built, because initData renders from the fields it
 * fills. initView binds the views and click handlers, and initData shows the counts and highlights
 * the class tab. Each click in onClick changes one count or the class code and then calls
 * checkIcon, which restyles the minus and plus buttons to show which moves are still allowed.
 * Apply passes the four values to the callback and closes the screen.
 */
package com.zenvanex.meembar.ui.fly.fragment;

import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;

import java.util.Locale;

public class FragmentManualTraveler extends BaseFragment implements View.OnClickListener {


    private TextView tvApply;
    private TextView tvCountAdults;
    private TextView tvCountChildren;
    private TextView tvCountInfants;
    private ImageView btnAddAdult, btnRemoveAdult, btnAddChildren, btnRemoveChildren, btnAddInfant, btnRemoveInfant;
    private TextView tvTripClassEconomy, tvTripClassBusiness, tvTripClassFirst, tvTripClassPremium;

    /**
     * Receives the chosen counts and the class code; onClick calls it only when Apply is tapped.
     */
    public interface ClickApplyManualTraveler {
        void onClickApplyManualTraveler(int adult, int children, int infant, String tripclass);
    }

    /**
     * Stays null until setData runs, and the Apply branch calls it without a check, so setData has
     * to run before Apply can be tapped.
     */
    private ClickApplyManualTraveler clickApplyManualTraveler;
    private ImageView btnBack;

    /**
     * Replaces the defaults below. The values are taken as given and are not checked against the
     * limits onClick enforces (at least one adult, at most 8 adults or 8 children, no more infants
     * than adults).
     */
    public void setData(int adult, int children, int infant, String tripclass, ClickApplyManualTraveler clickApplyManualTraveler) {
        this.adult = adult;
        this.children = children;
        this.infant = infant;
        this.tripclass = tripclass;
        this.clickApplyManualTraveler = clickApplyManualTraveler;
    }


    /**
     * Defaults used when setData is never called: one adult, no children or infants, class code
     * "Y".
     */
    private int adult = 1;
    private int children = 0;
    private int infant = 0;
    /**
     * Class code kept in step with the selected tab: onClick stores "Y", "C", "F" or "W" for tabs
     * 0 to 3.
     */
    private String tripclass = "Y";

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_manual_passenger;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void injectDependence() {

    }

    @Override
    public void initView() {
        btnRemoveAdult = rootView.findViewById(R.id.btnRemoveOneAdult);
        // btnBack is kept only for the direction-icon call; the back listener below looks the same
        // view up again.
        btnBack = rootView.findViewById(R.id.btnBack);

        tvApply = rootView.findViewById(R.id.tvApply);
        tvApply.setOnClickListener(this);
        btnRemoveAdult.setOnClickListener(this);

        tvCountAdults = rootView.findViewById(R.id.tvCountAdults);

        btnAddAdult = rootView.findViewById(R.id.tvAddOneAdult);
        btnAddAdult.setOnClickListener(this);

        btnRemoveChildren = rootView.findViewById(R.id.btnRemoveOneChildren);
        btnRemoveChildren.setOnClickListener(this);

        tvCountChildren = rootView.findViewById(R.id.tvCountChildren);

        btnAddChildren = rootView.findViewById(R.id.tvAddOneChildren);
        btnAddChildren.setOnClickListener(this);

        btnRemoveInfant = rootView.findViewById(R.id.btnRemoveOneInfant);
        btnRemoveInfant.setOnClickListener(this);

        tvCountInfants = rootView.findViewById(R.id.tvCountInfants);

        btnAddInfant = rootView.findViewById(R.id.tvAddOneInfant);
        btnAddInfant.setOnClickListener(this);

        tvTripClassEconomy = rootView.findViewById(R.id.tvTripClassEconomy);
        tvTripClassEconomy.setOnClickListener(this);
        tvTripClassBusiness = rootView.findViewById(R.id.tvTripClassBusiness);
        tvTripClassBusiness.setOnClickListener(this);
        tvTripClassFirst = rootView.findViewById(R.id.tvTripClassFirst);
        tvTripClassFirst.setOnClickListener(this);
        tvTripClassPremium = rootView.findViewById(R.id.tvTripClassPremium);
        tvTripClassPremium.setOnClickListener(this);
        // Back uses the activity's back handling and does not call the callback, so the caller's
        // values stay as they were.
        rootView.findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });

        UtilFlight.setDirectionIcon(Locale.getDefault().getLanguage(),btnBack);

    }

    @Override
    public void initData() {
        tvCountAdults.setText(String.valueOf(adult));
        tvCountChildren.setText(String.valueOf(children));
        tvCountInfants.setText(String.valueOf(infant));

        // Any code other than "Y", "C" or "F", including "W", selects tab 3. A null tripclass
        // would throw here.
        if(tripclass.equals("Y")){
            setupTab(0);
        }else if(tripclass.equals("C")){
            setupTab(1);
        }else if(tripclass.equals("F")){
            setupTab(2);
        }else setupTab(3);

        // Runs after the counts are shown so that the button styling matches the starting values.
        checkIcon();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvApply:
                // The callback runs before the screen is popped, so the caller has the new values
                // by the time it is visible again.
                clickApplyManualTraveler.onClickApplyManualTraveler(adult, children, infant, tripclass);
                mActivity.onBackPressed();
                break;
            case R.id.btnRemoveOneChildren:
                if (children > 0) {
                    children--;
                    tvCountChildren.setText(String.valueOf(children));
                }
                break;
            case R.id.btnRemoveOneAdult:
                // Adults never drop below one.
                if (adult > 1) {
                    adult--;
                    tvCountAdults.setText(String.valueOf(adult));

                    // infants may not outnumber adults
                    if (adult < infant) {
                        // After an adult is removed, infants can exceed adults by at most one, so
                        // one decrement restores the rule. Example: 3 adults and 3 infants become
                        // 2 adults, 3 > 2, so infants drop to 2. At that point infant equals
                        // adult, which is the value displayed.
                        infant--;
                        tvCountInfants.setText(String.valueOf(adult));
                    }
                }
                break;
            case R.id.btnRemoveOneInfant:
                if (infant > 0) {
                    infant--;
                    tvCountInfants.setText(String.valueOf(infant));
                }
                break;
            case R.id.tvAddOneAdult:
                // Adults and children are each capped at 8 on their own; there is no combined
                // limit and children do not depend on adults.
                if (adult < 8) {
                    adult++;
                    tvCountAdults.setText(String.valueOf(adult));
                }
                break;
            case R.id.tvAddOneChildren:
                if (children < 8) {
                    children++;
                    tvCountChildren.setText(String.valueOf(children));
                }
                break;
            case R.id.tvAddOneInfant:
                // An infant can be added only while infants are fewer than adults, so each infant
                // has an adult.
                if (infant < adult) {
                    infant++;
                    tvCountInfants.setText(String.valueOf(infant));
                }
                break;
            // Each class tab restyles the tabs first and then stores the code that initData maps
            // back to the same tab.
            case R.id.tvTripClassEconomy:
                setupTab(0);
                this.tripclass = "Y";
                break;
            case R.id.tvTripClassBusiness:
                setupTab(1);
                this.tripclass = "C";
                break;
            case R.id.tvTripClassFirst:
                setupTab(2);
                this.tripclass = "F";
                break;
            case R.id.tvTripClassPremium:
                setupTab(3);
                this.tripclass = "W";

                break;


        }
        // checkIcon runs after every click, including class changes and Apply, so the button
        // styling follows whatever count changed.
        try {
            checkIcon();
        } catch (Exception e) {
        }
    }

    /**
     * Only the look changes here, and onClick enforces the real limits. A minus button gets the
     * inactive drawable at its floor (1 adult, 0 children, 0 infants) and the active one
     * otherwise. A plus button is dimmed to half opacity at its cap.
     */
    private void checkIcon() {
        if (adult == 1) {
            btnRemoveAdult.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_remove_passenger_flight));
        } else {
            btnRemoveAdult.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_remove_one_passenger_active));
        }

        if (children == 0) {
            btnRemoveChildren.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_remove_passenger_flight));
        } else {
            btnRemoveChildren.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_remove_one_passenger_active));
        }

        if (infant == 0) {
            btnRemoveInfant.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_remove_passenger_flight));
        } else {
            btnRemoveInfant.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_remove_one_passenger_active));
        }

        if (adult == 8)
            btnAddAdult.setAlpha(0.5f);
        else btnAddAdult.setAlpha(1);
        if (children == 8)
            btnAddChildren.setAlpha(0.5f);
        else btnAddChildren.setAlpha(1);
        // The infant cap moves with the adult count. With 2 adults and 2 infants the plus is
        // dimmed, and adding a third adult makes it full opacity again.
        if (infant == adult)
            btnAddInfant.setAlpha(0.5f);
        else btnAddInfant.setAlpha(1);

    }

    /**
     * Positions 0 to 3 are economy, business, first and premium. The chosen tab gets the
     * text_selected colour and the selected background, and the other three are reset to blueApp
     * and the plain background. Any other position leaves all four tabs unchanged.
     */
    private void setupTab(int position) {
        switch (position) {
            case 0:
                tvTripClassEconomy.setTextColor(getResources().getColor(R.color.text_selected));
                tvTripClassBusiness.setTextColor(getResources().getColor(R.color.blueApp));
                tvTripClassFirst.setTextColor(getResources().getColor(R.color.blueApp));
                tvTripClassPremium.setTextColor(getResources().getColor(R.color.blueApp));

                tvTripClassEconomy.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_round_tab_flight_selected, null));
                tvTripClassBusiness.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_round_tab_flight, null));
                tvTripClassFirst.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_round_tab_flight, null));
                tvTripClassPremium.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_round_tab_flight, null));

                break;
            case 1:
                tvTripClassBusiness.setTextColor(getResources().getColor(R.color.text_selected));
                tvTripClassEconomy.setTextColor(getResources().getColor(R.color.blueApp));
                tvTripClassFirst.setTextColor(getResources().getColor(R.color.blueApp));
                tvTripClassPremium.setTextColor(getResources().getColor(R.color.blueApp));

                tvTripClassBusiness.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_round_tab_flight_selected, null));
                tvTripClassEconomy.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_round_tab_flight, null));
                tvTripClassFirst.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_round_tab_flight, null));
                tvTripClassPremium.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_round_tab_flight, null));

                break;
            case 2:
                tvTripClassFirst.setTextColor(getResources().getColor(R.color.text_selected));
                tvTripClassEconomy.setTextColor(getResources().getColor(R.color.blueApp));
                tvTripClassBusiness.setTextColor(getResources().getColor(R.color.blueApp));
                tvTripClassPremium.setTextColor(getResources().getColor(R.color.blueApp));

                tvTripClassFirst.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_round_tab_flight_selected, null));
                tvTripClassEconomy.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_round_tab_flight, null));
                tvTripClassBusiness.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_round_tab_flight, null));
                tvTripClassPremium.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_round_tab_flight, null));
                break;
            case 3:
                tvTripClassPremium.setTextColor(getResources().getColor(R.color.text_selected));
                tvTripClassFirst.setTextColor(getResources().getColor(R.color.blueApp));
                tvTripClassEconomy.setTextColor(getResources().getColor(R.color.blueApp));
                tvTripClassBusiness.setTextColor(getResources().getColor(R.color.blueApp));

                tvTripClassPremium.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_round_tab_flight_selected, null));
                tvTripClassFirst.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_round_tab_flight, null));
                tvTripClassEconomy.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_round_tab_flight, null));
                tvTripClassBusiness.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_round_tab_flight, null));

                break;
        }
    }

}
