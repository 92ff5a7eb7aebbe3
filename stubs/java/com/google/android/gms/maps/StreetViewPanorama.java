// Stand-in for play-services-maps (support-era API): a Street View panorama; without imagery it shows where it stands as text.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

public class StreetViewPanorama {
    private final TextView view;
    private LatLng position;
    private int radius;

    StreetViewPanorama(TextView view) {
        this.view = view;
    }

    public void setPosition(LatLng position) {
        setPosition(position, 50);
    }

    /** Looks for a panorama within radius metres of position. */
    public void setPosition(LatLng position, int radius) {
        this.position = position;
        this.radius = radius;
        view.setText("Street View " + position.latitude + ", " + position.longitude + " (" + radius + " m)");
    }
}
