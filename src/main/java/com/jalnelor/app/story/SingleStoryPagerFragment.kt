/*
 * Shows one story inside an outer story pager. Until the story is started it shows a locked cover:
 * a round thumbnail, a background image and the keyword tag. After that it shows the story's items
 * in a vertical ViewPager2. The arguments supply the MainStory and the starting flags. The
 * shouldStart observer then locks the cover and loads the story, or unlocks it and builds the
 * pager. When storyState becomes AVAILABLE, startStory sets shouldStart to true again, and the
 * observer takes the unlock branch. isSelected and the activity-wide pause state decide item
 * selection and whether swiping is allowed.
 */
package com.jalnelor.app.story

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.jalnelor.app.HJUtilities
import com.jalnelor.app.MapPosts.CircleTransform
import com.jalnelor.app.R
import com.jalnelor.app.api.GeneralState
import com.jalnelor.app.databinding.SingleStoryPagerFragmentBinding
import com.jalnelor.app.story.adapter.SingleStoryPagerAdapter
import com.jalnelor.app.story.data.model.MainStory
import com.jalnelor.app.story.data.model.Story
import com.jalnelor.app.story.data.viewmodels.SingleStoryPagerViewModel
import com.jalnelor.app.story.data.viewmodels.StoryPagerViewModel
import com.jalnelor.app.story.data.viewmodels.StoryViewModel
import com.jalnelor.app.util.BlurUtil
import com.jalnelor.common.utils.log
import com.squareup.picasso.Picasso

class SingleStoryPagerFragment : Fragment() {
    lateinit var binding: SingleStoryPagerFragmentBinding
    val viewModel by activityViewModels<StoryViewModel>()
    val storyPagerVM by activityViewModels<StoryPagerViewModel>()
    /**
     * Must be present in the arguments under "mainStory". The log call and the view model creation
     * in onCreateView read it, and an unset lateinit throws there.
     */
    lateinit var mainStory: MainStory
    lateinit var singleStoryPagerVM: SingleStoryPagerViewModel
    /**
     * Makes lockStory run its setup once per locked period; unlockStory clears it.
     */
    var isStoryLocked = false
    /**
     * Picasso holds targets only weakly, so this field keeps the background target alive until its
     * bitmap arrives.
     */
    private var lockedBGTarget: com.squareup.picasso.Target? = null
    /**
     * True while this page is the current one in the outer pager. Going false resets shouldStart
     * and clears the adapter selection.
     */
    var isSelected = MutableLiveData<Boolean>(false)
    val shouldStart = MutableLiveData<Boolean>(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        arguments?.let {
            if (it.containsKey("mainStory")) {
                mainStory = it.getSerializable("mainStory") as MainStory
            }
            // Both flags default to false when their keys are absent.
            shouldStart.value = it.getBoolean("shouldStart", false)
            isSelected.value = it.getBoolean("isSelected", false)
        }
        log("thumbnail $mainStory")
        // The view model is built directly, not through a provider, so every onCreateView gets a
        // fresh instance with no loaded state.
        singleStoryPagerVM = SingleStoryPagerViewModel(mainStory.storyId)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.single_story_pager_fragment, container, false)
        binding.storyState = singleStoryPagerVM.storyState
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // There are three cases. If the story should start but is not loaded, show the cover and
        // load it. If it should start and is loaded, unlock and build the pager. Otherwise, lock.
        // For example, a tap sets true while the state is loading, so the first branch runs. When
        // the state reaches AVAILABLE, startStory sets true again and the second branch runs.
        shouldStart.observe(viewLifecycleOwner) {
            when {
                (it && singleStoryPagerVM.storyState.value != GeneralState.AVAILABLE) -> {
                    lockStory()
                    singleStoryPagerVM.loadStory()
                }
                (it && singleStoryPagerVM.storyState.value == GeneralState.AVAILABLE) -> {
                    (singleStoryPagerVM.story.value as Story?)?.let { story ->
                        unlockStory()
                        initStoryPager(view, story)
                    }
                }
                else -> lockStory()
            }
        }

        singleStoryPagerVM.storyState.observe(viewLifecycleOwner, {
            when {
                (it == GeneralState.AVAILABLE) -> {
                    // Setting shouldStart to true here drives the observer into the unlock branch.
                    // It also logs another start event.
                    EventHandler().startStory()
                }
                (it == GeneralState.ERROR) -> {
                    // requireActivity throws if the fragment is detached, so the Snackbar setup is
                    // guarded.
                    try {
                        Snackbar.make(
                            requireActivity(),
                            binding.root,
                            getText(R.string.no_stories_available),
                            Snackbar.LENGTH_LONG
                        ).apply {
                            // After a load error, the whole activity closes once the Snackbar goes
                            // away.
                            addCallback(object : Snackbar.Callback() {
                                override fun onDismissed(
                                    transientBottomBar: Snackbar?,
                                    event: Int,
                                ) {
                                    super.onDismissed(transientBottomBar, event)
                                    try {
                                        requireActivity().finish()
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            })
                        }.show()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })

        // Tapping the cover starts the story.
        view.setOnClickListener {
            EventHandler().startStory()
        }
    }


    /**
     * Builds the item pager once the story is loaded. Paging handlers log analytics and forward
     * viewed and skipped items to the view model.
     */
    private fun initStoryPager(view: View, story: Story) {
        val items =  story.items
        val pager = view.findViewById<ViewPager2>(R.id.viewPager)
        pager.visibility = View.VISIBLE
        pager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Keeps two pages on each side of the current one attached.
        pager.offscreenPageLimit = 2
        // The pager does not restore its own position. The start position comes from
        // story.position at the end of this method.
        pager.isSaveEnabled = false

        val adapter = SingleStoryPagerAdapter(this, items).apply {
            // Blocks user input during the animated scroll; the idle callback below turns it back
            // on. Example: current 2 of 5 items gives 3, so the pager scrolls and logs index 3. On
            // item 4, next would be 5, which is not below 5, so nothing happens.
            setShowNextPost {
                val nextItem = pager.currentItem + 1
                if (nextItem<this.itemCount) {
                    pager.isUserInputEnabled = false
                    pager.setCurrentItem(nextItem, true)

                    activity?.let {
                        val bundle = Bundle()
                        // Logs -1 as post_id when the adapter has no entry at that index.
                        data.getOrNull(nextItem)?.let { post ->
                            bundle.putInt("post_id", post.id)
                        } ?: bundle.putInt("post_id", -1)
                        bundle.putInt("index", nextItem) //index of new story
                        HJUtilities.logEvent(it, "story_swipe_up", bundle)
                    }
                }

            }
            setShowPreviousPost {
                val previousItem = pager.currentItem - 1
                if (previousItem >= 0) {
                    pager.isUserInputEnabled = false
                    pager.setCurrentItem(previousItem, true)

                    activity?.let {
                        val bundle = Bundle()
                        // Logs the item being left, not the target. Example: current 3 gives
                        // previousItem 2, and the event carries index 3 and item 3's id.
                        data.getOrNull(previousItem+1)?.let { post ->
                            bundle.putInt("post_id", post.id)
                        } ?: bundle.putInt("post_id", -1)
                        bundle.putInt("index", previousItem+1) //index of previous story
                        HJUtilities.logEvent(it, "story_swipe_down", bundle)
                    }
                }
            }

            setUserViewed { index, item ->
                singleStoryPagerVM.userViewed(index, item)
            }

            setUserSkipped { index, item ->
                singleStoryPagerVM.userSkipped(index, item)
            }
        }

        pager.adapter = adapter

        // Deselecting resets shouldStart to false. The shouldStart observer then shows the locked
        // cover again.
        isSelected.observe(viewLifecycleOwner, {
            if (it) {
                // Reselecting restores the adapter's last selected item rather than the pager's
                // current item.
                adapter.setSelected(adapter.lastSelectedIndex)
            } else {
                shouldStart.value = false
                adapter.clearSelection()
            }
        })

        // While an item is paused, vertical swiping is disabled.
        storyPagerVM.isStoryItemPaused().observe(viewLifecycleOwner) {
            pager.isUserInputEnabled = !it
        }

        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Re-enables input that the next and previous handlers turned off before their
                // animated scroll.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    pager.isUserInputEnabled = true
                }
            }

            // Items are marked selected only while this story page itself is selected.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (isSelected.value == true) {
                    (pager.adapter as SingleStoryPagerAdapter).setSelected(position)
                } else {
                    (pager.adapter as SingleStoryPagerAdapter).clearSelection()
                }
            }
        })

        // The callback is registered first, so a page change made by this jump goes through
        // onPageSelected.
        pager.setCurrentItem(story.position, false)
    }

    private fun lockStory() {
        if (isStoryLocked)
            return

        isStoryLocked = true

        // unlockStory removes this listener, so it has to be set again each time the cover is
        // shown.
        view?.setOnClickListener {
            EventHandler().startStory()
        }
        binding.storyCircleIV.visibility = View.VISIBLE
        binding.storyLockedBG.visibility = View.VISIBLE
        binding.storyLockedBGParent.visibility = View.VISIBLE
        binding.storyTagTV.visibility = View.VISIBLE
        binding.viewPager.visibility = View.GONE

        // The same image is loaded twice: at 250 by 250 cropped to a circle for the thumbnail, and
        // at 150 by 150 for the background.
        Picasso.get().load(mainStory.img).resize(250,250).centerCrop().transform(CircleTransform()).into(binding.storyCircleIV)

        Picasso.get().load(mainStory.img).resize(150,150).centerCrop().into(object : com.squareup.picasso.Target {
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

            override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {}

            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                if (bitmap != null) {
                    BlurUtil.blur(binding.root.context, bitmap)
                    binding.storyLockedBG.setImageBitmap(bitmap)
                }
            }
        }.also { lockedBGTarget = it })

        binding.storyTagTV.text = mainStory.keyword
    }

    /**
     * Clears the cover's click listener so that taps reach the pager's pages instead of restarting
     * the story.
     */
    private fun unlockStory() {
        view?.setOnClickListener(null)
        isStoryLocked = false
        binding.storyCircleIV.visibility = View.GONE
        binding.storyLockedBG.visibility = View.GONE
        binding.storyLockedBGParent.visibility = View.GONE
        binding.storyTagTV.visibility = View.GONE
        binding.viewPager.visibility = View.VISIBLE
    }

    /**
     * Logs a story_click_start event with the keyword and story id, then requests playback by
     * setting shouldStart to true.
     */
    inner class EventHandler {
        fun startStory() {
            activity?.let {
                HJUtilities.logEvent(it, "story_click_start", Bundle().apply {
                    putString("keyword", mainStory.keyword)
                    putString("storyId", mainStory.storyId)
                 })
            }
            shouldStart.value = true
        }

    }
}
