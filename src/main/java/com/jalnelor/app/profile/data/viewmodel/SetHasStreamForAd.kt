/*
 * Sets an ad's stream flag and refreshes its row only when its id is listed; others aren't reset.
 */
package com.jalnelor.app.profile.data.viewmodel

import com.jalnelor.app.main.ads.model.Ad

internal fun setHasStreamForAd(streamIds: List<Int>, ad: Ad, viewModel: ProfileViewModel, index: Int) {
    if (streamIds.contains(ad.id)) {
        ad.hasStream = streamIds.contains(ad.id)
        viewModel.adsAdapter.notifyItemChanged(index)
    }
}
