/*
 * Advances currentPage before each request, so every call fetches the next page, and clears
 * canLoadAds when the server warns the end was reached.
 */
package com.jalnelor.app.profile.data.viewmodel

import com.jalnelor.app.api.APIWarn
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.profile.models.Response

internal suspend fun ProfileViewModel.loadUserAdsResponse(userId: String): Response<ArrayList<Ad>> {
    currentPage += 1

    return remoteRepository.loadUserAds(userId, currentPage).also {
        if (it.warn == APIWarn.REACHED_END) {
            canLoadAds.value = false
        }
    }
}
