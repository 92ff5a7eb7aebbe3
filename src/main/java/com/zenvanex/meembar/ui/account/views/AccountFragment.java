/*
 * Builds the account screen. onCreateView binds the views and wires each row to a click handler
 * that opens a child screen through addFragment, while initData fills the views from the stored
 * User record and StorageManager preferences, with one branch for guests and one for signed-in
 * users. Map view, price view and currency choices are written to storageManager and then passed
 * to configJsonObject, which uploads them through UploadLocationPresenter. The fragment is
 * registered on EventBus from onCreate to onDestroy, and avatar, guest-login and setting events
 * rerun initData on the main thread. initData reads the views bound in onCreateView, so it has to
 * run after it.
 */
package com.zenvanex.meembar.ui.account.views;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.Config;
import com.zenvanex.meembar.common.Constant;
import com.zenvanex.meembar.common.utils.LogUtils;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Currency;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.remote.eventbus.ChangeAvatar;
import com.zenvanex.meembar.remote.eventbus.GuestLoginEvent;
import com.zenvanex.meembar.remote.eventbus.UpdateSettingEvent;
import com.zenvanex.meembar.ui.account.presenter.UploadLocationPresenter;
import com.zenvanex.meembar.ui.history.views.HistoryFragment;
import com.zenvanex.meembar.ui.place.dialog.InviteDialog;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountFragment extends BaseFragment implements UploadLocationView {

  private ConstraintLayout changePasswordLl, versionLl, settingsLl, giveUsFeedbackLl, inviteFriendsLl, signOutLl;
  private ConstraintLayout termOfUseLl, privacyPolicyLl;
  private LinearLayout changeLanguagell;
  private ImageView imgCountry;
  private TextView txtAccountName;
  private TextView txtVersion;
  private TextView txtViewProfile;
  private ImageView imgAccountAvatar;
  private ConstraintLayout layoutPolicy;
  private ConstraintLayout historyLl;
  private LinearLayout changeCurrencyLl;
  private TextView txtCurrency;
  private RadioGroup radioGroupMapShowType;
  /**
   * Position of the checked child in the map-type radio group, not a view id; it is stored under
   * "defaultView" and sent as DEFAULT_VIEW.
   */
  private int typeMap;
  /**
   * 0 means per night and any other value per stay; it is stored under "PRICE_VIEW".
   */
  private int priceViewType;
  private LinearLayout priceViewLl;
  private TextView txtPriceView, tvNameLanguage;
  /**
   * Created with the field so that getPresenter and configJsonObject use the same instance.
   */
  private UploadLocationPresenter uploadLocationPresenter = new UploadLocationPresenter();


  /**
   * Filled by component.inject in injectDependence; every preference read and write in this
   * fragment goes through it.
   */
  @Inject
  StorageManager storageManager;

  @Override
  public void injectDependence() {
    component.inject(this);
  }

  @Override
  public BasePresenter getPresenter() {
    return uploadLocationPresenter;
  }

  @Override
  public void initView() {
  }

  @Override
  public void initData() {
    getVersionApp();
    // Only the signed-in branch below reads this record.
    User user = RealmHelper.findFirst(User.class);
    if (!App.get().isGuestLogin()) {
      signOutLl.setVisibility(View.VISIBLE);
      // The avatar is loaded only for a non-empty photo; otherwise the image view keeps whatever
      // it already shows.
      if (!user.getPhoto().isEmpty()) {
        Glide.with(this).load(user.getPhoto()).into(imgAccountAvatar);
      }
      txtAccountName.setText(user.getFirstName());
      // Hides change-password when the user has no stored password but a non-null open id; nothing
      // here makes the row visible again.
      if (TextUtils.isEmpty(user.getPassword()) && user.getOpenId() != null) {
        changePasswordLl.setVisibility(View.GONE);
      }
      txtViewProfile.setText(getResources().getString(R.string.view_and_edit_profile));
      txtViewProfile.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          addFragment(new AccountEditFragment());
        }
      });
    } else {
      // Guests get no sign-out row, and the profile link opens LandingActivity instead of the edit
      // screen.
      signOutLl.setVisibility(View.GONE);
      txtViewProfile.setText(getResources().getString(R.string.sign_in));
      txtViewProfile.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(getActivity(), LandingActivity.class);
          startActivity(intent);
        }
      });
    }
    // Default 6 is the English case in setUpImageCountry.
    int language = storageManager.getIntValue("LANGUAGE", 6);
    setUpImageCountry(language);
    txtCurrency.setText(storageManager.getStringValue("currency", App.get().getDefaultCurrency()));
    // typeMap is used as a child index. If that button was not already checked, checking it fires
    // the group's listener, which stores the same index and, for signed-in users, uploads the
    // settings.
    typeMap = storageManager.getIntValue("defaultView", 0);
    ((RadioButton) radioGroupMapShowType.getChildAt(typeMap)).setChecked(true);
    priceViewType = storageManager.getIntValue("PRICE_VIEW", 0);
    // Example: a stored 0 shows per night, and 1 shows per stay.
    txtPriceView.setText(getString(priceViewType == 0 ? R.string.per_night : R.string.per_stay));
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Every findViewById below depends on this layout; the id for the history row is historysLl.
    rootView = inflater.inflate(getLayoutRes(), container, false);
    inviteFriendsLl = rootView.findViewById(R.id.inviteFriendsLl);
    changePasswordLl = rootView.findViewById(R.id.changePasswordLl);
    changeLanguagell = rootView.findViewById(R.id.changeLanguagell);
    changeCurrencyLl = rootView.findViewById(R.id.changeCurrencyLl);
    settingsLl = rootView.findViewById(R.id.settingsLl);
    giveUsFeedbackLl = rootView.findViewById(R.id.giveUsFeedbackLl);
    termOfUseLl = rootView.findViewById(R.id.termOfUseLl);
    privacyPolicyLl = rootView.findViewById(R.id.privacyPolicyLl);
    versionLl = rootView.findViewById(R.id.versionLl);
    tvNameLanguage = rootView.findViewById(R.id.tvNameLanguage);
    signOutLl = rootView.findViewById(R.id.signOutLl);
    imgCountry = rootView.findViewById(R.id.imgCountry);
    txtAccountName = rootView.findViewById(R.id.txtAccountName);
    txtVersion = rootView.findViewById(R.id.txtVersion);
    txtViewProfile = rootView.findViewById(R.id.txtViewProfile);
    imgAccountAvatar = rootView.findViewById(R.id.imgAccountAvatar);
    layoutPolicy = rootView.findViewById(R.id.layoutPolicy);
    historyLl = rootView.findViewById(R.id.historysLl);
    txtCurrency = rootView.findViewById(R.id.txtCurrency);
    radioGroupMapShowType = rootView.findViewById(R.id.toggle_map_show_type);
    priceViewLl = rootView.findViewById(R.id.priceViewLl);
    txtPriceView = rootView.findViewById(R.id.txtPriceView);
    historyLl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        addFragment(new HistoryFragment());
      }
    });
    inviteFriendsLl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        try {
          // The dialog gets null and a share listener that does nothing; any exception while
          // building or showing it goes to App.handleError instead of crashing the screen.
          InviteDialog dialog =
              InviteDialog.getInstance(null, new InviteDialog.ShareListener() {
                @Override
                public void onShareSuccess(String message) {
                }
              });
          dialog.show(getChildFragmentManager(), "share dialog");
        } catch (Exception e) {
          App.handleError(e);
        }
      }
    });

    changePasswordLl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Guests are sent to promptLogin rather than the password screen; the settings row below
        // follows the same rule.
        if (!App.get().isGuestLogin()) {
          addFragment(new ChangePasswordFragment());
        } else {
          promptLogin();
        }
      }
    });
    settingsLl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!App.get().isGuestLogin()) {
          addFragment(new AccountSettingFragment());
        } else {
          promptLogin();
        }
      }
    });
    giveUsFeedbackLl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        addFragment(new GiveUsFeedbackFragment());
      }
    });
    termOfUseLl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Terms of use and privacy policy open the same fragment type, told apart only by the
        // title string passed in.
        TermOfUseFragment fragment = TermOfUseFragment.getInstance(
            getContext().getResources().getString(R.string.term_of_use), storageManager);
        addFragment(fragment);
      }
    });
    privacyPolicyLl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        TermOfUseFragment fragment = TermOfUseFragment.getInstance(
            getContext().getResources().getString(R.string.privacy_policy), storageManager);
        addFragment(fragment);
      }
    });

    versionLl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
      }
    });
    signOutLl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        App.get().logout();
      }
    });
    changeLanguagell.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        final ChangeLanguageFragment fragment = new ChangeLanguageFragment();
        addFragment(fragment);
      }
    });
    radioGroupMapShowType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Converting the checked id to a child position keeps the stored value in the same form
        // that initData uses with getChildAt.
        RadioButton radioButton = group.findViewById(checkedId);
        typeMap = group.indexOfChild(radioButton);
        storageManager.setIntValue("defaultView", typeMap);
        configJsonObject();
      }
    });
    priceViewLl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The picker starts on the current priceViewType. Its callback updates the label, the
        // field and storage before uploading, because configJsonObject reads priceViewType.
        HotelPriceViewFragment fragment = HotelPriceViewFragment.getInstance(priceViewType,
            new HotelPriceViewFragment.OnPriceViewSelectedListener() {
              @Override
              public void onSelected(int selected) {
                txtPriceView.setText(
                    getString(selected == 0 ? R.string.per_night : R.string.per_stay));
                priceViewType = selected;
                storageManager.setIntValue("PRICE_VIEW", priceViewType);
                configJsonObject();
              }
            });
        addFragment(fragment);
      }
    });
    changeCurrencyLl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The picker is seeded with the stored code or the app default. On a choice, the code,
        // symbol and name are saved and the App currency values updated. configJsonObject runs
        // last because it reads the code and symbol back from storage.
        ChangeCurrencyFragment fragment = ChangeCurrencyFragment.getInstance(
            storageManager.getStringValue("currency", App.get().getDefaultCurrency()),
            new ChangeCurrencyFragment.OnCurrencyChosenListener() {
              @Override
              public void onCurrencyChosen(Currency currency) {
                txtCurrency.setText(currency.getCode());
                storageManager.setStringValue("currency", currency.getCode());
                storageManager.setStringValue("currencySymbol", currency.getSymbol());
                storageManager.setStringValue("currencyName", currency.getName());
                App.get().setCurrency(currency.getCode());
                App.get().setCurrencySymbol(currency.getSymbol());
                App.get().setCurrencyCode(currency.getCode());
                configJsonObject();
              }
            });
        addFragment(fragment);
      }
    });

    return rootView;
  }

  /**
   * Maps the stored language index 0 to 7 to a flag and a short code; any other value leaves both
   * views unchanged.
   */
  private void setUpImageCountry(int language) {
    switch (language) {
      case 0:
        imgCountry.setBackgroundResource(R.drawable.ic_arabic);
        tvNameLanguage.setText("ar");
        break;
      case 1:
        imgCountry.setBackgroundResource(R.drawable.ic_china);
        tvNameLanguage.setText("cn");
        break;
      case 2:
        imgCountry.setBackgroundResource(R.drawable.ic_japan);
        tvNameLanguage.setText("ja");
        break;
      case 3:
        imgCountry.setBackgroundResource(R.drawable.ic_bahasa__indonesia);
        tvNameLanguage.setText("id");
        break;
      case 4:
        imgCountry.setBackgroundResource(R.drawable.ic_bahasa_malaysia);
        tvNameLanguage.setText("ms");
        break;
      case 5:
        imgCountry.setBackgroundResource(R.drawable.ic_deutsch);
        tvNameLanguage.setText("de");
        break;
      case 6:
        imgCountry.setBackgroundResource(R.drawable.ic_english);
        tvNameLanguage.setText("en");
        break;
      case 7:
        imgCountry.setBackgroundResource(R.drawable.ic_francais);
        tvNameLanguage.setText("fr");
        break;
    }
  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_account;
  }

  /**
   * Builds a prefix from Config.K_BUILD: 0 gives "Alpha ", 1 gives nothing and 2 gives "Beta ".
   * Example: K_BUILD 2 and versionName "3.1" give " Beta 3.1 / " followed by the date_release
   * string. If the package lookup fails, the version text is left as it was.
   */
  private void getVersionApp() {
    try {
      PackageInfo pInfo =
          getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
      String Releasetypes = getResources().getString(R.string.version) + pInfo.versionName;
      switch (Config.K_BUILD) {
        case (1): {
          Releasetypes = "";
          break;
        }
        case (0): {
          Releasetypes = "Alpha ";
          break;
        }
        case (2): {

          Releasetypes = "Beta ";
          break;
        }
      }
      String versionnameshow = Releasetypes + pInfo.versionName;
      txtVersion.setText(
          String.format(" %s / %s", versionnameshow, getResources().getString(R.string.date_release)));
    } catch (PackageManager.NameNotFoundException e) {
    }
  }

  @Override
  public int getTitle() {
    return R.string.title_menu_device;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registering here and unregistering in onDestroy ties the subscriptions to the fragment's
    // lifetime rather than its view's.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void changeImage(ChangeAvatar event) {
    // Refreshes the whole screen, then loads the event's status as the avatar when its string form
    // is non-empty, replacing any photo loaded by initData.
    initData();
    if (event.getStatus() != null && !event.getStatus().toString().isEmpty()) {
      Glide.with(this).load(event.getStatus()).into(imgAccountAvatar);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void reloadAccountScreen(GuestLoginEvent event) {
    // Reloads after a guest-login change, so sign-out, the profile link and the user data switch
    // branch.
    LogUtils.d("Account Fragment recalled!");
    initData();
  }

  /**
   * Part of UploadLocationView; the result of the upload is not shown on this screen.
   */
  @Override
  public void displaySuggestions(ApiResult apiResult) {

  }

  @Override
  public void showEmpty(String err) {

  }

  // Sends the current display settings to the server for signed-in users.
  private void configJsonObject() {
    // Guests upload nothing, but their choices stay in storageManager.
    if (!App.get().isGuestLogin()) {
      User user = RealmHelper.findFirst(User.class);
      try {
        JSONObject jsonSetting = new JSONObject();
        // The code and symbol fall back to the App defaults when storage has none.
        jsonSetting.put(Constant.SettingInfo.CURRENCY_CODE,
            storageManager.getStringValue("currency", App.get().getDefaultCurrency()));
        jsonSetting.put(Constant.SettingInfo.CURRENCY_SYMBOL,
            storageManager.getStringValue("currencySymbol",
                App.get().getDefaultCurrencySymbol()));
        jsonSetting.put(Constant.SettingInfo.PRICE_VIEW, priceViewType);
        jsonSetting.put(Constant.SettingInfo.DEFAULT_VIEW, typeMap);
        // The settings go up as a JSON string keyed by the user's id; a JSONException is only
        // printed, and nothing is sent.
        uploadLocationPresenter.uploadLocation(user.getId(), jsonSetting.toString());
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSettingReceived(UpdateSettingEvent event) {
    // A settings update from elsewhere is shown by rereading everything from storage.
    initData();
  }
}
