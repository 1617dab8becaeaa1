/*
 * Collects app and device facts once, in the constructor, into package-visible fields: package
 * version, SDK levels, SoC name, GPU renderer and the low-RAM flag. Fields that are not set keep
 * their defaults, so below API 31 compileSdkVersion stays -1 and soc stays empty.
 */
package com.amazonaws.ivs.broadcast;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

class HostInfoHelper
{
  String packageName;
  int versionCode;
  String versionName;
  int targetSdkVersion;
  int minSdkVersion = -1;
  int compileSdkVersion = -1;
  String soc = "";
  String gpu = "";
  boolean isLowMemoryDevice;

  public HostInfoHelper(Context context)
  {
    packageName = context.getPackageName();

    try
    {
      PackageInfo packageInfo  = context.getPackageManager().getPackageInfo(packageName, 0);
      versionCode = packageInfo.versionCode;
      versionName = packageInfo.versionName;
    }
    catch (PackageManager.NameNotFoundException e)
    {
      // versionCode keeps its default of 0 when the package lookup fails.
      versionName = "?";
    }

    ApplicationInfo info = context.getApplicationInfo();
    targetSdkVersion = info.targetSdkVersion;

    int sdkVersion = Build.VERSION.SDK_INT;

    minSdkVersion = info.minSdkVersion;

    // compileSdkVersion and the SOC fields are only available on SDK 31 (Android 12) or higher
    if (sdkVersion >= Build.VERSION_CODES.S)
    {
      compileSdkVersion = info.compileSdkVersion;
      soc = Build.SOC_MANUFACTURER + "_" + Build.SOC_MODEL;
    }

    // A short-lived EGLManager and an offscreen HardwareInfo are made only to read the renderer
    // string. The HardwareInfo is released before the EGLManager that created its surface. If
    // either creation fails, gpu stays empty.
    EGLManager.create().ifOk((egl) -> {
      HardwareInfo.create(context, egl).ifOk((hwInfo) -> {
        gpu = hwInfo.getGPURenderer();
        hwInfo.release();
      });

      egl.release();
    });

    ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
    isLowMemoryDevice = activityManager.isLowRamDevice();
  }
}
