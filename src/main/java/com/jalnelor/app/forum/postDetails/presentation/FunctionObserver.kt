/*
 * Adapts a plain function into a LiveData Observer whose equality and hash follow the wrapped
 * function, so separate adapters around one function match.
 */
package com.jalnelor.app.forum.postDetails.presentation

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T>(
    private val function: Function1<T, Unit>,
) : Observer<T>, FunctionAdapter {

    /**
     * Equal to any observer adapter wrapping an equal function, regardless of its concrete class.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()

    override fun onChanged(value: T) =
        function(value)
}
