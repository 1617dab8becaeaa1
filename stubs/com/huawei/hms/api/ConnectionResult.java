// Stand-in for com.huawei.hms:base (Huawei Mobile Services core, not served).
package com.huawei.hms.api;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}
