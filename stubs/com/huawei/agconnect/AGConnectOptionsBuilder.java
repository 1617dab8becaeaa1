// Stand-in for com.huawei.agconnect:agconnect-core (Huawei AppGallery Connect, not served).
package com.huawei.agconnect;

import android.content.Context;

public class AGConnectOptionsBuilder {

    public AGConnectOptions build(Context context) {
        return new AGConnectOptions(context);
    }
}
