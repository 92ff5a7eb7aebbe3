// Stand-in for the Tencent raster map SDK: a camera move, applied by TencentMap.moveCamera/animateCamera.
package com.tencent.tencentmap.mapsdk.map;

import com.tencent.mapsdk.raster.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition from, TencentMap map);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
