/*
 * Renders one chat comment as a row: the sender's avatar beside a column with the sender's name
 * and the comment text. A long press hands the comment to the caller's callback, and taps do
 * nothing.
 */
package com.jalnelor.stream.ui.comments

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalnelor.common.composeComponentsUtils.hjRoundCornerShape
import com.jalnelor.common.presentation.ui.theme.typography
import com.jalnelor.stream.domain.models.comments.ResComment
import com.jalnelor.stream.ui.userImage
import com.jalnelor.stream.util.withAlpha

/**
 * The opt-in is needed for combinedClickable, which provides the long-press handler below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CommentItem(comment: ResComment, modifier: Modifier = Modifier,
                onLongClickToReport: (ResComment) -> Unit) {

    // Modifier order matters here: the outer vertical padding spaces rows apart outside the
    // translucent rounded background, the inner padding insets the content, and because clickable
    // comes after it, the touch area is the inset content region.
    Row(
        modifier = modifier
            .padding(vertical = 2.dp)
            .background(
                color = Color.Black.withAlpha(.3f), shape = hjRoundCornerShape(5.dp)
            )
            .padding(start = 4.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
            .combinedClickable(onClick = {}, onLongClick = { onLongClickToReport(comment) }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        userImage(
            modifier = Modifier.size(30.dp),
            userId = comment.sender.id,
            username = comment.sender.name
        )
        Column(
            modifier = Modifier.padding(start = 5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A bold small label sets the sender name apart from the medium-sized comment body
            // below it.
            Text(
                text = comment.sender.name,
                color = Color.White,
                style = typography.labelSmall,
                fontWeight = FontWeight.Bold,
            )
            // Trimming stops leading or trailing whitespace and newlines in the comment from
            // adding blank space to the bubble.
            Text(
                text = comment.comment.trim(),
                modifier = Modifier.padding(top = 2.dp),
                color = Color.White,
                style = typography.labelMedium,
            )
        }
    }

}
