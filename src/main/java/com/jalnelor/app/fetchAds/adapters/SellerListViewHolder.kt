/*
 * Shows a seller list inside a row by building a fresh limited SellerListAdapter on each bind,
 * attaching it, then filling it, with a null hasMore read as false.
 */
package com.jalnelor.app.fetchAds.adapters

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.jalnelor.app.databinding.SellerListBinding
import com.jalnelor.app.sellerList.domain.SellerListItem

class SellerListViewHolder(
    private val binding: SellerListBinding,
    private val context: Context,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        sellerListItems: List<SellerListItem>,
        hasMore: Boolean?,
        onContactListener: (contactId: String, userId: Int, username: String) -> Unit,
    ) {
        val sellerListAdapter = SellerListAdapter(
            limited = true,
            hasMore = hasMore ?: false,
            onContactListener = onContactListener
        )
        binding.sellerList.apply {
            adapter = sellerListAdapter
            setHasFixedSize(true)
        }
        // The new adapter is empty, so addItems takes its first-fill path and calls
        // notifyDataSetChanged.
        sellerListAdapter.addItems(sellerListItems, hasMore ?: false)
    }
}
