/*
 * Shows and edits the signed-in user's profile: name, email, phone with calling code, gender,
 * birth date, avatar and a country/state/city location. initData fills the form from the User
 * stored in Realm and starts a chain of requests: countries, then states for the saved country,
 * then cities for the country and state, each restoring the saved selection into its label. The
 * location pickers and these network callbacks share three fields, countryCodeSelected,
 * stateIdSelected and cityNameSelected, and one loading dialog. A new avatar goes through the
 * image picker, then the cropper, and is encoded into picturePath. Saving validates the form,
 * sends every field to updateUserInfo, and on success writes the same values back to the Realm
 * user and posts a ChangeAvatar event.
 */
package com.zenvanex.meembar.ui.account.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.DateUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.Constant;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.common.utils.LogUtils;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Cities;
import com.zenvanex.meembar.model.Countries;
import com.zenvanex.meembar.model.States;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.base.DetailsResult;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.remote.eventbus.ChangeAvatar;
import com.zenvanex.meembar.ui.account.dialog.CityDialog;
import com.zenvanex.meembar.ui.account.dialog.CountryDialog;
import com.zenvanex.meembar.ui.account.dialog.StateDialog;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.zenvanex.meembar.Utility.KeyboardUtils;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.theartofdev.edmodo.cropper.CropImage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AccountEditFragment extends BaseFragment {
    /**
     * Request code for the image picker. onActivityResult checks both this code and CropImage's
     * request code on every result, so the two must differ or one result would run both branches.
     */
    private static final int REQUEST_CODE_PICKER = 2;
    @BindView(R.id.imgAccountAvatar)
    ImageView imgAccountAvatar;
    @BindView(R.id.txtEditDoB)
    EditText txtEditDob;
    @BindView(R.id.spinner_sex_field)
    Spinner spSexField;
    @Inject
    StorageManager storageManager;
    @BindView(R.id.txtEditName)
    EditText txtEditName;
    @BindView(R.id.txtEditEmail)
    EditText txtEditEmail;
    @BindView(R.id.edit_calling_code)
    EditText edtCallingCode;
    @BindView(R.id.txtEditPhone)
    EditText txtEditPhone;
    @BindView(R.id.line1)
    ImageView line1;
    @BindView(R.id.line_email)
    ImageView lineEmail;
    @BindView(R.id.line_phone_number)
    ImageView linePhone;
    @BindView(R.id.txtAnnounceTakePhoto)
    TextView txtAnnounceTakePhoto;
    @BindView(R.id.tv_account_country)
    TextView tvAccountCountry;
    @BindView(R.id.tv_account_city)
    TextView tvAccountCity;
    @BindView(R.id.tv_account_state)
    TextView tvAccountState;
    @BindView(R.id.img_name_pencil)
    ImageView imgNamePencil;
    @BindView(R.id.img_email_pencil)
    ImageView imgEmailPencil;
    @BindView(R.id.img_phone_pencil)
    ImageView imgPhonePencil;

    @BindView(R.id.lout_state)
    ConstraintLayout loutState;

    @BindView(R.id.lout_city)
    ConstraintLayout loutCity;
    /**
     * Gender sent to the server, equal to the spinner position minus one: position 0 gives -1, 1
     * gives 0 and 2 gives 1. This matches initData, which maps stored gender 0 to position 1 and 1
     * to position 2. It stays 0 until the spinner listener reports a selection.
     */
    private int editGender;
    /**
     * One loading dialog shared by every request. The request methods show it only when it is not
     * already showing and dismiss it only when it is showing, so chained country, state and city
     * requests reuse the same dialog.
     */
    private ProgressDialog dialog;
    /**
     * URI of the last successful crop. saveUserInfo stores its path as the user's photo, but only
     * when picturePath is non-null.
     */
    private Uri pictureUri;
    /**
     * Holds the string returned by ImageUtils.encodeFileTOBase for the cropped file, not a file
     * path. It is null until a crop succeeds and is sent as the picture argument of
     * updateUserInfo.
     */
    private String picturePath;
    /**
     * Birth date in the server format. It starts as the stored user's value, so saving without
     * opening the picker resends it unchanged. updateFieldLabel replaces it after a pick.
     */
    private String dateOfBirth;
    private User loginUser;
    /**
     * Posted in ChangeAvatar after a successful save. It is null when no new picture was cropped
     * in this session.
     */
    private Uri resultUri;
    /**
     * Country list from the last successful getCountriesData. When it is null or empty,
     * onAccountCountryClicked fetches again instead of opening the dialog.
     */
    private List<Countries> lstCountries;
    private List<Cities> lstCities;

    /**
     * States of the selected country. getStatesData sets an empty list when the country has no
     * states, and onAccountCityClicked reads that as "cities can be chosen without a state".
     */
    private List<States> lstState;
    /**
     * Selected location sent on save. An empty string, or a state id of -1, means nothing is
     * selected. Choosing a country or state resets the levels below it.
     */
    private String countryCodeSelected = "";
    private String cityNameSelected = "";
    private int stateIdSelected =-1;

    @Inject
    ApiService mService;

    private Locale locale = Locale.getDefault();
    /**
     * Birth date picked in the dialog. It starts at the moment the fragment was built, so the
     * picker first opens on today. readyToUpdate rejects any value later than the time of saving.
     */
    private Calendar myCalendar = Calendar.getInstance();
    /**
     * The picker reports a 0-based month, which Calendar.MONTH also uses, so it is stored as
     * given. Only year, month and day change; the time of day stays from creation.
     */
    private DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateFieldLabel();
        }

    };

    @Override
    public int getLayoutRes() {
        return R.layout.activity_account_edit;
    }

    /**
     * This screen has no presenter; all logic runs in the fragment.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public void initView() {
        // Created here so getCountriesData, started from initData, can show it. That method shows
        // nothing while dialog is null.
        dialog = Utils.showLoadingDialog(getActivity());
    }

    @OnClick({R.id.txtEditDoB, R.id.img_line_add})
    public void chooseDoB() {
        try {
            new DatePickerDialog(getActivity(), date, myCalendar.get(Calendar.YEAR), myCalendar
                    .get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    @OnClick(R.id.img_name_pencil)
    public void focusName() {
        try {
            txtEditName.requestFocus();
            KeyboardUtils.showSoftInput(getContext(), txtEditName);
        } catch (Exception e) {
            App.handleError(e);
        }
    }


    @OnClick(R.id.img_phone_pencil)
    public void focusPhone() {
        try {
            txtEditPhone.requestFocus();
            KeyboardUtils.showSoftInput(getContext(), txtEditPhone);
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    @OnClick(R.id.btnChangeAvatar)
    public void changePicture() {
        try {
            ImagePicker.create(this)
                    .single()
                    .theme(R.style.ImagePickerTheme)
                    .start(REQUEST_CODE_PICKER);
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    @OnClick(R.id.txtSaveInfo)
    public void callUpdateUserAPI() {
        try {
            if (readyToUpdate()) {
                updateUserInfo();
                txtEditName.setError(null);
                txtEditDob.setError(null);
                hideKeyboard();
            }
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    /**
     * Returns false when the trimmed name is empty (for example "   ") or when myCalendar is later
     * than now. If an exception is caught, it is passed to App.handleError and the method still
     * returns true.
     */
    private boolean readyToUpdate() {
        try {
            if (TextUtils.isEmpty(txtEditName.getText().toString().trim())) {
                txtEditName.setError(getString(R.string.error_account_name_blank));
                return false;
            }

            // The current moment. A date picked for tomorrow compares greater than this and blocks
            // the save.
            Calendar cal = Calendar.getInstance();

            if (myCalendar.getTime().compareTo(cal.getTime()) > 0) {
                txtEditDob.setError(getString(R.string.error_setting_dob));
                ToastUtils.show(getString(R.string.error_setting_dob));
                return false;
            }
        } catch (Exception e) {
            App.handleError(e);
        }
        return true;
    }

    @Override
    public void initData() {
        try {
            // Fills the gender spinner from the sex_items array. Position 0 is the entry used for
            // gender values other than 0 and 1.
            String[] sexItemArr = getResources().getStringArray(R.array.sex_items);
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, sexItemArr);
            adapter.setDropDownViewResource(R.layout.textview_with_padding);
            spSexField.setAdapter(adapter);

            // The locally stored user is the source for every prefilled field.
            loginUser = RealmHelper.findFirst(User.class);

            // Seeds the shared selection fields before getCountriesData runs, because its
            // callbacks match server lists against them. The stored nationality id is used as the
            // state id, and saveUserInfo writes it back the same way.
            if (loginUser != null && loginUser.getCountryCode() != null) {
                countryCodeSelected = loginUser.getCountryCode();
            }
            if (loginUser != null && loginUser.getNationalityId() > 0) {
                stateIdSelected = loginUser.getNationalityId();
            }
            if (loginUser != null && loginUser.getCityName() != null) {
                cityNameSelected = loginUser.getCityName();
            }


            // If no user is stored, loginUser is null and this dereference throws. The outer catch
            // then passes it to App.handleError, and the rest of the form, including the country
            // request, is skipped.
            LogUtils.d("loginUser.getDateOfBirth(): " + loginUser.getDateOfBirth());

            // A stored literal "null" string is treated like a missing date.
            if (loginUser.getDateOfBirth() != null && !"null".equals(loginUser.getDateOfBirth())) {
                txtEditDob.setText(DateUtils.formatServerDateOfBirth(loginUser.getDateOfBirth()));
            }

            // With a photo, Glide loads it and the placeholder background is removed. Without one,
            // the "take a photo" prompt is shown instead.
            if (!loginUser.getPhoto().isEmpty()) {
                Glide.with(this).load(loginUser.getPhoto()).into(imgAccountAvatar);
                imgAccountAvatar.setBackground(null);
            } else {
                txtAnnounceTakePhoto.setVisibility(View.VISIBLE);
            }

            // The Done action hides the keyboard and consumes the event. Any other action returns
            // false so the default handling still runs.
            txtEditPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    boolean handled = false;
                    if (i == EditorInfo.IME_ACTION_DONE) {
                        KeyboardUtils.hideSoftInput(getActivity());
                        return true;
                    }
                    return handled;
                }
            });

            txtEditName.setText(loginUser.getFirstName());
            // Maps stored gender to a spinner position: 0 goes to 1, 1 goes to 2, anything else
            // goes to 0. The listener below reverses this by subtracting one.
            switch (loginUser.getGender()) {
                case 0:
                    spSexField.setSelection(1);
                    break;
                case 1:
                    spSexField.setSelection(2);
                    break;
                default:
                    spSexField.setSelection(0);
            }
            // Without a stored email the field is enabled so the user can enter one.
            if (loginUser.getEmailAddress() != null) {
                txtEditEmail.setText(loginUser.getEmailAddress());
            } else {
                txtEditEmail.setEnabled(true);
            }
            if (loginUser.getPhoneNo() != null) {
                txtEditPhone.setText(loginUser.getPhoneNo());
            }

            // Keeps the stored server-format date, so a save without a new pick sends the original
            // value.
            dateOfBirth = loginUser.getDateOfBirth();
            spSexField.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    editGender = i - 1;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });


            // Starts the countries → states → cities chain, using the id from getUser().
            getCountriesData(getUser().getId());

        } catch (Exception e) {
            App.handleError(e);
        }
    }

    /**
     * Picks a display pattern from the StringCommon.language code. Codes 1 and 2 use the
     * year-month-day pattern with CJK characters, 0 uses year first with the full month, 3 to 7
     * use day first with the full month, and any other code uses a short month. Month names follow
     * the default locale. For example, 5 March 1990 with language 3 shows "05 March 1990".
     */
    private void updateFieldLabel() {
        try {
            SimpleDateFormat sdf;
            switch (StringCommon.language) {
                case 0:
                    sdf = new SimpleDateFormat("yyyy MMMM dd");
                    break;
                case 1:
                    sdf = new SimpleDateFormat("yyyy年M月d日");
                    break;
                case 2:
                    sdf = new SimpleDateFormat("yyyy年M月d日");
                    break;
                case 3:
                    sdf = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                case 4:
                    sdf = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                case 5:
                    sdf = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                case 6:
                    sdf = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                case 7:
                    sdf = new SimpleDateFormat("dd MMMM yyyy");
                    break;
                default:
                    sdf = new SimpleDateFormat("dd MMM yyyy");
            }
            // The server copy always uses a fixed US-locale pattern with a time part taken from
            // myCalendar's unchanged time of day. For example, a pick at 14:22:10 gives
            // "1990-03-05T14:22:10".
            SimpleDateFormat serverSDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            txtEditDob.setText(sdf.format(myCalendar.getTime()));
            dateOfBirth = serverSDF.format(myCalendar.getTime());
        } catch (Exception e) {
            App.handleError(e);
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == Activity.RESULT_OK) {
                    // The cropped file's URI is kept in three places: pictureUri for the saved
                    // local photo path, resultUri for the ChangeAvatar event, and picturePath as
                    // the encoded string to upload.
                    Uri resultUri = result.getUri();

                    pictureUri = result.getUri();
                    Glide.with(getActivity()).load(resultUri).into(imgAccountAvatar);

                    this.resultUri = resultUri;

                    imgAccountAvatar.setBackground(null);
                    txtAnnounceTakePhoto.setVisibility(View.GONE);

                    try {
                        // If encoding fails, picturePath keeps its previous value, so the preview
                        // can show an image that will not be uploaded.
                        picturePath = ImageUtils.encodeFileTOBase(resultUri.getPath());
                    } catch (IOException e) {
                        App.handleError(e);
                    }
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Exception error = result.getError();
                    ToastUtils.show(getString(R.string.something_went_wrong_please_try_again));
                }
            }

            if (requestCode == REQUEST_CODE_PICKER && resultCode == Activity.RESULT_OK && data != null) {
                // The picker runs in single mode, so only the first image is used. An empty list
                // would throw here and reach the outer catch.
                ArrayList<Image> images = (ArrayList<Image>) ImagePicker.getImages(data);
                Uri uri = Uri.fromFile(new File(images.get(0).getPath()));
                Log.d("URI", uri.toString());

                // Crops to a square with a requested size of 512×512. The result returns to this
                // fragment under CropImage's request code and is handled by the first branch.
                CropImage.activity(uri)
                        .setAspectRatio(1, 1)
                        .setRequestedSize(512, 512)
                        .start(getContext(), this);
            }
        } catch (Exception e) {
            App.handleError(e);
        }

    }


    /**
     * Update user info action
     */
    private void updateUserInfo() {
        try {
            // A new dialog is created for each save and kept in the shared field, so the callbacks
            // below dismiss this one.
            dialog = Utils.showLoadingDialog(getActivity());
            dialog.show();
            // Format label sent with the picture argument, whether or not a new picture was
            // chosen.
            String type = "png";
            String phone = txtEditPhone.getText().toString().trim();
            // Sends the form values, the selection fields, and picturePath, which is null when no
            // new avatar was cropped.
            mService.updateUserInfo(
                    txtEditEmail.getText().toString().trim(),
                    loginUser.getId(), loginUser.getOpenId(),
                    txtEditName.getText().toString().trim(),
                    editGender, txtEditPhone.getText().toString().trim(),
                    dateOfBirth, picturePath, type, phone, cityNameSelected, stateIdSelected, countryCodeSelected, edtCallingCode.getText().toString().trim()
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CallbackWrapper<ApiResult<User>>(null) {
                        // Saving locally happens only after the server accepts the update, so a
                        // failed request leaves the Realm user unchanged.
                        @Override
                        protected void onSuccess(ApiResult<User> userApiResult) {
                            saveUserInfo();
                            ToastUtils.show(App.getStringResource(R.string.account_info_successfully_updated));
                            EventBus.getDefault().post(new ChangeAvatar(resultUri));
                        }

                        // Shows the server's message and dismisses the dialog so the user can
                        // retry.
                        @Override
                        protected void onError(int code, String message) {
                            super.onError(code, message);
                            ToastUtils.show(message);
                            dialog.dismiss();
                        }

                        @Override
                        public void onComplete() {
                            dialog.dismiss();
                        }
                    });
        } catch (Exception e) {
            App.handleError(e);
        }

    }

    /**
     * Save user information
     */
    private void saveUserInfo() {
        // Mirrors the values just sent into the Realm user, so the form and other screens read the
        // new data without refetching.
        try {
            loginUser.setFirstName(txtEditName.getText().toString().trim());
            loginUser.setGender(editGender);
            loginUser.setPhoneNo(txtEditPhone.getText().toString().trim());
            loginUser.setDateOfBirth(dateOfBirth);
            loginUser.setCountryCode(countryCodeSelected);
            loginUser.setNationalityId(stateIdSelected);
            loginUser.setCityName(cityNameSelected);
            loginUser.setPhoneCode(edtCallingCode.getText().toString().trim());

            // The photo changes only when a crop produced encoded data. The local crop path is
            // stored, not a server URL.
            if (picturePath != null)
                loginUser.setPhoto(pictureUri.getPath());
            RealmHelper.save(loginUser);
        } catch (Exception e) {
            App.handleError(e);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick({R.id.img_country_line_add})
    public void onAccountCountryClicked() {
        try {
            tvAccountCity.setText("");
            tvAccountState.setText("");
            // With no countries loaded yet, for example after a failed first request, this tap
            // refetches the list instead of opening an empty dialog.
            if (lstCountries != null && lstCountries.size() > 0) {
                CountryDialog countryDialog = CountryDialog.getInstance(getContext(), lstCountries, new CountryDialog.CountryListener() {
                    @Override
                    public void onChanged(Countries countrySelected) {
                        tvAccountCountry.setText(countrySelected.getName());
                        countryCodeSelected = countrySelected.getCode();
                        edtCallingCode.setText(countrySelected.getPhoneCode());

                        LogUtils.d("stateIdSelected: " + stateIdSelected);
                        tvAccountState.setText("");
                        cityNameSelected = "";
                        tvAccountCity.setText("");
                        stateIdSelected = -1;
                        getStatesData(countryCodeSelected);

                    }
                });
                countryDialog.show(getFragmentManager(), "CountryDialog");
            } else {
                getCountriesData(getUser().getId());
            }
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    @OnClick({R.id.img_state_line_add})
    public void onAccountStateClicked() {
        try {
            tvAccountCity.setText("");
            if (!TextUtils.isEmpty(countryCodeSelected) && !TextUtils.isEmpty(tvAccountCountry.getText())) {

                if (lstState != null && lstState.size() > 0) {
                    StateDialog stateDialog = StateDialog.getInstance(getActivity(), lstState, new StateDialog.StateListener() {
                        @Override
                        public void onChanged(States stateSelected) {
                            tvAccountState.setText(stateSelected.getName());
                            stateIdSelected = stateSelected.getId();
                            cityNameSelected = "";
                            tvAccountCity.setText("");
                            getCitiesData(countryCodeSelected, stateIdSelected);
                        }
                    });
                    stateDialog.show(getFragmentManager(), "StateDialog");
                }
            } else {
                ToastUtils.show(getString(R.string.choose_your_resident_coutry_first));
            }
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    @OnClick({R.id.img_city_line_add})
    public void onAccountCityClicked() {
        try {

            // First case: the country has states and one is chosen, so the loaded cities belong to
            // that state. If cities are empty here, nothing opens.
            if ((lstState != null && lstState.size() > 0) && stateIdSelected > 0 && !TextUtils.isEmpty(tvAccountState.getText())) {
                if (lstCities != null && lstCities.size() > 0) {
                    CityDialog cityDialog = CityDialog.getInstance(getActivity(), lstCities, new CityDialog.CityListener() {
                        @Override
                        public void onChanged(Cities citySelected) {
                            tvAccountCity.setText(citySelected.getName());
                            cityNameSelected = citySelected.getName();
                        }
                    });
                    cityDialog.show(getFragmentManager(), "CityDialog");
                }
            } else {
                // Second case: the country has no states (an empty list, not null), so the
                // country-level cities loaded with state id -1 can be chosen directly. In every
                // other case the user is asked to pick a state.
                if (lstState != null && lstState.size() <= 0 && lstCities != null && lstCities.size() > 0) {
                    CityDialog cityDialog = CityDialog.getInstance(getActivity(), lstCities, new CityDialog.CityListener() {
                        @Override
                        public void onChanged(Cities citySelected) {
                            tvAccountCity.setText(citySelected.getName());
                            cityNameSelected = citySelected.getName();
                        }
                    });
                    cityDialog.show(getFragmentManager(), "CityDialog");
                } else {
                    ToastUtils.show(getString(R.string.choose_your_resident_state_first));
                }
            }
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    @SuppressLint("CheckResult")
    private void getUserInfo(int userId) {
        try {
            mService.getUserInformation(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CallbackWrapper<ApiResult<User>>(null) {
                        @Override
                        protected void onSuccess(ApiResult<User> userApiResult) {
                            try {
                                LogUtils.d("User: " + userApiResult.getDetails().getSettingInfo());
                                if (Utils.isValidField(userApiResult.getDetails().getSettingInfo())) {
                                    JSONObject jsonObject = new JSONObject(userApiResult.getDetails().getSettingInfo());
                                    if (jsonObject.has(Constant.SettingInfo.DEFAULT_VIEW)) {
                                        storageManager.setIntValue("defaultView", jsonObject.optInt(Constant.SettingInfo.DEFAULT_VIEW));
                                    }
                                    if (jsonObject.has(Constant.SettingInfo.NEARBY_DISANCE)) {
                                        storageManager.setIntValue("distanceNearby", jsonObject.optInt(Constant.SettingInfo.NEARBY_DISANCE));
                                    }
                                    if (jsonObject.has(Constant.SettingInfo.SEARCH_DISTANCE)) {
                                        storageManager.setIntValue("distanceSearchArea", jsonObject.optInt(Constant.SettingInfo.SEARCH_DISTANCE));
                                    }
                                    if (jsonObject.has(Constant.SettingInfo.LIMIT_SEARCH_RESULT)) {
                                        storageManager.setIntValue("limitSearchResult", jsonObject.optInt(Constant.SettingInfo.LIMIT_SEARCH_RESULT));
                                    }
                                    if (jsonObject.has(Constant.SettingInfo.CURRENCY_SYMBOL)) {
                                        storageManager.setStringValue("currencySymbol", jsonObject.optString(Constant.SettingInfo.CURRENCY_SYMBOL));
                                    }

                                    if (jsonObject.has(Constant.SettingInfo.CURRENCY_CODE)) {
                                        storageManager.setStringValue("currency", jsonObject.optString(Constant.SettingInfo.CURRENCY_CODE));
                                    }
                                }

                            } catch (Exception e) {
                                App.handleError(e);
                            }


                        }

                        @Override
                        protected void onError(int code, String message) {
                            super.onError(code, message);
                        }
                    });
        } catch (Exception e) {
            App.handleError(e);
        }

    }


    @SuppressLint("CheckResult")
    private void getCountriesData(int userId) {
        try {
            if (dialog != null && !dialog.isShowing())
                dialog.show();

            mService.getCountriesData(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CallbackWrapper<ApiResult<DetailsResult<List<Countries>>>>(null) {
                        @Override
                        protected void onSuccess(ApiResult<DetailsResult<List<Countries>>> countriesRs) {
                            try {
                                if (dialog != null && dialog.isShowing())
                                    dialog.dismiss();

                                lstCountries = countriesRs.getDetails().getData();
                                for (int i = 0; i < countriesRs.getDetails().getData().size(); i++) {
                                    // Only a code seeded from the stored user can match here. With
                                    // no saved country nothing is labelled and the state request
                                    // does not start.
                                    if (countryCodeSelected != null && (countryCodeSelected != "" && countryCodeSelected != "null") && countryCodeSelected.equals(countriesRs.getDetails().getData().get(i).getCode())) {
                                        tvAccountCountry.setText(countriesRs.getDetails().getData().get(i).getName());
                                        edtCallingCode.setText(countriesRs.getDetails().getData().get(i).getPhoneCode());

                                        countryCodeSelected = countriesRs.getDetails().getData().get(i).getCode();
                                        getStatesData(countryCodeSelected);
                                    }
                                }
                            } catch (Exception e) {
                                App.handleError(e);
                            }

                        }

                        @Override
                        protected void onError(int code, String message) {
                            super.onError(code, message);
                            ToastUtils.show(message);
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                        }
                    });
        } catch (Exception e) {
            // A synchronous failure while starting the request dismisses the dialog so it does not
            // stay on screen.
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
            App.handleError(e);
        }
    }

    @SuppressLint("CheckResult")
    private void getStatesData(String countryCode) {
        try {
            if (dialog != null && !dialog.isShowing())
                dialog.show();

            mService.getStatesData(countryCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CallbackWrapper<ApiResult<DetailsResult<List<States>>>>(null) {
                        @Override
                        protected void onSuccess(ApiResult<DetailsResult<List<States>>> statesRs) {
                            try {
                                if (dialog != null && dialog.isShowing())
                                    dialog.dismiss();

                                LogUtils.d("stateIdSelected:::: " + stateIdSelected);
                                if (statesRs.getDetails().getData().size() <= 0) {
                                    getCitiesData(countryCodeSelected, -1);
                                    loutState.setVisibility(View.GONE);
                                    lstState = new ArrayList<>();
                                } else {
                                    loutState.setVisibility(View.VISIBLE);
                                    lstState = statesRs.getDetails().getData();
                                    for (int i = 0; i < statesRs.getDetails().getData().size(); i++) {
                                        if ((stateIdSelected > 0) && stateIdSelected == statesRs.getDetails().getData().get(i).getId()) {
                                            tvAccountState.setText(statesRs.getDetails().getData().get(i).getName());
                                            stateIdSelected = statesRs.getDetails().getData().get(i).getId();
                                        }
                                    }

                                    // Runs even when no state matched. After a country change
                                    // stateIdSelected is -1, so cities are requested with -1.
                                    getCitiesData(countryCodeSelected, stateIdSelected);
                                }
                            } catch (Exception e) {
                                App.handleError(e);
                            }

                        }

                        @Override
                        protected void onError(int code, String message) {
                            super.onError(code, message);
                            // On failure the state selection is cleared and the row hidden.
                            // lstState keeps its previous value.
                            stateIdSelected = -1;
                            loutState.setVisibility(View.GONE);
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                        }
                    });
        } catch (Exception e) {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
            App.handleError(e);
        }
    }

    @SuppressLint("CheckResult")
    private void getCitiesData(String countryCode, int stateId) {
        LogUtils.d("countryCode: " + countryCode + "---" + stateId);
        try {
            if (dialog != null && !dialog.isShowing())
                dialog.show();

            mService.getCitiesData(countryCode, stateId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CallbackWrapper<ApiResult<DetailsResult<List<Cities>>>>(null) {
                        @Override
                        protected void onSuccess(ApiResult<DetailsResult<List<Cities>>> citiesRs) {
                            try {
                                if (dialog != null && dialog.isShowing())
                                    dialog.dismiss();

                                if (citiesRs.getDetails().getData().size() <= 0) {
                                    loutCity.setVisibility(View.GONE);
                                    lstCities = new ArrayList<>();
                                } else {
                                    loutCity.setVisibility(View.VISIBLE);
                                    lstCities = citiesRs.getDetails().getData();
                                    for (int i = 0; i < citiesRs.getDetails().getData().size(); i++) {
                                        // The label is restored from the city saved on loginUser,
                                        // which only saveUserInfo updates. This does not change
                                        // cityNameSelected.
                                        if (loginUser.getCityName() != null && (loginUser.getCityName() != "" && loginUser.getCityName() != "null") && loginUser.getCityName().equals(citiesRs.getDetails().getData().get(i).getName())) {
                                            tvAccountCity.setText(loginUser.getCityName());
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                App.handleError(e);
                            }

                        }

                        @Override
                        protected void onError(int code, String message) {
                            super.onError(code, message);
                            try {
                                // On failure the city selection is cleared and the row hidden, so
                                // no stale city is sent on save.
                                cityNameSelected = "";
                                loutCity.setVisibility(View.GONE);
                                if (dialog != null && dialog.isShowing())
                                    dialog.dismiss();
                            } catch (Exception e) {
                                App.handleError(e);
                            }

                        }
                    });
        } catch (Exception e) {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
            App.handleError(e);
        }
    }

    @OnClick(R.id.img_btn_back)
    public void back() {
        getActivity().onBackPressed();
    }
}
