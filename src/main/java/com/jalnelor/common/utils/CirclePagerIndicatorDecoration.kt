/*
 * Draws a row of page-indicator dots over a RecyclerView: one inactive dot per item, capped at
 * dotCount, plus an active dot that slides between positions as the first visible item scrolls.
 * getItemOffsets reserves a band above or below each item for the dots. onDraw works out the row's
 * start x and the y for the chosen gravity, then calls drawInactiveDots before drawActiveDot. Both
 * draw methods share one Paint and set its colour before drawing, so the active dot lands on top
 * of the base row.
 */
package com.jalnelor.common.utils

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * With the default dotCount of Integer.MAX_VALUE the cap never applies, so every item gets its own
 * dot.
 */
class CirclePagerIndicatorDecoration(
    private val gravity: IndicatorGravity = IndicatorGravity.BOTTOM,
    private val dotCount: Int = Integer.MAX_VALUE,
    private val activeColor: Int = 0xFF0473C0.toInt(),
    private val inactiveColor: Int = 0xFFD9ECF6.toInt(),
    private val hasOffset: Boolean = true
) : RecyclerView.ItemDecoration() {

    companion object {
        // Convert dp-to-px, used for indicator related params.
        val density = Resources.getSystem().displayMetrics.density

        // Extra vertical offset of the indicators for TOP gravity when hasOffset is set.
        val topPadding = 8

    }

    private val strokeWidth: Float = 2 * density
    /**
     * This 24dp band is reserved by getItemOffsets, and onDraw centres the dots in it for TOP and
     * BOTTOM.
     */
    private val offset = (24 * density).toInt()
    /**
     * Radius and spacing step up with screen density. At density 2 a dot has radius 10px and the
     * gap is 24px, so one dot plus its gap spans 44px.
     */
    private val dotRadius: Float = when {
        density >= 3 -> 6 * density
        density >= 2 -> 5 * density
        density >= 1.5 -> 4 * density
        else -> 3 * density
    }

    private val dotSpacing: Float = when {
        density >= 3 -> 16 * density
        density >= 2 -> 12 * density
        density >= 1.5 -> 10 * density
        else -> 8 * density
    }

    private val interpolator: Interpolator = AccelerateDecelerateInterpolator()
    private val paint: Paint = Paint()

    init {
        with(paint) {
            strokeWidth = this@CirclePagerIndicatorDecoration.strokeWidth
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Don't add padding for CENTER gravity.
        if (hasOffset) {
            // Reserves offset px at the top or bottom of every item when hasOffset is true.
            when (gravity) {
                IndicatorGravity.TOP -> outRect.top = offset
                IndicatorGravity.CENTER -> {
                    //No space needed since center does not have padding
                }
                IndicatorGravity.BOTTOM -> outRect.bottom = offset
            }
        }
    }

    /**
     * ItemDecoration.onDraw runs before the child views are drawn, so any item content painted
     * over this area covers the dots.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val adapter = parent.adapter

        if (adapter != null) {
            val itemCount = adapter.itemCount

            // Return early if there is at most one item.
            if (itemCount <= 1) return

            // Limit displayed item count only if there are more items than dotCount.
            val displayItemCount = if (dotCount < itemCount) dotCount else itemCount

            // LanguageConfig.isArabic decides whether the active index is mirrored and its slide
            // negated.
            val isRtl = LanguageConfig.isArabic()

            // Width required for all dots(including spacing) combined.
            val dotGroupWidth = 2 * dotRadius * displayItemCount +
                    dotSpacing * (max(0, displayItemCount - 1))

            // Both branches reduce to (parent.width - dotGroupWidth) / 2, which is the x at which
            // the first dot is drawn.
            val x1 = if (isRtl) {
                parent.width - (dotGroupWidth / 2) - (parent.width / 2f)
            } else {
                (parent.width - dotGroupWidth) / 2f
            }

            // Y position of all indicators.
            val variableYPos = when (gravity) {
                // topPadding is added as raw pixels and is not scaled by density.
                IndicatorGravity.TOP -> if (hasOffset) {
                    (offset / 2f) + topPadding
                } else {
                    offset / 2f
                }

                IndicatorGravity.CENTER -> {
                    parent.height / 2f
                }

                IndicatorGravity.BOTTOM -> {
                    // At density 2 the band is 48px, so the dots sit 24px above the RecyclerView's
                    // bottom edge.
                    parent.height - (offset / 2f)
                }
            }

            // Draw base indicators.
            drawInactiveDots(c, x1, variableYPos, displayItemCount, isRtl)

            // The cast needs a LinearLayoutManager; with any other layout manager it throws.
            val layoutManager = parent.layoutManager as LinearLayoutManager
            val firstPos = layoutManager.findFirstVisibleItemPosition()

            if (firstPos != RecyclerView.NO_POSITION) {
                // Draw selected indicator fill indicators.
                val indicatorIndex =
                    if (dotCount < itemCount && firstPos >= dotCount / 2) {
                        // When dots are capped, the active dot stays in the middle while the
                        // window moves. With 10 items and dotCount 5, firstPos 0 and 1 map to dots
                        // 0 and 1, firstPos 2 to 7 all map to dot 2, and firstPos 8 and 9 map to
                        // dots 3 and 4.
                        if (firstPos >= itemCount - dotCount / 2) {
                            (dotCount - (itemCount - firstPos)).toInt()
                        } else {
                            dotCount / 2
                        }
                    } else firstPos

                // Get direction correct indicator position.
                val activeIndicatorIndex = if (isRtl) {
                    // Mirrors the index for RTL, so with 5 dots index 1 becomes 3.
                    displayItemCount - 1 - indicatorIndex
                } else {
                    indicatorIndex
                }

                val activeView = layoutManager.findViewByPosition(firstPos)!!
                // This is the fraction of the first visible item scrolled past the left edge: an
                // item 1000px wide with left at -250 gives 0.25.
                val activeIndicatorOffset: Float = -activeView.left / (
                        activeView.width.toFloat()
                        )

                // Get interpolated offset percentage.
                val interpolatedValue = interpolator.getInterpolation(activeIndicatorOffset)

                // The accelerate-decelerate curve turns 0.25 into about 0.146, so the dot lags
                // early in a swipe and catches up near its end. Under RTL the value is negated so
                // the dot moves left.
                drawActiveDot(
                    c,
                    x1,
                    variableYPos,
                    activeIndicatorIndex,
                    if (isRtl) -interpolatedValue else interpolatedValue,
                    isRtl
                )
            }
        }
    }

    private fun drawActiveDot(
        canvas: Canvas,
        x1: Float,
        y: Float,
        index: Int,
        offset: Float,
        isRtl: Boolean
    ) {
        paint.color = activeColor

        // This is the distance between neighbouring dot centres, the same step drawInactiveDots
        // uses.
        val dotSpace = (2 * dotRadius + dotSpacing)

        if (offset == 0.0f) {
            canvas.drawCircle(x1 + ((index) * dotSpace), y, dotRadius, paint)
        } else {
            // Shifts the dot by offset times dotSpace, so an offset of 0.5 puts it halfway to the
            // next dot.
            canvas.drawCircle(
                x1 + ((index) * dotSpace) + 2 * dotRadius * offset + dotSpacing * offset,
                y,
                dotRadius, paint
            )
        }
    }


    private fun drawInactiveDots(
        canvas: Canvas,
        x1: Float,
        y: Float,
        indicatorCount: Int,
        isRtl: Boolean
    ) {
        // Width of item indicator including padding.
        val itemWidth = 2 * dotRadius + dotSpacing
        var xOffset = x1

        paint.color = inactiveColor

        // Draw inactive indicators.
        for (i in 0 until indicatorCount) {
            // Each dot is centred at xOffset and the next one sits itemWidth further right, always
            // left to right whatever the direction.
            canvas.drawCircle(xOffset, y, dotRadius, paint)
            xOffset += itemWidth
        }
    }
}
