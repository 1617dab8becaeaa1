/*
 * Shows one story entry inside a pager: it reads a StoryItem and a selected flag from the fragment
 * arguments, builds a per-item view model and binds both to the story_item layout. Touches on the
 * next and previous buttons are split into short taps, which click, and holds, which pause. Pause
 * state flows from StoryItemViewModel to the indicator and to the activity-wide
 * StoryPagerViewModel, which in turn reports outer pager swipes back to the selected item.
 * Changing currentPage loads that image, and EventHandler, reached from the layout, steps through
 * images and hands off to the showNextPost or showPreviousPost callbacks at either end.
 */
package com.jalnelor.app.story

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.jalnelor.app.HJUtilities
import com.jalnelor.app.R
import com.jalnelor.app.databinding.StoryItemBinding
import com.jalnelor.app.postDetails.ui.PostDetailsActivity
import com.jalnelor.app.profile.ProfileActivity
import com.jalnelor.app.story.custom.StoryImageTransformation
import com.jalnelor.app.story.data.model.StoryItem
import com.jalnelor.app.story.data.viewmodels.StoryItemViewModel
import com.jalnelor.app.story.data.viewmodels.StoryPagerViewModel
import com.jalnelor.app.story.data.viewmodels.factory.StoryItemViewModelFactory
import com.squareup.picasso.Picasso

class StoryItemFragment: Fragment() {

    /**
     * Assigned in onCreateView; the lifecycle callbacks and EventHandler all read it, so they must
     * not run before the view is created.
     */
    lateinit var binding: StoryItemBinding

    lateinit var storyItem: StoryItem
    lateinit var viewModel: StoryItemViewModel

    /**
     * Used both for opening a post and for opening a profile, so returning from either one resumes
     * the story in onActivityResult.
     */
    val OPEN_POST_REQUEST = 600

    /**
     * Starts from the "isSelected" argument; true starts the indicator countdown, false clears
     * auto flip and may rewind, and only a selected item reacts to outer pager swipes.
     */
    var isSelected: MutableLiveData<Boolean> = MutableLiveData(false)

    val storyPagerViewModel: StoryPagerViewModel by activityViewModels()

    /**
     * Invoked when image navigation runs past the first or last image; by default they do nothing.
     */
    var showNextPost: () -> Unit = {}
    var showPreviousPost: () -> Unit = {}


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The cast throws if the "storyItem" argument is missing or of another type.
        storyItem = arguments?.getSerializable("storyItem") as StoryItem
        isSelected.value = arguments?.getBoolean("isSelected") ?: false

        // The binding below reads viewModel, so this assignment has to happen first.
        activity?.application?.let {
            val factory = StoryItemViewModelFactory(it, storyItem)
            // The provider is scoped to this fragment, so the factory, and with it storyItem, is
            // used only when no stored instance exists yet.
            viewModel = ViewModelProvider(this, factory ).get(StoryItemViewModel::class.java)
        }


        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater,
            R.layout.story_item, container, false)
        binding.eventHandler = eventHandler
        binding.viewModel = viewModel
        binding.lifecycleOwner = this.viewLifecycleOwner


        // One indicator segment per image, zero when the list is null; when the indicator finishes
        // a segment it advances exactly as a tap on next does.
        this.binding.indicator.setCount(storyItem.imagesList?.count() ?: 0)
        this.binding.indicator.setScrollToNext {
            eventHandler.showNextImage()
        }

        binding.imageContainer.layoutParams.height = resources.displayMetrics.heightPixels

        // A short tap performs a click, holding for a while pauses the story
        var isDown = false;
        var time: Long = 0
        // A press schedules a check 250 ms later that pauses only if the finger is still down,
        // while a release within 150 ms counts as a click. For example, released at 120 ms: click,
        // no pause; released at 200 ms: neither; released at 400 ms: paused at 250 ms, resumed on
        // release, no click.
        val touchEventHandler = View.OnTouchListener { view: View, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {

                    time = System.currentTimeMillis()
                    val mainLooper = Looper.getMainLooper()
                    Handler(mainLooper).postDelayed(
                        {
                            if(isDown){
                                viewModel.pause()
                                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                            }
                        }, 250
                    )

                    isDown = true
                    true
                }
                MotionEvent.ACTION_UP -> {
                    isDown = false

                    val deltaTime = System.currentTimeMillis() - time

                    // Resume is sent on every release, whether or not the hold actually paused.
                    viewModel.resume()

                    if (deltaTime <= 150) {
                        view.performClick()
                    }
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    // Moving never starts a pause; it only repeats one that is already active.
                    if(viewModel.isPaused.value == true){
                        viewModel.pause()
                    }
                    true
                }

                // A cancel comes when a parent takes over the gesture; playback resumes only when
                // the pager reports it is not swiping, and a null value also leaves it paused.
                MotionEvent.ACTION_CANCEL -> {
                    isDown = false
                    if(storyPagerViewModel.mainPagerIsSwiping.value == false){
                        viewModel.resume()
                    }
                    true
                }
                else -> false
            }
        }


        binding.nextButton.setOnTouchListener(touchEventHandler)
        binding.prevButton.setOnTouchListener(touchEventHandler)

        storyPagerViewModel.mainPagerIsSwiping.observe ( viewLifecycleOwner ) {
            isSwiping: Boolean  ->

            Log.d("StoryPagerVM", "StoryItem $isSwiping")
            if(isSelected.value == true){
                if(isSwiping){
                    binding.indicator.pauseAnimation()
                }else{
                    binding.indicator.resumeAnimation()
                }
            }
        }

        // Waits for a layout pass that gives the card a real height, then removes itself so the
        // shift happens once and moves the card up by its own height; a card 120 px tall at
        // translationY 0 ends at -120.
        binding.notificationCard.viewTreeObserver.addOnGlobalLayoutListener (object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                if(binding.notificationCard.height == 0){
                    return
                }

                binding.notificationCard.viewTreeObserver.removeOnGlobalLayoutListener(this)

                binding.notificationCard.translationY =
                    binding.notificationCard.translationY - binding.notificationCard.height
            }
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The per-item pause state is mirrored both to the shared pager model and to the
        // indicator.
        viewModel.isPaused.observe( viewLifecycleOwner ) {
            if(it){
                storyPagerViewModel.paused()
                binding.indicator.pauseAnimation()
            }else{
                storyPagerViewModel.resumed()
                binding.indicator.resumeAnimation()
            }
        }

        // The page value indexes imagesList; an index out of range or a null list loads nothing.
        // The URL goes through fixURL and is scaled by StoryImageTransformation against the view
        // model's maximum width and height.
        viewModel.currentPage.observe(viewLifecycleOwner) {

            viewModel.storyItem.imagesList?.getOrNull(it)?.let { image: String ->

                Picasso.get()
                    .load(viewModel.fixURL(image))
                    .transform(
                        StoryImageTransformation(
                            viewModel.widthMaxImage,
                            viewModel.heightMaxImage
                        )
                    )
                    .priority(Picasso.Priority.HIGH)
                    .into(binding.imageView)
            }
        }

        viewModel.avatar.observe( viewLifecycleOwner ) { bitmap: Bitmap ->
            binding.userAvatar.setImageBitmap(bitmap)
        }
        
        // When deselected on the last image, a rewind to the first image is scheduled 200 ms later
        // and checked again first, so a page change in between cancels it. With three images and
        // page 2, the page becomes 0 and the indicator index 0.
        isSelected.observe( viewLifecycleOwner ) { select: Boolean ->
            if(select){
                binding.indicator.startCountDown()
            }else{

                if(viewModel.currentPage.value == viewModel.storyItem.imagesList?.lastIndex){
                    val mainLooper = Looper.getMainLooper()
                    Handler(mainLooper).postDelayed(
                        {
                            if(viewModel.currentPage.value == viewModel.storyItem.imagesList?.lastIndex){
                                viewModel.currentPage.value = 0
                                binding.indicator.setSelectedIndex(0)
                            }
                        }, 200
                    )
                }
                // Runs on every deselect, whether or not a rewind was scheduled.
                binding.indicator.clearAutoFlip()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The indicator is told to tear down here and again in onDestroy, so it may receive
        // onDestroy twice.
        binding.indicator.onDestroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.indicator.onDestroy()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Covers returns from both PostDetailsActivity and ProfileActivity, since both share this
        // request code.
        if(requestCode == OPEN_POST_REQUEST){
            viewModel.resume()
            binding.indicator.resumeAnimation()
        }
    }

    /**
     * Created along with the fragment, so it already exists when onCreateView binds it to the
     * layout.
     */
    val eventHandler = EventHandler()

    /**
     * An inner class so the layout's handlers can reach the fragment's viewModel, binding,
     * storyItem and callbacks.
     */
    inner class EventHandler {

        fun resume() {
            viewModel.resume()
        }

        fun pause() {
            viewModel.pause()
        }

        fun addToFavorite() {
            // Only an explicit false adds a like; true or a null value removes it.
            if(viewModel.isFavored.value == false){
                viewModel.submitLike()
                activity?.let {HJUtilities.logEvent(it, "story_add_fav")}
            }else{
                viewModel.removeLike()
                activity?.let {HJUtilities.logEvent(it, "story_remove_fav")}
            }
        }

        // The source argument only reaches analytics; the intent always sends "story" as its
        // source. Only the indicator animation is paused here, not the view model.
        fun openPost(source: String) {
            val postId = storyItem.id
            val intent = Intent(activity, PostDetailsActivity::class.java)
            intent.putExtra("source", "story")
            intent.putExtra("postId", postId)
            startActivityForResult(intent, OPEN_POST_REQUEST)
            binding.indicator.pauseAnimation()

            activity?.let {
                val params = Bundle().apply {
                    putString("source", source)
                    putInt("post_id", postId)
                }
                HJUtilities.logEvent(it, "story_open_post", params)
            }
        }

        // Advances only while a next image exists: with four images, position 2 moves to 3, and
        // position 3 calls showNextPost. A null list counts as zero images, so it always moves to
        // the next post. The logged index is the new position.
        fun showNextImage() {
            val position = viewModel.currentPage.value ?: 0
            val imageCount = viewModel.storyItem.imagesList?.count() ?: 0
            if(position + 1 < imageCount){
                viewModel.currentPage.value = position + 1
                binding.indicator.showNext()

                activity?.let {
                    val params = Bundle().apply {
                        putInt("index", position + 1)
                        putInt("imageListCount", imageCount)
                    }
                    HJUtilities.logEvent(it, "story_click_next", params)
                }

            } else{
                showNextPost.invoke()
            }
        }

        // From position 0, or with no page value yet, control goes to showPreviousPost instead of
        // moving.
        fun showPreviousImage() {
            val position = viewModel.currentPage.value ?: 0
            val imageCount = viewModel.storyItem.imagesList?.count() ?: 0

            if(position - 1 >= 0){
                viewModel.currentPage.value = position - 1
                binding.indicator.showPrevious()

                activity?.let {
                    val params = Bundle().apply {
                        putInt("index", position - 1)
                        putInt("imageListCount", imageCount)
                    }
                    HJUtilities.logEvent(it, "story_click_previous", params)
                }

            } else{
                showPreviousPost.invoke()
            }
        }

        // The view model is paused before launch, and the shared request code makes
        // onActivityResult resume it on return. is_self_profile is always logged as false.
        fun openProfile() {
            viewModel.pause()
            val username = storyItem.authorUsername
            val userId = storyItem.authorId
            val intent = Intent(activity, ProfileActivity::class.java)
            intent.putExtra(ProfileActivity.EXTRAS_USER_ID_KEY, userId)
            intent.putExtra("username", username)
            intent.putExtra(ProfileActivity.EXTRA_SOURCE, this@StoryItemFragment.javaClass.simpleName)

            startActivityForResult(intent, OPEN_POST_REQUEST)

            activity?.let {
                val params = Bundle().apply {
                    putInt("profile_userId", userId)
                    putString("source", "story")
                    putBoolean("is_self_profile", false)
                }
                HJUtilities.logEvent(it, "profile_opened", params)
            }
        }

        // The pager model handles ending the story; this method only forwards the call and logs
        // it.
        fun endStory() {
            storyPagerViewModel.endStory()
            activity?.let {HJUtilities.logEvent(it, "story_close")}
        }
    }

}
