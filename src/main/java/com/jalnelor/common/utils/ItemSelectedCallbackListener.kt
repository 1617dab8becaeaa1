/*
 * Turns AdapterView item selection into a call of a position callback; clearing the selection does
 * nothing.
 */
package com.jalnelor.common.utils

import android.view.View
import android.widget.AdapterView

class ItemSelectedCallbackListener : AdapterView.OnItemSelectedListener {
    /**
     * Must be assigned before the first selection event, or that event throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: (position: Int) -> Unit
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        callback(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

}
