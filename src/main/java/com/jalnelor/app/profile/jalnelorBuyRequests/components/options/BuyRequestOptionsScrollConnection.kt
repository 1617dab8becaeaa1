/*
 * Nested scroll connection that takes every downward pre-scroll delta for the parent before the
 * child sees it, while upward deltas go to the child untouched. The post-scroll and fling
 * callbacks keep the interface defaults, so only drag deltas are intercepted.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests.components.options

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class BuyRequestOptionsScrollConnection : NestedScrollConnection {
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {

        return super.onPostScroll(consumed, available, source)
    }

    // Upward scrolls pass through; downward scrolls are consumed vertically.
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {

        // For example, available.y of 12f returns Offset(0f, 12f), so the child gets no vertical
        // movement; x is never consumed, and y of exactly 0 takes the else branch with nothing to
        // consume.
        return if (available.y < 0) {
            Offset.Zero
        } else {
            Offset(0f, available.y)
        }
    }

    /**
     * Default fling handling consumes no velocity, so a downward fling still reaches the child
     * even though its drag deltas did not.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        return super.onPreFling(available)
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return super.onPostFling(consumed, available)
    }

}
