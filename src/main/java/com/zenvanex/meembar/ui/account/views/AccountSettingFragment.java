/*
 * Shows and edits the user's settings: camera and location permission switches, three seek bars
 * for nearby distance, search-area distance and result limit, a map view type radio group, and a
 * currency picker. initView reads each stored value from StorageManager, puts it on its control
 * and on the Realm-stored User, then installs listeners that only change the fragment's int fields
 * and labels. onSaveFunction writes the distances and limit back to StorageManager and sends
 * everything as JSON through the presenter's uploadLocation. The presenter answers through
 * displaySuggestions, which stores the map type, saves the user and closes the screen.
 */
package com.zenvanex.meembar.ui.account.views;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.Constant;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Currency;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.remote.eventbus.UpdateAttractionWhenChangeCurrency;
import com.zenvanex.meembar.ui.account.presenter.UploadLocationPresenter;
import com.zenvanex.meembar.ui.register.PrivacyPolicyDialog;
import com.zenvanex.meembar.ui.register.TermOfUseDialog;
import com.zenvanex.meembar.Utility.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Acts as the UploadLocationView of its own presenter, so the upload result arrives in
 * displaySuggestions and messages arrive in showEmpty.
 */
public class AccountSettingFragment extends BaseFragment implements UploadLocationView {

    @Inject
    StorageManager storageManager;

    @Inject
    ApiService apiService;

    @BindView(R.id.switchCameraAccess)
    Switch switchCameraAccess;

    @BindView(R.id.switchLocationAccess)
    Switch switchLocationAccess;

    @BindView(R.id.seekBarNearBy)
    SeekBar seekBarNearBy;

    @BindView(R.id.seekBarSearchDistance)
    SeekBar seekBarSearchDistance;

    @BindView(R.id.seekBarLimitSearchResult)
    SeekBar seekBarLimitSearchResult;

    @BindView(R.id.txtNearbyDistance)
    TextView txtDistanceNearby;

    @BindView(R.id.txtSearchDistance)
    TextView txtDistanceSearchArea;

    @BindView(R.id.txtLimitSearchResult)
    TextView txtLimitSearchResult;

    @BindView(R.id.txtCurrency)
    TextView txtCurrency;

    @BindView(R.id.toggle_map_show_type)
    RadioGroup radioGroupMapShowType;



    /**
     * Working copies of the settings. The listeners change them and onSaveFunction stores them, so
     * moving a bar and leaving without Save leaves storage unchanged.
     */
    private int searchResultAmount = 15;
    private int searchDistance = 0;
    private int searchNearBy = 5;
    /**
     * Position of the checked child in the map view radio group, not a view id; initView uses the
     * stored value as a child index, so it must stay below the group's child count.
     */
    private int typeMap = 0;

    /**
     * Created with the fragment so that getPresenter hands the base class the same instance that
     * onSaveFunction calls.
     */
    private UploadLocationPresenter uploadLocationPresenter = new UploadLocationPresenter();
    private User loginUser;

    /**
     * Request codes passed to requestPermissions so the location and camera requests can be told
     * apart when their results come back.
     */
    private final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    private final int PERMISSIONS_REQUEST_ACCESS_CAMERA = 2;

    private List<Currency> lstCurrency;

    /**
     * Static, so the listener set through any instance is shared by all of them; it must be set
     * before the user releases the nearby bar, because onStopTrackingTouch calls it directly.
     */
    public static OnNearbyChange onNearbyChangeListener;

    public AccountSettingFragment() {
    }

    public static AccountSettingFragment getInstance() {
        return new AccountSettingFragment();
    }

    /**
     * Writes the static field, so the listener stays in place after this instance is gone.
     */
    public void setOnNearbyChangeListener(OnNearbyChange onNearbyChangeListener) {
        AccountSettingFragment.onNearbyChangeListener = onNearbyChangeListener;
    }

    @Override
    public void injectDependence() {
        // Fills storageManager and apiService; initView reads storageManager at once, so this must
        // have run first.
        component.inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return uploadLocationPresenter;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_account_setting;
    }

    @Override
    public void initView() {

        // initView calls methods on this User, so at least one User must be stored in Realm when
        // the screen opens.
        loginUser = RealmHelper.findFirst(User.class);

        // The switches follow the current grant state, not a stored preference, so they are set
        // again each time the view is built.
        changeCameraAccessSwitchBasedOnPermission();
        changeLocationAccessSwitchBasedOnPermission();

        // defaultView is a child index: a stored 0 checks the first radio button. A value past the
        // last child makes getChildAt return null.
        typeMap = storageManager.getIntValue("defaultView", 0);
        RadioButton radioButtonTypeMap = (RadioButton) radioGroupMapShowType.getChildAt(typeMap);
        radioButtonTypeMap.setChecked(true);

        searchNearBy = storageManager.getIntValue("distanceNearby", 5);
        // The bar's progress is one less than the distance: a stored 5 km puts the bar at 4, and
        // the listener adds one back, so progress 0 means 1 km.
        seekBarNearBy.setProgress(storageManager.getIntValue("distanceNearby", 5) - 1);
        loginUser.setDistanceNearby(storageManager.getIntValue("distanceNearby", 5));
        txtDistanceNearby.setText(storageManager.getIntValue("distanceNearby", 5)
                + " " + App.getStringResource(R.string.km));
        seekBarNearBy.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user change searchNearBy, so a change made from code does not
                // overwrite the stored value.
                if (fromUser) {
                    searchNearBy = progress + 1;
                    txtDistanceNearby.setText(searchNearBy + " " + App.getStringResource(R.string.km));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Fires once when the drag ends, not at each step of the bar.
                onNearbyChangeListener.onNearbyChange();
            }
        });

        searchDistance = storageManager.getIntValue("distanceSearchArea", 10);
        // Same one-off mapping as the nearby bar: a stored 10 km puts the bar at 9.
        seekBarSearchDistance.setProgress(storageManager.getIntValue("distanceSearchArea", 10) - 1);
        loginUser.setDistanceSearchArea(storageManager.getIntValue("distanceSearchArea", 10));
        txtDistanceSearchArea.setText(storageManager.getIntValue("distanceSearchArea", 10) + " " + App.getStringResource(R.string.km));
        // Registered after setProgress, so the initial position does not run this listener; from
        // then on every change recomputes searchDistance.
        seekBarSearchDistance.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                searchDistance = progress + 1;
                txtDistanceSearchArea.setText(searchDistance + " " + App.getStringResource(R.string.km));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        int resultLimit = storageManager.getIntValue("limitSearchResult", 15);
        // Only 15, 30 and 60 have bar positions. Any other stored number, say 45, puts the bar at
        // 0, while searchResultAmount and the label below keep 45 until the bar moves.
        switch (resultLimit) {
            case 15:
                seekBarLimitSearchResult.setProgress(0);
                break;
            case 30:
                seekBarLimitSearchResult.setProgress(1);
                break;
            case 60:
                seekBarLimitSearchResult.setProgress(2);
                break;
            default:
                seekBarLimitSearchResult.setProgress(0);
                break;
        }

        searchResultAmount = storageManager.getIntValue("limitSearchResult", 15);
        loginUser.setDistanceSearchArea(storageManager.getIntValue("distanceSearchArea", 10));
        txtLimitSearchResult.setText(storageManager.getIntValue("limitSearchResult", 15) + " " + App.getStringResource(R.string.results));

        seekBarLimitSearchResult.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps positions 0, 1 and 2 to 15, 30 and 60 results; each branch also copies the
                // current searchDistance onto the user.
                switch (progress) {
                    case 0:
                        searchResultAmount = 15;
                        loginUser.setDistanceSearchArea(searchDistance);
                        break;

                    case 1:
                        searchResultAmount = 30;
                        loginUser.setDistanceSearchArea(searchDistance);
                        break;

                    case 2:
                        searchResultAmount = 60;
                        loginUser.setDistanceSearchArea(searchDistance);
                        break;
                    default:
                        searchResultAmount = 15;
                        loginUser.setDistanceSearchArea(searchDistance);
                        break;
                }
                txtLimitSearchResult.setText(searchResultAmount + " " + App.getStringResource(R.string.results));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Shows the stored currency code, or the app default when none has been chosen.
        txtCurrency.setText(storageManager.getStringValue("currency", App.get().getDefaultCurrency()));

        radioGroupMapShowType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Turns the checked id into the button's position in the group, because the map
                // type is stored as an index.
                View radioButton = radioGroup.findViewById(i);
                typeMap = radioGroup.indexOfChild(radioButton);
            }
        });

        // Saves the user with the distance values copied onto it above.
        RealmHelper.save(loginUser);

        // btnEditCurrency is wired here by hand, while txtEditCurrency and txtCurrency reach the
        // same picker through changeCurrency.
        rootView.findViewById(R.id.btnEditCurrency).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCurrencyFragment();
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void displaySuggestions(ApiResult result) {
        if (lstCurrency != null && lstCurrency.size() > 0) {
            storageManager.setStringValue("currency", lstCurrency.get(0).getCode());
            storageManager.setStringValue("currencySymbol", lstCurrency.get(0).getSymbol());
            storageManager.setStringValue("currencyCode", lstCurrency.get(0).getCode());
            App.get().setCurrency(lstCurrency.get(0).getCode());
            App.get().setCurrencySymbol(lstCurrency.get(0).getSymbol());
            App.get().setCurrencyCode(lstCurrency.get(0).getCode());
            App.get().setCurrency(lstCurrency.get(0).getCode());
        }
        storageManager.setIntValue("defaultView", typeMap);
        RealmHelper.save(loginUser);
        backToAccount();
    }

    @Override
    public void showEmpty(String s) {
        ToastUtils.show(s);
    }

    @OnClick(R.id.txtSave)
    public void onSaveFunction() {
        // Currency is read from storage because the picker writes its choice straight there. The
        // three distance and limit values are stored before the upload starts. The toast and the
        // event follow the uploadLocation call directly, without waiting for displaySuggestions.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(Constant.SettingInfo.CURRENCY_CODE, storageManager.getStringValue("currency", App.get().getDefaultCurrency()));
            jsonObject.put(Constant.SettingInfo.CURRENCY_SYMBOL, storageManager.getStringValue("currencySymbol", App.get().getDefaultCurrencySymbol()));
            App.get().setCurrency(storageManager.getStringValue("currency", App.get().getDefaultCurrency()));
            jsonObject.put(Constant.SettingInfo.LIMIT_SEARCH_RESULT, searchResultAmount);
            jsonObject.put(Constant.SettingInfo.SEARCH_DISTANCE, searchDistance);
            jsonObject.put(Constant.SettingInfo.NEARBY_DISANCE, searchNearBy);
            jsonObject.put(Constant.SettingInfo.DEFAULT_VIEW, typeMap);
            storageManager.setIntValue("distanceNearby", searchNearBy);
            storageManager.setIntValue("distanceSearchArea", searchDistance);
            storageManager.setIntValue("limitSearchResult", searchResultAmount);
            // Sends the settings as a JSON string for the logged-in user's id.
            uploadLocationPresenter.uploadLocation(loginUser.getId(), jsonObject.toString());
            ToastUtils.show(App.getStringResource(R.string.update_setting_successfully));
            // Posts on the default EventBus, so every registered subscriber of this event type
            // hears that settings were saved.
            EventBus.getDefault().post(new UpdateAttractionWhenChangeCurrency());
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.btnBack)
    public void backToAccount() {
        // Leaves through the activity's back handling, so whatever the activity does on back
        // applies here too.
        getActivity().onBackPressed();
    }

    @OnClick(R.id.switchLocationAccess)
    public void requestLocationAccess() {
        // isChecked already holds the new state when the click arrives: switching on asks for the
        // permission, switching off opens the app's system settings page, where the grant can be
        // removed.
        if (switchLocationAccess.isChecked()) {
            requestDeviceLocation();
        } else {
            openApplicationSetting();
        }
    }

    @OnClick(R.id.switchCameraAccess)
    public void requestCameraAccess() {
        if (switchCameraAccess.isChecked()) {
            requestCameraPermission();
        } else {
            openApplicationSetting();
        }
    }

    @OnClick(R.id.txtTermOfUse)
    public void toTermOfUse() {
        // The tag names the dialog in the activity's fragment manager.
        TermOfUseDialog.getInstance(storageManager).show(getActivity().getSupportFragmentManager(), "TermOfUseDialog");
    }

    @OnClick(R.id.txtPrivacyPolicy)
    public void toPrivacyPolicy() {
        PrivacyPolicyDialog.getInstance(storageManager).show(getActivity().getSupportFragmentManager(), "PrivacyPolicyDialog");
    }

    @OnClick(value = {R.id.txtEditCurrency, R.id.txtCurrency})
    public void changeCurrency() {
        openCurrencyFragment();
    }

    private void openCurrencyFragment() {
        // Passes the current code to the picker. The callback updates the label and storage at
        // once, but App's currency changes only on Save.
        addFragment(ChangeCurrencyFragment.getInstance(storageManager.getStringValue("currency", App.get().getDefaultCurrency()), new ChangeCurrencyFragment.OnCurrencyChosenListener() {
            @Override
            public void onCurrencyChosen(Currency currency) {
                txtCurrency.setText(currency.getCode());
                storageManager.setStringValue("currency", currency.getCode());
                storageManager.setStringValue("currencySymbol", currency.getSymbol());
                storageManager.setStringValue("currencyName", currency.getName());
            }
        }));
    }

    /* This is to request user's location permission
     */
    private void requestDeviceLocation() {
        // Asks only when not yet granted; if it is already granted, nothing else happens.
        if (ContextCompat.checkSelfPermission(getActivity().getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
    }

    /* This is to request user's camera permission
     */
    private void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(getActivity().getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_ACCESS_CAMERA);
        }
    }


    /**
     * Public so other code can set the switch again after the grant changes; initView calls it
     * when the view is built.
     */
    public void changeLocationAccessSwitchBasedOnPermission() {
        if (ContextCompat.checkSelfPermission(getActivity().getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            switchLocationAccess.setChecked(true);
        } else {
            switchLocationAccess.setChecked(false);
        }
    }

    public void changeCameraAccessSwitchBasedOnPermission() {
        // Same check as the location switch, for the camera permission.
        if (ContextCompat.checkSelfPermission(getActivity().getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            switchCameraAccess.setChecked(true);
        } else {
            switchCameraAccess.setChecked(false);
            switchCameraAccess.setClickable(true);
        }
    }

    /**
     * This is to open device settings
     */
    public void openApplicationSetting() {
        /* Open Android settings, so they can turn on whatever is setup. */
        Intent intent =
                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Points at this app's own details page by package name; NEW_TASK opens settings in a
        // separate task.
        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Implemented by a screen that must react when the nearby bar is released; the call carries no
     * value.
     */
    public interface OnNearbyChange {
        void onNearbyChange();
    }
}
