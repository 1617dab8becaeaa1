/*
 * Fills all the space it is given with black and centres a large white crossed-out camera icon, as
 * the placeholder drawn in place of the camera preview while video is off.
 */
package com.jalnelor.stream.ui.broadcast.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VideocamOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Shown in place of the video while the streamer's camera is off. */
@Composable
fun VideoOff(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.Center
    ) {
        // contentDescription is null, so screen readers skip the icon and the placeholder gets no
        // spoken label.
        Icon(
            imageVector = Icons.Filled.VideocamOff,
            contentDescription = null,
            modifier = Modifier.size(60.dp),
            tint = Color.White
        )
    }
}
