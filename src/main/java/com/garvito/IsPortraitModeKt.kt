/*
 * Reads the orientation and the width in dp from a Context's current resource configuration.
 */
package com.garvito

import android.content.Context
import android.content.res.Configuration

fun Context.isPortraitMode() =
    resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
val Context.screenWidthDp: Int
    get() = resources.configuration.screenWidthDp
