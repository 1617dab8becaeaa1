// Stand-in for com.huawei.hms:maps (Huawei map kit, not served): a plain map that keeps its camera
// state and markers and draws nothing.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

public final class CameraUpdateFactory {

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position);
    }
}
