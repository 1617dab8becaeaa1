/*
 * Stateless helpers used across the app: they clear notifications, convert dp to pixels, read a
 * bundled sitemap JSON array into HJNode objects, check numeric codes, and turn a past Date or
 * epoch-seconds timestamp into localized relative-time text. The relative-time methods share one
 * scheme. They split the gap between now and the date into fixed units, where a month is 4 weeks
 * (28 days) and a year is 12 such months (336 days), and the largest non-zero unit decides the
 * output. A date in the future gives a negative gap, so no unit is above zero and the "now" string
 * is returned.
 */
package com.jalnelor.app

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import androidx.core.app.NotificationManagerCompat
import com.jalnelor.app.backend.HJNode
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.Util
import com.jalnelor.common.utils.imageVersion
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object HjUtilities {

    @JvmStatic
    fun cancelNotifications(mContext: Context?) {
        // A null context makes this a no-op; otherwise every notification this app has posted is
        // removed.
        mContext?.let { context ->
            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.cancelAll()
        }
    }

    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Float {
        // Scales by the display density: for example, 16 dp on a screen with density 2.0 gives
        // 32.0 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        )
    }


    @JvmStatic
    fun loadSitemap(context: Context): java.util.ArrayList<HJNode>? {
        try {
            // The asset is read in a single call into a buffer sized by available(), then decoded
            // as UTF-8 and parsed as a top-level JSON array.
            val inputStream: InputStream = context.assets.open("sitemap_display.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            val json = String(buffer, StandardCharsets.UTF_8)
            val jsonArray = JSONArray(json)

            val nodes = java.util.ArrayList<HJNode>()
            // Every element must be a JSON object. A non-object element throws JSONException,
            // which makes the whole result null rather than a partial list.
            for (i in 0 until jsonArray.length()) {
                val `object`: JSONObject = jsonArray.getJSONObject(i)
                nodes.add(HJNode(`object`))
            }
            return nodes
        } catch (ex: IOException) {
            ex.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // This is reached only after an IO or JSON failure. An empty array in the file gives an
        // empty list, not null.
        return null
    }

    @JvmStatic
    fun formatTimeAgo(context: Context?, date: Date?, breakText: Boolean): String? {
        if (date == null || context == null) {
            return null
        }

        // Null context or date returned null above. Duration is now minus the date in
        // milliseconds, and each diff_ value is what remains after the larger units are taken out.
        val calendar = Calendar.getInstance()
        val now = Date(System.currentTimeMillis())
        calendar.timeInMillis = now.time - date.time
        val nowCalendar = Calendar.getInstance()
        nowCalendar.time = now
        val rCalendar = Calendar.getInstance()
        rCalendar.time = date
        val duration = (nowCalendar.time.time - rCalendar.time.time)
        val second: Long = 1000
        val minute = second * 60
        val hour = minute * 60
        val day = hour * 24
        val week = day * 7
        val month = week * 4
        val year = month * 12
        // Example: a gap of 40 days gives diff_y 0 and diff_m 1 (28 days), leaving 12 days, so
        // diff_w is 1 and diff_d is 5.
        val diff_y = (duration / year)
        val diff_m = (duration % year / month)
        val diff_w = (duration % year % month / week)
        val diff_d = (duration % year % month % week / day)
        val diff_h = (duration % year % month % week % day / hour)
        val diff_mm = (duration % year % month % week % day % hour / minute)


        val isAr = LanguageConfig.isArabic()
        // The first non-zero unit, from years down to minutes, decides the text and the smaller
        // units are ignored. In the 40-day example only diff_m is used, giving month_ago_count.
        // Under one minute the result is now_in_detail_page.
        var result = if (diff_y > 0) {
            // Counts 1 and 2 use their own strings. Util.isFewForm then chooses the plural
            // string. Otherwise the _ar variant is used when the language is Arabic.
            if (diff_y == 1L) context.getString(R.string.year_ago_count)
            else if (diff_y == 2L) context.getString(R.string.year_ago_double_form)
            else if (Util.isFewForm(diff_y.toInt())) {
                context.getString(R.string.years_age, diff_y)
            } else {

                var en = context.getString(R.string.years_age, diff_y)
                if (isAr) {
                    en = context.getString(R.string.years_age_ar, diff_y)

                }
                en

            }

        } else if (diff_m > 0) {

            if (diff_m == 1L) context.getString(R.string.month_ago_count)
            else if (diff_m == 2L) context.getString(R.string.month_ago_double_form)
            else if (Util.isFewForm(diff_m.toInt())) {
                context.getString(R.string.month_ago, diff_m)
            } else {

                var en = context.getString(R.string.month_ago, diff_m)
                if (isAr) {
                    en = context.getString(R.string.month_ago_ar, diff_m)


                }

                en
            }

        } else if (diff_w > 0) {
            if (diff_w == 1L) context.getString(R.string.week_ago_count)
            else if (diff_w == 2L) context.getString(R.string.week_ago_double_form)
            else if (Util.isFewForm(diff_w.toInt())) {
                context.getString(R.string.week_ago, diff_w)
            } else {

                var en = context.getString(R.string.week_ago, diff_w)
                if (isAr) {
                    en = context.getString(R.string.week_ago_ar, diff_w)

                }
                en
            }

        } else if (diff_d > 0) {

            if (diff_d == 1L) context.getString(R.string.day_ago_count)
            else if (diff_d == 2L) context.getString(R.string.day_ago_double_form)
            else if (Util.isFewForm(diff_d.toInt())) {
                context.getString(R.string.day_ago, diff_d)
            } else {

                var en = context.getString(R.string.day_ago, diff_d)

                if (isAr) {
                    en = context.getString(R.string.day_ago_ar, diff_d)
                }
                en
            }

        } else if (diff_h > 0) {

            if (diff_h == 1L) context.getString(R.string.hour_ago_count)
            else if (diff_h == 2L) context.getString(R.string.hour_ago_double_form)
            else if (Util.isFewForm(diff_h.toInt())) {
                context.getString(R.string.hour_ago, diff_h)
            } else {
                var en = context.getString(R.string.hour_ago, diff_h)
                if (isAr) {
                    en = context.getString(R.string.hour_ago_ar, diff_h)
                }
                en
            }
        } else if (diff_mm > 0) {

            if (diff_mm == 1L) context.getString(R.string.minute_ago_count)
            else if (diff_mm == 2L) context.getString(R.string.minute_ago_double_form)
            else if (Util.isFewForm(diff_mm.toInt())) {
                context.getString(R.string.minute_ago, diff_mm)
            } else {

                var en = context.getString(R.string.minute_ago_en, diff_mm)
                if (isAr) {
                    en = context.getString(R.string.minute_ago_en, diff_mm)
                }
                en
            }

        } else {
            context.getString(R.string.now_in_detail_page)
        }

        // Splits the text at its first space into two lines and upper-cases the first letter of
        // the second part, so "5 days ago" becomes "5" over "Days ago". With no space, indexOf
        // returns -1 and substring throws; the exception is swallowed, so the single-line text is
        // returned.
        if (breakText) {
            try {
                val firstSpaceIndex = result.indexOf(" ")
                val pre = result.substring(0, firstSpaceIndex)
                val post = result.substring(firstSpaceIndex).trim { it <= ' ' }
                val capitalizedPost = post.substring(0, 1).uppercase(Locale.getDefault()) + post.substring(1)
                // trimIndent removes the shared indentation and the blank first and last lines of
                // the template, leaving pre, one newline, then capitalizedPost.
                result = """
                    $pre
                    $capitalizedPost
                    """.trimIndent()
            } catch (e: Exception) {

            }
        }


        return result

    }

    @JvmStatic
    fun formatTimeAgoShort(context: Context, date: Date): String {
        // Uses the same unit split as formatTimeAgo, but with no special forms for 1 or 2 and no
        // language check. Each unit always takes its _ar format with the count, and minutes take
        // minute_ago_en. Both parameters are non-null, so the result is never null.
        val calendar = Calendar.getInstance()
        val now = Date(System.currentTimeMillis())
        calendar.timeInMillis = now.time - date.time
        val nowCalendar = Calendar.getInstance()
        nowCalendar.time = now
        val rCalendar = Calendar.getInstance()
        rCalendar.time = date
        val duration = (nowCalendar.time.time - rCalendar.time.time)
        val second: Long = 1000
        val minute = second * 60
        val hour = minute * 60
        val day = hour * 24
        val week = day * 7
        val month = week * 4
        val year = month * 12
        val diff_y = (duration / year)
        val diff_m = (duration % year / month)
        val diff_w = (duration % year % month / week)
        val diff_d = (duration % year % month % week / day)
        val diff_h = (duration % year % month % week % day / hour)
        val diff_mm = (duration % year % month % week % day % hour / minute)
        // Example: a gap of 3 hours 20 minutes has no larger unit, so diff_h is 3 and hour_ago_ar
        // is formatted with 3.
        val result = if (diff_y > 0) {
            context.getString(R.string.years_age_ar, diff_y)
        }
        else if (diff_m > 0) {
            context.getString(R.string.month_ago_ar, diff_m)

        }
        else if (diff_w > 0) {
            context.getString(R.string.week_ago_ar, diff_w)

        }
        else if (diff_d > 0) {
            context.getString(R.string.day_ago_ar, diff_d)

        }
        else if (diff_h > 0) {
            context.getString(R.string.hour_ago_ar, diff_h)
        }
        else if (diff_mm > 0) {
            context.getString(R.string.minute_ago_en, diff_mm)

        }
        else {
            context.getString(R.string.now_in_detail_page)
        }

        return result
    }

    fun isDigitsOnly(s: String?): Boolean {
        // Delegates to TextUtils.isDigitsOnly, which returns true for an empty string because it
        // has no non-digit character.
        return TextUtils.isDigitsOnly(s)
    }

    /**
     * True for digit-only text whose length is imageVersion or one more. For example, if that
     * returns 4, "1234" and "12345" pass and "123" fails.
     */
    fun isValidNumericCode(text: String): Boolean {
        if (isDigitsOnly(text)) {
            if (text.length == imageVersion || text.length == imageVersion + 1)
                return true
        }
        return false
    }

    fun formatDateOrTimeAgo(context: Context?, date: Date?, breakText: Boolean): String? {
        if (date == null || context == null) {
            return null
        }

        // Null context or date returned null above. Unlike formatTimeAgo, this method has no week
        // strings: whole weeks are folded into diff_d below. For example, 20 days gives diff_w 2
        // and diff_d 6, which becomes 20 and is shown through date_ago_days.
        val calendar = Calendar.getInstance()
        val now = Date(System.currentTimeMillis())
        calendar.timeInMillis = now.time - date.time
        val nowCalendar = Calendar.getInstance()
        nowCalendar.time = now
        val rCalendar = Calendar.getInstance()
        rCalendar.time = date
        val duration = (nowCalendar.time.time - rCalendar.time.time)
        val second: Long = 1000
        val minute = second * 60
        val hour = minute * 60
        val day = hour * 24
        val week = day * 7
        val month = week * 4
        val year = month * 12
        val diff_y = (duration / year)
        var diff_m = (duration % year / month)
        val diff_w = (duration % year % month / week)
        var diff_d = (duration % year % month % week / day)
        val diff_h = (duration % year % month % week % day / hour)
        val diff_mm = (duration % year % month % week % day % hour / minute)
        // Fold whole weeks into the day count
        if (diff_w > 0) {
            diff_d += diff_w * 7
        } else {
            duration % year % month % week % day % hour / day
        }

        // Any year, or a month count of 3 or more (84 days and up), switches from relative text to
        // the absolute date. The fixed English locale keeps the yyyy-MM-dd output in ASCII digits
        // whatever the device language. For example, 60 days gives diff_m 2 and uses date_ago,
        // while 90 days gives diff_m 3 and a formatted date.
        var result = if (diff_y > 0 || diff_m > 2) {
            val simpleDateFormat = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.ENGLISH
            )
            simpleDateFormat.format(date)
        } else if (diff_m > 0) {
            context.getString(R.string.date_ago, diff_m)
        } else if (diff_d > 0) {
            context.getString(R.string.date_ago_days, diff_d)

        } else if (diff_h > 0) {
            context.getString(R.string.date_ago_hours, diff_h)

        } else if (diff_mm > 0) {
            context.getString(R.string.date_ago_minutes, diff_mm)

        } else {
            context.getString(R.string.now_in_detail_page)
        }
        // This is the same two-line split as in formatTimeAgo. A yyyy-MM-dd date has no space, so
        // the split throws and the date stays on one line.
        if (breakText) {
            try {
                val firstSpaceIndex = result.indexOf(" ")
                val pre = result.substring(0, firstSpaceIndex)
                val post = result.substring(firstSpaceIndex).trim { it <= ' ' }
                val capitalizedPost = post.substring(0, 1).uppercase(Locale.getDefault()) + post.substring(1)
                result = """
                    $pre
                    $capitalizedPost
                    """.trimIndent()
            } catch (e: Exception) {

            }
        }

        return result

    }


    fun formatTimestampAgo(context: Context, timestampSeconds: Long): String {

        // The input is in seconds since the epoch, and multiplying by 1000 gives the milliseconds
        // Date expects; for example, 90 becomes 90,000.
        val date = Date(timestampSeconds * 1000)

        val calendar = Calendar.getInstance()
        val now = Date(System.currentTimeMillis())
        calendar.timeInMillis = now.time - date.time

        val nowCalendar = Calendar.getInstance()
        nowCalendar.time = now

        val rCalendar = Calendar.getInstance()
        rCalendar.time = date

        val duration = (nowCalendar.time.time - rCalendar.time.time)

        val second: Long = 1000
        val minute = second * 60
        val hour = minute * 60
        val day = hour * 24
        val week = day * 7
        val month = week * 4
        val year = month * 12

        val diff_y = (duration / year)

        val diff_m = (duration % year / month)

        val diff_w = (duration % year % month / week)

        val diff_d = (duration % year % month % week / day)

        val diff_h = (duration % year % month % week % day / hour)

        val diff_mm = (duration % year % month % week % day % hour / minute)


        val isAr = LanguageConfig.isArabic()

        // Same unit choice and string forms as formatTimeAgo, without the breakText option. The
        // fallback branches return en directly, while the 1, 2 and few-form branches assign to
        // result and reach the final return; both paths yield the chosen text.
        var result = if (diff_y > 0) {
            if (diff_y == 1L) context.getString(R.string.year_ago_count)
            else if (diff_y == 2L) context.getString(R.string.year_ago_double_form)
            else if (Util.isFewForm(diff_y.toInt())) {
                context.getString(R.string.years_age, diff_y)
            } else {

                var en = context.getString(R.string.years_age, diff_y)
                if (isAr) {
                    en = context.getString(R.string.years_age_ar, diff_y)

                }
                return en

            }

        } else if (diff_m > 0) {

            if (diff_m == 1L) context.getString(R.string.month_ago_count)
            else if (diff_m == 2L) context.getString(R.string.month_ago_double_form)
            else if (Util.isFewForm(diff_m.toInt())) {
                context.getString(R.string.month_ago, diff_m)
            } else {

                var en = context.getString(R.string.month_ago, diff_m)
                if (isAr) {
                    en = context.getString(R.string.month_ago_ar, diff_m)


                }

                return en
            }

        } else if (diff_w > 0) {
            if (diff_w == 1L) context.getString(R.string.week_ago_count)
            else if (diff_w == 2L) context.getString(R.string.week_ago_double_form)
            else if (Util.isFewForm(diff_w.toInt())) {
                context.getString(R.string.week_ago, diff_w)
            } else {

                var en = context.getString(R.string.week_ago, diff_w)
                if (isAr) {
                    en = context.getString(R.string.week_ago_ar, diff_w)

                }
                return en
            }

        } else if (diff_d > 0) {

            if (diff_d == 1L) context.getString(R.string.day_ago_count)
            else if (diff_d == 2L) context.getString(R.string.day_ago_double_form)
            else if (Util.isFewForm(diff_d.toInt())) {
                context.getString(R.string.day_ago, diff_d)
            } else {

                var en = context.getString(R.string.day_ago, diff_d)

                if (isAr) {
                    en = context.getString(R.string.day_ago_ar, diff_d)
                }
                return en
            }

        } else if (diff_h > 0) {

            if (diff_h == 1L) context.getString(R.string.hour_ago_count)
            else if (diff_h == 2L) context.getString(R.string.hour_ago_double_form)
            else if (Util.isFewForm(diff_h.toInt())) {
                context.getString(R.string.hour_ago, diff_h)
            } else {
                var en = context.getString(R.string.hour_ago, diff_h)
                if (isAr) {
                    en = context.getString(R.string.hour_ago_ar, diff_h)
                }
                return en
            }
        } else if (diff_mm > 0) {

            if (diff_mm == 1L) context.getString(R.string.minute_ago_count)
            else if (diff_mm == 2L) context.getString(R.string.minute_ago_double_form)
            else if (Util.isFewForm(diff_mm.toInt())) {
                context.getString(R.string.minute_ago, diff_mm)
            } else {

                var en = context.getString(R.string.minute_ago_en, diff_mm)
                if (isAr) {
                    en = context.getString(R.string.minute_ago_en, diff_mm)
                }
                return en
            }

        } else {
            // Reached for a gap under one minute, or for a timestamp later than the current time.
            context.getString(R.string.now_in_detail_page)
        }

        return result

    }
}
