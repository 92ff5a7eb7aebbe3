/*
 * Shows a static review-guide screen: onCreate inflates its layout and binds btnBack, whose click
 * closes the activity with finish(). initFragment returns null instead of a fragment.
 */
package com.zenvanex.meembar.ui.place.views;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.base.BaseFragment;

public class UserReviewGuideActivity extends BaseActivity {
    @BindView(R.id.btnBack)
    ImageView btnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_review_guide);

        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(UserReviewGuideActivity.this);
    }

    @Override
    public BaseFragment initFragment() {
        return null;
    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        finish();
    }
}
