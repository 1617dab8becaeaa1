/*
 * Draws a pulsing loader: an infinite transition animates an alpha value, and a white progress
 * spinner inside a faint circle reads it to fade in and out.
 */
package com.jalnelor.stream.ui.broadcast.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun Loader() {
    val infiniteTransition = rememberInfiniteTransition()
    // Alpha runs from 0.4 to 0.8 in 1000 ms and then reverses, so one full pulse takes two
    // seconds.
    val alpha = infiniteTransition.animateFloat(
        initialValue = 0.4f,
        targetValue = 0.8f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000),
            repeatMode = RepeatMode.Reverse
        ), label = "",
    )
    // A 120 dp circle at 20% white around an 80 dp spinner leaves a 20 dp ring on each side.
    Box(
        modifier = Modifier
            .size(120.dp)
            .background(
                color = Color.White.copy(alpha = 0.2f),
                shape = CircleShape
            )
            .blur(5.dp),
        contentAlignment = Alignment.Center
    ) {
        // Reading alpha.value here makes each animation frame update the spinner's opacity.
        CircularProgressIndicator(
            modifier = Modifier
                .size(80.dp)
                .alpha(alpha = alpha.value),
            color = Color.White,
            strokeWidth = 6.dp,
        )
    }
}
