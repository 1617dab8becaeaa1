/*
 * Shows a modal dialog confirming that a buy request was sent. It has a close icon, a success
 * icon, a headline, an optional hint that ad details are now visible, and an OK button. Every way
 * out of the dialog calls the single `onDismiss` callback, so the caller decides whether the
 * dialog stays shown.
 */
package com.jalnelor.app.postDetails.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.jalnelor.app.R
import com.jalnelor.common.composeComponentsUtils.JalnelorButton
import com.jalnelor.common.composeComponentsUtils.dialogBackground
import com.jalnelor.common.presentation.ui.theme.typography

/**
 * The caller owns visibility: the dialog stays on screen until the caller stops composing it,
 * usually in response to `onDismiss`.
 */
@Composable
fun BuyRequestsSentDialog(
    modifier: Modifier = Modifier,
    hasDetails: Boolean = false,
    onDismiss: () -> Unit
) {
    // Back presses and taps outside the dialog also go to `onDismiss`, the same callback the close
    // and OK buttons use.
    Dialog(
        onDismissRequest = onDismiss
    ) {
        // The padding comes before `dialogBackground()` in the chain, so the 10dp acts as an outer
        // margin around whatever that modifier draws.
        Box(
            modifier = modifier
                .padding(horizontal = 10.dp)
                .dialogBackground()) {
            // The close button is pinned to the Box's top-end corner, separate from the centered
            // Column below.
            IconButton(
                modifier = Modifier.align(alignment = Alignment.TopEnd),
                onClick = onDismiss
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = "")
            }
            // The Column is aligned to the top center with 24dp of top padding, so its content
            // starts below the top edge of the Box.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .padding(top = 24.dp)
                    .padding(horizontal = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    modifier = Modifier.size(48.dp),
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_bag_check),
                    contentDescription = "success ",
                    tint = Color.Green
                )
                Text(
                    modifier = Modifier.padding(vertical = 15.dp),
                    text = stringResource(R.string.text_your_request_has_been_sent_successfully),
                    color = MaterialTheme.colorScheme.primary,
                    style = typography.headlineLarge
                )
                // `hasDetails` defaults to false, so this extra line appears only when a caller
                // passes true.
                if (hasDetails){
                    Text(
                        text = stringResource(id = R.string.text_now_you_can_see_details_of_the_ad),
                        color = MaterialTheme.colorScheme.onSecondary,
                        style = typography.headlineSmall,
                        textAlign = TextAlign.Center
                    )
                }

                // The OK button wraps `onDismiss` in a lambda, which behaves the same as the other
                // dismiss paths.
                JalnelorButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 15.dp),
                    text = stringResource(R.string.txt_ok),
                    onClick = {
                        onDismiss()
                    }
                )

            }
        }
    }
}
