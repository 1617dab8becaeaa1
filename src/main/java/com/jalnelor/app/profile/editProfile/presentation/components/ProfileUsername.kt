/*
 * Shows a user's display name in the primary color, followed by a check-mark icon when the account
 * is verified, and below it an "@"-prefixed handle when one is given. The name and icon share one
 * row, and the optional handle sits under that row in a left-aligned column.
 */
package com.jalnelor.app.profile.editProfile.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalnelor.common.presentation.ui.theme.typography

@Composable
fun ProfileUsername(
    modifier: Modifier = Modifier,
    username: String,
    handle: String?,
    isVerified: Boolean
) {
    // The 4dp vertical spacing applies only between children, so no extra gap appears when the
    // handle line is left out.
    Column(
        modifier = modifier.fillMaxWidth().padding(5.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = username,
                color = MaterialTheme.colorScheme.primary,
                style = typography.titleMedium
            )
            // The 20dp icon is centered vertically against the name text and kept 4dp from it by
            // the row's spacing.
            if (isVerified) {
                Icon(
                    imageVector = Icons.Filled.CheckCircle,
                    contentDescription = "Verified",
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
        // Both null and "" skip the line, so a bare "@" is never shown, while a whitespace-only
        // handle still passes.
        if (!handle.isNullOrEmpty()) {
            Text(
                text = "@$handle",
                color = MaterialTheme.colorScheme.onSecondary,
                style = typography.titleSmall
            )
        }
    }
}
