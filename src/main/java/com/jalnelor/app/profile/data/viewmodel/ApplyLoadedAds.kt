/*
 * Records newly seen ad ids, logs their impressions, checks the ads for streams and appends them
 * to the adapter.
 */
package com.jalnelor.app.profile.data.viewmodel

import com.jalnelor.app.api.APIWarn
import com.jalnelor.app.profile.models.Response
import com.jalnelor.app.main.ads.model.Ad

internal fun ProfileViewModel.applyLoadedAds(response: Response<ArrayList<Ad>>) {
    response.data?.let { data ->
        data.forEach { ad ->
            if (pendingAds.contains(ad.id).not()) {
                pendingAds.add(ad.id)
                impressionIds.add(ad.id)
            }
        }

        logPostsImpression(impressionIds)

        checkPostsHasStreamFor(data)

        if (response.warn == APIWarn.REACHED_END) {
            adsAdapter.addAds(data, false)
        } else {
            adsAdapter.addAds(data, true)
        }
    }
}
