/*
 * Forwards each call to the wrapped function, yielding whatever ViewModelStoreOwner it returns at
 * that moment.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProvider(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
