/*
 * Feeds a ViewPager2 with one StoryItemFragment per StoryItem. Each fragment gets its story id,
 * item id, position, selection flag and the item itself as arguments, plus the adapter's
 * callbacks. appendItems grows the list. setSelectedPosition moves the highlight by flipping
 * isSelected on fragments already created and found by tag.
 */
package com.jalnelor.app.story.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalnelor.app.story.data.model.StoryItem
import com.jalnelor.app.story.ui.StoryItemFragment

class SingleStoryPagerAdapter(
    private val fragment: Fragment,
    private val storyId: String?
) : FragmentStateAdapter(fragment) {

    val items = arrayListOf<StoryItem>()
    var selectedPosition: Int = 0
        private set

    var onStoryStart: () -> Unit = {}
    var onStoryEnd: () -> Unit = {}
    var onItemClick: (Int, StoryItem) -> Unit = { _, _ -> }
    var onItemLongClick: (Int, StoryItem) -> Unit = { _, _ -> }
    var onLoadMoreListener: (() -> Unit)? = null

    /**
     * FragmentStateAdapter uses this mapping together with containsItem to decide which saved
     * fragments still belong to an item, so both must derive the id from StoryItem.id.
     */
    override fun getItemId(position: Int): Long {
        return items[position].id.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return items.any { it.id.toLong() == itemId }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = StoryItemFragment()
        fragment.arguments = Bundle().also {
            it.putString("story-id", storyId)
            it.putInt("itemId", items[position].id)
            it.putBoolean("isSelected", position == selectedPosition)
            it.putInt("position", position)
            fragment.onNextStory = onStoryStart
            fragment.onPreviousStory = onStoryEnd
            fragment.onItemClick = onItemClick
            it.putParcelable("storyItem", items[position])
            // Asks for more once the page is among the last five: with 20 items, position 15 or
            // later triggers it. It fires again on each such page that gets created.
            if (position >= items.size - 5) onLoadMoreListener?.invoke()
        }
        return fragment
    }

    fun clearSelection() {
        for (index in items.indices) {
            (findFragment(index))?.isSelected?.setValue(false)
        }
    }

    /**
     * Returns null when no fragment carries tag "f" plus the index, because the cast of a missing
     * or different fragment throws and is caught.
     */
    fun findFragment(index: Int): StoryItemFragment? {
        return try {
            fragment.childFragmentManager.findFragmentByTag("f$index") as StoryItemFragment
        } catch (e: Exception) {
            null
        }
    }

    fun setSelectedPosition(position: Int) {
        if (position >= items.size || selectedPosition >= items.size) {
            return
        }
        findFragment(selectedPosition)?.isSelected?.setValue(false)
        findFragment(position)?.isSelected?.setValue(true)
        selectedPosition = position
    }

    /**
     * The parameter shadows the field, so items.size below is the appended count: 3 existing items
     * plus 2 new ones give notifyItemRangeInserted(3, 2).
     */
    fun appendItems(items: List<StoryItem>) {
        if (itemCount == 0) {
            this.items.addAll(items)
            notifyDataSetChanged()
            return
        }

        val size = itemCount
        this.items.addAll(items)
        notifyItemRangeInserted(size, items.size)
    }
}
