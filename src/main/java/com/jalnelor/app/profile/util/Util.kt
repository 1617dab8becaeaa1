/*
 * Provides profile helpers. It checks whether a count takes the plural form, builds banner and
 * avatar URLs on the test or production host depending on Constants.isTesting, and draws a
 * fallback avatar bitmap. The functions are stateless and share only that flag.
 */
package com.jalnelor.app.profile.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect

import androidx.core.content.ContextCompat

import com.jalnelor.app.Constants
import com.jalnelor.common.utils.dpToPx
import com.jalnelor.app.R

class Util {
    companion object {
        /**
         * For three or more characters, only the last two digits count: 105 gives true (tens 0,
         * last 5), while 115 and 100 give false. Shorter numbers give true from 2 through 10.
         */
        fun isArabicPlural(i: Int): Boolean {
            val iString = i.toString()
            return if (iString.length > 2) {
                val lastSecond = "" + iString[iString.length - 2]
                val lastFirst = ("" + iString[iString.length - 1]).toInt()
                (lastSecond == "0" && 2 <= lastFirst && lastFirst < 11)
            } else {
                (2 <= i && i < 11)
            }
        }

        fun getBannerUrl(id: Int): String {
            return if (Constants.isTesting)
                "https://profile-test.example/$id/banner.jpg"
            else
                "https://profile.example/$id/banner.jpg"
        }

        fun getAvatarUrl(id: Int): String {
            return if (Constants.isTesting)
                "https://profile-test.example/$id/avatar.jpg"
            else
                "https://profile.example/$id/avatar.jpg"
        }

        fun getDefaultProfileAvatar(context: Context, text: String): Bitmap {
            val bgColor = ContextCompat.getColor(context, R.color.avatar_profile_default)

            val bitmap = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            // draw background
            val paintBg = Paint()
            paintBg.color = bgColor
            paintBg.isAntiAlias = true
            // The corner radii equal the full side, so the fill on the fixed 150-pixel square
            // comes out as a circle.
            canvas.drawRoundRect(0F, 0F, 150F, 150F, 150F, 150F, paintBg)

            // draw text
            val paintText = Paint()
            paintText.textAlign = Paint.Align.CENTER
            paintText.color = Color.WHITE
            paintText.isAntiAlias = true
            // The size is in dp converted to pixels, so the text's share of the fixed 150-pixel
            // bitmap changes with screen density.
            paintText.textSize = dpToPx(26F, context)

            val bounds = Rect()
            paintText.getTextBounds(text, 0, text.length, bounds)
            // The baseline is shifted by half of descent plus ascent to centre the glyphs
            // vertically: with ascent -24 and descent 6 it lands at 75 + 9 = 84.
            canvas.drawText(
                text,
                (canvas.width / 2).toFloat(),
                canvas.height / 2 - (paintText.descent() + paintText.ascent()) / 2,
                paintText
            )
            return bitmap
        }
    }

}
