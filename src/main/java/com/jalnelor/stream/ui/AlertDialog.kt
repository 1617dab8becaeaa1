/*
 * Builds a reusable alert dialog and an error dialog on top of it. AlertDialog places a rounded
 * surface card inside a Compose Dialog. The card has a close icon pinned to the top center and,
 * below it, a column with the optional title, the message and one action button. Each gesture goes
 * to its own callback: the button to onAction, the icon to onClose, and system dismiss requests to
 * onDismiss. ShowErrorDialog shows it only for a non-empty message and sends both button and icon
 * to one dismiss callback.
 */
package com.jalnelor.stream.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.jalnelor.common.R
import com.jalnelor.common.composeComponentsUtils.JalnelorButton
import com.jalnelor.common.presentation.ui.theme.typography

@Composable
fun AlertDialog(
    modifier: Modifier,
    title: String? = null,
    message: String,
    actionTitle: String,
    onAction: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    // Dialog raises onDismissRequest on back press or a tap outside, so those paths never reach
    // onClose or onAction.
    Dialog(
        onDismissRequest = onDismiss,
        content = {
            Box(
                modifier = modifier
                    .padding(horizontal = 10.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface, shape = RoundedCornerShape(10.dp))
                    .padding(5.dp),
                contentAlignment = Alignment.TopCenter
            ) {

                // The 30dp icon sits at the card's top center, and the column's 40dp top padding
                // starts its content below it so the two never overlap.
                IconButton(
                    onClick = onClose,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .size(30.dp),
                    content = {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = "close dialog")
                    })
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 40.dp), verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // With a title, the title takes titleLarge and the message drops to bodyLarge
                    // 5dp below; without one, the message itself uses titleLarge as the heading.
                    if (title != null) {
                        Text(
                            text = title,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = typography.titleLarge
                        )
                        Text(
                            text = message,
                            modifier = Modifier.padding(top = 5.dp),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = typography.bodyLarge
                        )
                    } else {
                        Text(
                            text = message,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = typography.titleLarge
                        )
                    }

                    JalnelorButton(
                        modifier = Modifier.padding(top = 10.dp),
                        shape = RoundedCornerShape(10.dp),
                        text = actionTitle,
                        onClick = onAction
                    )
                }
            }
        }
    )
}


@Composable
fun ShowErrorDialog(onDismiss: () -> Unit, message: String?) {
    // A null or empty message renders nothing, so the dialog stays visible exactly as long as the
    // caller keeps passing a non-empty message.
    if (!message.isNullOrEmpty()) {
        AlertDialog(
            modifier = Modifier.wrapContentSize(),
            message = message,
            actionTitle = stringResource(R.string.error_dialog_action),
            onAction = { onDismiss() },
            onClose = { onDismiss() }
        )
    }
}
