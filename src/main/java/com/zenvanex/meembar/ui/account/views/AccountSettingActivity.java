/*
 * Shows the account settings screen. It loads the first stored User from Realm and shows that
 * user's avatar and name, sets the camera and location switches to match the current permission
 * grants, and drives three seek bars. The seek bar values are persisted in StorageManager under
 * "distanceNearby", "distanceSearchArea" and "limitSearchResult", and the two distances are also
 * written onto the User record. initData does all of this setup and runs from onCreate after
 * ButterKnife.bind, then again from every onResume. Switch clicks either request a permission or
 * open the system page for this app. The currency row opens a dialog and rereads the stored
 * currency when that dialog is dismissed.
 */
package com.zenvanex.meembar.ui.account.views;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.ui.account.dialog.ChangCurrencyDialog;
import com.zenvanex.meembar.ui.prayer.views.PrayerTimeActivity;

import javax.inject.Inject;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class AccountSettingActivity extends BaseActivity {

    @BindView(R.id.imgAccountSettingAvatar)
    ImageView imgAccountAvatar;

    @BindView(R.id.txtAccountName)
    TextView txtAccountName;

    @BindView(R.id.switchCameraAccess)
    Switch switchCameraAccess;

    @BindView(R.id.switchLocationAccess)
    Switch switchLocationAccess;

    @BindView(R.id.txtVersion)
    TextView versionTv;

    @BindView(R.id.seekBarNearBy)
    DiscreteSeekBar seekBarNearBy;

    @BindView(R.id.seekBarSearchDistance)
    DiscreteSeekBar seekBarSearchDistance;

    @BindView(R.id.seekBarLimitSearchResult)
    DiscreteSeekBar seekBarLimitSearchResult;

    @BindView(R.id.tv_nearby)
    TextView txtDistanceNearby;

    @BindView(R.id.txtSearchDistance)
    TextView txtDistanceSearchArea;

    @BindView(R.id.txtLimitSearchResult)
    TextView txtLimitSearchResult;

    @BindView(R.id.currencyTv)
    TextView currencyTv;

    /**
     * Request codes passed to ActivityCompat.requestPermissions, one per permission, so a location
     * request and a camera request carry different codes.
     */
    private final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    private final int PERMISSIONS_REQUEST_ACCESS_CAMERA = 2;

    /**
     * Read from Realm in initData, then changed by the distance listeners, and saved back with
     * RealmHelper.save after each change.
     */
    private User loginUser;

    /**
     * Filled by component.inject inside initData, so it is null until initData has run.
     */
    @Inject
    StorageManager storageManager;

    /**
     * Supplies no fragment; the screen's content comes only from the layout set in onCreate.
     */
    @Override
    public BaseFragment initFragment() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the layout must exist before ButterKnife.bind can find views in it,
        // and initData writes to those bound views.
        setContentView(R.layout.activity_account_setting);
        ButterKnife.bind(this);
        initData();

    }

    public void initData() {
        // Must come first because every later storageManager call depends on it; initData also
        // runs on each resume, so injection repeats there.
        component.inject(this);

        // A stored User is a precondition here, since the next line dereferences the result
        // without a null check.
        loginUser = RealmHelper.findFirst(User.class);

        // The avatar is loaded only for a non-empty photo string; otherwise the image from the
        // layout stays in place.
        if(!loginUser.getPhoto().isEmpty()){
            Glide.with(this)
                    .load(loginUser.getPhoto())
                    .into(imgAccountAvatar);
        }

        txtAccountName.setText(loginUser.getFirstName());

        //Check if user allows camera to access
        changeCameraAccessSwitchBasedOnPermission();
        // Check Location
        changeLocationAccessSwitchBasedOnPermission();

        //set version
        String appVersion = "1.1.48";
        // Joins the localized label and the fixed version string with one space.
        versionTv.setText(String.format("%s %s", getString(R.string.version), appVersion));

        // Nearby Distance
        seekBarNearBy.setProgress(storageManager.getIntValue("distanceNearby", 1));
        // The stored value (default 1) sets the seek bar and is copied onto the User, which is
        // saved, so the User record follows storage each time the screen is shown.
        loginUser.setDistanceNearby(storageManager.getIntValue("distanceNearby", 1));
        RealmHelper.save(loginUser);
        // With 5 stored, the label reads the nearby_distance string followed by " 5 km".
        txtDistanceNearby.setText(App.getStringResource(R.string.nearby_distance) + " " + storageManager.getIntValue("distanceNearby", 1) + " km");

        // Search Distance
        seekBarSearchDistance.setProgress(storageManager.getIntValue("distanceSearchArea", 50));
        // Same pattern as the nearby distance, with a default of 50 when nothing is stored.
        loginUser.setDistanceSearchArea(storageManager.getIntValue("distanceSearchArea", 50));
        RealmHelper.save(loginUser);
        txtDistanceSearchArea.setText(App.getStringResource(R.string.search_distance) + " " + storageManager.getIntValue("distanceSearchArea", 50) + " km");

        // Limit Search Results
        txtLimitSearchResult.setText(App.getStringResource(R.string.limit_search_results) + " " + storageManager.getIntValue("limitSearchResult", 30) + " " + App.getStringResource(R.string.results));
        // This seek bar works in steps of ten. A stored 30 becomes progress 3, and integer
        // division turns a stored 35 into 3 as well.
        seekBarLimitSearchResult.setProgress(storageManager.getIntValue("limitSearchResult", 30) / 10);
        // Changes only the number the seek bar displays, so progress 3 shows as 30; the listener
        // below applies the same factor before storing.
        seekBarLimitSearchResult.setNumericTransformer(new DiscreteSeekBar.NumericTransformer() {
            @Override
            public int transform(int value) {
                return value * 10;
            }
        });

        // seekbar changes listener
        seekBarNearBy.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Each change updates the User and saves it, then updates StorageManager. The
                // label is rebuilt from the stored value, so the label and storage agree.
                loginUser.setDistanceNearby(value);
                RealmHelper.save(loginUser);
                storageManager.setIntValue("distanceNearby", value);
                txtDistanceNearby.setText(getString(R.string.nearby_distance) + " " + storageManager.getIntValue("distanceNearby", 1) + " km");
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }
        });

        seekBarSearchDistance.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Same three steps as the nearby listener, for the search area distance.
                loginUser.setDistanceSearchArea(value);
                RealmHelper.save(loginUser);
                storageManager.setIntValue("distanceSearchArea", value);
                txtDistanceSearchArea.setText(getString(R.string.search_distance) + " " + storageManager.getIntValue("distanceSearchArea", 50) + " km");
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        seekBarLimitSearchResult.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Progress is scaled back to a result count before storing, so progress 4 stores
                // 40. Unlike the distances, this value is not copied onto the User.
                storageManager.setIntValue("limitSearchResult", value * 10);
                // Reads back the value just stored, so the default of 10 only applies if that
                // write did not persist.
                txtLimitSearchResult.setText(App.getStringResource(R.string.limit_search_results) + " " + storageManager.getIntValue("limitSearchResult", 10) + " " + App.getStringResource(R.string.results));
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        // Shows the stored "currency" string, or the app's default currency when none is stored.
        currencyTv.setText(storageManager.getStringValue("currency",App.get().getDefaultCurrency()));
    }

    @OnClick(R.id.btnBack)
    public void backToAccount() {
        onBackPressed();
    }

    @OnClick(R.id.btnEditAccount)
    public void editAccount() {

    }

    @OnClick({R.id.btnPrayer, R.id.txtPrayerTimes})
    public void openPrayer() {
        // Both the prayer button and its text label lead here.
        startActivity(new Intent(this, PrayerTimeActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rerunning setup lets the switches reflect permission changes made on the system settings
        // page opened by openApplicationSetting. On first launch this means initData runs twice,
        // once from onCreate and once here.
        initData();

    }

    @OnClick({R.id.btnLogout, R.id.txtLogout})
    public void accountLogout() {
        // Logout is handled entirely by the App object.
        App.get().logout();
    }

    @OnClick(R.id.switchLocationAccess)
    public void requestLocationAccess() {
        // By the time this runs, the click has already toggled the switch. Checked means the user
        // turned it on, so the permission is requested; unchecked sends the user to the system
        // settings for this app.
        if (switchLocationAccess.isChecked()) {
            requestDeviceLocation();
        } else {
            openApplicationSetting();
        }
    }

    @OnClick(R.id.switchCameraAccess)
    public void requestCameraAccess() {
        // Same on/off handling as the location switch, for the camera permission.
        if (switchCameraAccess.isChecked()) {
            requestCameraPermission();
        } else {
            openApplicationSetting();
        }
    }

    @OnClick({R.id.currencyTitleTv,R.id.currencyTv})
    public void changeCurrency(){
        // The listener is attached after show, and on dismiss the label is reread from storage, so
        // any value the dialog saved under "currency" appears.
        ChangCurrencyDialog changeCurrencyDialog=ChangCurrencyDialog.getInstance(this);
        changeCurrencyDialog.show(getSupportFragmentManager(),"ChangeCurrencyDialog");
        changeCurrencyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                currencyTv.setText(storageManager.getStringValue("currency",App.get().getDefaultCurrency()));
            }
        });
    }

    private void requestDeviceLocation() {
        // Asks only when the permission is not granted yet; if it is already granted, nothing
        // happens and the switch stays on.
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Uses request code 1 for this request.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);

        }
    }

    private void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            // Uses request code 2 for this request.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    PERMISSIONS_REQUEST_ACCESS_CAMERA);
        }
    }

    /**
     * Called from initData, so the switch is corrected on every resume to match the actual grant
     * state.
     */
    public void changeLocationAccessSwitchBasedOnPermission() {
        // Check if user allows GPS location to access
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            switchLocationAccess.setChecked(true);
        } else {
            switchLocationAccess.setChecked(false);
        }
    }

    public void changeCameraAccessSwitchBasedOnPermission() {
        // Check if user allows camera to access
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            switchCameraAccess.setChecked(true);
        } else {
            switchCameraAccess.setChecked(false);
            // The switch is made clickable only in the denied branch.
            switchCameraAccess.setClickable(true);
        }
    }

    public void openApplicationSetting() {
        // Builds an intent for this app's own details page, identified by a "package:" URI holding
        // the package name.
        final Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.setData(Uri.fromParts("package", getPackageName(), null));
        i.addCategory(Intent.CATEGORY_DEFAULT);
        // Runs the settings page as a new task.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
}
