/*
 * Holds two fixed composable lambdas that draw the edit and delete icons, which ContactNumber
 * passes as IconButton content. Every contact card shares the same two lambda instances.
 */
package com.jalnelor.app.profile.editProfile.presentation.components.contactNumbers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsContactNumberKt {

    /**
     * Each icon is 24dp with a white circular background (RoundedCornerShape(50) rounds each
     * corner by half the size) and 4dp inner padding. That leaves a 16dp glyph centred inside the
     * 30dp button.
     */
    @JvmField
    val editIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Edit,
            contentDescription = "remove location",
            modifier = Modifier
                .size(24.dp)
                .background(Color.White, RoundedCornerShape(50))
                .padding(4.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    /**
     * Same styling as the edit icon, but tinted red instead of the theme's onSurface colour.
     */
    @JvmField
    val deleteIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Delete,
            contentDescription = "remove location",
            modifier = Modifier
                .size(24.dp)
                .background(Color.White, RoundedCornerShape(50))
                .padding(4.dp),
            tint = Color.Red
        )
    }
}
