/*
 * Returns the details screen to its top: smoothly scrolls the outer scroll view to the origin,
 * jumps the similar posts list to its first item, and hides the scroll-to-top button.
 */
package com.jalnelor.app.postDetails.ui

import android.view.View

import com.jalnelor.common.utils.setViewGone
import com.jalnelor.app.databinding.PostDetailsAcitivtyBinding

internal class ScrollToTopAction(
    private val activity: PostDetailsActivity,
    private val binding: PostDetailsAcitivtyBinding
) : () -> Unit {
    override fun invoke() {
        val offset = (binding.rvsimilarPostsContainer.parent.parent as View).top
        val pos = binding.rvsimilarPostsContainer.top
        binding.scrollView.smoothScrollTo(0, 0)
        binding.rvsimilarPostsContainer.scrollToPosition(0)
        binding.fabScrollToTop.setViewGone()
    }
}
