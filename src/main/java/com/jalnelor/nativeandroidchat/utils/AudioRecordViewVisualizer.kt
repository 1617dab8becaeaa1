package com.jalnelor.nativeandroidchat.utils

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet

/**
 * The live amplitude of a voice note being recorded: one bar per amplitude, newest on the right;
 * older bars scroll out once the view is full.
 */
class AudioRecordViewVisualizer(context: Context, attrs: AttributeSet?) : VisualizerView(context, attrs) {

    init {
        paint = Paint().apply {
            color = 0xFF4A4A4A.toInt()
            strokeWidth = 1f
            isAntiAlias = true
        }
        bars = ArrayList<Float>()
    }

    @Suppress("UNCHECKED_CAST")
    fun addAmplitude(amplitude: Float) {
        val values = bars as MutableList<Any>
        values.add(amplitude)
        while (viewWidth > 0 && values.size > viewWidth) {
            values.removeAt(0)
        }
        invalidate()
    }

    fun clear() {
        bars.clear()
        invalidate()
    }
}
