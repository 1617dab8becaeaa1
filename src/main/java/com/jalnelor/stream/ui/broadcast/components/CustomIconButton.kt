package com.jalnelor.stream.ui.broadcast.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A white icon button of the broadcast's device controls bar. */
@Composable
fun CustomIconButton(
    onClick: () -> Unit,
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
) {
    IconButton(onClick = onClick, modifier = modifier.padding(10.dp)) {
        Icon(
            imageVector = imageVector,
            // The icon's own name (FlipCameraAndroid, Mic, MicOff, Videocam, VideocamOff) tells
            // what the button does.
            contentDescription = imageVector.name.substringAfter('.'),
            modifier = Modifier.size(30.dp),
            tint = Color.White
        )
    }
}
