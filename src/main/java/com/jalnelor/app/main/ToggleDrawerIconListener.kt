/*
 * Finishes an icon swap once the animation it listens to ends: it sets the image for the expanded
 * flag, then fades it in. Its other callbacks do nothing.
 */
package com.jalnelor.app.main

import android.animation.Animator
import android.animation.ObjectAnimator
import androidx.appcompat.widget.AppCompatImageView
import com.jalnelor.app.R

class ToggleDrawerIconListener(
    private val expanded: Boolean,
    private val view: AppCompatImageView,
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
        // Nothing to be done here
    }

    /**
     * Android also calls this after a cancel, so a cancelled animation still swaps the icon.
     */
    override fun onAnimationEnd(animation: Animator) {
        if (expanded) {
            view.setImageResource(R.drawable.ic_menu_indent)
        } else {
            view.setImageResource(R.drawable.ic_menu_extended)
        }

        // Alpha starts explicitly at 0, so the new icon fades in from invisible whatever its
        // current alpha.
        val alphaAnimation = ObjectAnimator.ofFloat(
            /* target = */ view,
            /* propertyName = */ "alpha",
            /* ...values = */ 0f, 1f
        )
        // Duration is in milliseconds, and the fade animator is not stored, so nothing here can
        // cancel it.
        alphaAnimation.duration = 150
        alphaAnimation.start()
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Nothing to be done here
    }

    override fun onAnimationStart(animation: Animator) {
        // Nothing to be done here
    }
}
