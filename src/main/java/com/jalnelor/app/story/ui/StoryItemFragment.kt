/*
 * Shows one story (a list of images) as a pager page. It reads its arguments, inflates a
 * data-bound layout, loads the image at the current page index with Coil, and drives a segmented
 * progress indicator. EventHandler is bound into the layout and handles taps: next and previous
 * image, likes, follows, comments, chat or post, profile, share and broadcast deletion.
 * StoryItemViewModel's isLoading flag is the shared pause switch, and its pageIndex picks the
 * shown image. The activity-scoped StoryPagerViewModel carries pause and completion between pages.
 * Arguments are read in onCreateView before onViewCreated hands storyItem to the view model.
 */
package com.jalnelor.app.story.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import apollo.jalnelor.graphql.api.type.postTypes
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.transformations
import coil3.size.Scale
import com.garvito.ShareType
import com.garvito.shareContent
import com.jalnelor.app.R
import com.jalnelor.app.databinding.StoryItemBinding
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity
import com.jalnelor.app.main.main.ui.vm.MainViewModel
import com.jalnelor.app.postDetails.ui.PostsListActivity
import com.jalnelor.app.postDetails.ui.comments.COMMENTS_SOURCE
import com.jalnelor.app.postDetails.ui.comments.CommentsBottomSheetFragment
import com.jalnelor.app.profile.ProfileActivity
import com.jalnelor.app.story.custom.StoryImageTransformations
import com.jalnelor.app.story.data.model.StoryItem
import com.jalnelor.app.story.ui.viewmodels.SingleStoryViewModel
import com.jalnelor.app.story.ui.viewmodels.StoryItemViewModel
import com.jalnelor.app.story.ui.viewmodels.StoryPagerViewModel
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.jalnelorAlertDialog.ALERT_TYPE
import com.jalnelor.common.jalnelorAlertDialog.showInFragment
import com.jalnelor.common.loadUserAvatarPlaceholder
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.logEvent
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.showView
import com.jalnelor.nativeandroidchat.domain.model.ChatParams
import com.jalnelor.nativeandroidchat.domain.model.ChatSource
import com.jalnelor.nativeandroidchat.presentation.ChatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt fills the injected fields before they are read; hjSession is compared with the story author
 * in onResume.
 */
@AndroidEntryPoint
class StoryItemFragment : Hilt_StoryItemFragment() {

    /**
     * The binding object for the story item fragment.
     */
    private var binding: StoryItemBinding? = null

    /**
     * The view model for the story item fragment.
     */
    private val storyItemViewModel by viewModels<StoryItemViewModel>()

    /**
     * The view model for the main activity.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * The view model for the single story fragment.
     */
    private val singleStoryViewModel by activityViewModels<SingleStoryViewModel>()

    /**
     * The view model for the story pager fragment.
     */
    val storyPagerViewModel by activityViewModels<StoryPagerViewModel>()

    @Inject
    lateinit var hjSession: HJSession

    @Inject
    lateinit var imageLoader: ImageLoader

    lateinit var imageRequest: ImageRequest

    /**
     * EventHandler keeps no state of its own. This bound instance and the fresh ones created in
     * onPause, onResume and the delete click all act on the same fragment and view models.
     */
    private val eventHandler = EventHandler()
    /**
     * Passed to startActivityForResult when opening the post list or a profile; onActivityResult
     * only reacts to this code, hiding loading and resuming the indicator.
     */
    val activityRequestCode = 600

    /**
     * The position of the story in the adapter.
     */
    private var position: Int = 0

    /**
     * The story item to display.
     */
    lateinit var storyItem: StoryItem

    /**
     * Registered in onViewCreated, so openAddStory must not run before the view exists; any result
     * from the launched screen sets the logged-in flag, whatever the result code.
     */
    private lateinit var reloadStoriesActivityLauncher: ActivityResultLauncher<Intent>

    /**
     * The live data to determine if this story is selected.
     */
    var isSelected: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The story id to display.
     */
    lateinit var storyId: String

    // Callbacks invoked when moving past the last image or before the first image
    var onNextStory: () -> Unit = {}
    /**
     * Both default to no-ops, so moving past either end of the image list does nothing unless
     * another component assigns them.
     */
    var onPreviousStory: () -> Unit = {}
    // Invoked when the user taps on past this item before its time ends (a skip)
    var onItemClick: (Int, StoryItem) -> Unit = { _, _ -> }

    /**
     * Runs before onViewCreated, so storyItem, position, isSelected and storyId are set before the
     * view model and observers use them.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Get the arguments
        position = arguments?.getInt("position") ?: 0
        val itemId = arguments?.getInt("itemId")
        // Falls back to an empty StoryItem, so the lateinit field is always set even without the
        // argument.
        storyItem = arguments?.getParcelable("storyItem") ?: StoryItem()
        isSelected.value = arguments?.getBoolean("isSelected") ?: false
        // toString on a missing string yields the text "null", so storyId is never a Kotlin null.
        storyId = arguments?.getString("story-id").toString()

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.story_item, container, false)
        binding?.apply {

            // The handler and view model are bound into the layout; a lifecycleOwner is needed for
            // LiveData expressions in the layout to update.
            setEventHandler(this@StoryItemFragment.eventHandler)
            setViewModel(storyItemViewModel)
            lifecycleOwner = viewLifecycleOwner

            // One indicator segment per image, or zero segments when the list is null.
            indicator.count = storyItem.imagesList?.size ?: 0
            // When the progress bar's segment finishes, it advances like a tap on the next image,
            // but leaving the item so is no skip.
            indicator.scrollToNext = { this@StoryItemFragment.eventHandler.showNextImage(skipped = false) }
            // The card is forced to the full screen height in pixels.
            val height = resources.displayMetrics.heightPixels
            cardView.layoutParams?.height = height


            /**
             * The variable to determine if the user is holding the touch.
             */
            var isHolding = false

            /**
             * The time at which the touch started.
             */
            var startTime = 0L

            /**
             * The touch listener for the press and hold view.
             */
            val touchListener = View.OnTouchListener { view, event ->
                when (event.action) {
                    // The delayed check runs 250ms later and reads isHolding as it is then, not as
                    // it is now. The story only pauses, with a haptic tick, if the finger is still
                    // down by then.
                    MotionEvent.ACTION_DOWN -> {
                        startTime = System.currentTimeMillis()

                        // Delay showing loading if user holds for 250ms
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (isHolding) {
                                storyItemViewModel.showLoading()
                                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                            }
                        }, 250)

                        isHolding = true
                        true
                    }

                    // Any release clears the hold and resumes through hideLoading. For example, a
                    // 100ms touch counts as a click, and a 200ms touch is neither a click nor a
                    // pause. A 400ms touch pauses at 250ms, resumes on release and does not click.
                    MotionEvent.ACTION_UP -> {
                        isHolding = false
                        val stopTime = System.currentTimeMillis()
                        val touchDuration = stopTime - startTime

                        storyItemViewModel.hideLoading()

                        // A touch of up to 150ms counts as a click
                        if (touchDuration <= 150L) {
                            view.performClick()
                        }
                        true
                    }

                    // A move only re-asserts the loading state if a hold already set it; it never
                    // starts a pause by itself.
                    MotionEvent.ACTION_MOVE -> {
                        if (storyItemViewModel.isLoading.value == true) {
                            storyItemViewModel.showLoading()
                        }
                        true
                    }

                    // On cancel, the story resumes only when the pager is not paused and the item
                    // is not a broadcast; otherwise the pause stays.
                    MotionEvent.ACTION_CANCEL -> {
                        isHolding = false

                        if (storyPagerViewModel.pausedState.value == false && storyItem.broadcastId == null) {
                            storyItemViewModel.hideLoading()
                        }
                        true
                    }

                    else -> false
                }
            }

            // Both views share one listener, so they also share the captured isHolding and
            // startTime.
            pressHoldView.setOnTouchListener(touchListener)
            pressHoldLayout.setOnTouchListener(touchListener)

            // Pager pause changes reach the indicator only on the selected page, so pages off
            // screen keep their own indicator state.
            storyPagerViewModel.pausedState.observe(viewLifecycleOwner) {
                if (isSelected.value == true) {
                    if (it) {
                        indicator.pause()
                    } else {
                        indicator.resume()
                    }
                }
            }

            // Waits until the closing region has a nonzero height, then shifts it up by that
            // height once. For example, a height of 120 lowers translationY by 120.
            binding?.closingRegion?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (binding?.closingRegion?.height == 0) {
                        return
                    }

                    // The listener is removed before shifting; otherwise every later layout pass
                    // would move the region up again.
                    binding?.closingRegion?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                    binding?.closingRegion?.apply {
                        translationY -= this.height
                    }
                }
            })
        }

        return binding?.root
    }

    /**
     * onDestroyView has normally already cleared binding, so these calls only act if a binding is
     * still held.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.indicator?.destroy()
        binding?.unbind()
    }

    /**
     * The indicator is destroyed and unbound before the reference is dropped, so its ticking stops
     * with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.indicator?.destroy()
        binding?.unbind()
        binding = null // Avoid memory leaks
    }

    /**
     * pauseStory sets the loading state, which the isLoading observer turns into a pager and
     * indicator pause. The indicator is then reset.
     */
    override fun onPause() {
        super.onPause()
        EventHandler().pauseStory()
        binding?.indicator?.reset()
    }

    @SuppressLint("SetTextI18n", "UseRequireInsteadOfGet")
    override fun onResume() {
        super.onResume()

        // A paused indicator is resumed through hideLoading, which also restores the pager.
        // Otherwise the ticker starts fresh.
        if (binding?.indicator?.isPaused == true) {
            EventHandler().resumeStory()
        } else {
            binding?.indicator?.startTicker()
        }

        // Follow state, like info and the post are fetched again on every resume, so they reflect
        // changes made in other screens.
        storyItem.authorUsername?.let { storyItemViewModel.checkIsFollowing(it) }
        storyItemViewModel.getPostLikeInfo(storyItem.id)
        storyItemViewModel.loadPost(storyItem.id)

        val broadcastId = storyItem.broadcastId

        // For a broadcast, its author gets the delete control and other viewers get the label. A
        // view event is submitted on every resume.
        if (broadcastId != null) {
            binding?.reportLabel?.text = resources.getText(R.string.stories_view_broadcast)

            if (storyItem.authorId == hjSession.userId) {
                binding?.reportLabel?.setViewInvisible()
                binding?.deleteView?.showView()
            } else {
                binding?.reportLabel?.showView()
                binding?.deleteView?.setViewInvisible()
            }
            storyItemViewModel.submitViewBroadcastEvent(storyId, broadcastId)
        } else {
            if (storyItemViewModel.postTypes.value == postTypes.TOPIC) {
                binding?.reportLabel?.text = resources.getText(R.string.stories_view_post)
            } else {
                binding?.reportLabel?.text = resources.getText(R.string.stories_view_post)
            }
            // Non-broadcast stories never offer deletion.
            binding?.deleteView?.setViewInvisible()
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reloadStoriesActivityLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { mainViewModel.setLoggedIn(true) }

        // The view model's storyItemLiveData, filled here, is what the page-index observer and the
        // image navigation read.
        storyItemViewModel.setStoryItem(storyItem)

        // isLoading is the single pause switch: true pauses both the pager and this page's
        // indicator, and false resumes both.
        storyItemViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // If the loading state is active, pause the story
                storyPagerViewModel.dismiss() // Pause the story
                binding?.indicator?.pause() // Pause the progress bar tick mark

            } else {
                // If the loading state is not active, resume the story
                storyPagerViewModel.restore() // Resume the story
                binding?.indicator?.resume() // Resume the progress bar tick mark
            }
        }

        // Each page-index change loads that image; getOrNull skips indexes outside the list. The
        // memory cache key is the raw URL, while the request fetches its https form.
        storyItemViewModel.pageIndex.observe(viewLifecycleOwner) { index ->
            val currentItem = storyItemViewModel.storyItemLiveData.value
            currentItem?.imagesList?.getOrNull(index)?.let { imageUrl ->
                binding?.storyImageView?.let { imageView ->
                    val loader = SingletonImageLoader.get(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(storyItemViewModel.toHttpsUrl(imageUrl))
                        .target(imageView)
                        .memoryCachePolicy(CachePolicy.ENABLED)
                        .memoryCacheKey(imageUrl)
                        .size(storyItemViewModel.screenWidth, storyItemViewModel.screenHeight.toInt())
                        .transformations(
                            StoryImageTransformations(
                                storyItemViewModel.screenWidth,
                                storyItemViewModel.screenHeight
                            )
                        )
                        .scale(Scale.FIT)
                        .build()
                    loader.enqueue(request)
                }
            }
        }

        // The avatar is drawn as a placeholder from the author's id and username.
        binding?.avatarImage?.loadUserAvatarPlaceholder(
            context = requireContext(),
            userId = storyItem.authorId,
            userName = storyItem.authorUsername
        )

        // Selecting the page starts the ticker. On deselection from the last image, a 200ms
        // delayed check rewinds to the first image if the page is still on the last. For example,
        // with 3 images at index 2, pageIndex and the indicator return to 0.
        isSelected.observe(viewLifecycleOwner) { selected ->
            if (selected) {
                binding?.indicator?.startTicker()
            } else {

                val currentIndex = storyItemViewModel.pageIndex.value
                val imagesCount = storyItemViewModel.storyItemLiveData.value?.imagesList?.lastIndex

                if (currentIndex == imagesCount) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (storyItemViewModel.pageIndex.value ==
                            storyItemViewModel.storyItemLiveData.value?.imagesList?.lastIndex
                        ) {
                            storyItemViewModel.pageIndex.value = 0
                            binding?.indicator?.selectedIndex = 0
                        }
                    }, 200)
                }

                binding?.indicator?.reset()
            }
        }

        // Collected only while resumed; a true value marks the pager's story completed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                storyItemViewModel.state.collect { isShowing ->
                    if (isShowing) {
                        storyPagerViewModel.markCompleted()
                    }
                }
            }
        }

        // Single-click guard on the delete control, which onResume shows only to a broadcast's
        // author.
        binding?.deleteView?.setOnSingleClickListener {
            EventHandler().showDeleteDialog()
        }
    }

    /**
     * Only returns from the post list or a profile, started with activityRequestCode, undo the
     * pause set before launching.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == activityRequestCode) {
            storyItemViewModel.hideLoading()
            binding?.indicator?.resume()
        }
    }

    /**
     * Inner class, so every method reaches the fragment's binding, view models and callbacks.
     */
    inner class EventHandler {

        /**
         * Does nothing when the fragment is detached from its activity.
         */
        fun openAddStory() {
            activity?.let {
                reloadStoriesActivityLauncher.launch(
                    Intent(
                        it,
                        AddNewStoryActivity::class.java
                    )
                )
            }
        }

        /**
         * Toggles the favorite state of the story.
         */
        fun toggleFavorite() {
            // A null favored state falls to the else branch and removes the like.
            if (storyItemViewModel.isFavored.value == false) {
                storyItemViewModel.submitLike()
                context?.logEvent("story_add_fav")
            } else {
                storyItemViewModel.removeLike()
                context?.logEvent("story_remove_fav")
            }
        }

        @SuppressLint("UseRequireInsteadOfGet")
        fun showDeleteDialog() {
            // Pauses the indicator directly rather than through isLoading. Either closing path,
            // delete or cancel, reaches onDismissAction and resumes it.
            binding?.indicator?.pause()

            this@StoryItemFragment.showInFragment(
                title = resources.getString(R.string.delete_broadcast),
                message = resources.getString(R.string.delete_broadcast_msg),
                actionText = resources.getString(R.string.delete),
                closeText = resources.getString(R.string.cancel),
                cancelable = true,
                alertType = ALERT_TYPE.NORMAL,
                action = {
                    storyItem.broadcastId?.let { broadcastId ->
                        storyItemViewModel.deleteBroadCast(broadcastId)
                    }
                },
                onDismissAction = {
                    binding?.indicator?.resume()
                }
            )
        }

        /**
         * Completion goes through the pager view model, which the shown code also uses when the
         * view model's state emits true.
         */
        fun onClose() {
            storyPagerViewModel.markCompleted()

            context?.logEvent("story_close")
        }

        /**
         * Does nothing without an author username; a null following state counts as not following,
         * so it follows.
         */
        fun toggleFollow() {
            if (storyItemViewModel.isFollowing.value == true) {
                storyItem.authorUsername?.let { storyItemViewModel.unFollowUser(it) }
            } else {
                storyItem.authorUsername?.let { storyItemViewModel.followUser(it) }
            }
        }

        /**
         * The story stays paused while the comments sheet is open, and dismissing the sheet
         * resumes it. A missing count is passed as 1.
         */
        fun openComments() {
            storyItemViewModel.showLoading()

            CommentsBottomSheetFragment.show(
                parentFragmentManager,
                storyItem.id,
                storyItem.authorId,
                COMMENTS_SOURCE.VIDEO,
                storyItemViewModel.commentsCountEvent.value
                    ?: 1,
                onDismiss = { storyItemViewModel.hideLoading() }
            ) { _, commentCount ->
                storyItemViewModel.commentsCountEvent.value =
                    storyItemViewModel.commentsCountEvent.value?.plus(1)
            }
        }

        /**
         * Broadcasts open a chat with the author. Other stories open forum details for topics or
         * the post list otherwise, then pause the indicator and log the source and post id.
         */
        fun openChatOrPost(source: String) {
            if (storyItem.broadcastId != null) {
                val chatParams =
                    ChatParams(
                        topicTitle = storyItem.authorUsername,
                        withId = storyItem.authorId,
                        source = ChatSource.STORY
                    )

                context?.logEvent("chat_button_clicked")

                // Start the ChatActivity
                val args = ChatActivity.createBundle(chatParams)
                context?.let {
                    val intent = Intent(it, ChatActivity::class.java)
                    args?.let {
                        intent.putExtras(it)
                    }
                    startActivity(intent)
                }
            } else {
                val postId = storyItem.id

                if (storyItemViewModel.postTypes.value == postTypes.TOPIC) {
                    if (activity != null) {
                        val args =
                            ForumPostDetailsActivity.createArgs(
                                forumPost = postId,
                                source = "story"
                            )
                        context?.let {
                            val intent = Intent(it, ForumPostDetailsActivity::class.java)
                            args?.let {
                                intent.putExtras(it)
                            }
                            startActivity(intent)
                        }
                    }
                } else {
                    // The post list is started for a result, so returning to this page resumes
                    // through onActivityResult.
                    startActivityForResult(
                        Intent(
                            activity,
                            PostsListActivity::class.java,
                        ).putExtras(
                            PostsListActivity.createPostBundle(
                                postId,
                                "story",
                            ),
                        ),
                        activityRequestCode,
                    )
                }
                binding?.indicator?.pause()

                context?.logFirebaseEvent(
                    "story_open_post",
                    Bundle().apply {
                        putString("source", source)
                        putInt("post_id", postId)
                    },
                )
            }
        }

        /**
         * Without a username nothing happens. Otherwise the story pauses until the profile returns
         * through onActivityResult.
         */
        fun openProfile() {
            val username = storyItem.authorUsername
            val authorId = storyItem.authorId
            val intent = Intent(activity, ProfileActivity::class.java)

            @Suppress("DEPRECATION")
            username?.let {
                storyItemViewModel.showLoading()
                startActivityForResult(
                    intent.putExtras(
                        ProfileActivity.createArguments(
                            username,
                            authorId,
                            "story",
                        ),
                    ),
                    activityRequestCode,
                )

                context?.logFirebaseEvent(
                    "profile_opened",
                    Bundle().apply {
                        putInt("profile_userId", authorId)
                        putString("source", "story")
                        putBoolean("is_self_profile", false)
                    },
                )
            }
        }

        fun pauseStory() {
            storyItemViewModel.showLoading()
        }

        fun resumeStory() {
            storyItemViewModel.hideLoading()
        }

        fun shareStory() {
            activity?.let {
                it.shareContent(
                    itemId = storyItem.id,
                    shareType = ShareType.STORY
                )
            }
        }

        /**
         * Taps use the default skipped = true; the indicator's scrollToNext passes false, so an
         * item that times out is not reported through onItemClick.
         */
        @JvmOverloads
        fun showNextImage(skipped: Boolean = true) {
            var currentImageIndex = storyItemViewModel.pageIndex.value ?: 0
            val imagesCount = storyItemViewModel.storyItemLiveData.value?.imagesList?.size ?: 0

            // For example, with 3 images at index 1 it moves to 2 and advances a segment. At index
            // 2 it reports a skip if asked and then calls onNextStory.
            if (currentImageIndex + 1 < imagesCount) {
                currentImageIndex++
                storyItemViewModel.pageIndex.value = currentImageIndex
                binding?.indicator?.next()

                context?.logFirebaseEvent(
                    "story_click_next",
                    Bundle().apply {
                        putInt("index", currentImageIndex)
                        putInt("imageListCount", imagesCount)
                    },
                )
            } else {
                if (skipped) onItemClick(position, storyItem)
                onNextStory()
            }
        }

        /**
         * At index 0 there is no earlier image, so it calls onPreviousStory; otherwise it steps
         * back one image and one segment.
         */
        fun showPreviousImage() {
            var currentImageIndex = storyItemViewModel.pageIndex.value ?: 0
            val imagesCount = storyItemViewModel.storyItemLiveData.value?.imagesList?.size ?: 0

            if (currentImageIndex - 1 >= 0) {
                currentImageIndex--
                storyItemViewModel.pageIndex.value = currentImageIndex
                binding?.indicator?.previous()

                context?.logFirebaseEvent(
                    "story_click_previous",
                    Bundle().apply {
                        putInt("index", currentImageIndex)
                        putInt("imageListCount", imagesCount)
                    },
                )
            } else {
                onPreviousStory()
            }
        }
    }
}
