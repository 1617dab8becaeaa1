package com.jalnelor.app.main.ads.ui

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.i

internal suspend fun AdsFragment.postRefresh() {
    coroutineContext.i()
    // Runs later from the view's message queue; with no binding nothing is posted.
    bindingOf()?.refreshLayout?.post(RefreshRunnable(this))
}
