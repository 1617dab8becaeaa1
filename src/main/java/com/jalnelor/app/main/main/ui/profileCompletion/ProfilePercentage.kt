/*
 * Draws a small animated ring: a light-grey full circle as the track, with an arc over it from the
 * top, clockwise. The arc's sweep is the animated progress times 360 degrees, so progress is
 * expected in 0..1. For example, 0.25 gives a 90-degree arc.
 */
package com.jalnelor.app.main.main.ui.profileCompletion

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.jalnelor.common.presentation.ui.theme.shadow

/**
 * Custom circular progress indicator.
 */
@Composable
fun ProfilePercentage(progress: Float) {
  // The first composition starts at progress with no animation. Each later change tweens from the
  // current value to the new one over one second.
  val animatedProgress by animateFloatAsState(
    targetValue = progress,
    animationSpec = tween(durationMillis = 1000), label = "progress",
  )

  Canvas(
    modifier = Modifier
      .size(50.dp)
      .padding(6.dp),
  ) {
    // Draws a circular progress ring.
    val strokeWidth = 7f
    // The 6dp padding leaves a 38dp square, so the radius is 19dp in pixels. The 7f stroke is in
    // raw pixels, and half of it lies outside the radius.
    val radius = size.minDimension / 2
    val stroke = Stroke(
      width = strokeWidth,
      cap = StrokeCap.Round,
    )

    // Background circle
    drawCircle(
      color = Color.LightGray,
      radius = radius,
      style = stroke,
    )

    // Progress arc
    drawArc(
      color = shadow,
      startAngle = -90f,
      sweepAngle = animatedProgress * 360,
      useCenter = false,
      style = stroke,
    )
  }
}
