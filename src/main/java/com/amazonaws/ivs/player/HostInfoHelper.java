/*
 * Collects a one-time snapshot of host app and device facts in the constructor. It reads the
 * package version from PackageManager, the SDK levels from ApplicationInfo and, on API 31 and up,
 * the SoC name. The GPU renderer comes from a temporary EGLManager and HardwareInfo, and the
 * low-RAM flag from ActivityManager. Fields keep their defaults when a step cannot supply a value.
 */
package com.amazonaws.ivs.player;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

class HostInfoHelper {
    String packageName;
    int versionCode;
    String versionName;
    int targetSdkVersion;
    int minSdkVersion = -1;
    int compileSdkVersion = -1;
    String soc = "";
    String gpu = "";
    boolean isLowMemoryDevice = false;

    public HostInfoHelper(Context context) {
        packageName = context.getPackageName();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            versionCode = packageInfo.versionCode;
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException unused) {
            // When the package lookup fails, versionCode stays 0 and versionName becomes "?".
            versionName = "?";
        }

        ApplicationInfo applicationInfo = context.getApplicationInfo();
        targetSdkVersion = applicationInfo.targetSdkVersion;

        int API = Build.VERSION.SDK_INT;
        minSdkVersion = applicationInfo.minSdkVersion;
        // compileSdkVersion and the Build.SOC_* fields exist only from API 31. Below that level
        // compileSdkVersion stays -1 and soc stays "".
        if (API >= 31) {
            compileSdkVersion = applicationInfo.compileSdkVersion;
            soc = Build.SOC_MANUFACTURER + "_" + Build.SOC_MODEL;
        }

        // HardwareInfo is released before the EGLManager that owns its surface. If either creation
        // fails, gpu stays "".
        EGLManager.create().ifOk((eglManager) -> {
            HardwareInfo.create(context, eglManager).ifOk((hardwareInfo) -> {
                gpu = hardwareInfo.getGPURenderer();
                hardwareInfo.release();
            });
            eglManager.release();
        });

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        isLowMemoryDevice = activityManager.isLowRamDevice();
    }
}
