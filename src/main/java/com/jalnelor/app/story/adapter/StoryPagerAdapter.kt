/*
 * Feeds one SingleStoryPagerFragment per story into a ViewPager2, handing each its story, the
 * shared postId, its list index and whether it is the selected page through fragment arguments.
 * Item ids come from the story id's hash, so the pager can match existing fragments after the list
 * is swapped. Later lookups find live fragments by their "position" argument: updateStories
 * rewrites that argument before notifying, and selectPage relies on it to switch the selected flag
 * off on the old page and on for the new one.
 */
package com.jalnelor.app.story.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalnelor.app.story.data.model.MainStory
import com.jalnelor.app.story.ui.SingleStoryPagerFragment

class StoryPagerAdapter(
    private val activity: FragmentActivity,
    var stories: ArrayList<MainStory>,
    selectedPosition: Int,
    val postId: Int
) : FragmentStateAdapter(activity) {

    private val TAG = "StoryPagerAdapter"

    var selectedPosition: Int = selectedPosition
        private set

    override fun getItemCount(): Int = stories.size

    /**
     * A null storyId maps to id 0, and containsItem must hash the same way so that existing pages
     * are matched to their items.
     */
    override fun getItemId(position: Int): Long = (stories[position].storyId?.hashCode() ?: 0).toLong()

    override fun containsItem(itemId: Long): Boolean {
        if (stories.isEmpty()) {
            return false
        }
        return stories.any { (it.storyId?.hashCode() ?: 0) .toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val story = stories[position]
        val fragment = SingleStoryPagerFragment()
        val bundle = Bundle()
        bundle.putSerializable("mainStory", story)
        // Only the page at selectedPosition gets true for both flags, and every other page starts
        // with false.
        bundle.putBoolean("shouldStart", selectedPosition == position)
        bundle.putBoolean("isSelected", selectedPosition == position)
        bundle.putInt("postId", postId)
        bundle.putInt("position", position)
        fragment.arguments = bundle
        return fragment
    }

    fun updateStories(storyList: ArrayList<MainStory>, selectedPosition: Int) {
        stories = storyList
        this.selectedPosition = selectedPosition
        activity.supportFragmentManager.fragments
            .filterIsInstance<SingleStoryPagerFragment>()
            .forEach { fragment ->
                val story = fragment.arguments?.getSerializable("mainStory") as? MainStory
                // indexOfFirst yields -1 when the story is absent from the new list, so that
                // fragment no longer matches any real position in findFragmentByPosition.
                fragment.arguments?.putInt("position", storyList.indexOfFirst { it.storyId == story?.storyId })
            }
        notifyDataSetChanged()
    }

    fun selectPage(position: Int) {
        try {
            // Indexing first makes an out-of-range position throw before any flag changes, and the
            // catch then leaves selectedPosition as it was.
            val story = stories[position]
            val fragmentManager = activity.supportFragmentManager
            val previousFragment = findFragmentByPosition(selectedPosition, fragmentManager)
            previousFragment?.selectedLiveData?.value = false

            val currentFragment = findFragmentByPosition(position, activity.supportFragmentManager)
            currentFragment?.selectedLiveData?.value = true

            selectedPosition = position
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun findFragmentByPosition(position: Int, fragmentManager: FragmentManager): SingleStoryPagerFragment? {
        return fragmentManager.fragments
            .filterIsInstance<SingleStoryPagerFragment>()
            .find { it.arguments?.getInt("position") == position }
    }
}
