package com.jalnelor.app.main.ads.ui.vm

import com.jalnelor.app.sellerList.domain.SellerList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Processes the seller-list responses collected in getSellerList.
 *
 * Delegates item handling to [AdsViewModel.forwardSellerListItem] when the list is non-empty.
 *
 * @param viewModel the [AdsViewModel] instance
 */
internal class GetSellerListCollector(
    private val viewModel: AdsViewModel
) : FlowCollector<SellerList> {
    override suspend fun emit(value: SellerList) {
        handleSellerList(value)
    }

    private fun handleSellerList(list: SellerList) {
        // An empty list is ignored, leaving the previous seller-list state in place.
        if (list.items.isNotEmpty()) {
            viewModel.forwardSellerListItem(list)
        }
    }
}
