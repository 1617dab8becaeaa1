/*
 * Couples two Int values, appName and appIcon, with one APP_TYPE.
 */
package com.jalnelor.app.shareProfileDialog.model

data class ShareApp(
    val appName: Int,
    val appIcon: Int,
    val type: APP_TYPE
)
