/*
 * Tells DiffUtil how two AdsListItem rows relate. areItemsTheSame decides whether two rows are the
 * same row, so moves and in-place updates can be found. areContentsTheSame is consulted only for
 * matched rows and decides whether that row must be rebound.
 */
package com.jalnelor.app.main.ads.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.jalnelor.app.main.ads.ui.AdsListItem

/**
 * DiffUtil callback for efficient list updates
 */
class AdsDiffCallback : DiffUtil.ItemCallback<AdsListItem>() {

    /**
     * Two rows have equal contents only when they are the same subtype. Scope rows compare forum
     * entries and tag name.
     */
    override fun areContentsTheSame(oldItem: AdsListItem, newItem: AdsListItem): Boolean {
        return when {
            oldItem is AdsListItem.AdItem && newItem is AdsListItem.AdItem ->
                oldItem.ad == newItem.ad

            oldItem is AdsListItem.ScopeItem && newItem is AdsListItem.ScopeItem ->
                oldItem.forums == newItem.forums &&
                        oldItem.tagName == newItem.tagName

            // Seller rows also compare the flag, so a changed flag with an unchanged list still
            // rebinds the row.
            oldItem is AdsListItem.SellerListItem && newItem is AdsListItem.SellerListItem ->
                oldItem.sellerList == newItem.sellerList &&
                        oldItem.hasSellerList == newItem.hasSellerList

            else -> false
        }
    }

    override fun areItemsTheSame(oldItem: AdsListItem, newItem: AdsListItem): Boolean {
        return when {
            // Ad rows keep their identity by id even when other fields of the ad change.
            oldItem is AdsListItem.AdItem && newItem is AdsListItem.AdItem ->
                oldItem.ad.id == newItem.ad.id

            oldItem is AdsListItem.ScopeItem && newItem is AdsListItem.ScopeItem ->
                oldItem.tagName == newItem.tagName

            // A seller-list row matches any other seller-list row, so its changes show up as an
            // in-place update.
            oldItem is AdsListItem.SellerListItem && newItem is AdsListItem.SellerListItem ->
                true

            else -> false
        }
    }
}
