// Stand-in for the Tencent raster map SDK: the map of a MapView; keeps markers, camera and listeners, and draws the markers.
package com.tencent.tencentmap.mapsdk.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.tencent.mapsdk.raster.model.CameraPosition;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.LatLngBounds;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {
    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnMapCameraChangeListener onMapCameraChangeListener;

    TencentMap(View view) {
        this.view = view;
        paint.setColor(0xFF1E88E5);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * view.getResources().getDisplayMetrics().scaledDensity);
    }

    UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, view);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void clearAllOverlays() {
        markers.clear();
        view.invalidate();
    }

    public LatLng getMapCenter() {
        return camera.getTarget();
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition to = update.move.apply(camera, this);
        camera = new CameraPosition(to.getTarget(), Math.max(0, Math.min(21, to.getZoom())));
        view.invalidate();
        // The listener hears of the move after it, as with the real map.
        CameraPosition now = camera;
        view.post(() -> {
            if (onMapCameraChangeListener != null) {
                onMapCameraChangeListener.onCameraChange(now);
                onMapCameraChangeListener.onCameraChangeFinish(now);
            }
        });
    }

    /** Moves at once: the stand-in does not animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMapCameraChangeListener(OnMapCameraChangeListener listener) {
        onMapCameraChangeListener = listener;
    }

    /** A tap on the marker: the listener first, else the marker shows its info window. */
    public void clickMarker(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) return;
        marker.showInfoWindow();
    }

    /** A tap at view pixel (x, y): on the last-added marker there, else on the map itself. */
    void tap(float x, float y) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            if (bounds(markers.get(i)).contains(x, y)) {
                clickMarker(markers.get(i));
                return;
            }
        }
        for (Marker marker : markers) marker.hideInfoWindow();
        if (onMapClickListener != null) onMapClickListener.onMapClick(fromScreen(x, y));
    }

    /** A finger drag by (dx, dy) pixels pans the camera the other way. */
    void scrollBy(float dx, float dy) {
        if (uiSettings.scrollGesturesEnabled) moveCamera(CameraUpdateFactory.newLatLng(fromScreen(view.getWidth() / 2f + dx, view.getHeight() / 2f + dy)));
    }

    /**
     * Unlike the real map, no tiles are drawn, only a flat colour. A marker without an icon is a
     * plain oval rather than a default pin, and an info window is just the title above the icon,
     * with no snippet.
     */
    void draw(Canvas canvas) {
        canvas.drawColor(0xFFF2EFE9);
        for (Marker marker : markers) {
            RectF bounds = bounds(marker);
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            if (icon != null) canvas.drawBitmap(icon, null, bounds, null);
            else canvas.drawOval(bounds, paint);
            if (marker.isInfoWindowShown() && marker.getTitle() != null) canvas.drawText(marker.getTitle(), bounds.centerX(), bounds.top, paint);
        }
    }

    CameraPosition fit(LatLngBounds bounds, int padding) {
        int width = view.getWidth() - 2 * padding, height = view.getHeight() - 2 * padding;
        if (width <= 0 || height <= 0) throw new IllegalStateException("newLatLngBounds: the map view has no size after padding (not laid out yet?)");
        double west = x(bounds.getSouthwest().getLongitude()), east = x(bounds.getNortheast().getLongitude());
        double north = y(bounds.getNortheast().getLatitude()), south = y(bounds.getSouthwest().getLatitude());
        double scale = Math.min(width / (east - west), height / (south - north));
        return new CameraPosition(latLng((west + east) / 2, (north + south) / 2), (float) (Math.log(scale / tileSize()) / Math.log(2)));
    }

    /** Where the marker's image lies: centred above its position. */
    private RectF bounds(Marker marker) {
        double worldSize = tileSize() * Math.pow(2, camera.getZoom());
        float px = (float) ((x(marker.getPosition().getLongitude()) - x(camera.getTarget().getLongitude())) * worldSize + view.getWidth() / 2.0);
        float py = (float) ((y(marker.getPosition().getLatitude()) - y(camera.getTarget().getLatitude())) * worldSize + view.getHeight() / 2.0);
        Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
        float side = 24 * view.getResources().getDisplayMetrics().density;
        float width = icon == null ? side : icon.getWidth(), height = icon == null ? side : icon.getHeight();
        return new RectF(px - width / 2, py - height, px + width / 2, py);
    }

    private LatLng fromScreen(float px, float py) {
        double worldSize = tileSize() * Math.pow(2, camera.getZoom());
        return latLng(x(camera.getTarget().getLongitude()) + (px - view.getWidth() / 2.0) / worldSize,
                y(camera.getTarget().getLatitude()) + (py - view.getHeight() / 2.0) / worldSize);
    }

    /** Width of the whole world in pixels at zoom 0 (256 dp), Web Mercator. */
    private double tileSize() {
        return 256 * view.getResources().getDisplayMetrics().density;
    }

    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static LatLng latLng(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }
}
