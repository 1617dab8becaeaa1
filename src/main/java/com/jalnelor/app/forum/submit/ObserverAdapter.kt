/*
 * Adapts a plain function to a LiveData Observer by forwarding each changed value to it.
 */
package com.jalnelor.app.forum.submit

import androidx.lifecycle.Observer

internal class ObserverAdapter(private val functionDelegate: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        functionDelegate(t)
    }

    /**
     * Two adapters compare equal when their delegates are equal, and the hash follows the
     * delegate.
     */
    override fun equals(other: Any?) = other is ObserverAdapter && this.functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
