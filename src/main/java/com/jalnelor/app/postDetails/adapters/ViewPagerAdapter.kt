/*
 * Pages through ads with one detail fragment per ad. Ads are appended in batches and replaced in
 * place by id. Item ids come from each ad's id, so getItemId and containsItem let
 * FragmentStateAdapter match saved fragments to ads as the list grows.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.jalnelor.app.postDetails.adapters

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.postDetails.ui.PostsItemDetailsFragment

class ViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private val ads: MutableList<Ad> = mutableListOf()

    fun addAds(list: ArrayList<Ad>) {
        val insertIndex = ads.size
        ads.addAll(list)

        // The first batch triggers a full refresh. Later batches are range inserts: 10 existing
        // ads plus 5 new ones gives notifyItemRangeInserted(10, 5).
        if (insertIndex == 0) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(insertIndex, list.size)
        }
    }

    override fun getItemId(position: Int): Long = ads[position].id.toLong()

    override fun containsItem(itemId: Long): Boolean =
        ads.any { it.id.toLong() == itemId }

    override fun getItemCount(): Int = ads.size

    override fun createFragment(position: Int): PostsItemDetailsFragment =
        PostsItemDetailsFragment.newInstance(ads[position])

    fun updateAd(ad: Ad) {
        // The ad is matched by id, and an id that is not present is ignored.
        val index = ads.indexOfFirst { it.id == ad.id }
        if (index != -1) {
            ads[index] = ad
            notifyItemChanged(index)
        }
    }
}
