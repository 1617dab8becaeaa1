/*
 * On failure, stops loading and stores the error flag and message in adsState.
 */
package com.jalnelor.app.main.ads.ui.vm

import kotlinx.coroutines.flow.update

internal object SearchAdsError {
    suspend fun onError(model: AdsViewModel, error: Throwable) {
        model.adsState.update {
            it.copy(isLoading = false, hasError = true, error = error.message)
        }
    }
}
