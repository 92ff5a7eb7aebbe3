// Stand-in for play-services-maps (support-era API): the map of a MapView; keeps markers, camera and listeners, and draws the markers.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private boolean myLocationEnabled;
    private boolean indoorEnabled = true;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraIdleListener onCameraIdleListener;
    private OnMyLocationButtonClickListener onMyLocationButtonClickListener;

    GoogleMap(View view) {
        this.view = view;
        paint.setColor(0xFFDB4437);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * view.getResources().getDisplayMetrics().scaledDensity);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, view);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void clear() {
        markers.clear();
        view.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition to = update.move.apply(camera, getProjection());
        camera = new CameraPosition(to.target, Math.max(0, Math.min(21, to.zoom)));
        view.invalidate();
        // Camera listeners hear of the move after it, as with the real map.
        view.post(() -> {
            if (onCameraMoveListener != null) onCameraMoveListener.onCameraMove();
            if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
        });
    }

    /** Moves at once: the stand-in does not animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        // onFinish runs at once, before the posted camera listeners, and onCancel never runs; the
        // library calls onFinish only after the animation ends.
        if (callback != null) callback.onFinish();
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), view.getResources().getDisplayMetrics().density);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // Only stored: no location dot or button appears, and no SecurityException comes without
        // location permission, unlike the library.
        myLocationEnabled = enabled;
    }

    public void setIndoorEnabled(boolean enabled) {
        // Only stored, with no visible effect; the library's setIndoorEnabled also returns whether
        // indoor maps ended up enabled.
        indoorEnabled = enabled;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        // The adapter is never consulted: an open info window is drawn as the marker's title text
        // alone.
        infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        // The listener is stored but never called, as there is no my-location button to tap.
        onMyLocationButtonClickListener = listener;
    }

    /** The stand-in has no tiles to load: the map counts as loaded once its view has been laid out. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        view.post(callback::onMapLoaded);
    }

    /** A tap on the marker: the listener first, else the marker shows its info window and the camera centres on it. */
    public void clickMarker(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) return;
        marker.showInfoWindow();
        moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
    }

    /** A tap on the top marker with this title (case aside), as on its image; false if no marker has it. */
    public boolean clickMarker(String title) {
        List<Marker> ordered = byZIndex();
        for (int i = ordered.size() - 1; i >= 0; i--) {
            if (title.equalsIgnoreCase(ordered.get(i).getTitle())) {
                clickMarker(ordered.get(i));
                return true;
            }
        }
        return false;
    }

    /** A tap at view pixel (x, y): on the top marker there, else on the map itself. */
    void tap(float x, float y) {
        Projection projection = getProjection();
        List<Marker> ordered = byZIndex();
        for (int i = ordered.size() - 1; i >= 0; i--) {
            if (bounds(ordered.get(i), projection).contains(x, y)) {
                clickMarker(ordered.get(i));
                return;
            }
        }
        for (Marker marker : markers) marker.hideInfoWindow();
        if (onMapClickListener != null) onMapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
    }

    /** A finger drag by (dx, dy) pixels pans the camera the other way. */
    void scrollBy(float dx, float dy) {
        // Only drags pan; pinch and double-tap zoom, which the library handles, are not detected
        // by MapView.
        if (!uiSettings.scrollGesturesEnabled) return;
        LatLng target = getProjection().fromScreenLocation(new Point((int) (view.getWidth() / 2f + dx), (int) (view.getHeight() / 2f + dy)));
        moveCamera(CameraUpdateFactory.newLatLng(target));
    }

    void draw(Canvas canvas) {
        canvas.drawColor(0xFFE5E3DF);
        Projection projection = getProjection();
        for (Marker marker : byZIndex()) {
            RectF bounds = bounds(marker, projection);
            Bitmap icon = icon(marker);
            if (icon != null) canvas.drawBitmap(icon, null, bounds, null);
            else canvas.drawOval(bounds, paint);
            if (marker.isInfoWindowShown() && marker.getTitle() != null) canvas.drawText(marker.getTitle(), bounds.centerX(), bounds.top, paint);
        }
    }

    private List<Marker> byZIndex() {
        List<Marker> ordered = new ArrayList<>(markers);
        Collections.sort(ordered, (a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        return ordered;
    }

    private Bitmap icon(Marker marker) {
        return marker.getIcon() == null ? null : marker.getIcon().getBitmap(view.getResources());
    }

    /** Where the marker's image lies: centred above its position. */
    private RectF bounds(Marker marker, Projection projection) {
        Point point = projection.toScreenLocation(marker.getPosition());
        Bitmap icon = icon(marker);
        float side = 24 * view.getResources().getDisplayMetrics().density;
        float width = icon == null ? side : icon.getWidth(), height = icon == null ? side : icon.getHeight();
        return new RectF(point.x - width / 2, point.y - height, point.x + width / 2, point.y);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
