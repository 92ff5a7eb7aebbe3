/*
 * Shows a compass image that turns against the device's orientation heading, with the Qibla
 * location as a label and a button that cycles through three compass skins. initData obtains the
 * SensorManager only when the device reports a compass. onResume registers this fragment as the
 * orientation listener and onPause unregisters it; onSensorChanged animates the image from the
 * last angle to the new one. The skin number is stored under "CompassSkin", and location changes
 * arrive through EventBus while the fragment is started.
 */
package com.zenvanex.meembar.ui.prayer.views;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.remote.eventbus.ChangeQiblaLocationEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QiblaCompassFragment extends BaseFragment implements SensorEventListener {

    @BindView(R.id.imgCompass)
    ImageView imgCompass;
    @BindView(R.id.txtPrayerLocation)
    TextView txtPrayerLocation;
    @BindView(R.id.txtCompassNotCompatible)
    TextView txtCompassNotCompatible;
    /**
     * Read by initView, initData and changeSkin, so it must be injected before any of them run.
     */
    @Inject
    StorageManager storageManager;
    /**
     * Stays null when the device has no compass; each use checks for null, so the sensor path is
     * then skipped.
     */
    private SensorManager mSensorManager;
    /**
     * Angle in degrees at which the last rotation ended; each new animation starts here, so the
     * image turns on from where it stopped instead of from zero.
     */
    private float currentDegree = 0f;


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_qibla_compass;
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public void initView() {

        Log.d("Tester", "Qibla Compass Init");
        try {
            imgCompass.bringToFront();

            // Skin 1 is used when nothing is stored; a stored value outside 1 to 3 matches no case
            // and loads no image.
            int compassSkin = storageManager.getIntValue("CompassSkin", 1);
            switch (compassSkin) {
                case 1:
                    Glide.with(getContext()).load(R.drawable.bg_qibla_first_skin_compressed).into(imgCompass);
                    break;
                case 2:
                    Glide.with(getContext()).load(R.drawable.bg_qibla_second_skin_compressed).into(imgCompass);
                    break;
                case 3:
                    Glide.with(getContext()).load(R.drawable.bg_qibla_third_skin_compressed).into(imgCompass);
                    break;
            }
        } catch (Exception e) {
            App.handleError();
        }

    }

    @Override
    public void initData() {

        if (getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {
            mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);

        } else {
            txtCompassNotCompatible.setVisibility(View.VISIBLE);
        }

        // Falls back to the Mecca_default string when no location has been saved.
        String prayerLocation = storageManager.getStringValue("prayerLocation") != null ? storageManager.getStringValue("prayerLocation") : App.getStringResource(R.string.Mecca_default);

        // When the stored or fallback text equals the literal "Mecca (Default)", the resource
        // string is shown instead of it.
        if (prayerLocation.equals("Mecca (Default)")) {
            txtPrayerLocation.setText(App.getStringResource(R.string.Mecca_default));
        } else {

            txtPrayerLocation.setText(storageManager.getStringValue("prayerLocation") != null ? storageManager.getStringValue("prayerLocation") : App.getStringResource(R.string.Mecca_default));
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @OnClick(R.id.btnChangeCompassSkin)
    public void changeSkin() {
        try {
            // Cycles 1 to 2, 2 to 3 and 3 back to 1, loading the next image and storing its number
            // so initView shows it next time; any other stored value changes nothing.
            int compassSkin = storageManager.getIntValue("CompassSkin", 1);
            switch (compassSkin) {
                case 1:
                    Glide.with(getContext()).load(R.drawable.bg_qibla_second_skin_compressed).into(imgCompass);
                    storageManager.setIntValue("CompassSkin", 2);
                    break;
                case 2:
                    Glide.with(getContext()).load(R.drawable.bg_qibla_third_skin_compressed).into(imgCompass);
                    storageManager.setIntValue("CompassSkin", 3);
                    break;
                case 3:
                    Glide.with(getContext()).load(R.drawable.bg_qibla_first_skin_compressed).into(imgCompass);
                    storageManager.setIntValue("CompassSkin", 1);
                    break;
            }
        } catch (Exception e) {
            App.handleError();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mSensorManager != null) {
            // Registering here and unregistering in onPause keeps the sensor running only while
            // the fragment is resumed.
            mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        try {
            // values[0] is the heading in degrees; rounding and negating it turns the image the
            // opposite way to the device, e.g. a heading of 90.4 becomes -90.
            float degree = Math.round(sensorEvent.values[0]);
            degree = -degree;
            // The pivot is the image centre (0.5, 0.5 relative to itself); with currentDegree 0
            // and degree -90 the image sweeps from 0 to -90 over 210 ms.
            RotateAnimation ra = new RotateAnimation(
                    currentDegree,
                    degree,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f);

            ra.setDuration(210);

            // fillAfter keeps the image at the end angle once the animation finishes, since an
            // animation alone leaves the view's resting rotation unchanged.
            ra.setFillAfter(true);

            imgCompass.startAnimation(ra);
            currentDegree = degree;
        } catch (Exception e) {
            App.handleError();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so location events sent while the fragment
        // is stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which setText requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeLocationEvent(ChangeQiblaLocationEvent event) {
        txtPrayerLocation.setText(event.getLocation());
    }
}
