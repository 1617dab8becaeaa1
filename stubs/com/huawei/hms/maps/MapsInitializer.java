// Stand-in for com.huawei.hms:maps (Huawei map kit, not served): a plain map that keeps its camera
// state and markers and draws nothing.
package com.huawei.hms.maps;

import android.content.Context;

public final class MapsInitializer {
    private static String apiKey;

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void initialize(Context context) {
    }
}
