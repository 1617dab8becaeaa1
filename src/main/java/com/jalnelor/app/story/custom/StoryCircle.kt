/*
 * Draws a circular progress pie: a full track disc inset by strokeWidth, overlaid by a filled
 * wedge that starts at the top and sweeps by the angle set through setProgress.
 */
package com.jalnelor.app.story.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.jalnelor.app.R

class StoryCircle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    val TAG: String = StoryCircle::class.java.simpleName
    /**
     * 270° is 12 o'clock in Canvas angles, which are measured clockwise from 3 o'clock.
     */
    private val startAngle = 270F

    private var progress = 0f

    private val strokeWidth = 3.0f

    private val progressPaint = Paint()
    private val trackPaint = Paint()

    init {
        progressPaint.color = ContextCompat.getColor(context, R.color.hj_yellow)
        trackPaint.color = ContextCompat.getColor(context, R.color.effigy)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(0f + strokeWidth, 0f + strokeWidth,
            width.toFloat() - strokeWidth , height.toFloat() - strokeWidth , startAngle, 360f, true, trackPaint)
        // The wedge uses the full bounds, so it reaches strokeWidth beyond the track disc on each
        // side.
        canvas.drawArc(0f , 0f, width.toFloat(), height.toFloat(), startAngle, progress, true, progressPaint)
    }

    fun setProgress(progress: Double) {
        // Expects a fraction of a full turn; for example, 0.25 becomes a 90° sweep.
        this.progress = (progress * 360).toFloat()
        invalidate()
    }
}
