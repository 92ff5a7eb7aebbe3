// Stand-in for crystalrangeseekbar: told the value when the thumb is let go.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarFinalValueListener {
    void finalValue(Number value);
}
