/*
 * Shows a restaurant review form with five seek bars for food, muslim-friendly, value for money,
 * service and environment, plus a free-text comment, and sends it to the API as a new review or as
 * an update. The caller builds it with getInstance and, for an edit, calls the setters before it
 * is shown. initView wires the listeners, then fills the form after a short delay, and each seek
 * bar change rewrites that bar's number and word labels. The submit button opens an
 * acknowledgement dialog, and its OK button calls sendReview or editReview. Both read the numbers
 * back from the labels, scale them, and on success post an EditReview event and close.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseDialog;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.di.component.ActivityComponent;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.remote.eventbus.EditReview;
import com.olddog.common.ConvertUtils;
import com.zenvanex.meembar.Utility.KeyboardUtils;
import com.zenvanex.meembar.Utility.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * The bound views are read only after initView has run, so the review calls depend on the labels
 * that the seek bar listeners keep up to date.
 */
public class ReviewDialogForRestaurant extends BaseDialog implements View.OnClickListener {
	@BindView(R.id.titleTv)
	TextView titleTv;
	@BindView(R.id.seekBarFood)
	SeekBar seekBarFood;
	@BindView(R.id.seekBarMuslimFriendly)
	SeekBar seekBarMuslimFriendly;
	@BindView(R.id.seekBarValueForMoney)
	SeekBar seekBarValueForMoney;
	@BindView(R.id.seekBarService)
	SeekBar seekBarService;
	@BindView(R.id.seekBarEnvironment)
	SeekBar seekBarEnvironment;
	@BindView(R.id.closeBtn)
	ImageView closeBtn;
	@BindView(R.id.btnSubmit)
	TextView btnSubmit;
	@BindView(R.id.edtContentReview)
	EditText edtContentReview;
	@BindView(R.id.tvCalFood)
	TextView tvCalFood;
	@BindView(R.id.tvCalMuslimFriendly)
	TextView tvCalMuslimFriendly;
	@BindView(R.id.tvCalEnvironment)
	TextView tvCalEnvironment;
	@BindView(R.id.tvCalValueForMoney)
	TextView tvCalValueForMoney;
	@BindView(R.id.tvCalService)
	TextView tvCalService;
	@BindView(R.id.tvValueFood)
	TextView tvValueFood;
	@BindView(R.id.tvValueMuslimFriendly)
	TextView tvValueMuslimFriendly;
	@BindView(R.id.tvValueForMoney)
	TextView tvValueForMoney;
	@BindView(R.id.tvValueService)
	TextView tvValueService;
	@BindView(R.id.tvValueEnvironment)
	TextView tvValueEnvironment;
	@BindView(R.id.scrollView)
	NestedScrollView scrollView;
	@BindView(R.id.tvViewReview)
	TextView tvViewReview;
	@BindView(R.id.view)
	View view;
	@BindView(R.id.view2)
	View view2;
	@BindView(R.id.layoutPending)
	LinearLayout layoutPending;
	@BindView(R.id.layoutRejected)
	LinearLayout layoutRejected;
	@BindView(R.id.layoutAccepted)
	LinearLayout layoutAccepted;

	protected ActivityComponent component;
	private ApiService apiService;
	/**
	 * Loading dialog shared by sendReview and editReview; both network callbacks dismiss it,
	 * whether the call succeeds or fails.
	 */
	private ProgressDialog dialog;
	/**
	 * Loaded from Realm at send time, not at construction, so a stored User must exist when the
	 * review is submitted.
	 */
	private User user;

	private String placeId;

	/**
	 * With false, initView leaves every status layout and the submit button as the layout file
	 * defines them, and OK always calls sendReview.
	 */
	private boolean isEdit;

	/**
	 * Left at 0 unless setSatus is called, so an edit opened without a status is treated as
	 * editable. Only 0, 1 and 4 change the layout in initView.
	 */
	private int status = 0;
	/**
	 * The five scores are stored on a scale that initView divides by 20 to get a seek bar step, so
	 * 60 becomes step 3.
	 */
	private int muslimFriendly;
	private int food;
	private int valueForMoney;
	private int service;
	private int environment;
	/**
	 * Starts as an empty string, so the delayed fill puts empty text in the comment box when no
	 * comment was set.
	 */
	private String contentComment = "";
	/**
	 * Sent only by editReview; sendReview does not use it.
	 */
	private String reviewId;

	/**
	 * Use this form whenever the review may be submitted or viewed, because sendReview, editReview
	 * and the view-review click all read apiService or placeId.
	 */
	public static ReviewDialogForRestaurant getInstance(Context mContext, ApiService apiService, ViewGroup viewGroup, String placeId) {
		ReviewDialogForRestaurant reviewDialog = new ReviewDialogForRestaurant();
		reviewDialog.mContext = mContext;
		reviewDialog.viewGroup = viewGroup;
		reviewDialog.apiService = apiService;
		reviewDialog.placeId = placeId;
		return reviewDialog;
	}

	/**
	 * Leaves apiService, placeId and viewGroup unset, so submitting or tapping view-review from a
	 * dialog built this way has no service or place to use.
	 */
	public static ReviewDialogForRestaurant getInstance(Context mContext) {
		ReviewDialogForRestaurant reviewDialog = new ReviewDialogForRestaurant();
		reviewDialog.mContext = mContext;
		reviewDialog.viewGroup = null;
		return reviewDialog;
	}

	public void setIsEdit(boolean edit) {
		this.isEdit = edit;
	}

	public void setSatus(int status) {
		this.status = status;
	}

	public void setMuslimFriendly(int muslimFriendly) {
		this.muslimFriendly = muslimFriendly;
	}

	public void setFood(int food) {
		this.food = food;
	}

	public void setValueForMoney(int valueForMoney) {
		this.valueForMoney = valueForMoney;
	}

	public void setService(int service) {
		this.service = service;
	}

	public void setEnvironment(int environment) {
		this.environment = environment;
	}

	public void setContentComment(String contentComment) {
		this.contentComment = contentComment;
	}

	public void setReviewId(String reviewId) {
		this.reviewId = reviewId;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	/**
	 * Runs after the views are bound. It must set the listeners before the delayed fill below,
	 * because that fill relies on onProgressChanged to write the labels that are later submitted.
	 */
	@Override
	protected void initView() {
		super.initView();

		closeBtn.setOnClickListener(this);
		btnSubmit.setOnClickListener(this);
		view.setOnClickListener(this);
		view2.setOnClickListener(this);
		tvViewReview.setOnClickListener(this);

		// Status 0 keeps the form editable and shows the pending layout. Status 1 (rejected) and 4
		// (accepted) lock the inputs, hide submit and show view and view2.
		if (isEdit) {
			if (status == 0) {
				layoutAccepted.setVisibility(View.GONE);
				layoutPending.setVisibility(View.VISIBLE);
				layoutRejected.setVisibility(View.GONE);
				view.setVisibility(View.GONE);
				view2.setVisibility(View.GONE);
				btnSubmit.setEnabled(true);
				btnSubmit.setVisibility(View.VISIBLE);
			} else if (status == 1) {
				disable();
				btnSubmit.setEnabled(false);
				btnSubmit.setVisibility(View.GONE);
				view.setVisibility(View.VISIBLE);
				view2.setVisibility(View.VISIBLE);
				layoutAccepted.setVisibility(View.GONE);
				layoutPending.setVisibility(View.GONE);
				layoutRejected.setVisibility(View.VISIBLE);
			} else if (status == 4) {
				disable();
				btnSubmit.setEnabled(false);
				btnSubmit.setVisibility(View.GONE);
				view.setVisibility(View.VISIBLE);
				view2.setVisibility(View.VISIBLE);
				layoutAccepted.setVisibility(View.VISIBLE);
				layoutPending.setVisibility(View.GONE);
				layoutRejected.setVisibility(View.GONE);
			}
		}

		// The listeners for all five bars work the same way. Each writes the step number, the word
		// from calculator, and moves the number label so it sits over the thumb.
		seekBarMuslimFriendly.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				tvValueMuslimFriendly.setText(progress + "");
				tvCalMuslimFriendly.setText(calculator(progress));
				// Integer math over the track width less both thumb insets. For example, width
				// 600, thumb offset 20, max 5 and progress 3 give 560*3/5 = 336 px from the bar's
				// left edge.
				int offset = (seekBar.getWidth() - seekBar.getThumbOffset() * 2) * progress / seekBar.getMax();
				// The fixed dp nudge shrinks from +5 at step 0 to -3 at step 5. A progress outside
				// 0 to 5 updates the text but leaves the label where it was.
				switch (progress) {
					case 0:
						tvValueMuslimFriendly.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(5));
						break;
					case 1:
						tvValueMuslimFriendly.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(3));
						break;
					case 2:
						tvValueMuslimFriendly.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(2));
						break;
					case 3:
						tvValueMuslimFriendly.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2);
						break;
					case 4:
						tvValueMuslimFriendly.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2 - ConvertUtils.dp2px(2));
						break;
					case 5:
						tvValueMuslimFriendly.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2 - ConvertUtils.dp2px(3));
						break;
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});

		// Same label and position logic as the muslim-friendly bar, applied to the food labels.
		seekBarFood.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				tvValueFood.setText(progress + "");
				tvCalFood.setText(calculator(progress));
				int offset = (seekBar.getWidth() - seekBar.getThumbOffset() * 2) * progress / seekBar.getMax();
				switch (progress) {
					case 0:
						tvValueFood.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(5));
						break;
					case 1:
						tvValueFood.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(3));
						break;
					case 2:
						tvValueFood.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(2));
						break;
					case 3:
						tvValueFood.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2);
						break;
					case 4:
						tvValueFood.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2 - ConvertUtils.dp2px(2));
						break;
					case 5:
						tvValueFood.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2 - ConvertUtils.dp2px(3));
						break;
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});

		// Same label and position logic, applied to the environment labels.
		seekBarEnvironment.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				tvValueEnvironment.setText(progress + "");
				tvCalEnvironment.setText(calculator(progress));
				int offset = (seekBar.getWidth() - seekBar.getThumbOffset() * 2) * progress / seekBar.getMax();
				switch (progress) {
					case 0:
						tvValueEnvironment.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(5));
						break;
					case 1:
						tvValueEnvironment.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(3));
						break;
					case 2:
						tvValueEnvironment.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(2));
						break;
					case 3:
						tvValueEnvironment.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2);
						break;
					case 4:
						tvValueEnvironment.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2 - ConvertUtils.dp2px(2));
						break;
					case 5:
						tvValueEnvironment.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2 - ConvertUtils.dp2px(3));
						break;
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});

		// Same label and position logic, applied to the service labels.
		seekBarService.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				tvValueService.setText(progress + "");
				tvCalService.setText(calculator(progress));
				int offset = (seekBar.getWidth() - seekBar.getThumbOffset() * 2) * progress / seekBar.getMax();
				switch (progress) {
					case 0:
						tvValueService.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(5));
						break;
					case 1:
						tvValueService.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(3));
						break;
					case 2:
						tvValueService.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(2));
						break;
					case 3:
						tvValueService.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2);
						break;
					case 4:
						tvValueService.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2 - ConvertUtils.dp2px(2));
						break;
					case 5:
						tvValueService.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2 - ConvertUtils.dp2px(3));
						break;
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});

		// Same label and position logic, applied to the value-for-money labels.
		seekBarValueForMoney.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				tvValueForMoney.setText(progress + "");
				tvCalValueForMoney.setText(calculator(progress));
				int offset = (seekBar.getWidth() - seekBar.getThumbOffset() * 2) * progress / seekBar.getMax();
				switch (progress) {
					case 0:
						tvValueForMoney.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(5));
						break;
					case 1:
						tvValueForMoney.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(3));
						break;
					case 2:
						tvValueForMoney.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(2));
						break;
					case 3:
						tvValueForMoney.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2);
						break;
					case 4:
						tvValueForMoney.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2 - ConvertUtils.dp2px(2));
						break;
					case 5:
						tvValueForMoney.setX(seekBar.getX() + offset + seekBar.getThumbOffset() / 2 - ConvertUtils.dp2px(3));
						break;
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});

		edtContentReview.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Only shows a toast, on every change once the text reaches 1024 characters. It
				// does not shorten or block the input.
				if (charSequence.toString().length() >= 1024) {
					ToastUtils.show(App.getStringResource(R.string.limit_text));
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

		// Fills the form 500 ms after initView. setProgress calls the listeners above, so the
		// labels and their positions are computed from the bars' widths at that moment.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// The dialog may have been dismissed during the delay. In that case the fill is
				// skipped rather than touching a dialog that is gone.
				if (getDialog() == null) {
					return;
				}
				// Integer division maps the stored score to a step: 60/20 = 3, while 70/20 also
				// gives 3 and 10/20 gives 0.
				seekBarMuslimFriendly.setProgress(muslimFriendly / 20);
				seekBarFood.setProgress(food / 20);
				seekBarValueForMoney.setProgress(valueForMoney / 20);
				seekBarService.setProgress(service / 20);
				seekBarEnvironment.setProgress(environment / 20);
				edtContentReview.setText(contentComment);
				// Returns the scroll view to the top once the comment text has been set.
				scrollView.scrollTo(0, 0);
			}
		}, 500);
	}

	/**
	 * The click targets are closeBtn, btnSubmit, tvViewReview, view and view2. view and view2
	 * match no case, so tapping them does nothing here.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tvViewReview:
				// Posts the place id as an int, so placeId must be a decimal integer string or
				// parseInt throws.
				EventBus.getDefault().post(new EditReview(Integer.parseInt(placeId)));
				dismiss();
				break;
			case R.id.closeBtn:
				dismiss();
				break;
			case R.id.btnSubmit:
				// This local acknowledgement dialog is separate from the loading-dialog field, and
				// the local btnSubmit below hides the bound field of the same name.
				Dialog dialog = new Dialog(getContext());
				dialog.setContentView(R.layout.dialog_acknowledgement);
				Button btnSubmit = (Button) dialog.findViewById(R.id.btnAcknowledgementOkay);
				btnSubmit.setOnClickListener(v -> {
					KeyboardUtils.hideSoftInput(getActivity());
					// In edit mode only status 0 sends an update. Any other status just closes the
					// acknowledgement dialog, although submit is already hidden for 1 and 4.
					if (isEdit) {
						if (status == 0) {
							editReview();
						}
					} else {
						sendReview();
					}
					// Runs right after the request starts, so the acknowledgement closes without
					// waiting for the server.
					dialog.dismiss();
				});
				dialog.show();

				break;
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_review_restaurant;
	}

	/**
	 * Sends a new review. Each score is read from its number label, not from the bar, by adding
	 * "0" and doubling: "3" becomes "30", then 60. Steps 0 to 5 become 0 to 100, the inverse of
	 * the /20 used when filling.
	 */
	private void sendReview() {
		dialog = Utils.showLoadingDialog(getContext());
		dialog.show();
		// findFirst is expected to return the logged-in user, and the code calls getId on it
		// without a null check.
		user = RealmHelper.findFirst(User.class);

		apiService.reviewRestaurant(placeId, user.getId() + "", (Integer.parseInt(tvValueMuslimFriendly.getText().toString() + "0") * 2) + "", (Integer.parseInt(tvValueFood
				.getText()
				.toString() + "0") * 2) + "",
				(Integer.parseInt(tvValueForMoney.getText()
						.toString() + "0") * 2) + "",
				(Integer.parseInt(tvValueService.getText()
						.toString() + "0") * 2) + "",
				(Integer.parseInt(tvValueEnvironment.getText()
						.toString() + "0") * 2) + "",
				edtContentReview.getText()
						.toString())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new CallbackWrapper<ApiResult>(null) {
					@Override
					protected void onSuccess(ApiResult apiResult) {
						// The event is posted with 0 here, unlike the view-review path, which
						// posts the place id.
						EventBus.getDefault().post(new EditReview(0));
						ToastUtils.show(App.getStringResource(R.string.send_review_success));
						dialog.dismiss();
						dismiss();
					}

					// On failure the review dialog stays open with its inputs kept, so the user
					// can try again. Only the loading dialog closes.
					@Override
					protected void onError(int errorCode, String msg) {
						super.onError(errorCode, msg);
						ToastUtils.show(msg);
						dialog.dismiss();

					}
				});
	}


	/**
	 * Same score scaling and callbacks as sendReview, but calls updateReviewRestaurant with
	 * reviewId and a fixed "1" ahead of the user id, and shows the update success text.
	 */
	private void editReview() {
		dialog = Utils.showLoadingDialog(getContext());
		dialog.show();
		user = RealmHelper.findFirst(User.class);

		apiService.updateReviewRestaurant(placeId, reviewId, 1 + "", user.getId() + "", (Integer.parseInt(tvValueMuslimFriendly.getText().toString() + "0") * 2) + "", (Integer
				.parseInt(tvValueFood
						.getText()
						.toString() + "0") * 2) + "",
				(Integer.parseInt(tvValueForMoney.getText()
						.toString() + "0") * 2) + "",
				(Integer.parseInt(tvValueService.getText()
						.toString() + "0") * 2) + "",
				(Integer.parseInt(tvValueEnvironment.getText()
						.toString() + "0") * 2) + "",
				edtContentReview.getText()
						.toString())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new CallbackWrapper<ApiResult>(null) {
					@Override
					protected void onSuccess(ApiResult apiResult) {
						EventBus.getDefault().post(new EditReview(0));
						ToastUtils.show(App.getStringResource(R.string.update_review_success));
						dialog.dismiss();
						dismiss();
					}

					@Override
					protected void onError(int errorCode, String msg) {
						super.onError(errorCode, msg);
						ToastUtils.show(msg);
						dialog.dismiss();

					}
				});
	}

	/**
	 * Maps a seek bar step to its rating word. Step 0 and any value outside 1 to 5 give the
	 * slide-to-rate prompt.
	 */
	private String calculator(int i) {
		switch (i) {
			case 0:
				return getString(R.string.slide_to_rate);
			case 1:
				return getString(R.string.very_poor);
			case 2:
				return getString(R.string.poor);
			case 3:
				return getString(R.string.average);
			case 4:
				return getString(R.string.very_good);
			case 5:
				return getString(R.string.excellent);
			default:
				return getString(R.string.slide_to_rate);
		}
	}

	/**
	 * Locks the five bars and the comment box. The close button and tvViewReview stay clickable,
	 * so a locked review can still be closed or viewed.
	 */
	private void disable() {
		seekBarEnvironment.setEnabled(false);
		seekBarService.setEnabled(false);
		seekBarValueForMoney.setEnabled(false);
		seekBarMuslimFriendly.setEnabled(false);
		seekBarFood.setEnabled(false);
		edtContentReview.setEnabled(false);
	}
}
