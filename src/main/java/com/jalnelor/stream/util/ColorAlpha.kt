package com.jalnelor.stream.util

import androidx.compose.ui.graphics.Color

/** This colour at the given alpha; without an argument, half transparent. */
fun Color.withAlpha(alpha: Float = 0.5f): Color = copy(alpha = alpha)

/** This colour, mostly see-through, for the round backgrounds behind icons on the video. */
fun Color.translucent(): Color = withAlpha(0.4f)
