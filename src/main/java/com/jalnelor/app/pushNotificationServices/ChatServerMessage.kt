package com.jalnelor.app.pushNotificationServices

import android.content.Context
import com.jalnelor.app.R
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.getLocale
import java.text.NumberFormat
import java.util.Locale

enum class ChatServerMessage(private val type: String) {

    text("text/plain"),
    image("image/jpeg"),
    audio("audio/aac"),
    location("application/location");

    /**
     * This is an overload taking a String, not an override of Any.equals, so == against a String
     * never calls it. Null returns false.
     */
    fun equals(text: String?): Boolean {
        return type == text
    }

    companion object {
        /**
         * Builds a localized duration label from a duration in seconds.
         */
        fun formatDurationLabel(context: Context, seconds: Int): String {
            return LanguageConfig.getString2(
                context,
                R.string.audio_duration_format,
                formatMinutesSeconds(seconds, context.getLocale())
            )
        }

        /**
         * Formats a duration in seconds as "m:ss" (e.g., "1:05") using the given locale for digits.
         * Minutes are unpadded; seconds are always two digits.
         * Examples: 565 → "9:25", 5 → "0:05", 0 → "0:00".
         */
        fun formatMinutesSeconds(totalSeconds: Int, locale: Locale?): String {
            // For non-negative input, this equals totalSeconds / 60. Negative input floors, so -5
            // gives -1 minutes and 55 seconds.
            val minutes = Math.floor((totalSeconds / 60.0f).toDouble()).toInt()
            val seconds = totalSeconds - (minutes * 60)
            // A null locale falls back to English digits. The integer instance groups thousands,
            // so 60000 seconds gives "1,000:00".
            val format = NumberFormat.getIntegerInstance(locale ?: Locale.ENGLISH)
            val minStr = format.format(minutes.toLong())
            var secStr = format.format(seconds.toLong())
            if (secStr.length == 1) {
                // The pad is a locale-formatted zero, so it uses the same digit set as the
                // seconds.
                secStr = format.format(0L) + secStr
            }
            return String.format("%s:%s", minStr, secStr)
        }
    }
}
