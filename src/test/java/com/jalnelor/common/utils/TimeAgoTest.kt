/*
 * Feeds context.timeAgo timestamps a fixed number of seconds before now, and compares each result
 * with the formatted string resource that age should pick.
 */
package com.jalnelor.common.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.jalnelor.common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimeAgoTest {

    @Test
    fun picksTheUnitByAgeAndTheSingularForOne() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Seconds since the epoch as an Int, the unit that timeAgo takes.
        val now = (System.currentTimeMillis() / 1000).toInt()
        // Local helper that gives the timestamp the given number of seconds back from now.
        fun ago(seconds: Int) = context.timeAgo(now - seconds)

        // 30 seconds is less than a minute and reads as now.
        assertEquals(context.getString(R.string.time_ago_now), ago(30))
        // Exactly 60 seconds gives the singular minute string.
        assertEquals(context.getString(R.string.time_ago_minutes_singular), ago(60))
        // Quotients truncate: 89 minutes is one hour.
        assertEquals(context.getString(R.string.time_ago_minutes, 5L), ago(5 * 60 + 30))
        assertEquals(context.getString(R.string.time_ago_hours_singular), ago(89 * 60))
        assertEquals(context.getString(R.string.time_ago_hours, 23L), ago(23 * 3600))
        assertEquals(context.getString(R.string.time_ago_days, 3L), ago(3 * 86400))
        assertEquals(context.getString(R.string.time_ago_months, 2L), ago(2 * 2629746))
        assertEquals(context.getString(R.string.time_ago_years_singular), ago(31557600))
    }
}
