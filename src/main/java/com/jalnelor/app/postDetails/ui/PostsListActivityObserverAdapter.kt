/*
 * Wraps a plain function as an Observer that passes each changed value straight to it.
 */
package com.jalnelor.app.postDetails.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PostsListActivityObserverAdapter(override val functionDelegate: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    /**
     * Two adapters are equal when they wrap equal functions, and hashCode follows the same
     * function, so both agree.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(data: Any?) = functionDelegate.invoke(data)
}
