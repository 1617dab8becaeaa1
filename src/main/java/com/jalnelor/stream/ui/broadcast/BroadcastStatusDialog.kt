/*
 * Draws a dark, rounded status pill for the live broadcast: one text for each BroadcastState, with
 * a small spinner added only while it is starting. When the state reaches BROADCAST_STARTED, a
 * coroutine waits two seconds and then calls onDismiss so the caller can hide the pill.
 */
package com.jalnelor.stream.ui.broadcast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalnelor.stream.R
import com.jalnelor.stream.domain.BroadcastState
import kotlinx.coroutines.delay
import androidx.compose.runtime.LaunchedEffect

/**
 * Tells the streamer where the broadcast stands. Once it has started, the notice closes itself
 * after two seconds through onDismiss.
 */
@Composable
fun BroadcastStatusDialog(
    modifier: Modifier = Modifier,
    streamState: BroadcastState,
    onDismiss: () -> Unit,
) {
    if (streamState == BroadcastState.BROADCAST_STARTED) {
        // Keyed on Unit, the effect starts once while the started state stays in composition; if
        // the state changes before the two seconds end, the effect leaves composition, is
        // cancelled, and onDismiss is not called.
        LaunchedEffect(Unit) {
            delay(2000)
            onDismiss()
        }
    }
    Row(
        modifier = modifier
            .background(Color.Black.copy(alpha = .6f), RoundedCornerShape(10.dp))
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (streamState == BroadcastState.BROADCAST_STARTING) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White)
        }
        // The when is an expression without else, so it must name every BroadcastState; adding a
        // state means adding its text here before the code compiles.
        Text(
            text = stringResource(
                when (streamState) {
                    BroadcastState.BROADCAST_STARTING -> R.string.broadcast_starting
                    BroadcastState.BROADCAST_STARTED -> R.string.broadcast_started
                    BroadcastState.BROADCAST_PAUSED -> R.string.stream_paused
                    BroadcastState.BROADCAST_ENDED -> R.string.broadcast_ended
                }
            ),
            color = Color.White
        )
    }
}
