/*
 * Shows a Material 3 alert asking the user to confirm deleting a review. The up-ratings count is
 * formatted into the message. The delete button calls onConfirm, while the cancel button, back and
 * tapping outside call onDismissRequest.
 */
package com.jalnelor.app.profile.reviews.component

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.jalnelor.app.R

/**
 * Asks before a rating is deleted; [upRatingsToBeDeleted] is how many up-ratings go with it.
 */
@Composable
fun DeleteReviewConfirmDialog(
    upRatingsToBeDeleted: Int,
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Neither callback hides the dialog; it stays until the caller stops composing it.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(text = stringResource(R.string.delete_review_confirm_title)) },
        text = { Text(text = stringResource(R.string.delete_review_confirm_message, upRatingsToBeDeleted)) },
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(text = stringResource(R.string.delete), color = Color.Red)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismissRequest) {
                Text(text = stringResource(R.string.cancel))
            }
        }
    )
}
