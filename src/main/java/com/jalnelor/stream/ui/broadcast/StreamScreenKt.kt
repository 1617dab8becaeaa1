/*
 * Builds the streamer's live-broadcast screen in Compose. A Scaffold shows the title, viewer count
 * and exit button on top, the comment footer and device controls at the bottom, and the camera
 * preview in the body with overlays for comments, the status dialog, the pause/start buttons, an
 * error dialog and the report sheet. Remembered local flags decide which overlays are visible, and
 * `viewUiState` and `streamState` gate them further. Every user action becomes a
 * `LiveStreamActivity.UiEvent` passed to `onAction`, and errors in `viewUiState` surface as
 * snackbars.
 */
package com.jalnelor.stream.ui.broadcast

import androidx.compose.animation.core.Animatable
import com.jalnelor.common.utils.logFirebaseEvent
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.filled.VideocamOff
import androidx.compose.material.icons.rounded.FlipCameraAndroid
import androidx.compose.material.icons.rounded.Mic
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Videocam
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.jalnelor.common.presentation.ui.theme.typography
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.stream.R
import com.jalnelor.stream.domain.BroadcastState
import com.jalnelor.stream.domain.models.StreamDeviceState
import com.jalnelor.stream.domain.models.comments.ResComment
import com.jalnelor.stream.ui.ShowErrorDialog
import com.jalnelor.stream.ui.ViewStreamUiState
import com.jalnelor.stream.ui.broadcast.components.CustomIconButton
import com.jalnelor.stream.ui.comments.CommentsFooter
import com.jalnelor.stream.ui.comments.CommentsList
import com.jalnelor.stream.ui.join.NumberOfViewers
import com.jalnelor.stream.ui.reportCommentsDialog.reportCommentDialog
import com.jalnelor.stream.util.shareStreamLink
import kotlinx.coroutines.delay

/**
 * The caller supplies the camera view through `onPreview`, and `userId` is forwarded to the
 * comments list as `senderId`. `onExit` defaults to a no-op, so exiting only emits `ExitStream`
 * unless the caller provides its own callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BroadCastScreen(
    postTitle: String,
    streamState: BroadcastState,
    viewUiState: ViewStreamUiState,
    onPreview: @Composable () -> Unit,
    onExit: () -> Unit = {},
    onAction: (LiveStreamActivity.UiEvent) -> Unit,
    onComment: (String) -> Unit,
    onReportComment: (Int) -> Unit,
    userId: Int,
    deviceState: StreamDeviceState
) {
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    // Requests the broadcast status dialog. Tapping Start or resuming sets it to true, and the
    // dialog's dismiss callback clears it.
    val openDialog = remember { mutableStateOf(false) }
    // Held here rather than in `viewUiState`, so the comment footer, the pause button icon and the
    // hide timer all read the same local value.
    val isStreamPaused = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // Starts visible. The tap handler sets it to true, and the delayed effect inside the pause
    // block sets it to false.
    val showPauseButton = remember { mutableStateOf(true) }
    val showReportCommentSheet = remember { mutableStateOf(false) }
    val selectedComment = remember { mutableStateOf<ResComment?>(null) }
    // Keyed on the message text, so a snackbar appears again only when `errorMsg` changes. The
    // same text twice in a row shows once. When `hasError` is true and `errorMsg` is null, the
    // generic `general_error` string is shown instead.
    LaunchedEffect(viewUiState.errorMsg) {
        if (viewUiState.hasError == true) {
            val message = viewUiState.errorMsg ?: context.getString(R.string.general_error)
            snackbarHostState.showSnackbar(
                message,
                duration = SnackbarDuration.Short,
            )
        }
    }
    // The effect below restarts whenever the resource id changes, so each new `errorId` shows one
    // snackbar with its resolved string. A null id shows nothing.
    val errorId by rememberUpdatedState(viewUiState.errorId)
    LaunchedEffect(errorId) {
        if (viewUiState.hasError == true) {
            viewUiState.errorId?.let {
                snackbarHostState.showSnackbar(
                    context.getString(it),
                    duration = SnackbarDuration.Short,
                )
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = postTitle.trim(),
                        modifier = Modifier
                            .padding(8.dp)
                            .padding(end = 15.dp),
                        color = colorResource(com.jalnelor.common.R.color.title_text),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typography.titleMedium.copy(
                            fontWeight = FontWeight.Bold
                        )
                    )
                },
                actions = {
                    Row(
                        modifier = Modifier
                            .wrapContentWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Displays `viewUiState.viewCounts` alongside the exit button in the top
                        // bar actions.
                        NumberOfViewers(viewUiState.viewCounts)
                        // `ExitStream` is sent before `onExit` runs, so the activity handles the
                        // exit event before the caller's own callback.
                        IconButton(
                            onClick = {
                                onAction(LiveStreamActivity.UiEvent.ExitStream)
                                onExit()
                            },
                            modifier = Modifier
                                .padding(
                                    start = 8.dp,
                                    top = 10.dp,
                                    end = 8.dp,
                                    bottom = 10.dp
                                ),
                            content = ComposableSingletons.endIcon
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Black)
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        bottomBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The comment input and share action appear only while broadcasting and not
                // paused. Pausing hides the footer, and resuming brings it back. Both callbacks
                // log an analytics event tagged with the post id and the streamer source before
                // doing their work.
                if (streamState == BroadcastState.BROADCAST_STARTED && !isStreamPaused.value) {
                    CommentsFooter(
                        modifier = Modifier.fillMaxWidth(),
                        viewUiState = viewUiState,
                        onSendComment = { comment ->
                            context.logFirebaseEvent(
                                "stream_comment_submitted",
                                bundleOf(
                                    "post_id" to viewUiState.postOfStreamId,
                                    "source" to "streamScreen_streamer"
                                )
                            )
                            onComment(comment)
                        },
                        onShareStream = {
                            context.logFirebaseEvent(
                                "stream_shared",
                                bundleOf(
                                    "post_id" to viewUiState.postOfStreamId,
                                    "source" to "streamScreen_streamer"
                                )
                            )
                            shareStreamLink(
                                context,
                                viewUiState.postOfStreamId.toInt()
                            )
                        }
                    )
                }
                // Shown in every stream state and below the footer. Events are forwarded to
                // `onAction` unchanged.
                DeviceControlsBar(deviceState = deviceState) {
                    onAction(it)
                }
            }
        }
    ) { innerPadding ->

        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // A tap anywhere in the body makes the pause button visible again, and the
                    // timed effect further down hides it later.
                    detectTapGestures(
                        onTap = {
                            showPauseButton.value = true
                        }
                    )
                }
        ) {
            // Drawn first so that every later child of this Box layers on top of the preview.
            onPreview()

            // Anchored bottom-start and lifted by the scaffold's bottom padding so it sits above
            // the footer and controls. A long press stores the comment and raises the sheet flag,
            // which together satisfy the check that opens the report sheet.
            if (viewUiState.comments.isNotEmpty()) {
                CommentsList(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(bottom = innerPadding.calculateBottomPadding()),
                    comments = viewUiState.comments,
                    onLongClickToReport = {
                        showReportCommentSheet.value = true
                        selectedComment.value = it
                    },
                    senderId = userId
                )
            }

            // Evaluates as (`openDialog` and not `BROADCAST_STARTED`) or (`hasOpenStream` and not
            // `isStreamStarted`). For example, after tapping Start, `openDialog` is true while the
            // state is `BROADCAST_STARTING`, so the dialog shows. Once the state becomes
            // `BROADCAST_STARTED` the first term is false, and only the second term can keep the
            // dialog up.
            if ((openDialog.value && streamState != BroadcastState.BROADCAST_STARTED) || (viewUiState.hasOpenStream) && !viewUiState.isStreamStarted) {
                BroadcastStatusDialog(
                    Modifier
                        .align(Alignment.Center),
                    streamState
                ) {
                    // Dismissal clears only the local request. If `hasOpenStream` is true and
                    // `isStreamStarted` is false, the dialog stays visible regardless.
                    openDialog.value = false
                }
            }
            // Needs both tap-driven visibility and `isStreamStarted`, so no pause control appears
            // before the stream has started.
            if (showPauseButton.value && viewUiState.isStreamStarted) {
                PauseStreamButton(
                    paused = isStreamPaused.value,
                    onPaused = { paused ->
                        isStreamPaused.value = paused
                        if (paused) {
                            // The local paused flag is set before the event is sent, so the footer
                            // hides and the icon switches in the same recomposition.
                            onAction(LiveStreamActivity.UiEvent.PauseStream)
                        } else {
                            onAction(LiveStreamActivity.UiEvent.ResumeStream)
                        }

                        if (!paused) {
                            // Resuming sets `openDialog` to true, so the status dialog shows if
                            // `streamState` is not `BROADCAST_STARTED` at that moment.
                            openDialog.value = true
                        }
                    },
                    modifier = Modifier.align(Alignment.Center)
                )

                // Hide the pause button again after a while unless the stream is paused
                LaunchedEffect(isStreamPaused.value) {
                    // This effect starts when the button enters composition or the paused state
                    // changes, and checks once after 5000 ms. A tap on the screen while the button
                    // is already visible does not restart the timer, because showPauseButton is
                    // already true.
                    delay(5000)
                    // Worked case: the button appears at 0 s while unpaused and hides at 5 s. If
                    // the user pauses at 2 s, the key change restarts the effect, and at 7 s it
                    // sees the paused state and leaves the button visible. Resuming restarts the 5
                    // s countdown.
                    if (!isStreamPaused.value) {
                        showPauseButton.value = false
                    }
                }
            }
            // The Start button shows only before broadcasting, with no open stream and no error.
            // `hasError != true` treats null as no error.
            if (streamState == BroadcastState.BROADCAST_STARTING && !viewUiState.hasOpenStream && viewUiState.hasError != true) {
                StartStreamButton(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(innerPadding.calculateBottomPadding())
                ) {
                    // The dialog request is set before `StartStream` is sent, so the status dialog
                    // is already shown when the state begins to change.
                    openDialog.value = true
                    onAction(LiveStreamActivity.UiEvent.StartStream)
                }
            }

            val message = errorMessage.value

            // Both null and empty strings hide the dialog. Dismissing it clears the message first,
            // then sends `Finish`.
            if (!message.isNullOrEmpty()) {
                ShowErrorDialog(
                    onDismiss = {
                        errorMessage.value = null
                        onAction(LiveStreamActivity.UiEvent.Finish)
                    },
                    message = message
                )
            }
            // The null check here is what the `!!` on the next line relies on. Both `onDismiss`
            // and `onReport` reset the flag and the selection, so the sheet closes either way.
            // `onReport` passes the dialog's Int on to `onReportComment`.
            if (showReportCommentSheet.value && selectedComment.value != null) {
                reportCommentDialog(
                    comment = selectedComment.value!!,
                    onDismiss = {
                        showReportCommentSheet.value = false
                        selectedComment.value = null
                    },
                    onReport = {
                        onReportComment(it)
                        showReportCommentSheet.value = false
                        selectedComment.value = null
                    },
                    sheetState = rememberModalBottomSheetState(),
                    isStreamer = true
                )
            }
        }
    }
}

/**
 * Holds no state of its own. It renders from `paused` and reports the inverted value through
 * `onPaused`, so the caller owns the paused flag and decides which event to send.
 */
@Composable
fun PauseStreamButton(
    paused: Boolean,
    onPaused: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(bottom = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The blinking label sits above the circle only while paused. The 10 dp spacer is present
        // in both states.
        if (paused) {
            ShowStreamIsPausedText(Modifier)
        }
        Spacer(Modifier.height(10.dp))
        Box(
            modifier = modifier
                .size(80.dp)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = .5f)),
        ) {
            // A click always reports the opposite of the current `paused` value, so repeated taps
            // alternate between pause and resume.
            IconButton(
                onClick = {
                    onPaused(!paused)
                },
                modifier = modifier
                    .size(60.dp)
                    .align(Alignment.Center),
            ) {
                // The icon shows the action a tap will perform: PlayArrow while paused, and Pause
                // while running.
                Icon(
                    imageVector = if (paused) {
                        Icons.Rounded.PlayArrow
                    } else {
                        Icons.Rounded.Pause
                    },
                    contentDescription = "end",
                    modifier = Modifier
                        .size(30.dp),
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * Blinks the paused label: alpha goes from 1 to 0 over 500 ms and back over 500 ms, one blink per
 * second.
 */
@Composable
fun ShowStreamIsPausedText(modifier: Modifier = Modifier) {
    val alphaAnim = remember { Animatable(1f) }

    // Keyed on Unit, so the loop starts once each time the text enters composition. It ends only
    // when the text leaves composition, which cancels the coroutine. Each time the text returns, a
    // new Animatable starts at full opacity.
    LaunchedEffect(key1 = Unit) {
        while (true) {
            alphaAnim.animateTo(0f, animationSpec = tween(500))
            alphaAnim.animateTo(1f, animationSpec = tween(500))
        }
    }
    Text(
        text = stringResource(R.string.stream_paused),
        modifier = modifier.alpha(alphaAnim.value),
        color = Color.White,
        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
        fontFamily = MaterialTheme.typography.bodyLarge.fontFamily,
        style = MaterialTheme.typography.bodyLarge
    )
}


/**
 * Forwards the click unchanged. Uses the theme's primary colour with white content, and its label
 * comes from the `content` slot.
 */
@Composable
fun StartStreamButton(modifier: Modifier = Modifier, onStarted: () -> Unit) {
    Button(
        onClick = {
            onStarted()
        },
        modifier = modifier
            .padding(bottom = 30.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = Color.White
        ),
        content = ComposableSingletons.buttonText
    )
}


/**
 * Shows three controls: camera flip, microphone and video. The bar only emits events and never
 * changes `deviceState` itself, so the mic and video icons update only when the caller passes in a
 * new state.
 */
@Composable
fun DeviceControlsBar(
    deviceState: StreamDeviceState,
    onIconEvent: (LiveStreamActivity.UiEvent) -> Unit,
) {
    val isFlipCamera = remember { mutableStateOf(true) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Black)
            .padding(bottom = 40.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween

    ) {
        CustomIconButton(
            onClick = {
                isFlipCamera.value = !isFlipCamera.value
                onIconEvent(LiveStreamActivity.UiEvent.FlipCamera)
            },
            imageVector = Icons.Rounded.FlipCameraAndroid,
        )
        CustomIconButton(
            onClick = {
                onIconEvent(LiveStreamActivity.UiEvent.DisableEnableMic)
            },
            imageVector = if (deviceState.micOn == false) {
                Icons.Filled.MicOff
            } else {
                Icons.Rounded.Mic
            },
        )
        CustomIconButton(
            onClick = {
                onIconEvent(LiveStreamActivity.UiEvent.ToggleVideo)

            },
            imageVector = if (deviceState.cameraOn == false) {
                Icons.Filled.VideocamOff
            } else {
                Icons.Rounded.Videocam
            },
        )
    }
}
