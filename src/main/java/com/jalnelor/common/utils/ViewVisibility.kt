package com.jalnelor.common.utils

import android.view.View

/** Same as setViewGone: the view leaves the layout. */
fun View.hide() {
    setViewGone()
}

/** Same as showView. */
fun View.show() {
    showView()
}
