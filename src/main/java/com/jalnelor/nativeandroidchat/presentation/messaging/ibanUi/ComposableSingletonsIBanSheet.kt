/*
 * Holds a stored composable lambda that draws a back-arrow icon tinted with the theme's onSurface
 * color, so callers can reuse one instance instead of building a new one.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.ibanUi

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

object ComposableSingletonsIBanSheet {

    // Icon shown inside the sheet's back button.
    val backIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }
}
