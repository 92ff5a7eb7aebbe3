/*
 * A map view that routes its touch events into a pinch detector, logging the pinch and showing a
 * toast at its start and end. init creates the detector and must run before the first touch
 * reaches dispatchTouchEvent, since the detector field is null until then.
 */
package com.zenvanex.meembar.common.view;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

public class CustomMapView extends MapView {
    private ScaleGestureDetector scaleGestureDetector;

    public CustomMapView(Context context) {
        super(context);
    }

    @Override
    public void getMapAsync(OnMapReadyCallback callback) {
        super.getMapAsync(callback);
    }

    /**
     * The map argument is not used; the method only builds the detector.
     */
    public void init(GoogleMap googleMap) {
        scaleGestureDetector = new ScaleGestureDetector(getContext(),
                new ScaleGestureDetector.OnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        Log.d("Gesture", "Pinch Begin!");
                        // Returning false tells the detector not to treat this event as consumed,
                        // so the scale factor keeps accumulating from the last accepted event.
                        return false;
                    }

                    @Override
                    public boolean onScaleBegin(ScaleGestureDetector detector) {
                        ToastUtils.show(App.getStringResource(R.string.pinch_start));
                        // Returning true lets the detector go on reporting this gesture.
                        return true;
                    }

                    @Override
                    public void onScaleEnd(ScaleGestureDetector detector) {
                        Log.d("Gesture", "Pinch End!");
                        ToastUtils.show(App.getStringResource(R.string.pinch_end));
                    }
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return scaleGestureDetector.onTouchEvent(ev);
    }
}
