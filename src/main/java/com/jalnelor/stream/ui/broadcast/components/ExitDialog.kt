/*
 * Shows a confirmation dialog before the streamer leaves a broadcast; the confirm button calls
 * onConfirm, while the dismiss button, a tap outside and the back press all call onDismiss.
 */
package com.jalnelor.stream.ui.broadcast.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalnelor.stream.R

/**
 * Asks the streamer to confirm leaving the broadcast: the first button ends it, the second one
 * stays.
 */
@Composable
fun ExitDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // The two button labels come from exitDialogFirstButtonText and exitDialogSecondButtonText;
    // only the message is read from a string resource here.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = {
            Text(
                text = stringResource(R.string.exit_stream_message),
                color = MaterialTheme.colorScheme.onSurface
            )
        },
        confirmButton = {
            Button(onClick = onConfirm, content = ComposableSingletons.exitDialogFirstButtonText)
        },
        dismissButton = {
            Button(onClick = onDismiss, content = ComposableSingletons.exitDialogSecondButtonText)
        }
    )
}
