package com.jalnelor.app.profile.jalnelorBuyRequests.components.options

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.jalnelor.app.R

// Shared icon contents used by the buy request options screen.
object ComposableSingletonsBuyRequestOptions {

    // Back arrow, rotated to point forward.
    val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBackIosNew,
            contentDescription = "back",
            modifier = Modifier.size(20.dp).rotate(180f),
            tint = MaterialTheme.colorScheme.onSecondary
        )
    }

    // Print icon inside a circular background.
    val printIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.vec_print_outlined),
            contentDescription = "print ",
            modifier = Modifier
                .background(colorResource(id = R.color.jalnelor_pearlgray_n100_assets), CircleShape)
                .padding(4.dp)
                .size(30.dp)
                .padding(4.dp),
            tint = Color.Unspecified
        )
    }
}
