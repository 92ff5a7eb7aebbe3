/*
 * Shows a full-screen list with a transparent background offering ways to share an invite link,
 * and acts on the chosen row. After the view is created and StorageManager is injected, a Runnable
 * posted 100 ms later asks the PackageManager for apps that accept plain-text ACTION_SEND. It
 * keeps one entry per package, moves six preferred packages to the front in a fixed order, inserts
 * an invite row and a copy-link row, and hands the result to a ShareAdapter. A click reads the
 * link and image link from string resources or their stored overrides, then copies the text,
 * launches an AppInviteInvitation or sends the text to the chosen app. onDestroyView cancels the
 * delayed setup if it has not run and releases the view bindings.
 */
package com.zenvanex.meembar.ui.place.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.adapter.ShareAdapter;
import com.zenvanex.meembar.base.BaseActivity;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.common.view.NonScrollListView;
import com.zenvanex.meembar.di.component.ActivityComponent;
import com.zenvanex.meembar.di.module.ActivityModule;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.model.Place;
import com.google.android.gms.appinvite.AppInviteInvitation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class InviteDialog extends DialogFragment {
    /**
     * invitePosition and copyLinkPosition are the list positions of the invite row and the
     * copy-link row. They are set only once the delayed setup has run, and until then both are 0.
     * Because copyLinkPosition is always invitePosition + 1, the two never collide.
     */
    public int invitePosition;
    public int copyLinkPosition;
    @BindView(R.id.lv_share)
    NonScrollListView lvShare;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.layoutImage)
    LinearLayout layoutImage;
    @Inject
    StorageManager storageManager;
    View.OnClickListener listener;
    private Unbinder unbinder;
    protected ActivityComponent component;
    private ShareListener shareListener;
    private final Handler handler = new Handler();

    private Place place;

    /**
     * The no-argument constructor leaves listener and shareListener null; getInstance is the path
     * that sets them.
     */
    public InviteDialog() {
    }

    public static InviteDialog getInstance(View.OnClickListener listener, ShareListener shareListener) {
        InviteDialog fragment = new InviteDialog();
        fragment.listener = listener;
        fragment.shareListener = shareListener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share_bottom, container, false);
        // Fills the @BindView fields and attaches the imgClose click; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast throws ClassCastException unless the host activity is a BaseActivity. inject
        // has to run before any row click, because the click handler reads storageManager, which
        // it still checks for null.
        component = App.get().getComponent().plus(new ActivityModule((BaseActivity) getActivity()));
        component.inject(this);
        // Runs on the main thread 100 ms after the view is created, unless the view is destroyed
        // first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = layoutImage.getLayoutParams();

                //list app share
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");

                PackageManager pm = getActivity().getPackageManager();
                // Flags 0 return every matching activity, and one app can offer several, so the
                // same package can appear more than once here.
                List<ResolveInfo> launchables = pm
                        .queryIntentActivities(sendIntent, 0);
                // The set keeps one entry per package. Its iteration order is unspecified, so the
                // order of apps outside the preferred list is not fixed.
                HashSet<String> packageList = new HashSet<String>(0);
                List<ApplicationInfo> sendIntenteps = new ArrayList<ApplicationInfo>(0);

                for (ResolveInfo resolveInfo : launchables) {
                    packageList.add(resolveInfo.activityInfo.packageName);
                }

                for (String pkg : packageList) {
                    try {
                        // A package that can no longer be found at this lookup is skipped through
                        // the empty catch.
                        ApplicationInfo pai = pm.getApplicationInfo(pkg,
                                PackageManager.GET_META_DATA);
                        sendIntenteps.add(pai);
                    } catch (PackageManager.NameNotFoundException e) {
                        // no-op
                    }
                }

                // The order of this list sets the order at the top of the share list; a package
                // that is not installed is simply absent.
                List<String> preferredPackages = new ArrayList<String>();
                preferredPackages.add("com.whatsapp");
                preferredPackages.add("com.facebook.katana");
                preferredPackages.add("com.tencent.mm");
                preferredPackages.add("com.facebook.orca");
                preferredPackages.add("jp.naver.line.android");
                preferredPackages.add("com.google.android.gm");

                //sort list app
                List<ApplicationInfo> list = new ArrayList<ApplicationInfo>(0);
                // The outer loop walks the preferred order, so installed [gm, whatsapp, other]
                // yields list [whatsapp, gm] and leaves [other]. The break follows remove(j) at
                // once, so shifted indexes are never read. Each package matches at most once
                // because the set removed duplicates.
                for (int i = 0; i < preferredPackages.size(); i++) {
                    for (int j = 0; j < sendIntenteps.size(); j++) {
                        if (sendIntenteps.get(j).packageName.equals(preferredPackages.get(i))) {
                            list.add(sendIntenteps.get(j));
                            sendIntenteps.remove(j);
                            break;
                        }
                    }
                }

                // These blank ApplicationInfo objects mark the invite row and the copy row. For
                // example, with only WhatsApp and Gmail preferred and installed, the list is
                // [whatsapp, gm, invite, copy, others…], so invitePosition = 2 and
                // copyLinkPosition = 3.
                ApplicationInfo application = new ApplicationInfo();
                ApplicationInfo copy = new ApplicationInfo();

                list.add(application);
                invitePosition = list.size() - 1;
                list.add(copy);
                copyLinkPosition = list.size() - 1;
                // The remaining apps follow the two marker rows in the set's iteration order.
                list.addAll(sendIntenteps);

                // set adapter
                ShareAdapter adapter = new ShareAdapter(getContext(), list.toArray(), invitePosition, copyLinkPosition);
                lvShare.setAdapter(adapter);

                // click item share
                lvShare.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The resource defaults are replaced by stored CUSTOM_SHARE_LINK and
                        // CUSTOM_IMAGE_LINK values when Utils.isValidField accepts them. These
                        // values are read again on each click, so a stored change applies to the
                        // next tap.
                        String link = getResources().getString(R.string.firebase_invitation_deep_link);
                        String imageLink = getResources().getString(R.string.firebase_invitation_custom_image);

                        if (storageManager != null &&
                                Utils.isValidField(storageManager.getStringValue("CUSTOM_SHARE_LINK"))) {
                            link = storageManager.getStringValue("CUSTOM_SHARE_LINK");
                        }

                        if (storageManager != null &&
                                Utils.isValidField(storageManager.getStringValue("CUSTOM_IMAGE_LINK"))) {
                            imageLink = storageManager.getStringValue("CUSTOM_IMAGE_LINK");
                        }

                        if (position == copyLinkPosition) {
                            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            // The copied text is the title, one space, then the link.
                            String temp = String.format("%s %s", getResources().getString(R.string.firebase_invitation_title), link);

                            ClipData clip = ClipData.newPlainText("label", temp);
                            clipboard.setPrimaryClip(clip);
                            ToastUtils.show(App.getStringResource(R.string.copy_to_clip));
                        } else if (position == invitePosition) {
                            try {
                                // Building and launching are inside the try, so an exception from
                                // either goes to App.handleError and the dialog stays open.
                                Intent intent = new AppInviteInvitation.IntentBuilder(getResources().getString(R.string.firebase_invitation_title))
                                        .setMessage(getResources().getString(R.string.firebase_invitation_title))
                                        .setDeepLink(Uri.parse(link))
                                        .setCustomImage(Uri.parse(imageLink))
                                        .setCallToActionText(getResources().getString(R.string.firebase_invitation_cta))
                                        .build();
                                // The result comes back to this fragment under request code 192.
                                startActivityForResult(intent, 192);
                            } catch (Exception ex) {
                                App.handleError(ex);
                            }

                        } else {
                            // Every row other than invitePosition and copyLinkPosition is a real
                            // ApplicationInfo. setPackage sends the text straight to that app
                            // without a chooser.
                            ApplicationInfo app = (ApplicationInfo) adapter.getItem(position);

                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            sendIntent.setPackage(app.packageName);
                            sendIntent.setType("text/plain");
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.firebase_invitation_message));
                            // The extra space added before link, plus the one in the format, gives
                            // two spaces: title "Join" and link "L" yield "Join  L", unlike the
                            // single space in the copied text.
                            String temp = String.format("%s %s", getResources().getString(R.string.firebase_invitation_title), " " + link);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, temp);
                            startActivity(sendIntent);
                        }

                    }
                });

                // For an Arabic locale, the close icon is turned 180 degrees so it points the
                // other way.
                if (Locale.getDefault().getLanguage().equals("ar")){
                    imgClose.setRotation(180);
                }
            }
        }, 100);
    }

    @OnClick(R.id.imgClose)
    public void onCloseBtnClicked(){
        this.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is shown without a dialog. Otherwise, on each start,
        // the window is stretched to the full screen on both axes and given a transparent
        // background, so only the inflated layout shows.
        Dialog dialog = getDialog();

        if (dialog != null && dialog.getWindow() != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Returns half the screen height in pixels, less 45 dp. For a height of 1920 px at densityDpi
     * 320, this gives 960 − 90 = 870.
     */
    private int getScreen() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screen = displayMetrics.heightPixels / 2;
        screen = screen - dpToPx(45, getActivity());
        return screen;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending setup Runnable so it cannot touch lvShare or imgClose after unbind
        // clears them. Both this call and the Runnable run on the main thread, so the Runnable is
        // never part-way through here.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    /**
     * Uses the logical density dpi. For example, 45 dp at densityDpi 320 gives 45 × 320 / 160 =
     * 90 px.
     */
    public int dpToPx(int dp, Context context) {
        float px = dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return Math.round(px);
    }

    /**
     * Callback type held in shareListener, taking one message string.
     */
    public interface ShareListener {
        void onShareSuccess(String message);
    }
}
