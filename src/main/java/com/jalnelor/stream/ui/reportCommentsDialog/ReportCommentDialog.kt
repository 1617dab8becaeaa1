/*
 * Opens a modal bottom sheet for one comment, showing the sender's name and the trimmed comment
 * above the action buttons. Report calls onReport with the comment id; View profile appears only
 * when isStreamer is false and calls openProfile with the sender's id and name. Neither action
 * closes the sheet here: both only call back, and onDismiss runs when the user swipes it away or
 * taps outside.
 */
package com.jalnelor.stream.ui.reportCommentsDialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalnelor.common.presentation.ui.theme.typography
import com.jalnelor.stream.R
import com.jalnelor.stream.domain.models.comments.ResComment

/**
 * Bottom sheet for a long-pressed comment: reporting it hands the comment's id to onReport.
 * Viewers can also open the sender's profile; the streamer can't.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun reportCommentDialog(
    comment: ResComment,
    onDismiss: () -> Unit,
    onReport: (Int) -> Unit,
    openProfile: (Int, String) -> Unit = { _, _ -> },
    sheetState: SheetState = rememberModalBottomSheetState(),
    isStreamer: Boolean,
) {
    // sheetState defaults to a freshly remembered state; a caller that passes its own can hide the
    // sheet itself, for example after a report.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.secondaryContainer
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
            Text(
                text = comment.sender.name,
                style = typography.labelLarge,
                color = MaterialTheme.colorScheme.primary
            )
            // trim removes leading and trailing spaces and newlines, so a padded comment shows no
            // blank lines.
            Text(
                text = comment.comment.trim(),
                modifier = Modifier.padding(vertical = 5.dp),
                style = typography.bodyMedium
            )
            TextButton(onClick = { onReport(comment.commentId) }) {
                Text(text = stringResource(R.string.report_comment))
            }
            if (!isStreamer) {
                // openProfile defaults to a no-op, so unless the caller supplies a lambda this
                // button does nothing.
                TextButton(onClick = { openProfile(comment.sender.id, comment.sender.name) }) {
                    Text(text = stringResource(R.string.view_profile))
                }
            }
        }
    }
}
