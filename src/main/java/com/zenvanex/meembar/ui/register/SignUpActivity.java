/*
 * Runs the sign-up screen: it validates the form, lets the user pick and square-crop an avatar,
 * registers the account, then logs the new user in and opens MainActivity. Avatar selection goes
 * from the picker to onActivityResult, then to the cropper and back to onActivityResult. That
 * second pass previews the crop and stores the encoded image in picturePath for
 * registerWithAvatar. A successful registration shows WelcomeDialog, whose callback calls
 * callLoginService. The dialog field is shared by registration and login, and the handler field
 * lets onDestroy cancel a login still waiting to run.
 */
package com.zenvanex.meembar.ui.register;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.common.utils.LogUtils;
import com.zenvanex.meembar.common.utils.StringUtils;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenvanex.meembar.Utility.KeyboardUtils;
import com.theartofdev.edmodo.cropper.CropImage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

public class SignUpActivity extends BaseActivity {

	/**
	 * The picker result is matched against this code in onActivityResult; the crop step uses
	 * CropImage's own code.
	 */
	static final int REQUEST_CODE_PICKER = 2;

	@BindView(R.id.txtAnnounceTakePhoto)
	TextView txtAnnounceTakePhoto;

	@BindView(R.id.editTxtName)
	EditText editTxtName;

	@BindView(R.id.editTxtEmail)
	EditText editTxtEmail;

	@BindView(R.id.editTxtPassword)
	EditText editTxtPassword;

	@BindView(R.id.editTxtConfirmPassword)
	EditText editTxtConfirmPassword;

	@BindView(R.id.imgPasswordToggle)
	ImageView imgPasswordToggle;

	@BindView(R.id.imgConfirmPasswordToggle)
	ImageView imgConfirmPasswordToggle;

	@BindView(R.id.imgAvatar)
	ImageView imgAvatar;

	@Inject
	ApiService apiService;

	@Inject
	StorageManager storageManager;

	/**
	 * Loading dialog of the running request. registerWithAvatar and callLoginService each replace
	 * it, and their callbacks dismiss whatever it holds at that moment.
	 */
	private ProgressDialog dialog;

	private FirebaseAnalytics mFirebaseAnalytics;

	/**
	 * Both flags start false, matching masked fields, and flip on each tap of the matching toggle.
	 */
	private boolean confirmPasswordVisible;
	private boolean passwordVisible;
	/**
	 * Set from the cropped avatar in onActivityResult. It stays null until a crop succeeds, and is
	 * then sent to the API as null.
	 */
	private String picturePath;

	private App application;
	private Tracker mTracker;
	/**
	 * Created by callLoginService for the delayed login and kept so onDestroy can drop the pending
	 * run.
	 */
	private Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_register);

		// Fills apiService and storageManager before any click handler can use them.
		super.component.inject(this);

		// Must follow setContentView, because binding looks the views up in the inflated layout.
		ButterKnife.bind(this);

		application = (App) getApplication();
		mTracker = application.getDefaultTracker();
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
	}

	@OnClick(R.id.imgPasswordToggle)
	public void togglePassword() {
		// Changing the input type can move the cursor, so setSelection puts it back at the end of
		// the text.
		if (!passwordVisible) {
			//Showing password
			editTxtPassword.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			editTxtPassword.setSelection(editTxtPassword.getText().length());
			imgPasswordToggle.setImageResource(R.drawable.ic_show_password_enable);
			passwordVisible = true;
		} else {
			editTxtPassword.setInputType(InputType.TYPE_CLASS_TEXT |
					InputType.TYPE_TEXT_VARIATION_PASSWORD);
			editTxtPassword.setSelection(editTxtPassword.getText().length());
			imgPasswordToggle.setImageResource(R.drawable.ic_show_password_disable);
			passwordVisible = false;
		}
	}

	@OnClick(R.id.imgConfirmPasswordToggle)
	public void toggleConfirmPassword() {
		// Same toggle as togglePassword, applied to the confirmation field with its own flag.
		if (!confirmPasswordVisible) {
			//Showing password
			editTxtConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			editTxtConfirmPassword.setSelection(editTxtConfirmPassword.getText().length());
			imgConfirmPasswordToggle.setImageResource(R.drawable.ic_show_password_enable);
			confirmPasswordVisible = true;
		} else {
			editTxtConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT |
					InputType.TYPE_TEXT_VARIATION_PASSWORD);
			editTxtConfirmPassword.setSelection(editTxtConfirmPassword.getText().length());
			imgConfirmPasswordToggle.setImageResource(R.drawable.ic_show_password_disable);
			confirmPasswordVisible = false;
		}
	}

	@OnClick(R.id.txtTermOfUse)
	public void toTermOfUse() {
		TermOfUseDialog
				.getInstance(storageManager)
				.show(getSupportFragmentManager(), "TermOfUseDialog");
	}

	@OnClick(R.id.txtPrivacyPolicy)
	public void toPrivacyPolicy() {
		PrivacyPolicyDialog
				.getInstance(storageManager)
				.show(getSupportFragmentManager(), "PrivacyPolicyDialog");
	}

	@OnClick(R.id.btnBack)
	public void back() {
		onBackPressed();
	}

	@OnClick(R.id.btnCameraPhoto)
	public void takePicture() {
		// Single-selection picker whose result returns to onActivityResult under
		// REQUEST_CODE_PICKER.
		ImagePicker.create(this)
				.single()
				.theme(R.style.ImagePickerTheme)
				.start(REQUEST_CODE_PICKER);
	}

	@OnClick(R.id.btnRegister)
	public void registerAccount() {
		// Nothing is sent unless every field passes; readyToRegister has already marked the fields
		// that failed.
		if (readyToRegister()) {
			try {
				registerWithAvatar();
			} catch (Exception e) {
				App.handleError(e);
			}
		}
	}

	private void registerWithAvatar() {
		try {
			dialog = Utils.showLoadingDialog(this);
			dialog.show();

			// Values are trimmed before sending, so "  abc  " is sent as "abc".
			String userName = editTxtName.getText().toString().trim();
			String email = editTxtEmail.getText().toString().trim();
			String password = editTxtPassword.getText().toString().trim();

			// The request runs on the io scheduler and its callbacks run on the main thread, so
			// they can touch views and the dialog directly. The extension sent is always ".png".
			apiService
					.registerWithAvatar(userName, email, password, picturePath, ".png")
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new CallbackWrapper<ApiResult<User>>(null) {

						@Override
						public void onSuccess(ApiResult<User> value) {
							// This expects getDetails() to be non-null on success.
							Log.d("APIResult", value.getDetails().getPhoto());
							LogUtils.logSignUp(userName, email, true, "sign up success");

							// The welcome dialog appears before the loading dialog is dismissed.
							// Login waits for the welcome dialog's callback.
							showAlertSuccess();
							dialog.dismiss();
						}

						@Override
						protected void onError(int statusCode, String errorMessage) {
							// Every registration failure is shown on the email field, whatever the
							// status code.
							editTxtEmail.setError(errorMessage);
							dialog.dismiss();
						}
					});
		} catch (Exception e) {
			App.handleError(e);
		}
	}

	private void showAlertSuccess() {
		try {
			// The callback logs in with the trimmed email and confirm-password text.
			// readyToRegister required that text to equal the password field exactly.
			WelcomeDialog.getInstance(this, () ->
					callLoginService(
							editTxtEmail.getText().toString().trim(),
							editTxtConfirmPassword.getText().toString().trim())
			).show(getSupportFragmentManager(), "WelcomeDialog");
		} catch (Exception e) {
			App.handleError(e);
		}
	}

	@OnTextChanged(R.id.editTxtName)
	public void removeNameWarning() {
		editTxtName.setError(null);
	}

	@OnTextChanged(R.id.editTxtEmail)
	public void removeEmailWarning() {
		editTxtEmail.setError(null);
	}

	@OnTextChanged(R.id.editTxtPassword)
	public void removePasswordWarning() {
		// Brings back the toggle that readyToRegister hides while a password error shows.
		imgPasswordToggle.setVisibility(View.VISIBLE);
		editTxtPassword.setError(null);
	}

	@OnTextChanged(R.id.editTxtConfirmPassword)
	public void removeConfirmPasswordWarning() {
		imgConfirmPasswordToggle.setVisibility(View.VISIBLE);
		editTxtConfirmPassword.setError(null);
	}

	@OnTouch(R.id.constraintLayout)
	public boolean hideKeyboardOnOutsideTouch() {
		KeyboardUtils.hideSoftInput(this);
		// Returning true consumes the touch on the layout after hiding the keyboard.
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Second step of avatar selection, handling the cropper's result.
		if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
			CropImage.ActivityResult result = CropImage.getActivityResult(data);
			if (resultCode == RESULT_OK) {
				Uri resultUri = result.getUri();

				Glide.with(this)
						.load(resultUri)
						.into(imgAvatar);

				txtAnnounceTakePhoto.setVisibility(View.GONE);
				try {
					// If encoding throws, the preview stays but picturePath keeps its earlier
					// value.
					picturePath = ImageUtils.encodeFileTOBase(resultUri.getPath());
				} catch (IOException e) {
					App.handleError(e);
				}
			} else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
				Exception error = result.getError();
				// A crop error only shows a generic toast; picturePath and the preview are left as
				// they were.
				ToastUtils.show(getString(R.string.something_went_wrong_please_try_again));
			}
		}

		// First step, handling the picker's result. A cancelled pick or an empty image list
		// returns without starting the cropper.
		if (requestCode == REQUEST_CODE_PICKER && resultCode == RESULT_OK && data != null) {
			ArrayList<Image> images = (ArrayList<Image>) ImagePicker.getImages(data);
			if (images == null || images.size() == 0) {
				return;
			}

			String path = images.get(0).getPath();
			Uri cropURI = Uri.fromFile(new File(path));
			Log.d("URI", cropURI.toString());

			// Crops to a square and asks for a 512 by 512 result. The crop result comes back into
			// this method through the branch above.
			CropImage.activity(cropURI)
					.setAspectRatio(1, 1)
					.setRequestedSize(512, 512)
					.start(this);
		}
	}

	/**
	 * Sets an error on each invalid field and returns true only if all fields pass. Name and email
	 * are trimmed first. The password is checked trimmed and needs at least 8 characters. The
	 * confirm field must equal it exactly.
	 */
	private boolean readyToRegister() {
		// Each check runs even after an earlier one fails, so all invalid fields get their errors
		// at once.
		boolean isReady = true;

		if (editTxtName.getText().toString().trim().equalsIgnoreCase("")) {
			editTxtName.setError(editTxtName.getContext().getString(R.string.empty_field));
			isReady = false;
		}

		if (editTxtEmail.getText().toString().trim().equalsIgnoreCase("")) {
			editTxtEmail.setError(editTxtEmail.getContext().getString(R.string.empty_field));
			isReady = false;
		} else if (!StringUtils.isValidEmail(editTxtEmail.getText().toString().trim(), editTxtEmail)) {
			editTxtEmail.setError(editTxtEmail.getContext().getString(R.string.email_wrong_format));
			isReady = false;
		}

		if (editTxtPassword.getText().toString().trim().equalsIgnoreCase("")) {
			// The toggle stays hidden while the error shows, until the next edit calls
			// removePasswordWarning.
			imgPasswordToggle.setVisibility(View.GONE);
			editTxtPassword.setError(editTxtPassword.getContext().getString(R.string.empty_field));
			isReady = false;
		} else if (editTxtPassword.getText().toString().trim().length() < 8) {
			imgPasswordToggle.setVisibility(View.GONE);
			editTxtPassword.setError(editTxtPassword.getContext().getString(R.string.password_characters));
			isReady = false;
		}

		// The confirm text is not trimmed, so "abcdefgh " checked against "abcdefgh" fails the
		// match below.
		if (editTxtConfirmPassword.getText().toString().equalsIgnoreCase("")) {
			editTxtConfirmPassword.setError(editTxtConfirmPassword.getContext().getString(R.string.empty_field));
			imgConfirmPasswordToggle.setVisibility(View.GONE);
			isReady = false;
		} else if (!editTxtConfirmPassword.getText().toString().equals(editTxtPassword.getText().toString())) {
			editTxtConfirmPassword.setError(editTxtConfirmPassword.getContext().getString(R.string.password_does_not_match));
			imgConfirmPasswordToggle.setVisibility(View.GONE);
			isReady = false;
		}

		return isReady;
	}

	public void callLoginService(final String email, final String password) {
		try {
			KeyboardUtils.hideSoftInput(this);
			dialog = Utils.showLoadingDialog(this);
			dialog.show();

			handler = new Handler();
			// The login request starts 5000 ms after this call, and the loading dialog covers both
			// the wait and the request.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					apiService
							.login(email, password)
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(new CallbackWrapper<ApiResult<User>>(null) {
								@Override
								public void onSuccess(ApiResult<User> value) {
									try {
										// Clears stored User objects, then saves the user the
										// server returned.
										RealmHelper.deleteAll(User.class);

										RealmHelper.save(value.getDetails());

										ToastUtils.showLong(SignUpActivity.this, getString(R.string.login_success));
										LogUtils.logLogin("Email", email, true, getString(R.string.login_success));

										// commit writes the login flag synchronously, before
										// MainActivity starts.
										SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
										edit.putBoolean(StringCommon.KEY_ARGUMENT_LOGIN, true);
										edit.commit();

										Intent intent = new Intent(SignUpActivity.this, MainActivity.class);
										startActivity(intent);
										finish();
										// Switches screens with no transition animation.
										overridePendingTransition(0, 0);
									} catch (Exception e) {
										App.handleError(e);
									}
								}

								@Override
								protected void onError(int statusCode, String errorMessage) {
									try {
										ToastUtils.show(errorMessage);
										LogUtils.logLogin("Email", email, false, errorMessage);
										dialog.dismiss();
										// A failed login shows the message and closes the sign-up
										// screen as well.
										finish();
									} catch (Exception e) {
										App.handleError(e);
									}
								}

								@Override
								public void onComplete() {
									// Dismisses the loading dialog once the stream completes.
									dialog.dismiss();
								}
							});
				}
			}, 5000);
		} catch (Exception e) {
			App.handleError(e);
		}
	}

	@Override
	protected void onDestroy() {
		if (handler != null) {
			// Passing null removes every pending runnable and message, so the delayed login cannot
			// fire on a destroyed activity.
			handler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}

	@Override
	public BaseFragment initFragment() {
		return null;
	}
}
