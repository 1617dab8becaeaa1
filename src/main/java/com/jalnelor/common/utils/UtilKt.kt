/*
 * Display helpers that convert dp to pixels, draw a circular initials avatar and check for an
 * installed WebView. createInitialsBitmap sizes its text with dpToPx, and hasWebViewPackage calls
 * isWebViewAvailable before looking up package names.
 */
package com.jalnelor.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.DisplayMetrics
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.jalnelor.common.R

fun dpToPx(dp: Float, context: Context): Float {
    // Scales by densityDpi over the 160 dpi baseline; at 480 dpi, 26 dp becomes 78 px.
    return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

fun Context.createInitialsBitmap(text: String): Bitmap {
    val textSize = 26
    val color = ContextCompat.getColor(this, R.color.b)
    val bitmap = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint()
    paint.color = color
    paint.isAntiAlias = true

    // A corner radius as large as the side turns the rounded rectangle into a filled circle.
    val radius = canvas.width.toFloat()
    canvas.drawRoundRect(
        0f,
        0f,
        canvas.width.toFloat(),
        canvas.height.toFloat(),
        radius,
        radius,
        paint
    )

    val textPaint = Paint()
    textPaint.textAlign = Paint.Align.CENTER
    textPaint.color = Color.WHITE
    textPaint.isAntiAlias = true
    textPaint.textSize = dpToPx(textSize.toFloat(), this)

    val bounds = Rect()
    textPaint.getTextBounds(text, 0, text.length, bounds)
    // Ascent is negative, so subtracting half of descent plus ascent from the middle centres the
    // glyphs vertically. CENTER alignment centres them horizontally.
    canvas.drawText(
        text, canvas.width / 2f,
        canvas.height / 2 - (textPaint.descent() + textPaint.ascent()) / 2, textPaint
    )

    return bitmap
}

fun isWebViewAvailable(): Boolean {
    try {
        val webviewPkgInfo = WebView.getCurrentWebViewPackage()
        if (webviewPkgInfo != null) {
            return true
        }
    } catch (e: Exception) {
        e.reportException()
        return false
    }

    return false
}

fun Context?.hasWebViewPackage(): Boolean {
    if (this == null) return false
    try {
        if (!isWebViewAvailable())
            return false
        val pm = packageManager
        try {
            // A missing package throws. A failed first lookup falls through to the second name,
            // and only a failure of the second lookup is reported.
            pm.getPackageInfo("com.google.android.webview", 0)
            return true
        } catch (e1: Exception) {
            try {
                pm.getPackageInfo("com.android.webview", 0)
                return true
            } catch (e2: Exception) {
                e2.reportException()
                return false
            }
        }
    } catch (e: Exception) {
        e.reportException()
        return false
    }
}
