/*
 * Plays a vertical pager of video story items. The items come either from a story fetched by id or
 * from a single post passed in the intent. onCreate inflates the binding, styles the window, reads
 * the intent, wires the ViewPager2 and registers the observers, in that order. The source read
 * from the intent decides which view model fills the adapter and when the cover overlay is hidden.
 * Page changes move a cursor over storyItems that hands out batches to prefetch. The fields
 * currentItemId, pagePosition, hasMore and loadingMore are shared between the pager callbacks and
 * the list-update observer.
 */
package com.jalnelor.app.story.ui.videoStory

import android.content.Intent
import com.jalnelor.common.utils.logFirebaseEvent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.jalnelor.app.MapPosts.ImageTransform
import com.jalnelor.app.state.LoadState
import com.jalnelor.app.main.MainActivity
import com.jalnelor.app.databinding.VideoStoryPlayerBinding
import com.jalnelor.app.story.data.model.StoryItem
import com.jalnelor.app.story.data.model.StoryItemsResult
import com.jalnelor.app.story.ui.viewmodels.SingleStoryViewModel
import com.jalnelor.app.story.ui.viewmodels.VideoStoryViewModel
import com.jalnelor.app.util.ImageSaver
import com.jalnelor.common.utils.getVideoFileById
import com.jalnelor.common.utils.hide
import com.jalnelor.common.utils.logEvent
import com.jalnelor.common.utils.observeChanges
import com.jalnelor.common.utils.show
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.google.android.exoplayer2.ExoPlayer
import video.prefetch.downloadVideos

/**
 * Hosts the story pager; the video source is fixed by the "video_param" extra when the activity is
 * created.
 */
class VideoStoryPlayerActivity : BaseStoryActivity() {
    private var binding: VideoStoryPlayerBinding? = null
    private var keyword: String? = null
    private var imageUrl: String? = null
    lateinit var exoPlayer: ExoPlayer
    private var currentPosition = 0
    /**
     * URLs already passed through prefetch, so a later batch never queues the same URL again.
     */
    private val videoUrls = ArrayList<String>()
    /**
     * Page positions already reported as viewed; used as a set so logging and caching run once per
     * position.
     */
    private val indexMap = LinkedHashMap<Int, Int>()
    private var sourceName = ""
    private var storyItems: List<StoryItem> = ArrayList()
    /**
     * Cursor into storyItems used by the batch methods; kept between 0 and storyItems.size.
     */
    private var listPosition = 0
    private var viewsBound = false
    /**
     * Set only for POST_VIEW; this item is removed from later list updates so it does not appear
     * twice.
     */
    private var storyItem: StoryItem? = null
    var currentItemId = 0
    var pagePosition = 0
    var hasMore: Boolean = false
    var loadingMore: Boolean = false

    private val videoAdapter by lazy {
        StoryPagerAdapter(this)
    }

    private val singleStoryViewModel by viewModels<SingleStoryViewModel>()
    private val videoStoryViewModel by viewModels<VideoStoryViewModel>()

    private var params: VideoParams? = null
    /**
     * Picasso keeps only a weak reference to a Target, so the field holds the anonymous target
     * until its bitmap arrives.
     */
    private var backgroundTarget: Target? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideoStoryPlayerBinding.inflate(layoutInflater)
        // The load state is bound before setContentView so the layout reflects loading and error
        // states from the start.
        binding?.setLoadState(singleStoryViewModel.loadState())
        binding?.setLifecycleOwner(this)
        setContentView(binding?.root)
        window?.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) // show background

            it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.statusBarColor = ContextCompat.getColor(this, android.R.color.black)
            it.navigationBarColor = ContextCompat.getColor(this, android.R.color.black)
            it.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // The intent is read before the pager is set up, so in POST_VIEW the adapter already holds
        // its single item when it is attached.
        loadVideoFromIntent()
        setupPager()
        observeViewModel()
    }

    /**
     * Takes the next or previous batch of up to three items and queues downloads for those not
     * already handled.
     */
    private fun prefetchVideos(isPrevious: Boolean) {
        val prefetchList =
            if (isPrevious) takePreviousBatch() else takeNextBatch()
        if (prefetchList.isEmpty()) return

        val itemsToPrefetch = mutableListOf<StoryItem>()
        // Drops items whose URL was handed out before; an item with a null URL is never in the
        // list, so it always passes this filter.
        val unsavedNotExistItems = prefetchList.filterNot { videoUrls.contains(it.videoUrl) }
        if (unsavedNotExistItems.isEmpty()) return
        // Of the remaining items, only those with no file at getVideoFileById are downloaded.
        itemsToPrefetch.addAll(unsavedNotExistItems.filter {
            !this.getVideoFileById(it.id
            ).exists()
        })
        // URLs are recorded even when the file already exists, so the same item is skipped in
        // later batches.
        unsavedNotExistItems.forEach {
            if (!videoUrls.contains(it.videoUrl))
                it.videoUrl?.let { url -> videoUrls.add(url) }
        }

        // only videos that are not cached on disk yet
        val videosToDownload = itemsToPrefetch.associate { it.id to it.videoUrl }
        if (videosToDownload.isNotEmpty())
            downloadVideos(this@VideoStoryPlayerActivity, videosToDownload)
    }

    private fun loadVideoFromIntent() {
        // Returns only when the intent lacks the extra; params then stays null and no branch below
        // runs.
        if (intent != null && !intent.hasExtra("video_param")) {
            return
        }
        // On API 33+ the typed overload is used; older versions use the untyped call plus a safe
        // cast, which yields null on a type mismatch.
        params =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent?.getParcelableExtra(
                "video_param",
                VideoParams::class.java
            ) else intent?.getParcelableExtra<Parcelable>("video_param") as? VideoParams

        when (params?.source) {
            VideoSource.STORY -> {
                sourceName = "story"
                // Falls back to a fixed string when no "story-id" extra is present.
                val storyId = intent.extras?.getString("story-id") ?: "مقترحات الفيديو"
                imageUrl = intent.extras?.getString("Story_IMG")
                keyword = intent.extras?.getString("story-keyword")
                loadStoryItems(storyId)
            }

            VideoSource.POST_VIEW -> {
                sourceName = "post"
                storyItem = params?.storyItem
                imageUrl = params?.storyItem?.imagesList?.firstOrNull()
                bindOverlay()
                // The adapter is reset to just this item, then loadStoryById requests more items,
                // which arrive through storyListUpdates.
                storyItem?.let { item ->
                    videoAdapter.storyList.clear()
                    videoAdapter.notifyDataSetChanged()
                    val items = arrayListOf<StoryItem>(item)
                    videoAdapter.setItems(items)
                    videoStoryViewModel.loadStoryById(item.id)
                    "getVideoFromIncomingIntent: ${storyItem?.commentCount}"
                }

            }

            else -> {}
        }
    }

    private fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP with NEW_TASK brings up an existing MainActivity and clears the activities
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * Any menu item, not just home, leaves for the main screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        navigateToMain()
        return super.onOptionsItemSelected(item)
    }

    private fun bindOverlay() {
        // Guards against rebinding, since every LOADING or ERROR state calls this. The flag is
        // never reset, so the overlay is not shown again once hidden.
        if (viewsBound) return
        viewsBound = true
        binding?.coverImage?.show()
        binding?.backgroundImage?.show()
        binding?.infoCard?.show()
        binding?.keywordText?.show()

        // With no image URL, no images load and the keyword text stays unset.
        imageUrl?.let { url ->
            Picasso.get().load(url).resize(250, 250).centerCrop().transform(ImageTransform())
                .into(binding?.coverImage)
            // The 150×150 bitmap is saved through ImageSaver and also shown as the background.
            Picasso.get().load(url).resize(150, 150).centerCrop().into(object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    bitmap?.let {
                        ImageSaver.save(this@VideoStoryPlayerActivity, it)
                        binding?.backgroundImage?.setImageBitmap(bitmap)
                    }
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {

                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

                }
            }.also { backgroundTarget = it })

            // Show keyword
            binding?.keywordText?.text = keyword
        }
    }

    private fun loadStoryItems(storyId: String) {
        singleStoryViewModel.setStoryId(storyId)
        singleStoryViewModel.fetchStory(storyId)
        // Loading, error and not-connected states keep the overlay visible; AVAILABLE hides it.
        singleStoryViewModel.loadState().observe(this) { state ->
            when (state) {
                LoadState.LOADING,
                LoadState.ERROR,
                LoadState.NOT_CONNECTED_ERROR -> {
                    bindOverlay()
                }

                LoadState.AVAILABLE -> {
                    hideOverlayViews()
                }

                else -> {}
            }
        }
        singleStoryViewModel.storyItemsResult()
            .observeChanges(this) { result: StoryItemsResult ->
                storyItems = result.items()
                if (result.items().isNotEmpty()) {
                    videoAdapter.setItems(result.items())
                }
            }
    }

    private fun observeViewModel() {
        videoStoryViewModel.visiblePages().observeChanges(this) { pos ->
            if (!indexMap.containsKey(pos)) {
                // Relies on pos being a valid index into the adapter's current list.
                val item = videoAdapter.storyList[pos]
                // Only the STORY source caches the item and its local video path.
                if (params?.source == VideoSource.STORY) {
                    singleStoryViewModel.cacheItem(pos, item)
                    item.videoPath?.let {
                        VideoPathCacheHolder.map[item.id] = it
                    }
                }
                logFirebaseEvent(
                    "story_video_viewed",
                    bundleOf(
                        "source" to sourceName,
                        "post_id" to item.id
                    )
                )
            }
            indexMap[pos] = pos
        }
        videoStoryViewModel.postViewChanges().observeChanges(this) {
            if (params?.source == VideoSource.POST_VIEW) {
                hideOverlayViews()
            }
        }
        // When a load-more was pending, the adapter first adjusts around the last item and page
        // before the list is replaced.
        videoStoryViewModel.storyListUpdates().observe(this) { items ->
            if (loadingMore) {
                videoAdapter.updateAfterLoad(currentItemId, pagePosition)
            }
            storyItems =
                (if (storyItem != null) items.filterNot { storyItem!!.id == it.id }.toMutableList() else items.toMutableList())
            videoAdapter.setItems(storyItems)
            if (items.isNotEmpty()) {
                // hasMore is true when the incoming list's last index differs from the adapter's
                // last index after setItems.
                hasMore = items.lastIndex != videoAdapter.storyList.lastIndex
            }
            loadingMore = false
        }
    }

    /**
     * Example: with size 7 and listPosition 6, endIndex is min(9, 7) = 7, so item 6 is returned
     * and the cursor becomes 7; the next call returns empty. The result is a subList view of
     * storyItems.
     */
    private fun takeNextBatch(count: Int = 3): List<StoryItem> {
        if (listPosition >= storyItems.size) {
            return emptyList()
        }
        val endIndex = (listPosition + count).coerceAtMost(storyItems.size)
        val batch = storyItems.subList(listPosition, endIndex)
        listPosition = endIndex
        return batch
    }

    /**
     * Example: listPosition 5 returns items 2..4 and sets it to 2; a later call then returns items
     * 0..1 and sets it to 0.
     */
    private fun takePreviousBatch(count: Int = 3): List<StoryItem> {
        if (listPosition >= count) {
            val newPos = (listPosition - count).coerceAtLeast(0)
            val previousItems = storyItems.subList(newPos, listPosition)
            listPosition = newPos
            return previousItems
        } else if (listPosition > 0) {
            val previousItems = storyItems.subList(0, listPosition)
            listPosition = 0
            return previousItems
        }
        return emptyList()
    }

    private fun setupPager() {
        binding?.storyPager?.apply {
            // Keeps one page on each side of the current page created.
            offscreenPageLimit = 1
            adapter = this@VideoStoryPlayerActivity.videoAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (position >= 0) {
                        videoAdapter.setCurrentPage(position)
                        // Moving to a lower index prefetches backwards. The cursor advances by
                        // batches independently of the page index.
                        prefetchVideos(currentPosition > position)
                        currentPosition = position
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // 1 = dragging
                    if (state == 1 && loadingMore && hasMore) {
                        videoAdapter.prefetchNeighbors(currentItemId, pagePosition)
                        videoStoryViewModel.loadStoryById(currentItemId)
                    }
                    super.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // Runs on every scroll frame while the last page is showing; only POST_VIEW
                    // marks a load-more as pending.
                    if (videoAdapter.itemCount > 0 && position == videoAdapter.itemCount - 1) {
                        val currentItem = videoAdapter.storyList[position]
                        currentItemId = currentItem.id
                        when (this@VideoStoryPlayerActivity.params?.source) {
                            VideoSource.POST_VIEW -> {
                                loadingMore = true
                                currentItemId = currentItem.id
                                pagePosition = position
                            }
                            else -> {

                            }
                        }
                    }
                }
            })
        }
    }

    private fun hideOverlayViews() {
        binding?.coverImage?.hide()
        binding?.backgroundImage?.hide()
        binding?.infoCard?.hide()
        binding?.keywordText?.hide()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        // The player is released only if it was ever assigned, since the lateinit field may be
        // unset.
        if (::exoPlayer.isInitialized) exoPlayer.release()
    }
}
