/*
 * Lets a popup tied to the text field be closed with Back before the keyboard handles the key.
 */
package com.jalnelor.nativeandroidchat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.EditText
import android.widget.PopupWindow

/**
 * EditText that dismisses the listener's popup window on Back key press
 */
class MenuEditText(context: Context, attrs: AttributeSet) : EditText(context, attrs) {

    var popupListener: PopupListener? = null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key release is handled. If the listener's popup is showing, it is dismissed and
        // the event is consumed; otherwise the default handling runs.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            popupListener?.getPopupWindow()?.let {
                if (it.isShowing) {
                    it.dismiss()
                    return true
                }
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }

    interface PopupListener  {
        fun getPopupWindow(): PopupWindow
    }
}
