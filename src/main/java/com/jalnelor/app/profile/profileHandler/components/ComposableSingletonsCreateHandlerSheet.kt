/*
 * Shows a fixed-size circular progress indicator in the theme's primary color when given true, and
 * nothing when given false. Held as a single lambda value in an object, so each caller reuses the
 * same instance.
 */
package com.jalnelor.app.profile.profileHandler.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsCreateHandlerSheet {
    // Shows a small progress indicator while isLoading is true, nothing otherwise.
    val composableLambda: @Composable (isLoading: Boolean) -> Unit = { isLoading ->
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = MaterialTheme.colorScheme.primary,
                strokeWidth = 3.dp,
            )
        }
    }
}
