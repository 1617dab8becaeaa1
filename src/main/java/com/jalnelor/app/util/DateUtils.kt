/*
 * Turns a time in seconds into the member_since string, using the HJUtilities date text with a
 * fixed word removed.
 */
package com.jalnelor.app.util

import android.content.Context

import com.jalnelor.app.HJUtilities
import com.jalnelor.app.R

import java.util.Date

fun asRelativeDate(
    context: Context,
    dateInSeconds: Int
): String =
    HJUtilities.timeStringWithDate(Date(dateInSeconds * 1000L))
        .replace("قبل", "").let { context.getString(R.string.member_since, " ", it) }
