/*
 * Draws a gradient bar with a ring for a thumb. A touch maps the finger's x to a fraction of the
 * bar, colorAt mixes the two neighbouring colour stops at that fraction, and the result is stored
 * in color and sent to the listener. The geometry is set in onSizeChanged, and until then the bar
 * is empty and touches are refused. Only touches move the thumb, which starts at 0 with black.
 */
package com.jalnelor.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A bar of colours (black, the hues, white) the user slides along to pick a text or brush colour.
 * The listener gets the colour under the finger on every move.
 */
class ColorSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    fun interface OnColorChangeListener {
        fun onColorChange(color: Int)
    }

    private val colors = intArrayOf(
        Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.WHITE
    )
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.WHITE
    }
    private val bar = RectF()
    private var position = 0f
    private var listener: OnColorChangeListener? = null

    /** The colour at the thumb. */
    var color: Int = colors[0]
        private set

    fun setOnColorChangeListener(listener: OnColorChangeListener) {
        this.listener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val radius = h / 2f
        // The bar is inset by half the height at each end, so the thumb ring of radius h/3 stays
        // inside the view at either end. It fills the middle third of the height.
        bar.set(radius, h / 3f, w - radius, h * 2 / 3f)
        // The gradient spreads the same stops evenly, as colorAt does, so the colour drawn under
        // the thumb matches the one reported.
        barPaint.shader = LinearGradient(bar.left, 0f, bar.right, 0f, colors, null, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(bar, bar.height() / 2, bar.height() / 2, barPaint)
        val x = bar.left + position * bar.width()
        canvas.drawCircle(x, height / 2f, height / 3f, thumbPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Before layout the bar has no width. Returning false declines the gesture and avoids a
        // division by zero below.
        if (bar.width() <= 0f) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                // ACTION_UP is not handled, so the listener gets one call per down and per move.
                position = ((event.x - bar.left) / bar.width()).coerceIn(0f, 1f)
                color = colorAt(position)
                listener?.onColorChange(color)
                invalidate()
            }
        }
        return true
    }

    /** Mixes the two neighbouring stops of colors at fraction (0 to 1) of the bar. */
    private fun colorAt(fraction: Float): Int {
        // Example with 8 stops at fraction 0.5: scaled is 3.5 and index is 3 (green), so t = 0.5
        // towards cyan gives rgb(0, 255, 127).
        val scaled = fraction * (colors.size - 1)
        // At fraction 1, scaled is 7 and index is capped at 6 with t = 1, which gives exactly
        // white and keeps index + 1 within the array.
        val index = scaled.toInt().coerceAtMost(colors.size - 2)
        val t = scaled - index
        val from = colors[index]
        val to = colors[index + 1]
        return Color.rgb(
            (Color.red(from) + (Color.red(to) - Color.red(from)) * t).toInt(),
            (Color.green(from) + (Color.green(to) - Color.green(from)) * t).toInt(),
            (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t).toInt(),
        )
    }
}
