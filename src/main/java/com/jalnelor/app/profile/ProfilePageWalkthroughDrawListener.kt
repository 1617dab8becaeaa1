/*
 * Waits until the new-handler button is visible at a pre-draw pass, then unhooks itself from the
 * button's view-tree observer and starts a one-target walkthrough on that button with a title and
 * subtitle. While the button is not visible it stays registered and checks again on each pass.
 */
package com.jalnelor.app.profile

import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatButton
import com.jalnelor.app.R
import com.jalnelor.app.walkthrough.WalkThrough

class ProfilePageWalkthroughDrawListener(
    private val button: AppCompatButton,
    private val activity: ProfileActivity
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if (button.visibility == View.VISIBLE) {
            try {
                val viewTreeObserver = button.viewTreeObserver
                viewTreeObserver?.removeOnPreDrawListener(this)
                val builder = WalkThrough.builder(activity)
                builder.addTarget(
                    button,
                    activity.getString(R.string.new_handler_walkthrough_title),
                    activity.getString(R.string.new_handler_walkthrough_subtitle),
                    R.style.walkThroughTextStyle
                )
                builder.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Returning true never cancels the pending draw.
        return true
    }
}
