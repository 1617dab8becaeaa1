/*
 * Returns the ViewModelStore of the lazy owner, so the owner is created no later than the first
 * call.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyViewModelStoreSupplier(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
