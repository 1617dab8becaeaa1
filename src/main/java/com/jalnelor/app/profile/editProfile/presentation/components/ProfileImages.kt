package com.jalnelor.app.profile.editProfile.presentation.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.jalnelor.app.R

/**
 * The large pair is 42dp; only the check is tinted, using green_meadow from resources.
 */
val checkCircleLargeIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.CheckCircle,
        contentDescription = "save avatar",
        modifier = Modifier.size(42.dp),
        tint = colorResource(id = R.color.green_meadow)
    )
}

/**
 * An unspecified tint leaves the cancel vector's own colors, so it stays neutral beside the green
 * check.
 */
val cancelLargeIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Cancel,
        contentDescription = "save avatar",
        modifier = Modifier.size(42.dp),
        tint = Color.Unspecified
    )
}

/**
 * Same check and cancel pair as above, only at 32dp.
 */
val checkCircleSmallIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.CheckCircle,
        contentDescription = "save avatar",
        modifier = Modifier.size(32.dp),
        tint = colorResource(id = R.color.green_meadow)
    )
}
val cancelSmallIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Cancel,
        contentDescription = "save avatar",
        modifier = Modifier.size(32.dp),
        tint = Color.Unspecified
    )
}
