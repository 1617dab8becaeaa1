package com.jalnelor.common.utils

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.ViewGroupCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.max

/**
 * Each install method replaces any earlier insets listener on the view, because a View holds only
 * one.
 */
object HjWindowInsetsHelper {
    
    /**
     * Applies the insets as padding to the view.
     *
     * @param view The view to apply padding to.
     * @param insets The incoming WindowInsetsCompat.
     * @return WindowInsetsCompat.CONSUMED.
     */
    fun applyInsetsPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The new padding replaces any padding the view already had with the combined insets of
        // both types.
        val systemBars = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or
                    WindowInsetsCompat.Type.displayCutout()
        )
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Applies the insets as padding and invokes the optional callback.
     *
     * @param onIme Optional callback invoked on every insets dispatch.
     * @param applyTop If true, applies the top padding.
     * @param view The view to apply padding to.
     * @param windowInsets The incoming WindowInsetsCompat for layout calculation.
     * @return WindowInsetsCompat.CONSUMED.
     */
    fun applyBarsPadding(
        onIme: (() -> Unit)?, 
        applyTop: Boolean, 
        view: View, 
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val statusBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
        // Invoke the callback if provided
        onIme?.invoke()

        // Use the larger of the two bottom insets
        val finalBottomInset: Int = max(statusBarsInsets.bottom, imeInsets.bottom)
        // For example, bottom insets of 48 and 300 give 300 bottom padding, and with applyTop
        // false the top padding is 0.
        view.setPadding(
            statusBarsInsets.left,
            if (applyTop) statusBarsInsets.top else 0,
            statusBarsInsets.right,
            finalBottomInset
        )
        return WindowInsetsCompat.CONSUMED
    }
    
    /**
     * Start, top, end and bottom margins.
     */
    data class MarginRect(val start: Int, val top: Int, val end: Int, val bottom: Int)

    /**
     * Applies insets as margins to the view based on provided criteria.
     *
     * @param applyStart Apply insets to start (left in LTR, right in RTL).
     * @param applyEnd Apply insets to end (right in LTR, left in RTL).
     * @param applyBottom Apply insets to bottom (respects orientation).
     * @param directionView View to determine layout direction (RTL/LTR).
     * @param rect Initial margin values.
     * @param applyTop Apply insets to top.
     * @param view The view to apply margins to.
     * @param insets The incoming WindowInsetsCompat.
     * @return The original WindowInsetsCompat.
     */
    fun applyMarginInsets(
        applyStart: Boolean,
        applyEnd: Boolean,
        applyBottom: Boolean,
        directionView: View,
        rect: MarginRect,
        applyTop: Boolean,
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val config = view.resources.configuration
        /**
         * Orientation is read on every dispatch, so a rotation changes which sides receive insets.
         */
        val isLandscape: Boolean = config.orientation == Configuration.ORIENTATION_LANDSCAPE

        val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.systemBars())

        // Start/End insets and margins are always applied in landscape orientation.
        val shouldApplyStart = applyStart || isLandscape
        val shouldApplyEnd = applyEnd || isLandscape

        // Bottom inset is only applied outside landscape orientation.
        val shouldApplyBottom: Boolean = applyBottom && !isLandscape

        /**
         * Without margin layout params from the view's parent, the insets are returned untouched.
         */
        val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return insets
        val before = listOf(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin)

        /**
         * In RTL, rect.start is written to the right margin and rect.end to the left margin.
         */
        if (isRtl(directionView)) {
            lp.rightMargin = if (shouldApplyStart) (rect.start + bars.right) else rect.start
            lp.leftMargin = if (shouldApplyEnd) (rect.end + bars.left) else rect.end
        } else {
            lp.leftMargin = if (shouldApplyStart) (rect.start + bars.left) else rect.start
            lp.rightMargin = if (shouldApplyEnd) (rect.end + bars.right) else rect.end
        }
        /**
         * For example, rect.top 8 with bars.top 24 and applyTop true gives a topMargin of 32.
         */
        lp.topMargin = if (applyTop) (rect.top + bars.top) else rect.top
        lp.bottomMargin = if (shouldApplyBottom) (rect.bottom + bars.bottom) else rect.bottom

        /**
         * Reassigning layoutParams requests a new layout so the new margins take effect; unchanged
         * margins request none (inside a pager's scroll that request is dropped and the view is left
         * unlaid).
         */
        if (before != listOf(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin)) view.layoutParams = lp
        /**
         * Unlike the padding helpers, these insets are returned unconsumed.
         */
        return insets
    }
    
    /**
     * Installs a listener to apply padding insets to a view.
     */
    fun installPaddingListener(view: View?) {
        if (view == null) return
        try {
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                return@setOnApplyWindowInsetsListener applyInsetsPadding(v, insets)
            }
            ViewCompat.requestApplyInsets(view)
        } catch (e: Exception) {
            // Any failure is only printed and otherwise ignored.
            e.printStackTrace()
        }
    }
    
    /**
     * Installs a listener that applies [applyBarsPadding] to the view.
     */
    fun installBarsPaddingListener(
        view: View?, 
        applyTop: Boolean = true,
        onIme: (() -> Unit)? = null
    ) {
        if (view == null) return
        try {
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                return@setOnApplyWindowInsetsListener applyBarsPadding(onIme, applyTop, v, insets)
            }
            ViewCompat.requestApplyInsets(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * Installs the margin listener with its default options.
     */
    fun clearMarginInsets(view: View?) {
        // Same as installMarginListener with its defaults: bottom insets only, added to the
        // margins the view has now.
        installMarginListener(view)
    }
    
    /**
     * Installs a listener that applies insets as margins to the view.
     */
    fun installMarginListener(
        view: View?,
        applyStart: Boolean = false,
        applyTop: Boolean = false,
        applyEnd: Boolean = false,
        applyBottom: Boolean = true,
        useMargins: Boolean = true
    ) {
        if (view == null) return
        try {
            // The base margins are captured once at install, so each dispatch adds insets to the
            // original margins instead of piling up.
            var baseRect = MarginRect(0, 0, 0, 0)
            if (useMargins) {
                // With non-margin layout params, the base stays all zeros.
                val lp = view.layoutParams as? ViewGroup.MarginLayoutParams
                if (lp != null) {
                    // Stored as start and end so applyMarginInsets can map them back for the
                    // current direction.
                    baseRect = if (isRtl(view)) {
                        MarginRect(lp.rightMargin, lp.topMargin, lp.leftMargin, lp.bottomMargin)
                    } else {
                        MarginRect(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin)
                    }
                }
            }

            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                return@setOnApplyWindowInsetsListener applyMarginInsets(applyStart, applyEnd, applyBottom, view, baseRect, applyTop, v, insets)
            }
            ViewCompat.requestApplyInsets(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * Passes the view to ViewGroupCompat, printing any exception.
     */
    fun enableMotionEventSplitting(view: View?) {
        if (view == null) return
        try {
            ViewGroupCompat.installCompatInsetsDispatch(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * Checks if the view layout direction is RTL.
     */
    fun isRtl(view: View): Boolean {
        // Compares the resolved layout direction, so an RTL direction inherited from a parent
        // counts.
        return view.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }
}
