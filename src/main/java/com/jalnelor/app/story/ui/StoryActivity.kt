package com.jalnelor.app.story.ui

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.jalnelor.app.story.adapter.StoryPagerAdapter
import com.jalnelor.app.story.data.model.ACTION
import com.jalnelor.app.story.data.model.MainStory
import com.jalnelor.app.story.data.repository.StoryHolder
import com.jalnelor.app.story.ui.viewmodels.StoryPagerViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Full-screen viewer for the image stories of the circles row. Each story is one page
 * (SingleStoryPagerFragment); when a story completes, the next one is shown, and after the last
 * one the screen closes.
 */
@AndroidEntryPoint
class StoryActivity : Hilt_StoryActivity() {

    private val storyPagerViewModel: StoryPagerViewModel by viewModels()
    private var pager: ViewPager2? = null
    private var pagerAdapter: StoryPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val story = intent.extras?.getSerializable(STORY) as MainStory?
        // The circles row keeps its list in StoryHolder; only image stories open here. If the
        // clicked story is no longer held, it is shown alone.
        val stories = ArrayList(
            StoryHolder.getList().filterIsInstance<MainStory>()
                .filter { it.action == ACTION.ShowStory && !it.isVideoStory }
        )
        var selected = stories.indexOfFirst { it.storyId == story?.storyId }
        if (selected == -1) {
            stories.clear()
            story?.let { stories.add(it) }
            selected = 0
        }
        if (stories.isEmpty()) {
            finish()
            return
        }

        val adapter = StoryPagerAdapter(this, stories, selected, postId = 0)
        pagerAdapter = adapter
        pager = ViewPager2(this).apply {
            this.adapter = adapter
            setCurrentItem(selected, false)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    adapter.selectPage(position)
                }
            })
        }
        setContentView(pager)

        // A completed story moves on to the next one, or closes the screen after the last.
        storyPagerViewModel.completed.observe(this) { completed ->
            if (completed) {
                storyPagerViewModel.completed.value = false
                val next = (pager?.currentItem ?: 0) + 1
                if (next < adapter.itemCount) pager?.currentItem = next else finish()
            }
        }
    }

    companion object {
        const val STORY = "story"
        const val STORY_POSITION = "storyPosition"

        fun extrasFor(story: MainStory, storyPosition: Int): Bundle {
            return bundleOf(
                STORY to story,
                STORY_POSITION to storyPosition
            )
        }
    }
}
