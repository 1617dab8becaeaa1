/*
 * Scrolls the ads list near the adapter position found for a nonzero event, swallowing any
 * failure.
 */
package com.jalnelor.app.main.ads.ui

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

internal suspend fun AdsFragment.scrollToLastEvent(event: Int) {
    coroutineContext.ensureActive()
    // Zero is treated as no event.
    if (event != 0) {
        try {
            val tmpIndex = adapterOf().positionOf(event)
            // Position 0 or a negative index is skipped. Otherwise the list scrolls two items past
            // the found index, so index 5 scrolls to 7.
            if (tmpIndex > 0) {
                try {
                    bindingOf()?.adsList?.scrollToPosition(tmpIndex + 2)
                } catch (e: Exception) {
                    // falls back to the item's own position
                    e.printStackTrace()
                    bindingOf()?.adsList?.scrollToPosition(tmpIndex)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
