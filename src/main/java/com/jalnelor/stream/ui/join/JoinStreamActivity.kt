/*
 * Shows live streams in a vertical pager built from intent extras, joining the stream on the
 * visible page and leaving the one before it. onCreate reads the list, start position and paging
 * key, closes the screen when the list is empty or missing, and hands off to Compose.
 * renderStreamContent wraps the pager and stops or rejoins listening as the activity pauses and
 * resumes. renderStreamPager gives StreamViewModel the deduplicated list, pages through its
 * streamsList state, and watches the current page to switch streams and load more near the end.
 * The pager writes joinedStreamId and the lifecycle callbacks read it, so both act on the same
 * stream.
 */
package com.jalnelor.stream.ui.join

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.jalnelor.app.postDetails.ui.PostsListActivity
import com.jalnelor.app.profile.ProfileActivity
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.presentation.ui.theme.JalnelorTheme
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.getAppLanguage
import com.jalnelor.common.utils.logActivityScreenView
import com.jalnelor.common.utils.reportException
import com.jalnelor.stream.domain.models.Stream
import com.jalnelor.stream.ui.StreamViewModel
import com.jalnelor.stream.ui.UiEvent
import com.jalnelor.stream.util.onActivityLifecycleEffects
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class JoinStreamActivity : Hilt_JoinStreamActivity() {

    companion object {

        /**
         * Builds extras for a multi-stream launch; the keys must match those read in onCreate, and
         * lastKey is passed on to viewModel.setStreams for paging.
         */
        fun bundleForStreams(
            streams: ArrayList<Stream>,
            currentStreamPosition: Int,
            lastKey: String?
        ): Bundle {
            return bundleOf(
                ("streams_list") to streams,
                ("current_stream_position") to currentStreamPosition,
                ("lastKey") to lastKey,
            )
        }

        /**
         * Puts a one-item list in the extras with no position or key, so onCreate starts at page 0
         * and passes a null lastKey.
         */
        fun bundleForStream(streams: Stream): Bundle {
            return bundleOf(("streams_list") to arrayListOf(streams))
        }
    }

    private val viewModel: StreamViewModel by viewModels()

    // Id of the stream the pager last joined; 0 until the first join.
    private var joinedStreamId = 0

    /**
     * Injected by Hilt; only its userId is used here, passed to ViewStream as topPadding.
     */
    @Inject
    lateinit var hjSession: HJSession

    /**
     * Runs before onCreate, so resources loaded for this activity already use the localized
     * configuration.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(localizeLocalLanguage(newBase))
    }

    // Wraps the context with the app's selected language, if one is set.
    private fun localizeLocalLanguage(context: Context?): Context? {
        if (context == null) return null
        // Any failure while reading the language or building the configuration falls back to the
        // unchanged context, so startup is not blocked.
        return try {
            val language = context.getAppLanguage()
            if (language.isNotEmpty()) {
                val locale = Locale(language)
                // Copies the current configuration so only the locale changes on the new context.
                val configuration = Configuration(context.resources.configuration)
                configuration.setLocale(locale)
                context.createConfigurationContext(configuration)
            } else {
                context
            }
        } catch (e: Exception) {
            e.printStackTrace()
            context
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // API 33 and later use the typed overload; older versions use the untyped call.
        val streamList: ArrayList<Stream>? = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("streams_list", Stream::class.java)
            } else {
                it.getParcelableArrayList("streams_list")
            }
        }
        // A missing key yields 0, so launches from bundleForStream open the first page.
        val currentStreamPosition = intent.extras?.getInt("current_stream_position") ?: 0
        val lastKey = intent.extras?.getString("lastKey")

        // The return matters: without it, setContent would run with no streams after finish was
        // called.
        if (streamList.isNullOrEmpty()) {
            finish()
            return
        }

        // Stops the display from sleeping while this window is showing.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        logActivityScreenView("JoinStreamActivity")


        setContent {
            renderStreamContent(
                streamList = streamList,
                currentStreamPosition = currentStreamPosition,
                lastKey = lastKey,
            )
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun renderStreamContent(
        streamList: ArrayList<Stream>,
        currentStreamPosition: Int,
        lastKey: String?,
    ) {

        // Set on pause and survives configuration changes, so the first resume after creation does
        // not join a second time; the pager's page watcher does that join.
        var flag by rememberSaveable { mutableStateOf(false) }

        JalnelorTheme {
            renderStreamPager(
                streamList = streamList,
                currentStreamPosition = currentStreamPosition,
                lastKey = lastKey,
            )
        }

        // Leaves the stream when paused and rejoins it when resumed.
        onActivityLifecycleEffects(
            onResume = {
                if (flag && streamList.isNotEmpty()) {
                    // Rejoins the stream the pager last joined; before any join, the index is clamped
                    // to the last item, e.g. position 5 with 3 streams joins index 2.
                    viewModel.joinStream(
                        joinedStreamId.takeIf { it != 0 } ?: streamList[currentStreamPosition.coerceAtMost(
                            streamList.size - 1
                        )].id
                    )
                    // Cleared so another resume without a pause does not rejoin.
                    flag = false
                }
            },
            onPause = {
                flag = true

                if (streamList.isNotEmpty())
                    viewModel.stopListening(
                        joinedStreamId.takeIf { it != 0 } ?: streamList[currentStreamPosition.coerceAtMost(
                            streamList.size - 1
                        )].id
                    )
            },
        )
    }

    @OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
    @Composable
    private fun renderStreamPager(
        streamList: List<Stream>,
        currentStreamPosition: Int,
        lastKey: String?,
    ) {
        // Runs on every recomposition of this function; toSet drops Stream values that are equal
        // while keeping first-seen order.
        viewModel.setStreams(streams = streamList.toSet().toList(), lastKey = lastKey)

        val streamsList = viewModel.streamsList.collectAsStateWithLifecycle()

        // Leaves the screen blank until the view model's list has at least one stream.
        if (streamsList.value.streams.isEmpty()) return

        // Keeps the start page in range, e.g. position 4 with 3 streams opens page 2.
        val initialPage =
            currentStreamPosition.coerceAtMost(streamsList.value.streams.size - 1)

        // The page count lambda reads the current list each time, so the pager grows when
        // loadMoreStreams appends streams.
        val verticalPagerState = rememberPagerState(initialPage = initialPage) {
            streamsList.value.streams.size
        }

        // Per-composition copy of the joined stream id, compared against each new page;
        // joinedStreamId mirrors it for the lifecycle callbacks.
        var currentStreamId by remember { mutableIntStateOf(0) }
        var showReportStreamDialog by remember { mutableStateOf(false) }
        val sheetState = rememberModalBottomSheetState()
        val coroutineScope = rememberCoroutineScope()
        // Holds the stream id from the report event, because the dialog sits outside the pager and
        // has no page of its own.
        var pendingReportStreamId by remember { mutableIntStateOf(0) }

        // Turns off the overscroll effect for the pager's content.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // One page beyond the viewport is composed ahead of time, and a fling moves at most
            // one page with a 300 ms snap.
            VerticalPager(
                state = verticalPagerState,
                modifier = Modifier.fillMaxSize(),
                beyondViewportPageCount = 1,
                pageSpacing = 0.dp,
                flingBehavior = PagerDefaults.flingBehavior(
                    state = verticalPagerState,
                    pagerSnapDistance = PagerSnapDistance.atMost(1),
                    snapAnimationSpec = tween(
                        durationMillis = 300,
                        easing = FastOutSlowInEasing
                    )
                ),
                key = { page ->
                    if (page < streamsList.value.streams.size) {
                        // Keys pages by stream id so remembered page state follows its stream when
                        // the list changes; out-of-range pages fall back to their index.
                        streamsList.value.streams[page].id
                    } else {
                        page
                    }
                },
                pageNestedScrollConnection = PagerDefaults.pageNestedScrollConnection(
                    verticalPagerState,
                    Orientation.Vertical
                )
            ) { page ->
                if (page >= streamsList.value.streams.size) return@VerticalPager
                // Re-reads the stream when the page index or list size changes.
                val stream = remember(page, streamsList.value.streams.size) {
                    streamsList.value.streams[page]
                }

                // Runs once per stream id when its page is composed, including the pre-composed
                // neighbour page, not only the visible one.
                LaunchedEffect(stream.id) {
                    viewModel.checkIsFollowing(streamId = stream.id, username = stream.streamer.name)
                    viewModel.setViewerCount(
                        streamId = stream.id,
                        viewerCount = stream.numViewers
                    )
                }

                // Each page collects its own state flow from the view model, keyed by stream id.
                val streamState = viewModel.getStreamState(stream.id).collectAsStateWithLifecycle()

                ViewStream(
                    modifier = Modifier.fillMaxSize(),
                    stream = stream,
                    viewUiState = streamState.value,
                    onEvent = { event ->
                        when (event) {
                            is UiEvent.AddComment -> viewModel.addComment(
                                streamId = event.streamId,
                                comment = event.comment
                            )

                            is UiEvent.Follow -> {
                                // The event carries the current follow state, so true means this
                                // tap should unfollow; the target comes from the page's stream,
                                // not from the event.
                                if (event.isFollowing) {
                                    viewModel.unfollow(
                                        streamId = stream.id,
                                        username = stream.streamer.name
                                    )
                                } else {
                                    viewModel.follow(
                                        streamId = stream.id,
                                        username = stream.streamer.name
                                    )
                                }
                            }

                            is UiEvent.ReportStream -> {
                                pendingReportStreamId = event.streamId
                                showReportStreamDialog = true
                            }

                            is UiEvent.StopListening -> {
                                // Stops the stream that was last joined from the pager, which may
                                // differ from the stream on this page.
                                viewModel.stopListening(streamId = currentStreamId)
                            }

                            is UiEvent.OpenProfile -> {
                                // A failed launch is reported and the stream screen stays open.
                                try {
                                    startActivity(
                                        Intent(this@JoinStreamActivity, ProfileActivity::class.java).apply {
                                            putExtra("username", event.username)
                                            putExtra("userId", event.userId)
                                        }
                                    )
                                } catch (e: Exception) {
                                    e.reportException()
                                }
                            }

                            is UiEvent.OpenPostDetails -> {
                                try {
                                    startActivity(
                                        Intent(this@JoinStreamActivity, PostsListActivity::class.java).apply {
                                            putExtra("postId", event.postId)
                                        }
                                    )
                                } catch (e: Exception) {
                                    e.reportException()
                                }
                            }
                        }
                    },
                    onClose = {
                        finish()
                    },
                    topPadding = hjSession.userId,
                    onReportComment = { index ->
                        viewModel.reportComment(stream.id, index)
                    }
                )
            }
        }

        if (showReportStreamDialog) {
            ReportStreamDialog(
                modifier = Modifier.fillMaxWidth(),
                onDismiss = {
                    showReportStreamDialog = false
                },
                modelSheetState = sheetState,
                onReport = { reason ->
                    coroutineScope.launch {
                        // Hides the sheet first; the completion block runs whether the hide
                        // finished or was cancelled.
                        sheetState.hide()
                    }.invokeOnCompletion {
                        // Removes the dialog from composition only once the sheet is really
                        // hidden, so it is not cut off mid-animation.
                        if (!sheetState.isVisible) {
                            showReportStreamDialog = false
                        }
                        // An empty reason or an id of 0, meaning no report event arrived, skips
                        // the request.
                        if (reason.isNotEmpty() && pendingReportStreamId != 0) {
                            viewModel.reportStream(
                                streamId = pendingReportStreamId,
                                reason = reason
                            )
                        }
                    }
                }
            )
        }

        // Keyed on the pager state, so it starts once per pager; distinctUntilChanged emits each
        // settled page change once, beginning with the initial page.
        LaunchedEffect(verticalPagerState) {
            snapshotFlow { verticalPagerState.currentPage }.distinctUntilChanged().collect { currentPage ->
                if (currentPage < streamsList.value.streams.size) {
                    val stream = streamsList.value.streams[currentPage]
                    if (currentStreamId != stream.id) {
                        // On the first emission currentStreamId is still 0, so this passes 0
                        // before the first join.
                        viewModel.stopListening(streamId = currentStreamId)
                        viewModel.joinStream(stream.id)
                        currentStreamId = stream.id
                        // Shared with the pause and resume callbacks so they act on this stream
                        // and not on the launch position.
                        joinedStreamId = stream.id
                    }

                    // Loads more when the page is one of the last two, e.g. with 5 streams, pages
                    // 3 and 4 each trigger a load.
                    if (currentPage + 2 >= streamsList.value.streams.size) {
                        viewModel.loadMoreStreams()
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Reapplies the language on every start, using "ar" when none is saved; this runs in a
        // coroutine after attachBaseContext has already localized the context.
        val appLanguage = this.getAppLanguage().ifEmpty { "ar" }
        lifecycleScope.launch {
            LanguageConfig.applySelectedLanguage(this@JoinStreamActivity, appLanguage)
        }
    }
}
