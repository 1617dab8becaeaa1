/*
 * Shows a single story full screen, built from a story id and a thumbnail passed as intent extras.
 * onCreate makes the system bars black and keeps the screen on. It then wraps the extras in a
 * MainStory, puts it in the arguments of a SingleStoryPagerFragment and adds that fragment over
 * the content view. The activity finishes once StoryPagerViewModel's exitStory emits true.
 */
package com.jalnelor.app.story

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.jalnelor.app.story.data.model.MainStory
import com.jalnelor.app.story.data.viewmodels.StoryPagerViewModel
import com.jalnelor.common.utils.log

class FollowTagStoryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ContextCompat.getColor(this@FollowTagStoryActivity, android.R.color.black)
            navigationBarColor = ContextCompat.getColor(this@FollowTagStoryActivity, android.R.color.black)
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // Missing extras become empty strings, so the fragment still receives a MainStory even
        // when the intent carries no id.
        val storyId = intent.extras?.getString("storyId") ?: ""
        val thumbnail = intent.extras?.getString("thumbnail") ?: ""
        val fragment = SingleStoryPagerFragment()
        val storyBundle =  Bundle().also {
            it.putBoolean("isSelected", true)
            it.putBoolean("shouldStart", true)
            // The same storyId is passed in both the first and third constructor arguments.
            it.putSerializable(
                "mainStory",
                MainStory(
                    storyId,
                    null,
                    storyId,
                    thumbnail,
                    0.0
                )
            )
        }
        log(storyBundle.toString())
        fragment.arguments = storyBundle
        // The fragment is added only on first creation, because after a configuration change the
        // fragment manager restores it and adding it again would stack a duplicate.
        // commitAllowingStateLoss avoids a crash when state has already been saved.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "STORY").commitAllowingStateLoss()
        // The ViewModel is scoped to this activity, so a fragment that gets StoryPagerViewModel
        // from this activity shares the same exitStory.
        ViewModelProvider(this).get(StoryPagerViewModel::class.java)
            .exitStory.observe(this) {
                if(it) {
                    finish()
                }
            }
    }
}
