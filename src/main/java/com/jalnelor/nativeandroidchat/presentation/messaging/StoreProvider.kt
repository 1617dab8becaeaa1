/*
 * Yields the ViewModelStore of the lazily supplied owner, reading the owner only when invoked.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
