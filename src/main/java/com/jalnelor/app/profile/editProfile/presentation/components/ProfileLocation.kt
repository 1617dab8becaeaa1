package com.jalnelor.app.profile.editProfile.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Modifier order matters: the white circle fills the full 24dp, then 2dp padding shrinks the glyph
 * to 20dp inside it.
 */
val removeLocation: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "remove location",
        modifier = Modifier
            .size(24.dp)
            .background(color = Color.White, shape = CircleShape)
            .padding(2.dp),
        tint = Color.Unspecified
    )
}
