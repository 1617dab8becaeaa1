package com.jalnelor.app.profile.editProfile.presentation.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Color.Unspecified keeps the vector's own colors instead of tinting it with the current content
 * color.
 */
val deleteDescriptionIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Delete,
        contentDescription = "delete description",
        tint = Color.Unspecified
    )
}
