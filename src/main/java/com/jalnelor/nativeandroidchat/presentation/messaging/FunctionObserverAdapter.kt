/*
 * Wraps a one-argument function as a LiveData Observer whose equality and hash follow the wrapped
 * function, so adapters around one function match.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter(
    private val function: Function1<Any?, Unit> /* = (it: kotlin.Any?) -> kotlin.Unit */
) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  public override fun equals(other: Any?): Boolean {
    // Observers without a function delegate never match, even if they wrap the same function.
    if (other is Observer<*> && other is FunctionAdapter) return this.getFunctionDelegate() ==
        (other as FunctionAdapter).getFunctionDelegate()
    return false
  }

  public override fun hashCode(): Int = this.getFunctionDelegate().hashCode()
}
