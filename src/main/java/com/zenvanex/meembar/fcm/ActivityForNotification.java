/*
 * Serves as a pass-through screen for a notification tap. It copies the place id and related
 * extras from its launching intent into a PlaceDetailActivity intent, starts that activity and
 * finishes itself. For a guest session it first requests a non-login access token. It then
 * replaces all stored User records with the returned details, forcing the id to -1, before
 * forwarding. If the token request fails, it forwards anyway. Logged-in users are forwarded
 * straight from onCreate.
 */
package com.zenvanex.meembar.fcm;

import android.content.Intent;
import android.os.Bundle;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.common.Config;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.ui.place.views.PlaceDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ActivityForNotification extends BaseActivity {

  @Inject
  ApiService apiService;

  /**
   * Returns null because this screen shows no fragment of its own; it only redirects.
   */
  @Override public BaseFragment initFragment() {
    return null;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Must run before apiService is used below, since injection is what sets that field.
    component.inject(this);

    // The token call runs on Schedulers.io() and its callbacks run on the main thread, so for
    // guests openPlace() runs after onCreate has returned.
    if (App.get().isGuestLogin()) {
      apiService.getAccessTokenNonLogin(Config.getNameDevice(), "ANDROID",
          "1.1.48")
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
        // Deleting every User row before saving leaves exactly one User, the fresh guest record
        // with id -1.
        RealmHelper.deleteAll(User.class);
        User details = result.getDetails();
        details.setId(-1);
        RealmHelper.save(details);
        openPlace();
      }, throwable -> {
        openPlace();
      });
    } else {
      openPlace();
    }
    if (getIntent() == null) {
      finish();
      return;
    }
  }

  private void openPlace() {
    try {
      // Missing extras default to 0. For example, a notification carrying only pid=12 forwards pid
      // 12 with 0 for cateId, partner_id and notification_id.
      int pid = getIntent().getIntExtra("pid", 0);
      Intent intent = new Intent(ActivityForNotification.this, PlaceDetailActivity.class);
      intent.putExtra("pid", pid);
      intent.putExtra("cateId", getIntent().getIntExtra("cateId", 0));
      intent.putExtra("partner_id", getIntent().getIntExtra("partner_id", 0));
      intent.putExtra("notification_id", getIntent().getIntExtra("notification_id", 0));

      startActivity(intent);
    } catch (Exception e) {
    } finally {
      // finish() runs whether or not startActivity throws, so this activity closes once it has
      // passed the place on, for a guest after the token response.
      finish();
    }

    setIntent(null);
  }
}
