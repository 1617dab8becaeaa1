/*
 * Maps connectivity changes onto the view model's load-more flag: losing the network turns paging
 * off, and regaining it turns paging back on.
 */
package com.jalnelor.app.main.ads.ui.vm

import com.jalnelor.common.utils.NetworkStatus
import kotlinx.coroutines.flow.FlowCollector

internal class NetworkStatusCollector(
    private val adsViewModel: AdsViewModel
) : FlowCollector<NetworkStatus> {
    override suspend fun emit(value: NetworkStatus) {
        handleNetworkStatus(value)
    }

    private fun handleNetworkStatus(status: NetworkStatus) {
        when (status) {
            NetworkStatus.Unavailable -> {
                adsViewModel.setCanLoadMore(false)
            }
            NetworkStatus.Available -> {
                // Writes only when the flag is currently off, so an already-enabled flag is not
                // set again.
                if (!adsViewModel.canLoadMore()) {
                    adsViewModel.setCanLoadMore(true)
                }
            }
        }
    }
}
