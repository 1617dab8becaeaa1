// Stand-in for com.huawei.agconnect:agconnect-core (Huawei AppGallery Connect, not served): the older
// config entry point, reading the same agconnect-services.json asset.
package com.huawei.agconnect.config;

import android.content.Context;

import com.huawei.agconnect.AGConnectOptions;
import com.huawei.agconnect.AGConnectOptionsBuilder;

public class AGConnectServicesConfig {
    private final AGConnectOptions options;

    private AGConnectServicesConfig(AGConnectOptions options) {
        this.options = options;
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig(new AGConnectOptionsBuilder().build(context));
    }

    public String getString(String path) {
        return options.getString(path);
    }
}
