/*
 * Shows a form for rating a hotel on six criteria with seek bars plus a free-text review, then
 * sends it as a new review or an update to an existing one. A caller gets an instance from a
 * getInstance factory, sets edit mode, status, the stored scores, the text and the review id
 * through the setters, then shows it. initView wires the listeners and sets visibility for the
 * status. About half a second later it moves the stored scores onto the bars. Submitting asks for
 * an acknowledgement first and then calls sendReview or editReview, each of which rebuilds the
 * scores from the value labels.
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

public class ReviewDialogForHotel extends BaseDialog implements View.OnClickListener {
    /**
     * Each criterion has three bound views: a SeekBar for input, a tvValue label showing the step
     * number, and a tvCal label showing its wording. Submitting reads the tvValue labels, not the
     * bars.
     */
    @BindView(R.id.seekBarMuslimFriendly)
    SeekBar seekBarMuslimFriendly;

    @BindView(R.id.tvValueMuslimFriendly)
    TextView tvValueMuslimFriendly;

    @BindView(R.id.seekBarCleanliness)
    SeekBar seekBarCleanliness;

    @BindView(R.id.tvValueCleanliness)
    TextView tvValueCleanliness;

    @BindView(R.id.seekBarFacilities)
    SeekBar seekBarFacilities;

    @BindView(R.id.tvValueFacilities)
    TextView tvValueFacilities;

    @BindView(R.id.seekBarStaff)
    SeekBar seekBarStaff;

    @BindView(R.id.tvValueStaff)
    TextView tvValueStaff;

    @BindView(R.id.seekBarLocation)
    SeekBar seekBarLocation;

    @BindView(R.id.tvValueLocation)
    TextView tvValueLocation;

    @BindView(R.id.btnSubmit)
    TextView btnSubmit;

    @BindView(R.id.closeBtn)
    ImageView closeBtn;

    @BindView(R.id.edtContentReview)
    EditText edtContentReview;

    /**
     * Wording labels filled by calculator from the step of the matching bar, e.g. step 3 shows the
     * average text.
     */
    @BindView(R.id.tvCalMuslimFriendly)
    TextView tvCalMuslimFriendly;

    @BindView(R.id.tvCalLocation)
    TextView tvCalLocation;

    @BindView(R.id.tvCalCleanliness)
    TextView tvCalCleanliness;

    @BindView(R.id.tvCalFacilities)
    TextView tvCalFacilities;

    @BindView(R.id.tvCalStaff)
    TextView tvCalStaff;

    @BindView(R.id.tvCalValueForMoney)
    TextView tvCalValueForMoney;

    @BindView(R.id.seekBarValueForMoney)
    SeekBar seekBarValueForMoney;

    @BindView(R.id.tvValueForMoney)
    TextView tvValueForMoney;

    @BindView(R.id.titleTv)
    TextView titleTv;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Only one of these three layouts is made visible in edit mode, chosen by status in initView.
     * Outside edit mode initView leaves them as the layout file sets them.
     */
    @BindView(R.id.layoutPending)
    LinearLayout layoutPending;

    @BindView(R.id.layoutAccepted)
    LinearLayout layoutAccepted;

    @BindView(R.id.layoutRejected)
    LinearLayout layoutRejected;

    /**
     * Shown only in the read-only states, statuses 1 and 4. They get this class as click listener,
     * which makes them clickable, but onClick has no case for their ids, so a tap on them does
     * nothing.
     */
    @BindView(R.id.view)
    View view;

    @BindView(R.id.view2)
    View view2;

    /**
     * Needed by both network calls, and parsed as a decimal int when tvViewReview is tapped. Only
     * the four-argument factory sets it.
     */
    private String placeId;
    private ApiService apiService;
    /**
     * Loading dialog for the current network call. Each call replaces it, and both callbacks
     * dismiss it.
     */
    private ProgressDialog dialog;
    private User user;
    protected ActivityComponent component;
    /**
     * Stored scores on a scale twenty times the bar step. Applying them divides by 20 with integer
     * division, so 80 gives step 4 and 90 also gives step 4. Submitting sends step times 20, so 90
     * comes back as 80.
     */
    private int muslimFriendly;
    private int location;
    private int cleanliness;
    private int valueForMoney;
    private int Facilities;
    private int staff;
    private String contentReview;
    /**
     * Read once in initView and again when the acknowledgement is confirmed, so it must be set
     * before the dialog is shown.
     */
    private boolean isEdit;

    /**
     * Used only by editReview to name the review being updated.
     */
    private String reviewId;

    @BindView(R.id.tvViewReview)
    TextView tvViewReview;

    // When editing: 0 shows the pending layout and stays editable,
    // 1 shows the rejected layout and 4 the accepted layout, both read-only.
    private int status = 0;

    /**
     * Factory for a dialog that can submit, since it supplies the ApiService and place id that
     * sendReview and editReview use. mContext and viewGroup are fields inherited from BaseDialog.
     */
    public static ReviewDialogForHotel getInstance(Context mContext, ApiService apiService, ViewGroup viewGroup, String placeId) {
        ReviewDialogForHotel f =
                new ReviewDialogForHotel();
        f.mContext = mContext;
        f.viewGroup = viewGroup;
        f.apiService = apiService;
        f.placeId = placeId;
        return f;
    }

    /**
     * Factory without ApiService or place id. Both network calls and the tvViewReview action
     * depend on those fields, so this instance fits only display use.
     */
    public static ReviewDialogForHotel getInstance(Context mContext) {
        ReviewDialogForHotel f =
                new ReviewDialogForHotel();
        f.mContext = mContext;
        f.viewGroup = null;
        return f;
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public void setSatus(int status) {
        this.status = status;
    }

    /**
     * The score and text setters only store values. They are applied to the views by the delayed
     * runnable in initView, so they must be called before that runnable runs.
     */
    public void setMuslimFriendly(int muslimFriendly) {
        this.muslimFriendly = muslimFriendly;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setCleanliness(int cleanliness) {
        this.cleanliness = cleanliness;
    }

    public void setValueForMoney(int valueForMoney) {
        this.valueForMoney = valueForMoney;
    }

    public void setFacilities(int facilities) {
        Facilities = facilities;
    }

    public void setStaff(int staff) {
        this.staff = staff;
    }

    public void setContentReview(String contentReview) {
        this.contentReview = contentReview;
    }

    public void setReviewId(String reviewId) {
        this.reviewId = reviewId;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Runs after the views are bound. It sets click handling, picks the edit-mode layout, installs
     * one progress listener per bar and a length warning on the text, and then schedules the
     * stored values to be applied.
     */
    @Override
    protected void initView() {
        super.initView();

        closeBtn.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        view.setOnClickListener(this);
        view2.setOnClickListener(this);
        tvViewReview.setOnClickListener(this);

        // Outside edit mode nothing here runs, so the bars and button keep their layout defaults.
        // In edit mode a status other than 0, 1 or 4 matches no branch and also leaves the views
        // unchanged.
        if (isEdit) {
            if (status == 0) {
                layoutAccepted.setVisibility(View.GONE);
                layoutPending.setVisibility(View.VISIBLE);
                layoutRejected.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);

                // Status 0 is the only state that can be resubmitted, and the confirm handler
                // calls editReview only for it.
                btnSubmit.setEnabled(true);
                btnSubmit.setVisibility(View.VISIBLE);

            } else if (status == 1) {
                // Locks all inputs, because a rejected review is shown read-only; the submit
                // button is hidden separately just below.
                disable();

                btnSubmit.setEnabled(false);
                btnSubmit.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);

                layoutAccepted.setVisibility(View.GONE);
                layoutPending.setVisibility(View.GONE);
                layoutRejected.setVisibility(View.VISIBLE);
            } else if (status == 4) {
                // Same read-only setup as the rejected state. Only the visible status layout
                // differs.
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

        // The six bar listeners are identical apart from their views. Each one writes the step
        // into the value label, writes the wording from calculator, and moves the value label
        // above the thumb. Code changes must be repeated in all six.
        seekBarMuslimFriendly.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(final SeekBar seekBar, int i, boolean b) {
                // Prefixing an empty string turns the int into text. This label is later parsed
                // back into the submitted score, so it must hold only the step digits.
                tvValueMuslimFriendly.setText("" + i);
                tvCalMuslimFriendly.setText(calculator(i));

                // Pixel distance of the thumb along the usable track, which excludes a thumb
                // offset at each end. For example, width 600, thumbOffset 30, max 5 and step 3
                // give 540 * 3 / 5 = 324.
                int seek = (seekBar.getWidth() - 2 * seekBar.getThumbOffset()) * i / seekBar.getMax();
                // The label x is the bar x plus the thumb distance plus half the thumb offset,
                // then nudged by a fixed number of dp that shrinks from +5 at step 0 to -3 at step
                // 5. Steps outside 0 to 5 leave the label where it was. Continuing the example
                // with step 3 and bar x 40, x becomes 40 + 324 + 15 = 379 with no nudge.
                switch (i) {
                    case 0:
                        tvValueMuslimFriendly.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(5));
                        break;
                    case 1:
                        tvValueMuslimFriendly.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(3));
                        break;
                    case 2:
                        tvValueMuslimFriendly.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(2));
                        break;
                    case 3:
                        tvValueMuslimFriendly.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2);
                        break;
                    case 4:
                        tvValueMuslimFriendly.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 - ConvertUtils.dp2px(2));
                        break;
                    case 5:
                        tvValueMuslimFriendly.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 - ConvertUtils.dp2px(3));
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

        // Cleanliness bar; same handling as the muslim-friendly bar, writing to the cleanliness
        // labels.
        seekBarCleanliness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(final SeekBar seekBar, int i, boolean b) {
                tvValueCleanliness.setText("" + i);
                tvCalCleanliness.setText(calculator(i));

                int seek = (seekBar.getWidth() - 2 * seekBar.getThumbOffset()) * i / seekBar.getMax();
                switch (i) {
                    case 0:
                        tvValueCleanliness.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(5));
                        break;
                    case 1:
                        tvValueCleanliness.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(3));
                        break;
                    case 2:
                        tvValueCleanliness.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(2));
                        break;
                    case 3:
                        tvValueCleanliness.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2);
                        break;
                    case 4:
                        tvValueCleanliness.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 - ConvertUtils.dp2px(2));
                        break;
                    case 5:
                        tvValueCleanliness.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 - ConvertUtils.dp2px(3));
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

        // Facilities bar; same handling, writing to the facilities labels.
        seekBarFacilities.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(final SeekBar seekBar, int i, boolean b) {
                tvValueFacilities.setText("" + i);
                tvCalFacilities.setText(calculator(i));

                int seek = (seekBar.getWidth() - 2 * seekBar.getThumbOffset()) * i / seekBar.getMax();
                switch (i) {
                    case 0:
                        tvValueFacilities.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(5));
                        break;
                    case 1:
                        tvValueFacilities.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(3));
                        break;
                    case 2:
                        tvValueFacilities.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(2));
                        break;
                    case 3:
                        tvValueFacilities.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2);
                        break;
                    case 4:
                        tvValueFacilities.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 - ConvertUtils.dp2px(2));
                        break;
                    case 5:
                        tvValueFacilities.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 - ConvertUtils.dp2px(3));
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

        // Staff bar; same handling, writing to the staff labels.
        seekBarStaff.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(final SeekBar seekBar, int i, boolean b) {
                tvValueStaff.setText("" + i);
                tvCalStaff.setText(calculator(i));

                int seek = (seekBar.getWidth() - 2 * seekBar.getThumbOffset()) * i / seekBar.getMax();
                switch (i) {
                    case 0:

                        tvValueStaff.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(5));
                        break;
                    case 1:
                        tvValueStaff.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(3));
                        break;
                    case 2:
                        tvValueStaff.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(2));
                        break;
                    case 3:
                        tvValueStaff.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2);
                        break;
                    case 4:
                        tvValueStaff.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 - ConvertUtils.dp2px(2));
                        break;
                    case 5:
                        tvValueStaff.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 - ConvertUtils.dp2px(3));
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

        // Location bar; same handling, writing to the location labels.
        seekBarLocation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(final SeekBar seekBar, int i, boolean b) {
                tvValueLocation.setText("" + i);
                tvCalLocation.setText(calculator(i));

                int seek = (seekBar.getWidth() - 2 * seekBar.getThumbOffset()) * i / seekBar.getMax();
                switch (i) {
                    case 0:
                        tvValueLocation.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(5));
                        break;
                    case 1:
                        tvValueLocation.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(3));
                        break;
                    case 2:
                        tvValueLocation.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(2));
                        break;
                    case 3:
                        tvValueLocation.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2);
                        break;
                    case 4:
                        tvValueLocation.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 - ConvertUtils.dp2px(2));
                        break;
                    case 5:
                        tvValueLocation.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 - ConvertUtils.dp2px(3));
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

        // Value-for-money bar; same handling, writing to the value-for-money labels.
        seekBarValueForMoney.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(final SeekBar seekBar, int i, boolean b) {
                tvValueForMoney.setText("" + i);
                tvCalValueForMoney.setText(calculator(i));

                int seek = (seekBar.getWidth() - 2 * seekBar.getThumbOffset()) * i / seekBar.getMax();
                switch (i) {
                    case 0:
                        tvValueForMoney.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(5));
                        break;
                    case 1:
                        tvValueForMoney.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(3));
                        break;
                    case 2:
                        tvValueForMoney.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 + ConvertUtils.dp2px(2));
                        break;
                    case 3:
                        tvValueForMoney.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2);
                        break;
                    case 4:
                        tvValueForMoney.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 - ConvertUtils.dp2px(2));
                        break;
                    case 5:
                        tvValueForMoney.setX(seekBar.getX() + seek + seekBar.getThumbOffset() / 2 - ConvertUtils.dp2px(3));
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only warns: once the text reaches 1024 characters, every further change shows
                // the toast again. Nothing here cuts the text.
                if (s.toString().length() >= 1024) {
                    ToastUtils.show(App.getStringResource(R.string.limit_text));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Applies the stored values after 500 ms on the thread that runs initView. Setting the
        // progress fires the listeners above, which fill the labels and position them from
        // getWidth. A view that has not been laid out yet reports a width of 0.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The dialog may already be gone when the delay ends, and then the bound views
                // must not be touched.
                if (getDialog() == null) {
                    return;
                }
                {
                    // Integer division turns the stored scale into bar steps: 100 becomes 5, 59
                    // becomes 2.
                    seekBarMuslimFriendly.setProgress(muslimFriendly / 20);
                    seekBarLocation.setProgress(location / 20);
                    seekBarCleanliness.setProgress(cleanliness / 20);
                    seekBarValueForMoney.setProgress(valueForMoney / 20);
                    seekBarFacilities.setProgress(Facilities / 20);
                    seekBarStaff.setProgress(staff / 20);
                    edtContentReview.setText(contentReview);
                    // Returns to the top after the fields are filled, so the first criterion is in
                    // view.
                    scrollView.scrollTo(0, 0);
                }
            }
        }, 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_review_hotel;
    }

    @Override
    public void onClick(View v) {
        // Handles only three ids. view and view2 are routed here but match no case.
        switch (v.getId()) {
            case R.id.closeBtn:
                dismiss();
                break;
            case R.id.tvViewReview:
                // Sends an EditReview event with the place id parsed as int and closes the form. A
                // place id that is not a decimal integer makes parseInt throw
                // NumberFormatException.
                EventBus.getDefault().post(new EditReview(Integer.parseInt(placeId)));
                dismiss();
                break;
            case R.id.btnSubmit:
                // This local Dialog hides the ProgressDialog field of the same name inside this
                // case. The listener below dismisses the acknowledgement dialog, while sendReview
                // and editReview use the field.
                Dialog dialog = new Dialog(getContext());
                dialog.setContentView(R.layout.dialog_acknowledgement);
                Button btnOkay = (Button) dialog.findViewById(R.id.btnAcknowledgementOkay);
                btnOkay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtils.hideSoftInput(getActivity());
                        // In edit mode only status 0 submits, so confirming in any other status
                        // just closes the acknowledgement. A new review is always sent when not
                        // editing.
                        if (isEdit) {
                            if (status == 0) {
                                editReview();
                            }
                        } else {
                            sendReview();
                        }
                        // Runs right after the request is started, not after it finishes, so the
                        // acknowledgement closes at once and the loading dialog takes over.
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }

    /**
     * Posts a new review. It shows a loading dialog, reads the stored User, converts each value
     * label to the submitted scale and subscribes on the io scheduler, with callbacks on the main
     * thread.
     */
    private void sendReview() {
        dialog = Utils.showLoadingDialog(getContext());
        dialog.show();

        // The reviewer id comes from the first User record in the local Realm store, not from any
        // field set by the caller.
        user = RealmHelper.findFirst(User.class);

        // Each score is the label text with "0" appended, parsed, then doubled: label 4 becomes
        // 40, then 80, the same scale the setters take. Empty text becomes "0" and gives 0. The
        // argument order here (muslim-friendly, value for money, location, cleanliness, staff,
        // facilities) must follow the parameter order of reviewHotel.
        apiService.reviewHotel(placeId, user.getId() + "",
                String.valueOf(Integer.parseInt(tvValueMuslimFriendly.getText().toString() + "0") * 2),
                String.valueOf(Integer.parseInt(tvValueForMoney.getText().toString() + "0") * 2),
                String.valueOf(Integer.parseInt(tvValueLocation.getText().toString() + "0") * 2),
                String.valueOf(Integer.parseInt(tvValueCleanliness.getText().toString() + "0") * 2),
                String.valueOf(Integer.parseInt(tvValueStaff.getText().toString() + "0") * 2)
                , String.valueOf(Integer.parseInt(tvValueFacilities.getText().toString() + "0") * 2)
                , edtContentReview.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackWrapper<ApiResult>(null) {

                    @Override
                    protected void onSuccess(ApiResult response) {
                        // Tells listeners to refresh with an EditReview event carrying 0, then
                        // closes both the loading dialog and this form.
                        EventBus.getDefault().post(new EditReview(0));

                        ToastUtils.show(App.getStringResource(R.string.send_review_success));
                        dialog.dismiss();
                        dismiss();
                    }

                    // On failure only the loading dialog closes, so the form stays open with its
                    // input and the user can submit again.
                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        ToastUtils.show(message);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Updates an existing review identified by placeId and reviewId, with the same loading,
     * conversion and callback flow as sendReview.
     */
    private void editReview() {
        dialog = Utils.showLoadingDialog(getContext());
        dialog.show();

        user = RealmHelper.findFirst(User.class);

        // The score order here (muslim-friendly, location, cleanliness, value for money,
        // facilities, staff) differs from reviewHotel and must follow the parameter order of
        // updateReviewHotel. The constant passed before the user id is sent as the string "3".
        apiService.updateReviewHotel(placeId, reviewId, String.valueOf(3), user.getId() + "",
                String.valueOf(Integer.parseInt(tvValueMuslimFriendly.getText().toString() + "0") * 2),
                String.valueOf(Integer.parseInt(tvValueLocation.getText().toString() + "0") * 2),
                String.valueOf(Integer.parseInt(tvValueCleanliness.getText().toString() + "0") * 2),
                String.valueOf(Integer.parseInt(tvValueForMoney.getText().toString() + "0") * 2),
                String.valueOf(Integer.parseInt(tvValueFacilities.getText().toString() + "0") * 2),
                String.valueOf(Integer.parseInt(tvValueStaff.getText().toString() + "0") * 2),
                edtContentReview.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackWrapper<ApiResult>(null) {

                    @Override
                    protected void onSuccess(ApiResult response) {
                        // Success mirrors sendReview: an EditReview event with 0, a toast, then
                        // both dialogs close.
                        EventBus.getDefault().post(new EditReview(0));

                        ToastUtils.show(App.getStringResource(R.string.update_review_success));
                        dialog.dismiss();
                        dismiss();
                    }

                    // On failure only the loading dialog closes, so the form stays open for
                    // another attempt.
                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        ToastUtils.show(message);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Turns a bar step into its wording: 1 to 5 each have their own string, and 0 or any other
     * value falls to the slide-to-rate prompt.
     */
    private String calculator(int progress) {
        switch (progress) {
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
     * Disables all six bars and the text field; the submit button is hidden by the caller, not
     * here.
     */
    private void disable() {
        seekBarStaff.setEnabled(false);
        seekBarFacilities.setEnabled(false);
        seekBarValueForMoney.setEnabled(false);
        seekBarMuslimFriendly.setEnabled(false);
        seekBarCleanliness.setEnabled(false);
        seekBarLocation.setEnabled(false);
        edtContentReview.setEnabled(false);
    }
}
