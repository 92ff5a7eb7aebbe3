/*
 * Runs the introduction pager: a ViewPager with a page indicator, a Next button and a Skip button.
 * Next advances the pager and reads "get started" on the page at index 4. Both buttons end in
 * startApp, which opens MainActivity or LandingActivity and finishes this activity, and then set
 * the "firstTime" preference to true so that SplashActivity skips the welcome flow on later
 * launches. The step counter and the pager's current page are kept in line by the Next handler and
 * the page-change listener.
 */
package com.zenvanex.meembar.ui.introduction;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.ui.account.views.LandingActivity;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.introduction.adapter.ViewPagerStepAdapter;
import com.rd.PageIndicatorView;

public class StepActivity extends AppCompatActivity {

    /**
     * One-based position, equal to the page index plus one; reaching 6 means Next was pressed on
     * page index 4.
     */
    private int step = 1;
    private TextView btnSkip, btnNext;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step);
        hideSystemUI();
        // initView must run before initData, which uses the vpStep and indicator fields that
        // initView assigns.
        initView();
        initData();
    }

    private void initData() {
        viewPagerStepAdapter = new ViewPagerStepAdapter(getSupportFragmentManager());
        vpStep.setAdapter(viewPagerStepAdapter);
        indicator.setViewPager(vpStep);

    }

    private ViewPagerStepAdapter viewPagerStepAdapter;
    private PageIndicatorView indicator;
    private ViewPager vpStep;

    private void initView() {

        vpStep = (ViewPager) findViewById(R.id.vpStep);

        btnNext = (TextView) findViewById(R.id.btnNext);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                step++;
                // On page index 4, step is 5, so Next raises it to 6 and leaves the intro instead
                // of moving the pager. On earlier pages the pager moves on one and the label is
                // updated for the new page; for example, moving from index 3 to 4 switches it to
                // "get started".
                if (step == 6) {

                    startApp();
                    SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    SharedPreferences.Editor editor = sharedPrefs.edit();
                    // This runs after startApp has already called finish, since finish only
                    // schedules the close; commit then stores the flag synchronously.
                    editor.putBoolean("firstTime", true);
                    editor.commit();
                } else {
                    vpStep.setCurrentItem(vpStep.getCurrentItem() + 1);
                    if (vpStep.getCurrentItem() == 4) {
                        btnNext.setText(App.getStringResource(R.string.get_started));
                    } else {
                        btnNext.setText(App.getStringResource(R.string.next));
                    }

                }
            }
        });
        btnSkip = (TextView) findViewById(R.id.btnSkip);
        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startApp();
                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putBoolean("firstTime", true);
                editor.commit();
            }
        });

        indicator = findViewById(R.id.indicator);
        vpStep.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int pos) {
                // Keeps step tied to the visible page when the user swipes, so a later Next press
                // counts from the right place; for example, swiping to index 4 sets step to 5.
                step = pos + 1;
                if (vpStep.getCurrentItem() == 4) {
                    btnNext.setText(App.getStringResource(R.string.get_started));
                } else {
                    btnNext.setText(App.getStringResource(R.string.next));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    private void startApp() {
        try {
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            User user = RealmHelper.findFirst(User.class);
            Intent mainIntent = new Intent(getApplicationContext(), LandingActivity.class);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(StringCommon.KEY_ARGUMENT_LOGIN, true);
            // Unlike in SplashActivity, the choice here rests on App's guest flag, not on a stored
            // User: a non-guest goes to MainActivity with KEY_ARGUMENT_LOGIN false.
            if (!App.get().isGuestLogin()) {
                mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                editor.putBoolean(StringCommon.KEY_ARGUMENT_LOGIN, false);
            }
            editor.commit();
            startActivity(mainIntent);
            // close this activity
            finish();
            overridePendingTransition(0, 0);

        } catch (Exception e) {
            App.handleError(e);
        }
    }

    /**
     * Called from onCreate before the views are looked up. With the non-sticky immersive flag,
     * bars brought back by a swipe stay visible until these flags are set again.
     */
    private void hideSystemUI() {
        // Set the IMMERSIVE flag.
        // Set the content to appear under the system bars so that the content
        // doesn't resize when the system bars hide and show.
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN; // hide status bar
        decorView.setSystemUiVisibility(uiOptions);
    }

}
