/*
 * Flags that posts exist when the response has ads, then applies them on the main dispatcher.
 */
package com.jalnelor.app.profile.data.viewmodel

import com.jalnelor.app.profile.models.Response
import com.jalnelor.app.main.ads.model.Ad
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProfileViewModel.setAds(response: Response<ArrayList<Ad>>) {
    // A null data list counts as zero ads.
    if ((response.data?.size ?: 0) > 0) {
        postsState.value = true
    }

    // The loaded ads are applied on the main dispatcher
    withContext(Dispatchers.Main) {
        applyLoadedAds(response)
    }
}
