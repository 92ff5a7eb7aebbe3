/*
 * Fills a locked-badge screen based on the "Badge" string extra of the launching intent. Views are
 * bound right after the layout is set, so the switch can write to them. The back button only
 * delegates to onBackPressed.
 */
package com.zenvanex.meembar.ui.account.views;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;

public class BadgesLockedActivity extends AppCompatActivity {

    @BindView(R.id.imgBadge) ImageView imgBadge;

    @BindView(R.id.txtBadgeName) TextView txtBadgeName;

    @BindView(R.id.txtBadgeDescription) TextView txtBadgeDescription;

    @BindView(R.id.imgBadgeDescription) ImageView imgBadgeDescription;

    @BindView(R.id.txtBadgeAction) TextView txtBadgeAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_badges_locked);

        // Binding must follow setContentView, because the bound views are looked up in the layout
        // it inflates.
        ButterKnife.bind(this);
        // Selects which badge to show; the switch compares it with eight exact, case-sensitive
        // names.
        String badge = getIntent().getStringExtra("Badge");

        // All eight cases set the same icon, description, description image and action text, and
        // differ only in the badge name resource. A value matching no case leaves the layout's own
        // content as it was.
        switch (badge) {
            //Good Vibes
            case "GoodVibes":
                imgBadge.setImageResource(R.drawable.ic_smile);
                txtBadgeName.setText(R.string.good_vibes);
                txtBadgeDescription.setText(App.getStringResource(R.string.you_have_to_shake_8_time));
                imgBadgeDescription.setImageResource(R.drawable.ic_shake);
                txtBadgeAction.setText(App.getStringResource(R.string.shake_it_now));
                break;
            case "PickyPalate":
                imgBadge.setImageResource(R.drawable.ic_smile);
                txtBadgeName.setText(R.string.picky_palate);
                txtBadgeDescription.setText(App.getStringResource(R.string.you_have_to_shake_8_time));
                imgBadgeDescription.setImageResource(R.drawable.ic_shake);
                txtBadgeAction.setText(App.getStringResource(R.string.shake_it_now));
                break;
            case "LaserVision":
                imgBadge.setImageResource(R.drawable.ic_smile);
                txtBadgeName.setText(R.string.laser_vision);
                txtBadgeDescription.setText(App.getStringResource(R.string.you_have_to_shake_8_time));
                imgBadgeDescription.setImageResource(R.drawable.ic_shake);
                txtBadgeAction.setText(App.getStringResource(R.string.shake_it_now));
                break;
            case "HungryScholar":
                imgBadge.setImageResource(R.drawable.ic_smile);
                txtBadgeName.setText(R.string.hungry_scholar);
                txtBadgeDescription.setText(App.getStringResource(R.string.you_have_to_shake_8_time));
                imgBadgeDescription.setImageResource(R.drawable.ic_shake);
                txtBadgeAction.setText(App.getStringResource(R.string.shake_it_now));
                break;
            case "SocialButterfly":
                imgBadge.setImageResource(R.drawable.ic_smile);
                txtBadgeName.setText(R.string.social_butterfly);
                txtBadgeDescription.setText(App.getStringResource(R.string.you_have_to_shake_8_time));
                imgBadgeDescription.setImageResource(R.drawable.ic_shake);
                txtBadgeAction.setText(App.getStringResource(R.string.shake_it_now));
                break;
            case "HappyHopper":
                imgBadge.setImageResource(R.drawable.ic_smile);
                txtBadgeName.setText(R.string.happy_hopper);
                txtBadgeDescription.setText(App.getStringResource(R.string.you_have_to_shake_8_time));
                imgBadgeDescription.setImageResource(R.drawable.ic_shake);
                txtBadgeAction.setText(App.getStringResource(R.string.shake_it_now));
                break;
            case "OpenSesame":
                imgBadge.setImageResource(R.drawable.ic_smile);
                txtBadgeName.setText(R.string.open_sesame);
                txtBadgeDescription.setText(App.getStringResource(R.string.you_have_to_shake_8_time));
                imgBadgeDescription.setImageResource(R.drawable.ic_shake);
                txtBadgeAction.setText(App.getStringResource(R.string.shake_it_now));
                break;
            case "FriendlyFoodie":
                imgBadge.setImageResource(R.drawable.ic_smile);
                txtBadgeName.setText(R.string.friendly_foodie);
                txtBadgeDescription.setText(App.getStringResource(R.string.you_have_to_shake_8_time));
                imgBadgeDescription.setImageResource(R.drawable.ic_shake);
                txtBadgeAction.setText(App.getStringResource(R.string.shake_it_now));
        }
    }

    /**
     * Bound to backBtn; does what the system back key does.
     */
    @OnClick(R.id.backBtn)
    public void back() {
        onBackPressed();
    }
}
