/*
 * Shows a fixed unlocked-badge layout with no per-badge data. Binding only hooks backBtn to
 * back(), which does what the system back key does.
 */
package com.zenvanex.meembar.ui.account.views;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvanex.meembar.R;

public class BadgesUnlockedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_badges_unlocked);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.backBtn)
    public void back() {
        onBackPressed();
    }
}
