/*
 * Fades in each added RecyclerView item while sliding it up from one item-height below, over 150
 * ms with deceleration.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class SlideInItemAnimator : DefaultItemAnimator() {
    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        holder.itemView.alpha = 0f
        // The start offset is the view's current height, so a view not yet laid out has height 0
        // and only fades.
        holder.itemView.translationY = holder.itemView.height.toFloat()
        holder.itemView.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(150)
            .setInterpolator(DecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Without this, RecyclerView keeps the holder marked as animating.
                    dispatchAddFinished(holder)
                }
            })
            .start()
        // Returning false means no later runPendingAnimations pass is requested, because this
        // animation has already started.
        return false
    }
}
