/*
 * Shows comments in a scrolling column no taller than a third of the screen, and scrolls it
 * whenever the number of comments changes. It passes long-click report requests up to the caller
 * only for comments whose sender id differs from senderId.
 */
package com.jalnelor.stream.ui.comments

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.jalnelor.stream.domain.models.comments.ResComment

@Composable
fun CommentsList(
    modifier: Modifier = Modifier,
    comments: List<ResComment>,
    onLongClickToReport: (ResComment) -> Unit,
    senderId: Int
) {
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // Caps the list height, so on an 840dp-tall screen the column grows to at most 280dp and then
    // scrolls.
    val commentListHeight = screenHeight / 3
    val lazyColumnState = rememberLazyListState()

    // Scroll to the newest comment whenever the comment count changes
    LaunchedEffect(comments.size) {
        // Skips scrolling when there are no comments, including the first run with an empty list.
        if (comments.isNotEmpty()) {
            lazyColumnState.animateScrollToItem(comments.size)
        }
    }
    LazyColumn(
        modifier = modifier
            .heightIn(max = commentListHeight)
            .padding(
                start = 20.dp,
                end = 20.dp,
                bottom = 5.dp
            ),
        state = lazyColumnState
    ) {
        // Long clicks on comments whose sender id equals senderId are dropped and never reach
        // onLongClickToReport.
        items(comments) { item ->
            CommentItem(item) { comment ->
                if (comment.sender.id != senderId)
                    onLongClickToReport(comment)
            }
        }
    }
}
