/*
 * Shows one story either as a preview card or as a vertical pager of its items, and handles
 * paging, view reporting and loading more items. onCreateView reads the story and start flags from
 * the arguments and passes the story id to SingleStoryViewModel. onResume asks it to load, and
 * onViewCreated builds the pager and reacts to the load state. IDLE and NOT_CONNECTED_ERROR show
 * the preview through showStory. AVAILABLE swaps to the pager, appends the next page and jumps to
 * the item whose id is postId. The adapter callbacks and the page-change callback move between
 * items, report views and skips, and request more items near the end.
 */
package com.jalnelor.app.story.ui

import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import coil3.ImageLoader
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.size.Scale
import coil3.size.Size
import coil3.toBitmap
import com.jalnelor.app.R
import com.jalnelor.app.api.GeneralState
import com.jalnelor.app.databinding.SingleStoryPagerFragmentBinding
import com.jalnelor.app.story.adapter.SingleStoryPagerAdapter
import com.jalnelor.app.story.data.model.MainStory
import com.jalnelor.app.story.data.model.StoryItem
import com.jalnelor.app.story.ui.viewmodels.SingleStoryViewModel
import com.jalnelor.app.story.ui.viewmodels.StoryPagerViewModel
import com.jalnelor.app.story.ui.viewmodels.StoryViewModel
import com.jalnelor.common.utils.loadCircleImageSized
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.log
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SingleStoryPagerFragment : Hilt_SingleStoryPagerFragment() {

    /**
     * This view model is scoped to this fragment, so each story page has its own load state and
     * items. The two below are shared with other fragments of the same activity, so markCompleted
     * and dismissed reach all of them.
     */
    private val singleStoryViewModel: SingleStoryViewModel by viewModels()
    private val storyViewModel: StoryViewModel by activityViewModels()
    private val storyPagerViewModel: StoryPagerViewModel by activityViewModels()

    /**
     * The pager and adapter exist only between setupPager and onDestroyView.
     */
    private var viewPager: ViewPager2? = null
    private var adapter: SingleStoryPagerAdapter? = null
    /**
     * Both must be assigned before showStory runs, because it reads both and an unset lateinit
     * throws.
     */
    lateinit var imageLoader: ImageLoader
    lateinit var imageRequest: ImageRequest
    /**
     * Set only from the "mainStory" argument. If that argument is missing, onCreateView throws
     * when it reads storyId.
     */
    lateinit var mainStory: MainStory

    /**
     * Id of the item to open at. Its index is looked up once the loaded items contain it.
     */
    private var postId: Int = 0
    /**
     * Index of the postId item, or -1 while it has not been found.
     */
    private var pendingPosition: Int = -1
    /**
     * While true, the adapter keeps a selected position in step with the current page. When false,
     * the selection is cleared and shouldStartLiveData is reset.
     */
    var selectedLiveData = MutableLiveData(false)
    val shouldStartLiveData = MutableLiveData(false)
    private var contentShown = false
    var binding: SingleStoryPagerFragmentBinding? = null

    /**
     * Positions already reported through userViewed, so each position is reported at most once per
     * fragment instance. Neither array is cleared in onDestroyView, so both persist across view
     * recreation.
     */
    val viewedPositions = SparseBooleanArray()
    val retriedPositions = SparseBooleanArray()
    /**
     * True from a LOADING state, or from a near-end reload request, until AVAILABLE, ERROR or
     * NOT_CONNECTED_ERROR arrives. While true, no further near-end reload is started.
     */
    private var isLoading = false
    private var previousListSize = 0

    inner class EventHandler {
        /**
         * Logs story_click_start with the story's keyword and id, then raises shouldStartLiveData.
         * It reads mainStory, so mainStory must already be set.
         */
        fun onStoryClick() {
            context?.let {
                it.logFirebaseEvent("story_click_start",
                    Bundle().apply {
                        putString("keyword", mainStory.keyword)
                        putString("storyId", mainStory.storyId)
                    }
                )
            }
            shouldStartLiveData.value = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.single_story_pager_fragment, container, false)
        arguments?.let { bundle ->
            if (bundle.containsKey("mainStory")) {
                mainStory = bundle.getSerializable("mainStory") as MainStory
                postId = bundle.getInt("postId")
            }
            // Both flags default to false when absent.
            shouldStartLiveData.value = bundle.getBoolean("shouldStart", false)
            selectedLiveData.value = bundle.getBoolean("isSelected", false)
        }
        // With a null storyId, the view model never receives an id.
        mainStory.storyId?.let {
            singleStoryViewModel.setStoryId(it)
        }
        binding?.setState(singleStoryViewModel.loadState)
        // The lifecycle owner lets layout expressions bound to loadState update while the view is
        // alive.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding, pager and adapter are released with the view. Every later access goes
        // through a safe call and becomes a no-op.
        binding = null
        viewPager = null
        adapter = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this fragment reloads the story.
        singleStoryViewModel.loadStory(mainStory.storyId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap on the root acts as a start request until showPagerOnly removes the listener.
        view.setOnClickListener { (EventHandler()).onStoryClick() }
        // The pager is set up before the observer is registered, so viewPager and adapter exist
        // when AVAILABLE arrives.
        setupPager(mainStory.storyId)
        singleStoryViewModel.loadState.observe(
            viewLifecycleOwner
        ) { state ->
            when (state) {
                GeneralState.IDLE -> {
                    showStory()
                }

                GeneralState.AVAILABLE -> {
                    // onStoryClick both logs the start event and sets shouldStartLiveData to true,
                    // so the shouldStart check below passes whenever this branch runs.
                    isLoading = false
                    (EventHandler()).onStoryClick()
                    // If storyFlow holds null, the branch changes nothing except isLoading.
                    singleStoryViewModel.storyFlow.value?.apply {
                        showPagerOnly()
                        viewPager?.visibility = View.VISIBLE
                        if (shouldStartLiveData.value == true) {
                            loadNextItems()
                            val tempPost = items.find { it.id == postId }
                            tempPost?.let {
                                // This index is applied when first found and again by setupPager
                                // when the pager is next set up. It stays -1 when postId is not
                                // among the items.
                                val firstFound = pendingPosition < 0
                                pendingPosition = items.indexOf(it)
                                val target = pendingPosition
                                // The jump is posted after the append queued by loadNextItems, so
                                // the target index already exists when the jump runs. For example,
                                // if postId 42 sits at index 3, pendingPosition becomes 3 and the
                                // pager jumps to 3 without animation. Later AVAILABLE states
                                // update the index but do not jump.
                                if (firstFound) viewPager?.post { viewPager?.setCurrentItem(target, false) }
                            }
                        }
                    }
                }

                GeneralState.LOADING -> {
                    isLoading = true
                }

                GeneralState.ERROR -> {
                    isLoading = false
                }

                GeneralState.NOT_CONNECTED_ERROR -> {
                    isLoading = false
                    showStory()
                }
            }
        }
    }

    private fun setupPager(storyId: String?) {
        viewPager = binding?.root?.findViewById<ViewPager2>(R.id.pager)
        viewPager?.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Keeps one neighbouring page alive on each side.
        viewPager?.offscreenPageLimit = 1
        // The pager does not restore its own position. pendingPosition, applied after setAdapter,
        // is the only restore.
        viewPager?.isSaveEnabled = false
        viewPager?.setCurrentItem(0, false)
        adapter = SingleStoryPagerAdapter(this, storyId)
        adapter?.run {
            // Moves forward. For example, at index 2 of 5 the pager animates to 3 and logs the
            // post id and index of item 3. At index 4 of 5 the story is marked completed instead.
            // Input stays locked until the scroll returns to idle.
            onStoryStart = {
                val position = viewPager?.currentItem!!
                if (position + 1 < adapter!!.itemCount) {
                    viewPager?.isUserInputEnabled = false
                    viewPager?.setCurrentItem(position + 1, true)
                    context?.let {
                        val item = adapter?.items?.getOrNull(position + 1)
                        it.logFirebaseEvent("story_swipe_up",
                            Bundle().apply {
                                putInt("post_id", item?.id ?: -1)
                                putInt("index", position + 1)
                            }
                        )
                    }
                } else {
                    // Past its last item the story is complete: the viewer moves on to the next.
                    storyPagerViewModel.markCompleted()
                }
            }
            // Moves back one item, and does nothing at index 0. Unlike onStoryStart, it logs the
            // id and index of the item being left, not the target.
            onStoryEnd = {
                val position = viewPager?.currentItem!!
                if (position - 1 >= 0) {
                    viewPager?.isUserInputEnabled = false
                    viewPager?.setCurrentItem(position - 1, true)
                    context?.let { ctx ->
                        val item = adapter?.items?.getOrNull(position)
                        ctx.logFirebaseEvent("story_swipe_down",
                            Bundle().apply {
                                putInt("post_id", item?.id ?: -1)
                                putInt("index", position)
                            }
                        )
                    }
                }
            }
            // Long clicks are only logged.
            onItemLongClick = { position: Int, item: StoryItem ->
                log("userViewed index=$position")
            }
            onLoadMoreListener = {
                loadNextItems()
            }
            // Reports the tapped position and item as skipped.
            onItemClick = { position: Int, item: StoryItem ->
                singleStoryViewModel.userSkipped(position, item)
            }
        }
        viewPager?.setAdapter(adapter)
        // On view recreation, this restores the index found by an earlier AVAILABLE state.
        if (pendingPosition > -1) {
            viewPager?.currentItem = pendingPosition
        }
        selectedLiveData.observe(viewLifecycleOwner) { b ->
            if (b) {
                // Re-applies the adapter's current selection, or 0 when it has none.
                adapter?.setSelectedPosition(adapter?.selectedPosition ?: 0)
            } else {
                shouldStartLiveData.value = false
                adapter?.clearSelection()
            }
        }
        // While dismissed is true, user swipes are blocked.
        storyPagerViewModel.dismissed.observe(viewLifecycleOwner) {
            viewPager?.isUserInputEnabled = !it
        }

        viewPager?.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    when (state) {
                        // Input is re-enabled here after any programmatic or dismissed-driven lock.
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            viewPager?.isUserInputEnabled = true
                        }
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The adapter's selection follows the page only while this story is selected.
                    if (selectedLiveData.value == true) {
                        (viewPager?.adapter as SingleStoryPagerAdapter).setSelectedPosition(position)
                    } else {
                        (viewPager?.adapter as SingleStoryPagerAdapter).clearSelection()
                    }

                    // story view logic
                    val totalCount = adapter?.items?.size
                    val item = adapter?.items?.get(position)
                    // A position is reported once, and only when an item exists there.
                    if (viewedPositions.indexOfKey(position) < 0 && item != null) {
                        viewedPositions.put(position, true)
                        singleStoryViewModel.userViewed(position, item)
                    }

                    // load more when second last
                    if (position == singleStoryViewModel.storyItems.size - 2 && !isLoading) {
                        // A position that already triggered a reload never triggers again, even
                        // after loading ends.
                        if (retriedPositions.indexOfKey(position) >= 0) {
                            return
                        } else {
                            log("retry call loadStory position=$position size=${singleStoryViewModel.storyItems.size}")
                            isLoading = true
                            // Records the adapter's item count at the moment of the request.
                            previousListSize = totalCount!!
                            retriedPositions.put(position, true)
                            singleStoryViewModel.loadStory(mainStory.storyId)
                        }
                    }
                }
            }
        )
    }

    private fun loadNextItems() {
        // An empty page appends nothing.
        val newItems = singleStoryViewModel.nextPage()
        if (newItems.isNotEmpty()) {
            log("nextItems ${newItems.size}")
            // Posting runs the append after the current callback returns and before any task
            // posted afterwards. If the pager is already gone, nothing is queued.
            viewPager?.post {
                adapter?.appendItems(newItems)
            }
        }
    }

    private fun showStory() {
        // The preview is set up at most once per fragment instance. Later IDLE or
        // NOT_CONNECTED_ERROR states leave it as it is.
        if (!contentShown) {
            contentShown = true
            // Restores the root tap that showPagerOnly removed.
            view?.setOnClickListener { (EventHandler()).onStoryClick() }
            binding?.navigationView?.showView()
            binding?.navigationView1?.showView()
            binding?.cardView?.showView()
            binding?.navigationView2?.showView()
            binding?.storyPager?.setViewGone()
            val storyImage = mainStory.img
            // The circle image loads only for a non-null img. The request below is built even when
            // img is null.
            if (storyImage != null) {
                binding?.navigationView?.let { it.loadCircleImageSized(storyImage, size = Size(250, 250)) }
            }
            // Copies the shared imageRequest and replaces its data, size and scale. Only a
            // successful result changes navigationView1; start, cancel and error leave it
            // untouched.
            val request = imageRequest.newBuilder()
                .data(mainStory.img)
                .size(150, 150)
                .scale(Scale.FIT)
                .listener(
                    object : ImageRequest.Listener {
                        override fun onStart(request: ImageRequest) {
                        }

                        override fun onCancel(request: ImageRequest) {
                        }

                        override fun onError(request: ImageRequest, result: ErrorResult) {
                        }

                        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                            val bitmap = result.image.toBitmap()
                            binding?.navigationView1?.setImageBitmap(bitmap)
                        }
                    }
                ).build()
            imageLoader.enqueue(request)
            binding?.navigationView2?.text = mainStory.keyword
        }
    }

    private fun showPagerOnly() {
        // Removing the root listener lets taps reach the pager items.
        view?.setOnClickListener(null)
        binding?.navigationView?.visibility = View.GONE
        binding?.navigationView1?.visibility = View.GONE
        binding?.cardView?.visibility = View.GONE
        binding?.navigationView2?.visibility = View.GONE
        binding?.storyPager?.visibility = View.VISIBLE
    }
}
