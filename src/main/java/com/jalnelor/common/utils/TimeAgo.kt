/*
 * Formats a timestamp in seconds as a localized relative time using string resources. The age in
 * seconds picks one unit (minute, hour, day, month or year) and is divided down to a whole count.
 * A count of 1 selects the singular string; any other count is passed as the format argument.
 */
package com.jalnelor.common.utils

import android.annotation.SuppressLint
import android.content.Context
import com.jalnelor.common.R

@SuppressLint("StringFormatInvalid")
fun Context.timeAgo(timestamp: Int): String {
    val currTimestamp = System.currentTimeMillis()
    // The current time is converted to seconds before subtracting, so timestamp must be in
    // seconds. For example, 7200 seconds ago gives 2 and the time_ago_hours string.
    val timeStampInSeconds = currTimestamp / 1000 - timestamp
    // Ages under a minute map to the now string, and so do future timestamps, which give negative
    // values.
    if (timeStampInSeconds < 60) return getString(R.string.time_ago_now)
    val time = if (timeStampInSeconds < 3600) { // minute
        timeStampInSeconds / 60
    } else if (timeStampInSeconds < 86400) { // hour
        timeStampInSeconds / 3600
    } else if (timeStampInSeconds < 2629746) { // day
        timeStampInSeconds / 86400
    } else if (timeStampInSeconds < 31557600) { // month
        timeStampInSeconds / 2629746
    } else { // year
        timeStampInSeconds / 31557600
    }
    if (timeStampInSeconds < 3600) { // minute
        if (time == 1L) return getString(R.string.time_ago_minutes_singular)
        return getString(R.string.time_ago_minutes, time)
    } else if (timeStampInSeconds < 86400) { // hour
        if (time == 1L) return getString(R.string.time_ago_hours_singular)
        return getString(R.string.time_ago_hours, time)
    } else if (timeStampInSeconds < 2629746) { // day
        if (time == 1L) return getString(R.string.time_ago_days_singular)
        return getString(R.string.time_ago_days, time)
    } else if (timeStampInSeconds < 31557600) { // month
        if (time == 1L) return getString(R.string.time_ago_months_singular)
        return getString(R.string.time_ago_months, time)
    } else { // year
        if (time == 1L) return getString(R.string.time_ago_years_singular)
        return getString(R.string.time_ago_years, time)
    }
}
