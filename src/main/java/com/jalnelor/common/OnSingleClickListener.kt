/*
 * Attaches throttled click listeners. Each view gets its own OnSingleClick, and null views are
 * skipped.
 */
package com.jalnelor.common

import android.view.View

internal fun View.setOnSingleClickListener(onClickAction: () -> Unit) =
    setOnClickListener(OnSingleClick(onClickAction))

fun setOnSingleClickListeners(vararg views: View?, onClickAction: () -> Unit) {
    views.forEach {
        it?.setOnSingleClickListener(onClickAction)
    }
}
