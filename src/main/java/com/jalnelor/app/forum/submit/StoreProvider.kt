/*
 * Returns the view model store of an owner that is resolved lazily.
 */
package com.jalnelor.app.forum.submit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class StoreProvider(private val lazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The first read of lazy.value creates the owner, and later calls reuse that same owner.
        return lazy.value.viewModelStore
    }
}
