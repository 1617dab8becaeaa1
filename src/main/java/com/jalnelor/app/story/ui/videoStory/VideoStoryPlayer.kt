/*
 * Plays a vertically paged list of videos: either one post followed by its similar videos, or a
 * story's videos loaded page by page. onCreate reads the intent to pick the source, sets up the
 * pager and the player listener, and then observes the video list. The single-post item is
 * therefore already in the adapter when similar videos are filtered against it. Story load states
 * show or hide a header and append pages. Each page change starts playback, schedules a debounced
 * prefetch of the next URLs into the shared cache, tracks the view once per position, and reports
 * the previous video's watch time.
 */
package com.jalnelor.app.story.ui.videoStory

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.target
import coil3.request.transformations
import coil3.size.Scale
import coil3.toBitmap
import coil3.transform.CircleCropTransformation
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.jalnelor.app.api.GeneralState
import com.jalnelor.app.databinding.ActivityVideoStoryPlayerBinding
import com.jalnelor.app.di.ExoPlayerModule
import com.jalnelor.app.main.MainActivity
import com.jalnelor.app.story.data.model.StoryItem
import com.jalnelor.app.story.ui.viewmodels.SingleStoryViewModel
import com.jalnelor.app.story.ui.viewmodels.VideoStoryViewModel
import com.jalnelor.common.utils.collectFlowWithActivity
import com.jalnelor.common.utils.loadCircleImage
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.log
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoStoryPlayer : Hilt_VideoStoryPlayer() {
    /**
     * Set in onCreate and cleared in onDestroy. Every use goes through a safe call, so late
     * callbacks after destruction touch no views.
     */
    private var binding: ActivityVideoStoryPlayerBinding? = null
    /**
     * Taken from the post's first image or from the story extra. It controls whether
     * showStoryHeader loads images and a title.
     */
    private var storyImage: String? = null
    private var storyKeyword: String? = null
    private var videoParams: VideoParams? = null
    /**
     * Either "post" or "story", sent with every view event. It stays empty when the intent names
     * no known source.
     */
    private var sourceName: String = ""
    private val TAG = VideoStoryPlayer::class.java.simpleName

    @Inject
    lateinit var exoPlayer: ExoPlayer
    private val pagerAdapter by lazy { VideoPagerAdapter(this) }

    private val singleStoryViewModel: SingleStoryViewModel by viewModels()
    private val videoViewModel: VideoStoryViewModel by viewModels()

    @Inject
    lateinit var customDataSourceFactory: ExoPlayerModule.CustomOkHttpDataSourceFactory

    @Inject
    lateinit var simpleCache: SimpleCache

    /**
     * Set here before a page request and by the load states. It stops onPageSelected from asking
     * for the same page twice.
     */
    var isLoading: Boolean = false
    var currentIndex: Int = 0
    private var refreshCount: Int = 0
    /**
     * Compared by reference (!==), so an equal but different object at the end still counts as
     * changed.
     */
    var hasItemCountChanged = false
    var isSinglePostMode = false
    var pendingRefresh: Boolean = false
    /**
     * Stays true once set, so showStoryHeader fills the views and requests the images only on its
     * first call.
     */
    private var isHeaderShown: Boolean = false

    private fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Shows the header views and fills them only when an image URL exists. The image is loaded
     * once circular into backIcon, then again through a 150×150 Coil request on the same view.
     */
    private fun showStoryHeader() {
        if (!isHeaderShown) {
            isHeaderShown = true
            binding?.backIcon?.showView()
            binding?.nextIcon?.showView()
            binding?.cardView?.showView()
            binding?.titleText?.showView()
            storyImage?.let { url ->
                binding?.backIcon?.loadCircleImage(url, width = 250, height = 250)
                binding?.backIcon?.let { view ->
                    val imageLoader = SingletonImageLoader.get(view.context)
                    val request = ImageRequest.Builder(view.context)
                        .data(url)
                        .target(view)
                        .transformations(CircleCropTransformation())
                        .scale(Scale.FIT)
                        .size(150, 150)
                        .listener(object : ImageRequest.Listener {
                            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                                // The bitmap from that same result is also given to nextIcon, so
                                // both icons show the cropped image.
                                binding?.nextIcon?.setImageBitmap(result.image.toBitmap())
                            }
                        })
                        .build()
                    imageLoader.enqueue(request)
                }
                // Inside the image block, so a story without an image also gets no title.
                binding?.titleText?.text = storyKeyword
            }
        }
    }

    private fun onLoadStateChanged(state: GeneralState) {
        when (state) {
            GeneralState.IDLE -> Unit
            // A page has arrived in the story view model: the header gives way to the videos, and
            // nextPage() items are appended.
            GeneralState.AVAILABLE -> {
                hideStoryHeader()
                appendNextPage()
                // Cleared only after appending, so onPageSelected may request the next page again.
                isLoading = false
            }

            GeneralState.LOADING -> {
                showStoryHeader()
                isLoading = true
            }

            // Both error kinds leave the header visible and clear isLoading, so a later selection
            // can retry the load.
            GeneralState.ERROR, GeneralState.NOT_CONNECTED_ERROR -> {
                showStoryHeader()
                isLoading = false
            }
        }
    }

    private fun hideStoryHeader() {
        binding?.backIcon?.setViewGone()
        binding?.nextIcon?.setViewGone()
        binding?.cardView?.setViewGone()
        binding?.titleText?.setViewGone()
    }

    private fun onVideosLoaded(list: List<StoryItem>) {
        // The page being viewed is refreshed before the new list is merged. pendingRefresh is
        // reset at the end either way.
        if (pendingRefresh)
            pagerAdapter.refreshItemAt(currentIndex, refreshCount)

        // This drops the videos the pager already holds (the item being viewed, those of an
        // earlier emission of the same growing list) and repeats (a deep-linked post's video is
        // also among its similar videos).
        filteredItems = list.distinctBy { it.id }.filterNot { video -> pagerAdapter.getItems().any { it.id == video.id } }
        pagerAdapter.addItems(filteredItems)
        videoViewModel.addStoryItems(filteredItems)

        if (list.isNotEmpty())
            hasItemCountChanged = list.last() !== pagerAdapter.getItems().last()

        pendingRefresh = false
    }

    private fun handleIncomingIntent() {
        // A path of "/video/123" splits into ["", "video", "123"], so the id is at index 2. A
        // non-numeric id is ignored.
        intent.data?.path?.split("/")?.also {
            if (it.getOrNull(1) == "video")
                it.getOrNull(2)?.toIntOrNull()?.let { id ->
                    videoViewModel.getPostVideo(id)
                }
        }

        // This is also true when intent is null, because the safe call yields null, not false.
        if (intent?.hasExtra(VIDEO_PARAM) != false) {
            // API 33 and later uses the typed lookup. Older versions cast the untyped parcel, and
            // anything that is not VideoParams becomes null and reaches the else branch.
            videoParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent?.getParcelableExtra(VIDEO_PARAM, VideoParams::class.java)
            else
                intent?.getParcelableExtra<Parcelable>(VIDEO_PARAM) as? VideoParams

            when (videoParams?.source) {
                VideoSource.POST_VIEW -> {
                    sourceName = "post"
                    storyItem = videoParams?.storyItem
                    storyImage = videoParams?.storyItem?.imagesList?.firstOrNull()
                    showStoryHeader()
                    storyItem?.let { item ->
                        pagerAdapter.getItems().clear()
                        pagerAdapter.clearItems()
                        pagerAdapter.addItems(mutableListOf(item))
                        videoViewModel.addStoryItems(mutableListOf(item))
                        videoViewModel.getSimilarVideo(item.id)
                        // Single-post mode stops onPageSelected from loading story pages.
                        isSinglePostMode = true
                    }
                }

                VideoSource.STORY -> {
                    sourceName = "story"
                    // A fixed label is used as the id when the extra is missing.
                    storyId =
                        intent.extras?.getString("story-id") ?: "مقترحات الفيديو"
                    storyImage = intent.extras?.getString("Story_IMG")
                    storyKeyword = intent.extras?.getString("story-keyword")
                    isSinglePostMode = false

                    storyId?.let { id ->
                        observeStory(id)
                    }
                }

                else -> return
            }
        }
    }

    /**
     * Sets the id, loads the first page, and observes load states. Each call adds another observer
     * tied to this activity.
     */
    private fun observeStory(id: String) {
        singleStoryViewModel.setStoryId(id)
        singleStoryViewModel.loadStory(id)
        singleStoryViewModel.loadState.observe(this) { state ->
            onLoadStateChanged(state)
        }
    }

    /**
     * URLs already cached or being cached. Access is locked because prefetchVideo runs on Default
     * dispatcher threads. A failure removes the URL again.
     */
    private val prefetchedUrls = mutableSetOf<String>()
    val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the latest index only; the single shared runnable reads it when it fires.
     */
    var pendingPrefetchIndex: Int = -1
    val debounceMillis = 400L
    var prefetchRunnable: Runnable? = null

    /**
     * Lazy, so the injected cache and upstream factory exist before first use.
     * FLAG_IGNORE_CACHE_ON_ERROR bypasses the cache after a cache error instead of failing the
     * read.
     */
    val cacheDataSourceFactory: CacheDataSource.Factory by lazy {
        CacheDataSource.Factory()
            .setCache(simpleCache)
            .setUpstreamDataSourceFactory(customDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    /**
     * Progress reports are ignored.
     */
    private val progressListener = CacheWriter.ProgressListener { _, _, _ -> }

    /**
     * The check and the add share one lock, so a URL is prefetched at most once until a failure
     * frees it.
     */
    private fun prefetchVideo(videoUrl: String) {
        synchronized(prefetchedUrls) {
            if (videoUrl in prefetchedUrls) return
            prefetchedUrls.add(videoUrl)
        }

        // No position or length is given, so CacheWriter writes the whole resource.
        val dataSpec = DataSpec(Uri.parse(videoUrl))

        val dataSource = cacheDataSourceFactory.createDataSource()
        val cacheWriter = CacheWriter(dataSource, dataSpec, null, progressListener)

        // Runs in lifecycleScope, so the launch is tied to the activity's lifetime. The data
        // source is closed in finally whether caching succeeds or fails.
        lifecycleScope.launch(Dispatchers.Default) {
            try {
                cacheWriter.cache()
            } catch (e: Exception) {
                // allow a later retry for this url
                synchronized(prefetchedUrls) {
                    prefetchedUrls.remove(videoUrl)
                }
                Log.e(TAG, "Error prefetching video: $videoUrl", e)
            } finally {
                dataSource.close()
            }
        }
    }

    /**
     * SupervisorJob keeps one failing prefetch from cancelling the rest. The scope is cancelled in
     * onDestroy.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private fun prefetchVideos(index: Int, count: Int = 3) {
        // For index 4 and count 3, items 5, 6 and 7 are tried. Indexes past the end, and items
        // without a URL, are skipped.
        for (i in 1..count) {
            val url = pagerAdapter.getItems().getOrNull(index + i)?.videoUrl ?: continue
            scope.launch(Dispatchers.Default) {
                try {
                    prefetchVideo(url)
                } catch (e: Exception) {
                    Log.e(TAG, "Error in prefetch coroutine for video: $url", e)
                }
            }
        }
    }

    private fun hideProgressBar() {
        binding?.progressBar?.setViewGone()
    }

    private fun showProgressBar() {
        binding?.progressBar?.showView()
    }

    // دالة تحميل الصفحة التالية
    private fun appendNextPage() {
        // Items go to the view model at once, but the adapter add is posted to the pager's queue,
        // so it happens outside the current callback.
        val nextItems = singleStoryViewModel.nextPage()
        if (nextItems.isNotEmpty()) {
            binding?.pager?.post {
                pagerAdapter.addItems(nextItems)
            }
            videoViewModel.addStoryItems(nextItems)
        }
    }

    private fun setupPager() {
        binding?.pager?.apply {
            // Keeps three pages on each side built, so nearby videos are ready when swiped to.
            offscreenPageLimit = 3
            adapter = pagerAdapter

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // The page last started by either callback, so a page is not started twice during
                // one swipe.
                private var lastPage = -1

                override fun onPageScrollStateChanged(state: Int) {
                    // When a drag begins while a refresh is pending and the list end changed,
                    // similar videos are requested for currentIndex.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING && pendingRefresh && hasItemCountChanged)
                        videoViewModel.getSimilarVideo(currentIndex)

                    super.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // With position 2, offset 0.5 starts page 3 before the swipe settles, while
                    // 0.3 keeps page 2. The itemCount check stops it from starting past the last
                    // page.
                    val visiblePage = if (positionOffset >= 0.4f) position + 1 else position
                    if (lastPage != visiblePage && visiblePage < pagerAdapter.itemCount) {
                        lastPage = visiblePage
                        pagerAdapter.playVideoAt(visiblePage)
                        debouncePrefetch(visiblePage)
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (pagerAdapter.itemCount == 0) return
                    val item = pagerAdapter.getItems().getOrNull(position)
                    // A page already started by onPageScrolled keeps playing; play() would restart it.
                    if (lastPage != position) {
                        lastPage = position
                        pagerAdapter.playVideoAt(position)
                    }
                    startWatching(item)
                    // Loads the next story page on the second-to-last loaded item: with 10 items,
                    // that is position 8. This happens only on the first visit, when no load is
                    // running, and in story mode.
                    if (position == singleStoryViewModel.storyItems.size - 2 && !isLoading && position !in seenPositions && !isSinglePostMode) {
                        isLoading = true
                        singleStoryViewModel.loadStory(storyId)
                    }
                    // Used as a set of positions, so each position is tracked once per activity.
                    if (position !in seenPositions) {
                        seenPositions[position] = position
                        item?.let { trackVideoViewed(it, position) }
                    }
                }
            })

            pagerAdapter.setOnLoadMore {
                appendNextPage()
            }
        }
    }

    private var storyItem: StoryItem? = null
    private var storyId: String? = null
    private val seenPositions = HashMap<Int, Int>()
    private var isPipCollected = false

    /**
     * The last batch of new videos added by onVideosLoaded.
     */
    private var filteredItems: List<StoryItem> = mutableListOf()

    private fun setupPlayerListener() {
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // Idle does nothing, so the progress bar keeps whatever state it last had.
                when (state) {
                    Player.STATE_BUFFERING -> {
                        showProgressBar()
                    }

                    Player.STATE_READY, Player.STATE_ENDED -> {
                        hideProgressBar()
                    }
                }
            }
        })
    }

    private fun trackVideoViewed(item: StoryItem, position: Int) {
        // Story mode also records the view in the story view model and in StorySeen.seenMap by id.
        // The analytics event is sent for every source. Exceptions are reported and swallowed so
        // paging goes on.
        try {
            if (videoParams?.source == VideoSource.STORY) {
                singleStoryViewModel.userViewed(position, item)
                log("story_video_viewed $position")
                item.videoUrl?.let {
                    StorySeen.seenMap[item.id] = it
                }
            }
            logFirebaseEvent(
                EVENT_STORY_VIDEO_VIEWED, bundleOf(
                    "source" to sourceName,
                    "post_id" to item.id
                )
            )
        } catch (e: Exception) {
            e.reportException(); e.printStackTrace()
        }

        // The PiP flow is collected once, on the first tracked view. In post mode each emission
        // hides the header.
        if (!isPipCollected) {
            isPipCollected = true
            videoViewModel.pipFlow.collectFlowWithActivity(this) {
                if (videoParams?.source == VideoSource.POST_VIEW) {
                    hideStoryHeader()
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout's live data is the story load state, and setting lifecycleOwner lets its
        // bindings update with that state.
        val binding = ActivityVideoStoryPlayerBinding.inflate(layoutInflater).apply {
            setLiveData(singleStoryViewModel.loadState)
            lifecycleOwner = this@VideoStoryPlayer
        }
        this.binding = binding
        setContentView(binding.root)

        window.apply {
            // The screen stays on while the activity lives; onDestroy clears this flag.
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        handleIncomingIntent()
        setupPager()
        setupPlayerListener()
        // A deep link's video and the similar videos arrive here, before any page is selected.
        videoViewModel.videoListLiveDataView.observe(this) { videos -> onVideosLoaded(videos) }
    }

    private fun clearKeepScreenOn() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    // Debounce scheduling of prefetch
    private fun debouncePrefetch(index: Int) {
        pendingPrefetchIndex = index
        log("debouncePrefetch $pendingPrefetchIndex")
        if (prefetchRunnable == null) {
            prefetchRunnable = Runnable {
                prefetchVideos(pendingPrefetchIndex)
            }
        }
        handler.removeCallbacks(prefetchRunnable!!)
        handler.postDelayed(prefetchRunnable!!, debounceMillis)
    }

    // The video on screen and since when (the device's clock), for its watch time when it is left.
    private var watched: StoryItem? = null
    /**
     * elapsedRealtime counts from boot, so changes to the wall clock do not distort the watch
     * time.
     */
    private var watchedSince = 0L

    /** The video shown from now on; the one shown before gets its watch time sent. */
    private fun startWatching(item: StoryItem?) {
        sendWatchTime()
        watched = item
        watchedSince = SystemClock.elapsedRealtime()
    }

    /** Sends how long the video on screen was watched, in seconds, and its length when known. */
    private fun sendWatchTime() {
        // watched is cleared first, so onPause followed by startWatching does not send the same
        // video twice.
        val item = watched ?: return
        watched = null
        // Truncated to whole seconds, so 47.8 s becomes 47.
        val seconds = ((SystemClock.elapsedRealtime() - watchedSince) / 1000).toInt()
        // The item's duration wins. Otherwise the player's duration in milliseconds is used, and
        // it becomes 0 when unknown or not positive.
        val total = item.videoDuration ?: if (exoPlayer.duration > 0) (exoPlayer.duration / 1000).toInt() else 0
        // Watch time is capped at the length: 47 s of a 30 s video sends 30 and 30. An unknown
        // length sends the raw seconds with a total of 0.
        videoViewModel.sendUserVideoDurationWatch(item.id, if (total > 0) minOf(seconds, total) else seconds, total)
    }

    override fun onResume() {
        super.onResume()
        // Restarts timing for the current page only when nothing is being timed. Without a binding
        // the index is -1 and no item is set.
        if (watched == null) startWatching(pagerAdapter.getItems().getOrNull(binding?.pager?.currentItem ?: -1))
    }

    override fun onPause() {
        super.onPause()
        // Pausing ends the current timing; onResume starts it again.
        sendWatchTime()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        // The injected player is released here, and pending scope coroutines are cancelled.
        exoPlayer.release()
        clearKeepScreenOn()
        scope.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any menu item opens the main screen and finishes this activity.
        navigateToMain()
        return super.onOptionsItemSelected(item)
    }

    // pip mode
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // When the user leaves by home or recents, the view model is told to enter PiP. In post
        // mode the pipFlow collector then hides the header.
        videoViewModel.enterPipMode()
    }

    companion object {
        private const val VIDEO_PARAM = "video_param"
        private const val EVENT_STORY_VIDEO_VIEWED = "story_video_viewed"
    }

}
