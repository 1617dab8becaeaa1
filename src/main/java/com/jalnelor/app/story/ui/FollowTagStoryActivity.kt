/*
 * Shows one story in a SingleStoryPagerFragment over the whole content area, built from a story id
 * and a thumbnail passed as intent extras. createArguments packs a tag name as that id. The
 * activity finishes once StoryPagerViewModel reports completed as true.
 */
package com.jalnelor.app.story.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.jalnelor.app.story.data.model.MainStory
import com.jalnelor.app.story.ui.viewmodels.StoryPagerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FollowTagStoryActivity : Hilt_FollowTagStoryActivity() {

    /**
     * Finishes the activity whenever it is asked whether it is ready, and always answers true.
     */
    override fun isReadyToDisplay(): Boolean {
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Missing extras become empty strings rather than null.
        val storyId = intent.extras?.getString(STORY_ID).orEmpty()
        val thumbnail = intent.extras?.getString(THUMBNAIL).orEmpty()

        val fragment = SingleStoryPagerFragment()
        val arguments = Bundle()
        arguments.putBoolean("isSelected", true)
        arguments.putBoolean("shouldStart", true)
        // The story id fills both the first and third MainStory arguments, with no second value
        // and progress starting at zero.
        arguments.putSerializable("mainStory", MainStory(storyId, null, storyId, thumbnail, progress = 0.0))
        fragment.arguments = arguments

        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "STORY")
            .commit()

        // ViewModelProvider(this) returns the instance scoped to this activity.
        val viewModel = ViewModelProvider(this).get(StoryPagerViewModel::class.java)
        viewModel.completed.observe(this) { it ->
            if (it) {
                finish()
            }
        }
    }

    companion object {
        const val STORY_ID = "storyId"
        const val THUMBNAIL = "thumbnail"
        fun createArguments(tagName: String, thumbnailUrl: String): Bundle {
            return bundleOf(
                STORY_ID to tagName,
                THUMBNAIL to thumbnailUrl
            )
        }
    }
}
