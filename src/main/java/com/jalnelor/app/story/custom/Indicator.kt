/*
 * Draws a row of count pill-shaped segments, filling those before selectedIndex and growing the
 * one at selectedIndex by progress. startTicker posts a Handler runnable every REFRESH_RATE ms
 * that advances STEP and progress and redraws, and once DURATION has elapsed it zeroes them and
 * calls scrollToNext. pause, reset and destroy all clear pending callbacks; pause keeps STEP so
 * that resume continues where it stopped, while next and previous restart the segment from zero.
 */
package com.jalnelor.app.story.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.jalnelor.app.HjUtilities

class Indicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokePaint = Paint()
    private val unselectedPaint = Paint()
    private val selectedPaint = Paint()
    val DURATION = 5000
    val REFRESH_RATE = 50L
    var progress = 0f
    var selectedIndex = 0
    /**
     * Tick counter within the current segment; it survives pause, so resume does not restart the
     * bar.
     */
    var STEP = 0
    var isPaused = false
    var count = 1
    val margin = HjUtilities.dpToPx(3, context).toInt()

    var scrollToNext: () -> Unit = {}

    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * view.
     */
    var mHandler: Handler = Handler()

    init {
        unselectedPaint.apply {
            color = Color.GRAY
            style = Paint.Style.FILL
        }
        strokePaint.apply {
            color = Color.RED
            style = Paint.Style.STROKE
            strokeWidth = 5.0f
            strokeCap = Paint.Cap.ROUND
        }
        selectedPaint.apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        }
    }

    fun reset() {
        STEP = 0
        progress = 0f
        mHandler.removeCallbacksAndMessages(null)
        invalidate()
    }

    fun destroy() {
        Log.e("StoryIndicator", "Destroying handler...")
        mHandler.removeCallbacksAndMessages(null)
    }

    fun pause() {
        if (isPaused) return
        isPaused = true
        mHandler.removeCallbacksAndMessages(null)
        invalidate()
    }

    fun resume() {
        if (!isPaused) return
        isPaused = false
        startTicker()
    }

    fun next() {
        selectedIndex += 1
        reset()
        startTicker()
    }

    fun previous() {
        selectedIndex -= 1
        reset()
        startTicker()
    }

    /**
     * Pending ticks are dropped first, so a second start (the page's resume and its selection
     * both start it) does not run alongside the first and end the segment early.
     */
    fun startTicker() {
        mHandler.removeCallbacksAndMessages(null)
        val runnable = object : Runnable {
            override fun run() {
                // 5000 / 50 = 100 ticks, so one segment takes about 100 × 50 ms = 5 s.
                val totalTicks: Long = DURATION.div(REFRESH_RATE)
                // Progress is computed before STEP is incremented: the run that sees STEP 99 draws
                // 0.99, then STEP becomes 100 and the segment ends.
                progress = STEP.toFloat().div(totalTicks).coerceAtMost(1f)
                STEP += 1
                invalidate()
                if (STEP.toLong() == totalTicks) {
                    STEP = 0
                    progress = 0f
                    scrollToNext()
                } else {
                    // Reposting this same runnable keeps a single chain, which stops only when the
                    // segment ends or the callbacks are removed.
                    mHandler.postDelayed(this, REFRESH_RATE)
                }
            }
        }

        mHandler.postDelayed(runnable, REFRESH_RATE)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val chunkWidth = width.toFloat().div(count)
        val chunkHeight = height.toFloat()

        for (index in 0 until count) {
            val left = margin + (index * chunkWidth)
            // Each segment spans from margin past its slot start to the slot end; for example,
            // width 300 and count 3 give 100-wide slots, and with a margin of 8 the second segment
            // runs from 108 to 200.
            val right = (index + 1) * chunkWidth
            if (index < selectedIndex) {
                // Corner radii equal to the height give the segments rounded pill ends.
                canvas.drawRoundRect(left, 0F, right, chunkHeight, chunkHeight, chunkHeight, selectedPaint)
            } else {
                canvas.drawRoundRect(left, 0F, right, chunkHeight, chunkHeight, chunkHeight, unselectedPaint)
            }
        }
        val left = selectedIndex.times(chunkWidth) + margin
        // The overlay grows across the segment's drawn width (chunkWidth - margin); at progress
        // 0.5 in the example above it spans 108 to 154.
        val right = left +((chunkWidth - margin).times(progress))
        canvas.drawRoundRect(left, 0F, right, chunkHeight, chunkHeight, chunkHeight, selectedPaint)
    }
}
