/*
 * Backs a ViewPager2 with one VideoStoryItemFragment per StoryItem, passing each fragment only its
 * page position in its arguments. Play, pause and refresh find the live fragment by scanning the
 * activity's fragment manager for that position. Callers append pages with addItems, and
 * createFragment calls the load-more callback near the end so more items can be appended. Page ids
 * are story id hashes, which containsItem matches so restored fragments stay tied to their story.
 */
package com.jalnelor.app.story.ui.videoStory

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalnelor.app.story.data.model.StoryItem
import com.jalnelor.common.utils.reportException
import java.util.UUID

class VideoPagerAdapter(
    fm: FragmentActivity,
) : FragmentStateAdapter(fm) {
    private val activity = fm
    private val fragments = hashMapOf<Any, Any>()
    private val items = arrayListOf<StoryItem>()
    private var onLoadMore: (() -> Unit)? = null

    override fun createFragment(position: Int): Fragment =
        VideoStoryItemFragment().apply {
            arguments =
                Bundle().apply {
                    putInt("position", position)
                }
            // With 20 items, building any page from 15 up calls the callback, once per page built,
            // so it can fire several times in a row.
            if (position >= itemCount - 5) { // Trigger load more when within 5 items of the end
                onLoadMore?.invoke()
            }
        }

    /**
     * Returns null when no attached fragment carries that position, such as a page not yet built
     * or already removed.
     */
    fun findFragmentByPosition(
        position: Int,
        fm: FragmentManager,
    ): VideoStoryItemFragment? {
        val fragments = fm.fragments.filterIsInstance<VideoStoryItemFragment>()
        return fragments
            .firstOrNull { it.arguments?.getInt("position") == position }
    }

    fun getItems(): ArrayList<StoryItem> = items

    fun refreshItemAt(
        item: Int,
        position: Int,
    ) {
        val fm = activity.supportFragmentManager
        val fragment = findFragmentByPosition(position, fm)

        fragment?.refresh()
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = getItems().size

    fun pauseVideoAt(position: Int) {
        try {
            val fm = activity.supportFragmentManager
            val fragment = findFragmentByPosition(position, fm)
            if (fragment != null && fragment.isAdded) {
                fragment.pause()
            }
        } catch (e: Exception) {
            fragments.firstNotNullOfOrNull { (it.value as VideoStoryItemFragment).pause() }
            e.reportException()
        }
    }

    override fun getItemId(position: Int): Long {
        // Items in the list use their story id; positions past the list get a random id
        return if (position < items.size) {
            // containsItem compares the same hash, so both must change together; stories whose ids
            // hash alike share one id.
            items[position].id.hashCode().toLong()
        } else {
            UUID.randomUUID().toString().hashCode().toLong()
        }
    }

    override fun containsItem(itemId: Long): Boolean = items.any { it.id.hashCode().toLong() == itemId }

    fun playVideoAt(position: Int) {
        try {
            val fm = activity.supportFragmentManager
            val fragment = findFragmentByPosition(position, fm)
            if (fragment != null && fragment.isAdded) {
                fragment.play(position)
            }
        } catch (e: Exception) {
            fragments.firstNotNullOfOrNull { (it.value as VideoStoryItemFragment).play(position) }
            e.reportException()
        }
    }

    fun setOnLoadMore(callback: (() -> Unit)?) {
        this.onLoadMore = callback
    }

    /** Empties the list, for a pager that starts over with other items. */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Appending 3 items to 10 reports the range starting at 10 with size 3; an empty list sends no
     * notification.
     */
    fun addItems(list: List<StoryItem>) {
        if (list.isEmpty()) return
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    companion object
}
