/*
 * On failure, resets tagStatus to false, but only while the scope is active.
 */
package com.jalnelor.app.main.ads.ui.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal object IsFollowingTagError {
    suspend fun onError(scope: CoroutineScope, model: AdsViewModel) {
        if (scope.isActive) {
            model.tagStatus.value = false
        }
    }
}
