package com.jalnelor.app.main.extention

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

fun Activity.checkNotificationPermission(launcher: () -> Unit, onGranted: () -> Unit) {
    // POST_NOTIFICATIONS is a runtime permission only from API 33; below that, notifications
    // are allowed and onGranted runs.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            launcher()
        } else onGranted()
    } else onGranted()
}
