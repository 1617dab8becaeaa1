/*
 * Runs a live broadcast screen in Compose by tying a broadcast view model, which owns the camera,
 * mic, preview and push session, to a stream view model, which owns the server-side stream record,
 * comments and live updates. On first composition a session is created and the post id is set.
 * When the observed stream state first carries a stream, pushing starts to that stream's channel
 * and comments are loaded. A live-update listener starts whenever the stream's sseToken changes
 * after that. Broadcast status changes go to the stream view model, and an ended status shows an
 * error dialog unless the user has already confirmed exit. Leaving always goes through a
 * confirmation dialog, and the app language is applied both in attachBaseContext and in onStart.
 */
package com.jalnelor.stream.ui.broadcast

import android.content.Context
import com.jalnelor.common.utils.logFirebaseEvent
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.amazonaws.ivs.broadcast.ImagePreviewView
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.presentation.ui.theme.JalnelorTheme
import com.jalnelor.common.utils.applyLanguage
import com.jalnelor.common.utils.getAppLanguage
import com.jalnelor.common.utils.logActivityScreenView
import com.jalnelor.common.utils.logEvent
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.stream.R
import com.jalnelor.stream.domain.BroadcastState
import com.jalnelor.stream.ui.ShowErrorDialog
import com.jalnelor.stream.ui.StreamViewModel
import com.jalnelor.stream.ui.broadcast.components.ExitDialog
import com.jalnelor.stream.ui.broadcast.components.VideoOff
import com.jalnelor.stream.ui.broadcast.components.CameraPreview
import com.jalnelor.stream.ui.broadcast.components.Loader
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt sets injected fields during super.onCreate, so hjSession is only safe to read after that,
 * as it is here inside composition.
 */
@AndroidEntryPoint
class LiveStreamActivity : Hilt_LiveStreamActivity() {

    @Inject
    lateinit var hjSession: HJSession
    /**
     * Both view models are scoped to the activity and outlive a configuration change, which is why
     * onDestroy skips endSession while the activity is changing configuration.
     */
    private val broadcastViewModel by viewModels<BroadcastViewModel>()
    private val streamViewModel by viewModels<StreamViewModel>()

    companion object {}

    /**
     * The locale is applied here, before any resources are resolved, so stringResource lookups in
     * the UI use the app language.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(wrapLocale(newBase))
    }

    /**
     * Returns a context whose configuration carries the saved app language, for example "ar"
     * giving Locale("ar"). An empty language or any exception returns the given context unchanged.
     */
    private fun wrapLocale(ctx: Context?): Context? {
        if (ctx == null) return null
        return try {
            val lang = ctx.getAppLanguage()
            if (lang.isNotEmpty()) {
                val locale = Locale(lang)
                val config = Configuration(ctx.resources.configuration)
                config.setLocale(locale)
                ctx.createConfigurationContext(config)
            } else {
                ctx
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ctx
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Missing extras give postId 0 and an empty title, and these values reach both view models
        // unchanged.
        val postId = intent.extras?.getInt("postId") ?: 0
        val postTitle = intent.extras?.getString("postTitle") ?: ""
        // Stops the display from sleeping while the broadcast screen is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        logActivityScreenView("LiveStreamActivity")
        setContent {
            JalnelorTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    LiveStreamContent(postId,postTitle)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val lang = getAppLanguage()
        // Fall back to Arabic when no language has been chosen
        val language = if (lang.isEmpty()) "ar" else lang
        // Runs on every onStart in a coroutine tied to this activity's lifecycle, so it is
        // cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            applyLanguage(this@LiveStreamActivity, language)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destroy except a configuration change, including after paths that
        // already called endSession.
        if (!isChangingConfigurations) broadcastViewModel.endSession()
    }

    @Composable
    private fun LiveStreamContent(postId: Int,postTitle: String) {

        // Holds the preview view. It stays null until streamFlow emits, and BroadcastPreview turns
        // null into either a loader or the video-off view.
        val stateAudience by broadcastViewModel.streamFlow.collectAsState(initial = null)
        val deviceState by broadcastViewModel.deviceStateFlow.collectAsStateWithLifecycle()
        // With this initial value, the status effect reports BROADCAST_STARTING once before any
        // real status has arrived.
        val statusFlow by broadcastViewModel.statusFlow.collectAsState(initial = BroadcastState.BROADCAST_STARTING)
        // These flags use remember, not rememberSaveable, so they reset to false whenever the
        // activity is recreated.
        val isExitDialogOpen = remember { mutableStateOf(false) }
        val streamEnded = remember { mutableStateOf(false) }
        val streamStarted = remember { mutableStateOf(false) }
        val failed = remember { mutableStateOf(false) }
        val state = streamViewModel.getStreamState(postId).collectAsState()
        val canListen = remember { mutableStateOf(false) }
        val context = LocalContext.current
        // Back never closes the screen directly; it only opens the exit dialog.
        BackHandler(enabled = true) {
            isExitDialogOpen.value = true
        }
        LaunchedEffect(Unit) {
            broadcastViewModel.createSession()
        }
        // Forwards every status change to the server side. BROADCAST_ENDED sets failed, which
        // shows the error dialog only while streamEnded is still false.
        LaunchedEffect(statusFlow) {
            streamViewModel.updateBroadcastState(postId, statusFlow)
            if (statusFlow == BroadcastState.BROADCAST_ENDED) {
                failed.value = true
            }
        }
        LaunchedEffect(Unit) {
            streamViewModel.setPostId(streamId = postId, postId = postId.toLong())
        }
        // Reruns on every new stream state. The first state that carries a stream starts pushing
        // exactly once, guarded by streamStarted. After that, a state with isStreamStopped ends
        // the session and closes the screen. Because of the else-if, the stopped check is skipped
        // on the same pass that starts the push.
        LaunchedEffect(state.value) {
            if (state.value.stream != null && !streamStarted.value) {
                streamStarted.value = true
                canListen.value = true
                state.value.stream?.let { stream ->
                    stream.channel.let { channel ->
                        broadcastViewModel.startStream(
                            channel.pushUrl, channel.pushKey
                        )
                        // Comments are fetched with the server stream id together with the post
                        // id, not the post id alone.
                        streamViewModel.getComments(
                            streamId = stream.id, postId = postId.toLong()
                        )
                    }
                }
            } else if (state.value.isStreamStopped) {
                broadcastViewModel.endSession()
                finish()
            }
        }

        // Keyed on the token, so a new token starts listening again. canListen keeps anything from
        // starting before the push has been started.
        LaunchedEffect(state.value.stream?.sseToken) {
            if (canListen.value) {
                val sseToken = state.value.stream?.sseToken
                val streamId = state.value.stream?.id
                sseToken?.let {
                    streamViewModel.apply {
                        // A missing stream id is sent as 0.
                        startListening(
                            streamId = streamId ?: 0, postId = postId.toLong(), sseToken = it
                        )
                    }
                }
            }
        }


        // Once the user has confirmed exit, streamEnded suppresses this dialog, so the ended
        // status that follows is not reported as a failure. The LaunchedEffect logs the event once
        // each time the dialog enters composition.
        if (failed.value && streamEnded.value.not()) {
            LaunchedEffect(Unit) { context.logEvent("stream_failed") }
            ShowErrorDialog(onDismiss = {
                failed.value = false
                finish()
            }, message = stringResource(R.string.stream_failed_message))
        }

        // If pushing has started, confirming only asks the server to stop, and the screen closes
        // later through the isStreamStopped branch. Otherwise the local session is ended and the
        // screen closes at once.
        if (isExitDialogOpen.value) ExitDialog(
            onConfirm = {
                streamEnded.value = true
                context.logFirebaseEvent(
                    "stream_ended", bundleOf("value_type" to state.value.streamer?.name)
                )
                if (streamStarted.value) {
                    streamViewModel.stopLiveStream(state.value.stream?.id ?: 0)
                } else {
                    broadcastViewModel.endSession()
                    finish()
                }
                isExitDialogOpen.value = false
            }, onDismiss = {
                isExitDialogOpen.value = false
            })

        BroadCastScreen(
            postTitle = postTitle,
            streamState = statusFlow,
            viewUiState = state.value,
            onPreview = {
                BroadcastPreview(stateAudience, !deviceState.cameraOn)
            },
            onExit = {
                isExitDialogOpen.value = true
            },
            onAction = { event ->
                when (event) {
                    UiEvent.StartStream -> {
                        context.logFirebaseEvent(
                            "start_stream",
                            bundleOf("post_id" to state.value.postOfStreamId)
                        )
                        // This only sends a request to the server. Pushing begins in the state
                        // effect once a stream appears in the state.
                        streamViewModel.startLiveStream(postId, deviceState)
                    }

                    UiEvent.FlipCamera -> broadcastViewModel.flipCamera()
                    // The audio is toggled first, so updateMicState runs after the change.
                    UiEvent.DisableEnableMic -> broadcastViewModel.apply {
                        toggleAudioOnOff(); updateMicState()
                    }

                    // A blank frame is sent before the camera is toggled.
                    UiEvent.ToggleVideo -> broadcastViewModel.apply {
                        sendBlankFrame(); toggleCameraOnOff()
                    }

                    UiEvent.ExitStream -> {
                        isExitDialogOpen.value = true
                    }

                    // Asks the server to stop and closes immediately without waiting for
                    // isStreamStopped. The local session is then ended in onDestroy.
                    UiEvent.Finish -> {
                        streamViewModel.stopLiveStream(state.value.stream?.id ?: 0)
                        finish()
                    }

                    // Stops pushing but keeps the session, so ResumeStream can push again.
                    UiEvent.PauseStream -> {
                        context.logEvent("stream_paused")
                        broadcastViewModel.stopStream()
                    }

                    // Resumes with the same channel pushUrl and pushKey. Nothing happens if the
                    // state has no stream.
                    UiEvent.ResumeStream -> {
                        state.value.stream?.channel?.let { channel ->
                            broadcastViewModel.startStream(
                                channel.pushUrl, channel.pushKey
                            )
                        }
                    }
                }
            },
            onComment = { text ->
                streamViewModel.addComment(state.value.postOfStreamId.toInt(), text)
            },
            onReportComment = {
                state.value.stream?.let { stream ->
                    streamViewModel.reportComment(stream.id, it)
                }
            },
            userId = hjSession.userId,
            deviceState = deviceState
        )
    }

    /**
     * Has three cases. No view with the camera off shows VideoOff. No view with the camera on
     * shows a loader. Once a view exists the preview is shown whatever the camera flag says.
     */
    @Composable
    fun BroadcastPreview(view: ImagePreviewView?, isCameraOff: Boolean) {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            if (view == null && isCameraOff) {
                VideoOff()
            } else if (view == null && !isCameraOff) {
                ShowLoader()
            } else {
                view?.let {
                    CameraPreview(it, LocalContext.current)
                }
            }
        }
    }

    @Composable
    fun ShowLoader() {
        // Shows the loader over a dimmed, blurred layer, and zIndex 1 draws it above its siblings.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.2f))
                .blur(10.dp)
                .zIndex(1f), contentAlignment = Alignment.Center
        ) {
            Loader()
        }
    }

    /**
     * Lists the actions BroadCastScreen reports through onAction, and each one is handled in the
     * when block of LiveStreamContent.
     */
    enum class UiEvent {
        StartStream,
        FlipCamera,
        ToggleVideo,
        ExitStream,
        DisableEnableMic,
        Finish,
        PauseStream,
        ResumeStream
    }


}
