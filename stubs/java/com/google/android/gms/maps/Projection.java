// Stand-in for play-services-maps (support-era API): Web Mercator conversion between map coordinates and view pixels.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Only the camera's target and zoom feed this projection, since this stub's CameraPosition has no
 * bearing or tilt, so the rotated or tilted views the library supports are never modelled.
 */
public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final float density;
    /** Width of the whole world in pixels at the camera's zoom (256 dp at zoom 0). */
    private final double worldSize;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
        worldSize = 256 * density * Math.pow(2, camera.zoom);
    }

    public Point toScreenLocation(LatLng location) {
        return new Point((int) Math.round((x(location.longitude) - x(camera.target.longitude)) * worldSize + width / 2.0),
                (int) Math.round((y(location.latitude) - y(camera.target.latitude)) * worldSize + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        return latLng(x(camera.target.longitude) + (point.x - width / 2.0) / worldSize,
                y(camera.target.latitude) + (point.y - height / 2.0) / worldSize);
    }

    /**
     * Only farLeft and the bounds are filled, whereas the library's VisibleRegion also gives
     * farRight, nearLeft and nearRight.
     */
    public VisibleRegion getVisibleRegion() {
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        return new VisibleRegion(farLeft, new LatLngBounds(new LatLng(nearRight.latitude, farLeft.longitude),
                new LatLng(farLeft.latitude, nearRight.longitude)));
    }

    CameraPosition fit(LatLngBounds bounds, int padding) {
        if (width - 2 * padding <= 0 || height - 2 * padding <= 0) {
            throw new IllegalStateException("newLatLngBounds: the map view has no size after padding (not laid out yet?)");
        }
        double west = x(bounds.southwest.longitude), east = x(bounds.northeast.longitude);
        double north = y(bounds.northeast.latitude), south = y(bounds.southwest.latitude);
        double scale = Math.min((width - 2 * padding) / (east - west), (height - 2 * padding) / (south - north));
        return new CameraPosition(latLng((west + east) / 2, (north + south) / 2),
                (float) (Math.log(scale / (256 * density)) / Math.log(2)));
    }

    /** Longitude to a 0..1 world x. */
    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude to a 0..1 world y (0 at the north edge). */
    private static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static LatLng latLng(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }
}
