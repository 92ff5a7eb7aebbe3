// Stand-in for MPAndroidChart: the x axis, with the extra room kept after the last bar.
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {

    private float spaceMax;

    public void setSpaceMax(float spaceMax) {
        this.spaceMax = spaceMax;
    }

    public float getSpaceMax() {
        return spaceMax;
    }
}
