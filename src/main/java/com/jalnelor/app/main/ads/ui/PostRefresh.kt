/*
 * Checks for cancellation, then queues a refresh on the refresh layout; does nothing without a
 * binding.
 */
package com.jalnelor.app.main.ads.ui

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

internal suspend fun AdsFragment.postRefresh() {
    coroutineContext.ensureActive()
    bindingOf()?.refreshLayout?.post(RefreshRunnable(this))
}
