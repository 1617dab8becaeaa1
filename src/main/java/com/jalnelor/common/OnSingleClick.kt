package com.jalnelor.common

import android.os.SystemClock
import android.view.View

internal class OnSingleClick(
    private val action: () -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    /**
     * here we check if the elapsed time from last click is less than 0.5 second
     * so so this will not be clickable and we will prevent duplicate clicks
     *
     */
    override fun onClick(view: View?) {
        // Clicks within 500 ms of the last accepted click are dropped. lastClickTime starts at 0,
        // so the first click passes once the device has been up for more than 500 ms.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return
        }
        // Only accepted clicks move the window, so steady rapid tapping still fires about once
        // every 500 ms.
        lastClickTime = SystemClock.elapsedRealtime()

        action.invoke()
    }
}
