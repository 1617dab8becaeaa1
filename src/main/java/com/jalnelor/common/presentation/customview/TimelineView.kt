/*
 * Draws a video trim bar and turns touches into handle moves and seeks. Its state is three
 * fractions: left, right and progress. xAt and fractionAt convert them to and from pixels across a
 * bar that sits between two margins, each one handle wide, and timeAt turns a fraction into
 * milliseconds of totalDuration for the callback. A touch down fixes what the gesture drags (the
 * left handle, the right handle or the playhead), moves act on that choice, and up or cancel ends
 * it. Frames are read on a background thread and swapped in on the UI thread through post. Call
 * setTotalDuration before setRange, because the times reported are computed from the current
 * totalDuration.
 */
package com.jalnelor.common.presentation.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * The trim bar of the video editor: frames of the video in a row, a left and a right handle that
 * pick the part to keep, and a line at the playing position. Positions are fractions (0 to 1) of
 * the video; the callback also gets them in milliseconds of totalDuration.
 */
class TimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Called from touch handling and setRange on the UI thread. onSeekStart and onSeekEnd come
     * only for a playhead drag, while onSeek comes on every playhead change, handle drags
     * included.
     */
    interface Callback {
        fun onSeekStart(progress: Float, current: Long)
        fun onLeftProgressChanged(progress: Float, current: Long)
        fun onSeek(progress: Float, current: Long)
        fun onSeekEnd(progress: Float, current: Long)
        fun onRightProgressChanged(progress: Float, current: Long)
    }

    /**
     * What the current gesture moves. It is chosen once at ACTION_DOWN and reset to NONE on up or
     * cancel.
     */
    private enum class Drag { NONE, LEFT, RIGHT, SEEK }

    private val density = resources.displayMetrics.density
    /**
     * Also the margin on each side of the bar, so handles at 0 and 1 stay inside the view. The
     * left handle is drawn just left of its x and the right handle just right of its x.
     */
    private val handleWidth = 12 * density
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    /**
     * The half-transparent black that darkens the parts outside the kept range.
     */
    private val shadePaint = Paint().apply { color = Color.argb(150, 0, 0, 0) }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 2 * density
    }
    private val frameRect = RectF()
    /**
     * Replaced as a whole on the UI thread by setVideoUri. While it is empty, only the shade,
     * handles and playhead are drawn.
     */
    private var frames: List<Bitmap> = emptyList()
    private var callback: Callback? = null
    /**
     * Never negative. While it is 0, every time reported to the callback is 0.
     */
    private var totalDuration = 0L
    /**
     * left never exceeds right, because setRange and both handle drags clamp against the other
     * handle.
     */
    private var left = 0f
    private var right = 1f
    private var progress = 0f
    private var drag = Drag.NONE

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun setTotalDuration(durationMs: Long) {
        totalDuration = durationMs.coerceAtLeast(0)
    }

    /** Puts the handles at the fractions left and right, and reports both. */
    fun setRange(left: Float, right: Float) {
        this.left = left.coerceIn(0f, 1f)
        // right is clamped to at least the new left, so setRange(0.8f, 0.3f) leaves both handles
        // at 0.8.
        this.right = right.coerceIn(this.left, 1f)
        // Both callbacks fire even when the values did not change.
        callback?.onLeftProgressChanged(this.left, timeAt(this.left))
        callback?.onRightProgressChanged(this.right, timeAt(this.right))
        invalidate()
    }

    fun getLeftPosition(): Float = left

    fun getRightPosition(): Float = right

    fun setCurrentProgressValue(progress: Float) {
        // No callback fires here, so a player that feeds its position in is not told back about a
        // seek.
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    /** Reads a row of frames from the video off the main thread, then draws them. */
    fun setVideoUri(uri: Uri) {
        val appContext = context.applicationContext
        Thread {
            val retriever = MediaMetadataRetriever()
            val result = mutableListOf<Bitmap>()
            try {
                retriever.setDataSource(appContext, uri)
                // A missing or non-numeric duration gives 0, and then every frame is taken at time
                // 0.
                val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toLongOrNull() ?: 0L
                val count = FRAME_COUNT
                for (i in 0 until count) {
                    // Frames are evenly spaced from the start and never reach the end. For 10000
                    // ms and 8 frames the times are 0, 1.25 s … 8.75 s, given in microseconds (0,
                    // 1250000 …). Multiplying before dividing keeps the Long arithmetic exact
                    // enough. A null frame is skipped, so fewer frames are drawn, each one wider.
                    val timeUs = durationMs * 1000 * i / count
                    // OPTION_CLOSEST_SYNC returns the nearest sync frame, which can lie some way
                    // from timeUs.
                    retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)?.let { result += it }
                }
            } catch (e: Exception) {
                // No frames: the bar stays plain and trimming still works.
            } finally {
                // Runs whether or not reading failed, so the retriever is freed on every path.
                retriever.release()
            }
            // Runs on the UI thread, where onDraw reads frames. After a failure partway through,
            // the frames read so far are still shown.
            post {
                frames = result
                invalidate()
            }
        }.start()
    }

    private fun timeAt(fraction: Float): Long = (totalDuration * fraction).toLong()

    /**
     * Kept at least 1 so fractionAt never divides by zero before layout or in a very narrow view.
     */
    private fun barWidth(): Float = (width - 2 * handleWidth).coerceAtLeast(1f)

    private fun xAt(fraction: Float): Float = handleWidth + fraction * barWidth()

    /**
     * Example: width 400 px at density 2 gives handleWidth 24 and bar width 352, so x = 200 maps
     * to 176 / 352 = 0.5. Touches on the margins clamp to 0 or 1.
     */
    private fun fractionAt(x: Float): Float = ((x - handleWidth) / barWidth()).coerceIn(0f, 1f)

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        if (frames.isNotEmpty()) {
            // Each frame is stretched into an equal slot, and its aspect ratio is not kept.
            val frameWidth = barWidth() / frames.size
            frames.forEachIndexed { i, frame ->
                frameRect.set(handleWidth + i * frameWidth, 0f, handleWidth + (i + 1) * frameWidth, h)
                canvas.drawBitmap(frame, null, frameRect, null)
            }
        }
        val leftX = xAt(left)
        val rightX = xAt(right)
        // Shade runs from the start of the bar to the left handle, and from the right handle to
        // the end of the bar.
        canvas.drawRect(handleWidth, 0f, leftX, h, shadePaint)
        canvas.drawRect(rightX, 0f, width - handleWidth, h, shadePaint)
        canvas.drawRect(leftX - handleWidth, 0f, leftX, h, handlePaint)
        canvas.drawRect(rightX, 0f, rightX + handleWidth, h, handlePaint)
        val progressX = xAt(progress)
        canvas.drawLine(progressX, 0f, progressX, h, progressPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val fraction = fractionAt(event.x)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A handle is grabbed within two handle widths of it on either side. Left is
                // tested first, so when the handles meet the left one is taken, and it can then
                // only move leftwards.
                val touchSlop = 2 * handleWidth
                drag = when {
                    abs(event.x - xAt(left)) <= touchSlop -> Drag.LEFT
                    abs(event.x - xAt(right)) <= touchSlop -> Drag.RIGHT
                    else -> Drag.SEEK
                }
                // Keeps a scrolling parent from taking over the moves of this gesture.
                parent?.requestDisallowInterceptTouchEvent(true)
                // Only a playhead drag reports its start and jumps the playhead to the touch. A
                // handle grab does nothing until the first move.
                if (drag == Drag.SEEK) {
                    callback?.onSeekStart(fraction, timeAt(fraction))
                    seekTo(fraction)
                }
            }
            MotionEvent.ACTION_MOVE -> when (drag) {
                Drag.LEFT -> {
                    // Clamped so left stays at or before right. The playhead follows the handle
                    // through seekTo, which also reports onSeek.
                    left = fraction.coerceAtMost(right)
                    callback?.onLeftProgressChanged(left, timeAt(left))
                    seekTo(left)
                }
                Drag.RIGHT -> {
                    right = fraction.coerceAtLeast(left)
                    callback?.onRightProgressChanged(right, timeAt(right))
                    seekTo(right)
                }
                Drag.SEEK -> seekTo(fraction)
                Drag.NONE -> {}
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // onSeekEnd gets the final playhead position, and only for playhead drags.
                if (drag == Drag.SEEK) callback?.onSeekEnd(progress, timeAt(progress))
                drag = Drag.NONE
            }
        }
        // Every event redraws, and returning true keeps the rest of the gesture coming to this
        // view.
        invalidate()
        return true
    }

    /**
     * Does no clamping of its own. Every caller passes a value from fractionAt or a handle
     * position, and both are already within 0 to 1.
     */
    private fun seekTo(fraction: Float) {
        progress = fraction
        callback?.onSeek(fraction, timeAt(fraction))
    }

    private companion object {
        /**
         * How many frames setVideoUri tries to read.
         */
        const val FRAME_COUNT = 8
    }
}
