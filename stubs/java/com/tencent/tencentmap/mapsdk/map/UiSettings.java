// Stand-in for the Tencent raster map SDK: the map's control switches; scroll gestures gate dragging.
package com.tencent.tencentmap.mapsdk.map;

public final class UiSettings {
    boolean scrollGesturesEnabled = true;

    UiSettings() {}

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }
}
