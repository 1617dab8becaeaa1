/*
 * Shows a Compose dialog confirming that buy requests were activated, with a success icon, a
 * title, a centred message and an OK button. The close icon, the OK button and the dialog's own
 * dismiss request (back press or outside tap) all call the same onDismiss, so the caller decides
 * when the dialog leaves the composition.
 */
package com.jalnelor.app.postDetails.ui

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.jalnelor.app.R
import com.jalnelor.common.composeComponentsUtils.JalnelorButton
import com.jalnelor.common.composeComponentsUtils.dialogBackground
import com.jalnelor.common.presentation.ui.theme.typography

@Composable
fun BuyRequestsActivatedDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        // The caller's modifier goes on this Box, not on the Dialog. Padding comes before
        // dialogBackground, so the 10dp side gap sits outside whatever that modifier draws.
        Box(
            modifier = modifier
                .padding(horizontal = 10.dp)
                .dialogBackground(),
            contentAlignment = Alignment.Center,
        ) {
            // The close button has no row of its own. It sits in the Box's top-end corner, over
            // the Column's area.
            IconButton(
                onClick = onDismiss,
                modifier = Modifier.align(Alignment.TopEnd),
            ) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = "Close dialog",
                    tint = Color.Black,
                    modifier = Modifier.size(24.dp)
                )
            }
            // The Box wraps its children, so fillMaxWidth here also makes the visible dialog as
            // wide as the dialog window allows.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .padding(top = 24.dp)
                    .padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Color.Unspecified keeps the vector drawable's own colours instead of tinting it.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_success),
                    contentDescription = "success ",
                    tint = Color.Unspecified,
                    modifier = Modifier.size(48.dp)
                )
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = stringResource(R.string.buy_request_activated),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = typography.headlineSmall
                )
                // TextAlign.Center centres each wrapped line, while the Column's alignment only
                // centres the text block itself.
                Text(
                    modifier = Modifier.padding(top = 12.dp),
                    text = stringResource(R.string.buy_request_activated_message),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = typography.bodyMedium,
                )
                // OK is one more route to onDismiss. It spans the Column minus its 10dp side
                // padding, with 15dp above and below.
                JalnelorButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 15.dp),
                    text = stringResource(R.string.ok),
                    onClick = {
                        onDismiss()
                    })
            }
        }
    }
}
