package com.jalnelor.stream.ui.broadcast

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalnelor.stream.domain.BroadcastState

import kotlinx.coroutines.delay

/**
 * Counts down from five seconds while the broadcast is starting, then calls [onFinish].
 */
@Composable
fun CountDownTimer(
    modifier: Modifier,
    state: BroadcastState,
    onFinish: () -> Unit
) {
    // Remembered, so recomposition with a new state keeps the count; five one-second ticks give
    // about five seconds.
    var timeRemaining by remember { mutableLongStateOf(5L) }

    // Keyed on timeRemaining, so each decrement restarts the effect; once it reaches zero, or
    // state is not BROADCAST_STARTING at launch, the tick is skipped and onFinish runs.
    LaunchedEffect(timeRemaining) {
        if (timeRemaining > 0 && state == BroadcastState.BROADCAST_STARTING) {
            delay(1000L)
            timeRemaining--
        } else {
            onFinish()
        }
    }

    Box(
        modifier = modifier
            .size(60.dp)
            .border(3.dp, Color.White, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = timeRemaining.toString(),
            color = Color.White,
            fontSize = 24.sp
        )
    }
}
