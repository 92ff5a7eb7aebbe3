// Stand-in for the Tencent raster map SDK: a marker on a map; changes redraw the map's view.
package com.tencent.mapsdk.raster.model;

import android.view.View;

import java.util.List;

public final class Marker {
    private final List<Marker> mapMarkers;
    private final View mapView;
    private LatLng position;
    private String title;
    private final String snippet;
    private final BitmapDescriptor icon;
    private boolean infoWindowShown;

    /** Made by the map; mapMarkers are the map's markers, of which one at a time shows its info window. */
    public Marker(MarkerOptions options, List<Marker> mapMarkers, View mapView) {
        this.mapMarkers = mapMarkers;
        this.mapView = mapView;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        mapView.invalidate();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        mapView.invalidate();
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void showInfoWindow() {
        for (Marker marker : mapMarkers) marker.infoWindowShown = false;
        infoWindowShown = true;
        mapView.invalidate();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        mapView.invalidate();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
