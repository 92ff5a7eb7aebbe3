/*
 * Handles incoming Firebase Cloud Messaging messages. When the data map has a "message" entry, the
 * handler unwraps that JSON into a DataResponseFcm, sends status 1 for its event setting id
 * through the injected ApiService, and then branches on the event type. Depending on the type and
 * on whether the app's process is in the foreground, it posts a notification whose tap target is
 * chosen per type, shows an Instabug survey, shows a rating dialog over the current activity, or
 * draws a dialog over other apps. An empty data map, a missing "message" entry or an unlisted
 * event type falls back to a plain notification built from the notification payload's title and
 * body. The parsed payload is kept in a field that the notification builders read, so parsing has
 * to happen before they run, and every notification is posted through one helper that registers
 * the channel and picks a time-based id.
 */
package com.zenvanex.meembar.fcm;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.Constant;
import com.zenvanex.meembar.common.dialog.RatingDialog;
import com.zenvanex.meembar.di.component.ActivityComponent;
import com.zenvanex.meembar.di.module.ActivityModule;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.introduction.SplashActivity;
import com.zenvanex.meembar.ui.promotion.views.PromotionActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.instabug.survey.Surveys;
import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    protected ActivityComponent component;
    /**
     * Filled by the injection call in onMessageReceived and null until that call first runs, which
     * is why every use checks it for null.
     */
    @Inject
    ApiService apiService;
    private String word = ".";
    /**
     * Holds the payload parsed from the most recent message that had a "message" entry. It is null
     * before the first such message and is never cleared, and the notification builders read it
     * instead of taking it as a parameter.
     */
    private DataResponseFcm dataResponseFcm;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // An empty data map means a notification-only message, so the else branch builds a plain
        // notification from its title and body.
        if (remoteMessage.getData().size() != 0) {
            // This path returns before parsing, so dataResponseFcm keeps whatever an earlier
            // message left in it. getNotification() must be non-null here.
            if(remoteMessage.getData().get("message") == null){
                createNotification(remoteMessage.getNotification().getTitle(),
                        remoteMessage.getNotification().getBody());
                return;
            }
            String mess = remoteMessage.getData().get("message").toString();
            // The value arrives as a quoted JSON object whose inner quotes are escaped. Cutting
            // off the first and last characters turns "{\"k\":1}" (with its outer quotes) into
            // {\"k\":1}, and removing the backslashes then gives {"k":1}. Backslashes inside field
            // values are removed as well.
            mess = mess.substring(1, mess.length() - 1);
            // The Java literal "\\\\" is the regex \\, which matches one literal backslash.
            mess = mess.replaceAll("\\\\", "");
            Log.e("messssss", mess);
            // This runs outside the try block below, so a JsonSyntaxException from malformed text
            // propagates out of onMessageReceived.
            dataResponseFcm = new Gson().fromJson(mess, DataResponseFcm.class);
            // Injection repeats on every parsed message and fills apiService from the app-level
            // component.
            App.get().getComponent().plus(new ActivityModule(null)).inject(this);

            // Status 1 is sent only for positive event setting ids. The request runs on an IO
            // thread, and the empty observer discards both its result and its errors.
            if(apiService != null && dataResponseFcm.getEventSettingId() > 0) {
                apiService.notificationUpdateStatus(dataResponseFcm.getEventSettingId(), 1)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<ApiResult>() {
                            @Override
                            public void onNext(ApiResult apiResult) {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }


            try {
                // Types 1000, 1004 and 1006 always post a notification. Type 1002 shows a survey
                // in the foreground and a notification otherwise. Types 1001 and 1005 post a
                // notification and may also show a dialog in the foreground. Type 1003 acts only
                // in the foreground. Any other type uses the notification payload.
                if (dataResponseFcm.getEventType() == 1000) {
                    sendNotificationNotInApp();
                } else if (dataResponseFcm.getEventType() == 1002) {
                    if (isAppRunning()) {
                        // messageAdv is passed to Instabug as the survey to show.
                        Surveys.showSurvey(dataResponseFcm.getMessageAdv());
                    } else {
                        sendNotificationNotInApp();
                    }
                } else if (dataResponseFcm.getEventType() == 1001) {
                    sendNotificationNotInApp();
                    if (isAppRunning()) {
                        // Without images, the literal string "0" is passed as the image link;
                        // otherwise only the first image's path is used.
                        if (dataResponseFcm.getImageEvent() == null) {
                            showDialogNoti(getApplicationContext(), dataResponseFcm.getTitle(),
                                    dataResponseFcm.getBodyContent(), "0");
                        } else {
                            showDialogNoti(getApplicationContext(), dataResponseFcm.getTitle(),
                                    dataResponseFcm.getBodyContent(),
                                    dataResponseFcm.getImageEvent().get(0).getImagePath());
                        }
                    }

                } else if (dataResponseFcm.getEventType() == 1003) {

                    if (isAppRunning()) {
                        // The rating dialog attaches to whichever activity App reports as current.
                        // If that is null, the resulting NullPointerException is caught by the
                        // surrounding try.
                        FragmentTransaction ft = App
                                .get()
                                .getCurrentActivity()
                                .getSupportFragmentManager()
                                .beginTransaction();

                        RatingDialog.getInstance(
                                new RatingDialog.ComfirmDialogCallback() {
                                    @Override
                                    public void onOkButtonClicked() {
                                        Timber.d("onOkButtonClicked:onOkButtonClicked:onOkButtonClicked");
                                        // The market URI is built from the package name when the
                                        // button is clicked and points at the app's own listing.
                                        Uri uri =
                                                Uri.parse(
                                                        "market://details?id="
                                                                + getApplicationContext()
                                                                .getPackageName());
                                        Intent myAppLinkToMarket =
                                                new Intent(Intent.ACTION_VIEW, uri);
                                        // FLAG_ACTIVITY_NEW_TASK is required because startActivity
                                        // is called on the service context, not on an activity.
                                        myAppLinkToMarket.setFlags(
                                                Intent.FLAG_ACTIVITY_NEW_TASK);
                                        myAppLinkToMarket.addFlags(
                                                + Intent.FLAG_ACTIVITY_NO_HISTORY
                                                        + Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                                                        + Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                                        // A second status update with value 3 is sent when OK is
                                        // pressed, under the same positive-id guard.
                                        if(apiService != null && dataResponseFcm.getEventSettingId() > 0) {
                                            apiService.notificationUpdateStatus(dataResponseFcm.getEventSettingId(), 3)
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new DisposableObserver<ApiResult>() {
                                                        @Override
                                                        public void onNext(ApiResult apiResult) {

                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {

                                                        }

                                                        @Override
                                                        public void onComplete() {

                                                        }
                                                    });
                                        }

                                        // If no app handles market URIs, the
                                        // ActivityNotFoundException switches to an http store
                                        // page, again started as a new task.
                                        try {
                                            startActivity(myAppLinkToMarket);
                                        } catch (ActivityNotFoundException e) {
                                            startActivity(new Intent(Intent.ACTION_VIEW,
                                                    Uri.parse(
                                                            "http://play.google.com/store/apps/details?id="
                                                                    + getApplicationContext().getPackageName()))
                                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                        }


                                    }

                                    // Choosing later sends no status update and opens nothing.
                                    @Override
                                    public void onLaterButtonClicked() {

                                    }
                                }
                        ).show(ft, "RatingDialog");
                    }


                } else if (dataResponseFcm.getEventType() == 1005) {
                    // In the foreground, otherCase may show the promotion dialog and a
                    // notification is also posted. For sub-types other than 1,
                    // sendNotificationNotInApp posts nothing.
                    if (isAppRunning()) {
                        otherCase(dataResponseFcm);
                        sendNotificationNotInApp();
                    } else {
                        sendNotificationNotInApp();
                    }
                } else if(dataResponseFcm.getEventType() == 1004) {
                    sendNotificationNotInApp();
                } else if(dataResponseFcm.getEventType() == 1006) {
                    sendNotificationNotInApp();
                }
                else {
                    // Unlisted event types reuse the notification payload. A missing payload
                    // throws a NullPointerException, which the catch below prints.
                    createNotification(remoteMessage.getNotification().getTitle(),
                            remoteMessage.getNotification().getBody());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            createNotification(remoteMessage.getNotification().getTitle(),
                    remoteMessage.getNotification().getBody());
        }
    }

    /**
     * Only sub-type 1 shows a dialog. A null image list passes the literal "0" as the image link,
     * otherwise the first image's path is used. messageAdv is passed along, and the OK button
     * places it under Constant.Extras.url.
     */
    private void otherCase(DataResponseFcm dataResponseFcm) {
        if (dataResponseFcm.getEventSubType() > 0) {
            if (dataResponseFcm.getEventSubType() == 1) {
                // show advertise
                if (dataResponseFcm.getImageEvent() == null) {
                    showPromotionDialog(getApplicationContext(), dataResponseFcm.getTitle(),
                            dataResponseFcm.getBodyContent(), "0",
                            dataResponseFcm.getMessageAdv(), dataResponseFcm.getEventSettingId());
                } else {
                    showPromotionDialog(getApplicationContext(), dataResponseFcm.getTitle(),
                            dataResponseFcm.getBodyContent(),
                            dataResponseFcm.getImageEvent().get(0).getImagePath(),
                            dataResponseFcm.getMessageAdv(), dataResponseFcm.getEventSettingId());
                }
            }
        }

    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageTitle FCM message title received.
     * @param messageBody  FCM message body received.
     */
    private void createNotification(String messageTitle, String messageBody) {
        // CLEAR_TOP means an existing MainActivity in the task is brought forward and the
        // activities above it are finished.
        Intent intent = new Intent(this, MainActivity.class);
        // notification_id is attached only once a payload has been parsed. The same event setting
        // id (or 0 without a payload) becomes the request code below, so different ids yield
        // separate pending intents.
        if (dataResponseFcm != null) {
            intent.putExtra("notification_id", dataResponseFcm.getEventSettingId());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the PendingIntent fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                dataResponseFcm == null ? 0 : dataResponseFcm.getEventSettingId(), intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // No channel id is set here; createNotificatinFunc adds it on Android O and later.
        // PRIORITY_MAX governs heads-up display on older versions.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(messageTitle)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setContentIntent(pendingIntent);

        createNotificatinFunc(notificationBuilder);
    }

    /**
     * Chooses the tap intent from the parsed payload's event type and posts a notification with
     * the payload's title and body. Unlisted types, and type 1005 with a sub-type other than 1,
     * return without posting. It must run only after dataResponseFcm has been set.
     */
    private void sendNotificationNotInApp() {
        String messageBody = dataResponseFcm.getBodyContent();
        String messageTitle = dataResponseFcm.getTitle();
        Intent resultIntent = null;
        if (dataResponseFcm.getEventType() == 1000) {
            resultIntent = new Intent(this, ActivityForNotification.class);
            // placeId is a string parsed to int here. A null or non-numeric value throws
            // NumberFormatException, which the caller's try catches, so no notification is posted.
            resultIntent.putExtra("pid",
                    Integer.parseInt(dataResponseFcm.getPlaceId()));
            resultIntent.putExtra("cateId", dataResponseFcm.getCateType());
            resultIntent.putExtra("partner_id", dataResponseFcm.getPartnerId());
            resultIntent.putExtra("notification_id", dataResponseFcm.getEventSettingId());
        } else if (dataResponseFcm.getEventType() == 1002) {
            resultIntent = new Intent(this, MainActivity.class);
            // MainActivity receives messageAdv under the "servey" key.
            resultIntent.putExtra("servey", dataResponseFcm.getMessageAdv());
            resultIntent.putExtra("notification_id", dataResponseFcm.getEventSettingId());

        } else if (dataResponseFcm.getEventType() == 1001) {
            resultIntent = new Intent(this, SplashActivity.class);
            resultIntent.putExtra("notification_id", dataResponseFcm.getEventSettingId());
            // CLEAR_TOP finishes any activities above an existing SplashActivity in the task.
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        } else if (dataResponseFcm.getEventType() == 1005) {
            if (dataResponseFcm.getEventSubType() == 1) {
                resultIntent = new Intent(this, PromotionActivity.class);
                resultIntent.putExtra(Constant.Extras.url, dataResponseFcm.getMessageAdv());
                resultIntent.putExtra("notification_id", dataResponseFcm.getEventSettingId());
            } else {
                return;
            }
        } else if (dataResponseFcm.getEventType() == 1006) {
            // Sub-type 16 and any other open home, so no sub-type leaves the intent null.
            resultIntent = new Intent(this, MainActivity.class);
            resultIntent.putExtra("notification_id", dataResponseFcm.getEventSettingId());
        }
        else if (dataResponseFcm.getEventType() == 1004) {
            // Type 1004 forwards the whole payload as extras. Here the place id stays a string,
            // unlike type 1000.
            resultIntent = new Intent(this, MainActivity.class);
            resultIntent.putExtra(Constant.Extras.title, dataResponseFcm.getTitle());
            resultIntent.putExtra(Constant.Extras.content, dataResponseFcm.getBodyContent());
            resultIntent.putExtra(Constant.Extras.type, dataResponseFcm.getEventType());
            resultIntent.putExtra(Constant.Extras.sub_type, dataResponseFcm.getEventSubType());
            resultIntent.putExtra(Constant.Extras.place_id, dataResponseFcm.getPlaceId());
            resultIntent.putExtra(Constant.Extras.cate_id, dataResponseFcm.getCateType());
            resultIntent.putExtra("notification_id", dataResponseFcm.getEventSettingId());
        }
        else {
            return;
        }

        // TaskStackBuilder puts the target's manifest-declared parent activities beneath it, so
        // Back from the opened screen stays inside the app.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntentWithParentStack(resultIntent);
        // The request code is the event setting id, combined with FLAG_UPDATE_CURRENT. A later
        // notification with the same id and an equal intent overwrites the extras of the earlier
        // pending intent, so an older notification opens with the newer data.
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        dataResponseFcm.getEventSettingId(),
                        PendingIntent.FLAG_UPDATE_CURRENT);

        final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The null channel id is replaced in createNotificatinFunc on Android O and later. The
        // large icon set here is replaced when the payload has images.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, null)
                .setSmallIcon(R.drawable.ic_action_actionbar_tab_3px)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.ic_action_actionbar_tab_3px))
                .setContentTitle(messageTitle).setContentText(messageBody)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setAutoCancel(true).setPriority(NotificationCompat.PRIORITY_MAX)
                .setSound(defaultSoundUri)
                .setContentIntent(resultPendingIntent);

        // Only the first image is used. It is downloaded synchronously on the thread running this
        // method, which for FCM callbacks is a background worker thread.
        if (dataResponseFcm.getImageEvent() != null) {
            URL url = null;
            try {
                url = new URL(dataResponseFcm.getImageEvent().get(0).getImagePath());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            // If the URL is malformed or the download or decode fails, bmp stays null and is still
            // passed to the large icon and the big-picture style.
            Bitmap bmp = null;
            if (url != null) {
                InputStream in = null;
                try {
                    in = url.openConnection().getInputStream();
                    bmp = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The stream is closed whether or not decoding succeeded.
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            builder.setLargeIcon(bmp);
            builder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(bmp));
        }

        createNotificatinFunc(builder);

    }

    /*
    * check if app in foreground mode
    * */
    private boolean isAppRunning() {
        // Looks for a process whose name equals the package name and whose importance is
        // foreground. Processes with other names, such as ones with a ":" suffix, do not count.
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
        // getRunningAppProcesses can return null, which is treated as not running.
        if (procInfos == null) {
            return false;
        }

        final String myPackage = getPackageName();
        for (ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
            if (procInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    procInfo.processName.equals(myPackage)) {
                return true;
            }
        }
        return false;
    }

    private static NotificationManager mNotificationManager;

    // Shows a promotion dialog over other apps on the main thread.
    private static void showPromotionDialog(final Context context, final String title, final String value, final String img_link,
                                            final String ads, final int notificationId) {
        try {
            // Dialogs must be built on the main thread, so the work is posted to the main looper.
            // Exceptions inside run() are caught there, while the outer catch covers only the
            // posting itself.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (context != null) {

                            // The dialog is built from the application context and has no activity
                            // window token. The overlay window type set below is what allows it to
                            // be shown.
                            final Dialog dialog = new Dialog(context);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_promotion);
                            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            // A transparent window background leaves only the layout's own views
                            // visible.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            ImageView imgImage = (ImageView) dialog.findViewById(R.id.imgImage);
                            TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
                            TextView tvContent = (TextView) dialog.findViewById(R.id.tvContent);
                            ImageView imgClose = (ImageView) dialog.findViewById(R.id.img_close);
                            TextView btnOk = (TextView) dialog.findViewById(R.id.btnOk);
                            tvTitle.setText(title);
                            tvContent.setText(value);
                            Picasso.with(context).load(img_link).into(imgImage);
                            imgClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });

                            btnOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog is dismissed first, then PromotionActivity starts
                                    // as a new task because context is not an activity. The
                                    // notification id and URL are passed as extras.
                                    dialog.dismiss();
                                    Intent intent = new Intent(context, PromotionActivity.class);
                                    intent.putExtra("notification_id", notificationId);
                                    intent.putExtra(Constant.Extras.url, ads);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }
                            });
                            // The window type must be set before show(): TYPE_APPLICATION_OVERLAY
                            // from Android O on, TYPE_TOAST before. The overlay type requires the
                            // permission to draw over other apps.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                            } else {
                                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
                            }

                            dialog.setCancelable(true);
                            dialog.show();
                        }
                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shows an in-app notification dialog over other apps on the main thread.
    private static void showDialogNoti(final Context context, final String title, final String value, final String img_link) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (context != null) {

                            // Built the same way as the promotion dialog, but with the in-app
                            // layout, the default window background, and two buttons that only
                            // dismiss.
                            final Dialog dialog = new Dialog(context);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.layout_notify_in_app);
                            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                            ImageView imgImage = (ImageView) dialog.findViewById(R.id.imgImage);
                            TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
                            TextView tvContent = (TextView) dialog.findViewById(R.id.tvContent);
                            TextView btnOption1 = (TextView) dialog.findViewById(R.id.btnOption1);
                            TextView btnOption2 = (TextView) dialog.findViewById(R.id.btnOption2);
                            tvTitle.setText(title);
                            tvContent.setText(value);
                            Picasso.with(context).load(img_link).into(imgImage);

                            btnOption1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();

                                }
                            });

                            btnOption2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                            } else {
                                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
                            }

                            dialog.setCancelable(true);
                            dialog.show();
                        }

                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hands the values to subscribers of DialogNotification on the default EventBus instead of
     * drawing a dialog here.
     */
    private void showDialogTest(String title, String value, String img_link) {
        EventBus.getDefault().post(new DialogNotification(title, value, img_link));
    }

    /**
     * A new Handler bound to the main looper is created on each call. The runnable runs on the
     * main thread after this method has returned.
     */
    static void runOnUiThread(Runnable runnable) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }

    /**
     * On Android O and later, registers the channel and assigns it to the builder, then posts the
     * notification with a time-based id.
     */
    private void createNotificatinFunc(NotificationCompat.Builder notificationBuilder) {

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "10001";
            // Re-creating an existing channel keeps the importance, lights and vibration it was
            // first registered with, so changing these values has no effect where the channel
            // already exists.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "NOTIFICATION_CHANNEL_NAME",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.BLUE);
            channel.enableVibration(true);
            // The pattern alternates wait and vibrate durations in milliseconds, starting with a
            // wait.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationBuilder.setChannelId(channelId);
            notificationManager.createNotificationChannel(channel);
        }

        Date date = new Date();
        // The id is whole seconds since the epoch, folded into int range. For example,
        // 5,000,000,000,500 ms gives 5,000,000,000 s, and 5,000,000,000 mod 2,147,483,647 is
        // 705,032,706. Two notifications posted within the same second share an id, so the later
        // one replaces the earlier.
        int notificationTime = (int) (date.getTime() / 1000L % Integer.MAX_VALUE);

        notificationManager.notify(notificationTime /* ID of notification */,
                notificationBuilder.build());
    }
}
