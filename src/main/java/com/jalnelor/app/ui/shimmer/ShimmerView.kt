/*
 * Draws a loading placeholder: a base-colored circle or rounded rectangle, with a translucent
 * white gradient band swept horizontally across it while the shimmer runs. An infinitely repeating
 * ValueAnimator stores its value in progress and invalidates the view, and onDraw shifts the
 * shimmer shape by progress times the width. startShimmer and stopShimmer set isRunning and drive
 * the animator, while attach, detach and visibility changes pause or resume it without touching
 * isRunning. onSizeChanged rebuilds the gradient for the new width and decides between circle and
 * rectangle drawing.
 */
package com.jalnelor.app.ui.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.jalnelor.common.R
import com.jalnelor.common.utils.getColorCompat
import kotlin.math.min

class ShimmerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    @JvmField
    var isAvatar = false

    /**
     * True from startShimmer until stopShimmer, even while the animator is paused by detach or
     * hiding; the lifecycle overrides read it to decide whether to resume.
     */
    var isRunning = false
        private set

    private var progress = 0f
    private var animator: ValueAnimator? = null

    private val shimmerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val baseColor = context.getColorCompat(R.color.w)
    private val highlightColor = Color.parseColor("#FFFFFF")
    private val cornerRadius    = 6f


    init {
        basePaint.color = baseColor
        setUpAnimator()
    }

    /** إعادة بناء الـ Gradient عند تغيّر الحجم */
    private fun updateGradient() {
        // Skipped at zero width, leaving the previous shader in place until a later size change.
        if (width <= 0) return
        // The band covers a quarter of the width, e.g. 80 px on a 320 px view; both ends are
        // transparent, so CLAMP leaves everything beyond the band clear.
        val shimmerWidth = width * 0.25f
        shimmerPaint.shader = LinearGradient(
            0f, 0f, shimmerWidth, 0f,
            intArrayOf(Color.TRANSPARENT, Color.argb(60, 255, 255, 255), Color.TRANSPARENT),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
    }

    // حوّل dp ⇨ px للاستخدام في onSizeChanged
    private fun Int.dpToPx(): Int = (this * context.resources.displayMetrics.density).toInt()

    /** رسم دائري بشريط أولي وشيمر */
    private fun Canvas.drawCircleShimmer() {
        val radius = min(width, height) / 2f
        val cx = width / 2f
        val cy = height / 2f
        drawCircle(cx, cy, radius, basePaint)
        if (isRunning) {
            save()
            // Progress runs from -1 to 2, so on a 320 px view the shift goes from -320 to 640 px
            // and the band enters from off the left edge and leaves past the right.
            translate(progress * width, 0f)
            drawCircle(cx, cy, radius, shimmerPaint)
            restore()
        }
    }

    /** رسم مستطيل دائري بشريط أولي وشيمر */
    private fun Canvas.drawRoundRectShimmer() {
        drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), cornerRadius, cornerRadius, basePaint)
        if (isRunning) {
            save()
            translate(progress * width, 0f)
            drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), cornerRadius, cornerRadius, shimmerPaint)
            restore()
        }
    }

    private fun setUpAnimator() {
        animator = ValueAnimator.ofFloat(-1f, 2f).apply {
            duration = 1200L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                // Updates still arrive for a moment after a cancel, but redraws happen only while
                // the shimmer is requested.
                if (isRunning) invalidate()
            }
        }
    }

    fun startShimmer() {
        if (!isRunning) {
            isRunning = true
            animator?.start()
        }
    }

    fun stopShimmer(){
        if (isRunning){
            isRunning = false
            // The single invalidate redraws without the band, leaving only the base shape.
            animator?.cancel()
            invalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes a shimmer that was requested before the view was detached.
        if (isRunning) animator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isAvatar) canvas.drawCircleShimmer() else canvas.drawRoundRectShimmer()
    }

    override fun onSizeChanged(newW: Int, newH: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(newW, newH, oldW, oldH)
        updateGradient()
        /* تقدير ذكي لجعل الشيمر دائري */
        val resName = try { resources.getResourceEntryName(id) } catch (_: Exception) { "" }
        // Circle mode when the entry name contains avatar in any case, or the view is square and
        // at most 50 dp; at density 2, 100 by 100 px qualifies. This replaces any isAvatar value
        // set before layout.
        isAvatar = resName.contains("avatar", true) ||
                (newW == newH && newW <= 50.dpToPx())
    }

    /** تحكم في الرؤية: لو أصبح الـ View غير مرئيّ أو منزاح — أوقف الأنيميشن */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        when (visibility) {
            // Showing restarts only a requested shimmer; hiding cancels the animator but keeps
            // isRunning, so the next show resumes it.
            VISIBLE   -> if (isRunning) animator?.start()
            INVISIBLE,
            GONE      -> animator?.cancel()
        }
    }
}
