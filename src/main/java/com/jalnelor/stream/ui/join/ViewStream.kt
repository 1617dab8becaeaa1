/*
 * Renders the viewer side of a live stream as a Scaffold: a header with streamer info on top, the
 * player or a video-off placeholder with comments overlaid in the body, and the comment footer at
 * the bottom. ViewStream owns the screen-local state (alert text, report dialog visibility,
 * selected comment) as remembered MutableState objects. It hands them to ViewStreamContent, where
 * small extension helpers read and write them. User actions become UiEvent values sent through
 * onEvent. Actions that leave the screen send StopListening first. Reporting a comment sets the
 * comment and the visibility flag, then clears both once a reason is picked or the dialog is
 * dismissed.
 */
package com.jalnelor.stream.ui.join

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf

import com.jalnelor.common.composeComponentsUtils.LogEvent
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.stream.R
import com.jalnelor.stream.domain.models.Stream
import com.jalnelor.stream.domain.models.comments.ResComment
import com.jalnelor.stream.ui.ShowErrorDialog
import com.jalnelor.stream.ui.UiEvent
import com.jalnelor.stream.ui.ViewStreamUiState
import com.jalnelor.stream.ui.broadcast.components.VideoOff
import com.jalnelor.stream.ui.comments.CommentsFooter
import com.jalnelor.stream.ui.comments.CommentsList
import com.jalnelor.stream.ui.reportCommentsDialog.reportCommentDialog
import com.jalnelor.stream.util.shareStreamLink

/**
 * Viewer screen of a live stream: toolbar on top, the player with the comments
 * in the body and the comments footer at the bottom.
 * */
@Composable
fun ViewStream(
    modifier: Modifier = Modifier,
    stream: Stream,
    viewUiState: ViewStreamUiState,
    onEvent: (UiEvent) -> Unit,
    onClose: () -> Unit,
    onReportComment: (Int) -> Unit,
    topPadding: Int,
) {
    LogEvent(
        eventName = "stream_viewed",
        bundle = bundleOf("post_id" to viewUiState.postOfStreamId)
    )

    // The context resolves string resources inside the effects below and is passed to the footer
    // for analytics and sharing.
    val context = LocalContext.current

    // These are held with remember, so they survive recomposition but reset when the screen leaves
    // composition. A non-empty message shows the alert. The report dialog appears only when
    // showReport is true and comment is non-null.
    val snackState = remember { SnackbarHostState() }
    val message = remember { mutableStateOf<String?>(null) }
    val showReport = remember { mutableStateOf(false) }
    val comment = remember { mutableStateOf<ResComment?>(null) }

    // Runs on first composition and again whenever the ended flag changes. Only a true value sets
    // the alert text, which makes ViewStreamContent show the AlertDialog, and dismissing that
    // dialog closes the screen.
    LaunchedEffect(viewUiState.isStreamEnded) {
        if (viewUiState.isStreamEnded) {
            message.setMessage(context.getString(R.string.stream_closed_alert))
        }
    }

    // Keyed on the message text, so the same error twice in a row does not re-show the snackbar. A
    // new message cancels a snackbar still waiting in showSnackbar. Errors are shown only while
    // isCommentSent is exactly true, so false or null skip them.
    LaunchedEffect(viewUiState.errorMsg) {
        if (viewUiState.isCommentSent == true) {
            viewUiState.errorMsg?.let {
                snackState.showSnackbar(
                    it,
                    duration = SnackbarDuration.Short
                )
            }
        }
    }
    // Same rule as above for errors given as string resource ids. The !! is needed because the
    // property cannot be smart-cast, and the check just above has already ruled out null.
    LaunchedEffect(viewUiState.errorId) {
        if (viewUiState.isCommentSent == true
            && viewUiState.errorId != null
        ) {
            snackState.showSnackbar(
                context.getString(viewUiState.errorId!!),
                duration = SnackbarDuration.Short
            )
        }
    }

    // Stop listening to the stream when this composable is removed from the screen
    DisposableEffect(Unit) {
        onDispose {
            onEvent(UiEvent.StopListening)
        }
    }
    // imePadding lifts the whole Scaffold, footer included, above the keyboard. innerPadding is
    // passed down so the comment list clears the footer.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .imePadding(),
        topBar = {
            ViewStreamToolbar(
                stream = stream,
                uiState = viewUiState,
                events = onEvent,
                openLiveFromContent = onClose
            )
        },
        bottomBar = {
            ViewStreamFooter(
                uiState = viewUiState,
                context = context,
                events = onEvent,
                stream = stream
            )
        },
        snackbarHost = { SnackbarHost(snackState) }
    ) { innerPadding ->
        ViewStreamContent(
            uiState = viewUiState,
            topPadding = topPadding,
            events = onEvent,
            openLiveFromContent = onClose,
            isReportCommentVisible = showReport,
            commentToBeReported = comment,
            alertState = message,
            reportComment = {
                onReportComment(it)
            },
            innerPadding = innerPadding
        )
    }
}

/**
 * Writes the alert text that ViewStreamContent checks. It does the same as setAlertText on the
 * same state.
 */
private fun MutableState<String?>.setMessage(value: String?) {
    this.value = value
}

/**
 * Maps header callbacks to UiEvents. Close, open profile and open post details send StopListening
 * before navigating. Report and follow only send their own event, so playback continues.
 */
@Composable
private fun ViewStreamToolbar(
    stream: Stream,
    uiState: ViewStreamUiState,
    events: (UiEvent) -> Unit,
    openLiveFromContent: () -> Unit
) {
    JoinStreamHeader(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding(),
        streamer = stream.streamer,
        title = stream.title,
        viewerCount = uiState.viewCounts,
        onClose = {
            events(UiEvent.StopListening)
            openLiveFromContent()
        },
        onReport = {
            events(UiEvent.ReportStream(stream.id))
        },
        openStreamerProfile = {
            events(UiEvent.StopListening)
            events(UiEvent.OpenProfile(stream.streamer.id, stream.streamer.name))
        },
        openPostDetails = {
            events(UiEvent.StopListening)
            events(UiEvent.OpenPostDetails(stream.id))
        },
        follow = {
            events(UiEvent.Follow(it))
        },
        state = uiState
    )
}

/**
 * Builds the comment footer on a black strip padded for the navigation bar. The callbacks are
 * remembered against their captured values, so they are rebuilt whenever context, the state
 * object, events or stream changes.
 */
@Composable
private fun ViewStreamFooter(
    uiState: ViewStreamUiState,
    context: Context,
    events: (UiEvent) -> Unit,
    stream: Stream,
) {
    CommentsFooter(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Black)
            .navigationBarsPadding(),
        viewUiState = uiState,
        onSendComment = remember(context, uiState, events, stream) {
            { comment ->
                context.logFirebaseEvent("stream_comment_submitted",
                    bundleOf(
                        "post_id" to uiState.postOfStreamId,
                        "source" to "ViewStream_viewer"
                    )
                )
                // The analytics event is logged before AddComment is sent, so it fires whether or
                // not the comment later fails.
                events(UiEvent.AddComment(stream.id, comment))
            }
        },
        onShareStream = remember(context, stream) {
            {
                context.logFirebaseEvent("stream_shared",
                    bundleOf("post_id" to stream.id, "source" to "ViewStream_viewer")
                )
                // Logs the share before opening the share flow for this stream id.
                shareStreamLink(context, stream.id)
            }
        }
    )
}

/**
 * Stacks the layers in a Box: the video or placeholder at the bottom, then the comment list, then
 * the alert dialog. The report dialog is composed after the Box.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ViewStreamContent(
    uiState: ViewStreamUiState,
    topPadding: Int,
    events: (UiEvent) -> Unit,
    openLiveFromContent: () -> Unit,
    isReportCommentVisible: MutableState<Boolean>,
    commentToBeReported: MutableState<ResComment?>,
    alertState: MutableState<String?>,
    reportComment: (Int) -> Unit,
    innerPadding: PaddingValues,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // With the camera off, VideoOff is shown. With the camera on but no joined stream yet,
        // nothing is drawn behind the comments.
        if (uiState.deviceState.cameraOn) {
            uiState.joinedStream?.let {
                // An interrupted stream is passed as paused, and a started stream as playing, so
                // the player reflects both flags independently.
                AmazonIVSPlayer(
                    modifier = Modifier.fillMaxSize(),
                    joinedStream = it,
                    paused = uiState.isStreamInterrupted,
                    playing = uiState.isStreamStarted
                )
            }
        } else {
            VideoOff()
        }

        // The list is omitted when there are no comments. It is anchored to the bottom and raised
        // by the Scaffold's bottom padding so the footer does not cover it.
        if (uiState.comments.isNotEmpty()) {
            CommentsList(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = innerPadding.calculateBottomPadding()),
                comments = uiState.comments,
                onLongClickToReport = { comment ->
                    showReportDialog(
                        isReportCommentVisible = isReportCommentVisible,
                        commentToBeReported = commentToBeReported,
                        comment = comment
                    )
                },
                senderId = topPadding
            )
        }
        // Both null and an empty string hide the dialog, so only a real message shows it.
        if (!alertState.getAlertText().isNullOrEmpty()) {
            ShowErrorDialog(
                onDismiss = {
                    dismissAlert(
                        events = events,
                        openLiveFromContent = openLiveFromContent,
                        alertState = alertState
                    )
                },
                message = alertState.getAlertText()
            )
        }
    }
    // Show report dialog
    if (isReportCommentVisible.getReportDialogVisible()) {
        // If the flag is true but no comment is selected, nothing is shown and the flag stays set.
        val selectedComment = commentToBeReported.getSelectedComment()
        if (selectedComment != null) {
            reportCommentDialog(
                comment = selectedComment,
                onDismiss = {
                    hideReportDialog(
                        isReportCommentVisible = isReportCommentVisible,
                        commentToBeReported = commentToBeReported
                    )
                },
                onReport = { reason ->
                    onReportReasonSelected(
                        reportComment = reportComment,
                        isReportCommentVisible = isReportCommentVisible,
                        commentToBeReported = commentToBeReported,
                        reason
                    )
                },
                openProfile = { id, username ->
                    events(UiEvent.StopListening)
                    events(UiEvent.OpenProfile(id, username))
                },
                isStreamer = false
            )
        }
    }
}

/**
 * Clears the alert first so the dialog does not reappear on recomposition, then stops listening,
 * then leaves the screen.
 */
private fun dismissAlert(
    events: (UiEvent) -> Unit,
    openLiveFromContent: () -> Unit,
    alertState: MutableState<String?>
) {
    alertState.setAlertText(null)
    events(UiEvent.StopListening)
    openLiveFromContent()
}

/**
 * Sets visibility and the selected comment together; the dialog needs both to appear.
 */
private fun showReportDialog(
    isReportCommentVisible: MutableState<Boolean>,
    commentToBeReported: MutableState<ResComment?>,
    comment: ResComment
) {
    isReportCommentVisible.setReportDialogVisible(true)
    commentToBeReported.setSelectedComment(comment)
}

/**
 * Forwards the chosen reason (an Int) to the caller, then closes the dialog and forgets the
 * comment, so the next long-click starts fresh.
 */
private fun onReportReasonSelected(
    reportComment: (Int) -> Unit,
    isReportCommentVisible: MutableState<Boolean>,
    commentToBeReported: MutableState<ResComment?>,
    reason: Int
) {
    reportComment(reason)
    isReportCommentVisible.setReportDialogVisible(false)
    commentToBeReported.setSelectedComment(null)
}

/**
 * Closes the report dialog without reporting, resetting both states just as a completed report
 * does.
 */
private fun hideReportDialog(
    isReportCommentVisible: MutableState<Boolean>,
    commentToBeReported: MutableState<ResComment?>
) {
    isReportCommentVisible.setReportDialogVisible(false)
    commentToBeReported.setSelectedComment(null)
}

/**
 * Passing null here hides the alert in ViewStreamContent.
 */
private fun MutableState<String?>.setAlertText(value: String?) {
    this.value = value
}

/**
 * These accessors only read or write the wrapped value. Because they act on MutableState, each
 * write triggers recomposition of readers such as ViewStreamContent.
 */
private fun MutableState<String?>.getAlertText() = this.value

private fun MutableState<Boolean>.getReportDialogVisible() = this.value
private fun MutableState<ResComment?>.getSelectedComment() = this.value

private fun MutableState<Boolean>.setReportDialogVisible(value: Boolean) {
    this.value = value
}

private fun MutableState<ResComment?>.setSelectedComment(value: ResComment?) {
    this.value = value
}
