/*
 * Holds one reusable composable lambda that draws a white vector icon, loaded from a drawable
 * resource, at 24dp.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.jalnelor.app.R

object ComposableSingletonsJalnelorBuyRequestsActivity {
    val backIcon: @Composable () -> Unit = @Composable {
        // Padding comes after size, so it is taken from inside the 24dp box, and the glyph draws
        // in 24 − 2×5 = 14dp.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.three_dots_horizontal),
            contentDescription = "back",
            modifier = Modifier
                .size(24.dp)
                .padding(5.dp),
            tint = Color.White
        )
    }
}
