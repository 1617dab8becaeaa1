/*
 * Renders a 30 dp icon button that shows the Material close icon in the theme's onSurface colour
 * and calls onDismiss when tapped.
 */
package com.jalnelor.common.composeComponentsUtils

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    IconButton(onClick = onDismiss,
        modifier = modifier.size(30.dp)) {
        Icon(imageVector = Icons.Filled.Close,
            contentDescription = "Close",
            tint = MaterialTheme.colorScheme.onSurface)
    }
}
