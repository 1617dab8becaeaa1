/*
 * Resolves the CreationExtras for creating a ViewModel, from an explicit provider or else a lazily
 * supplied owner.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasFromOwnerProvider(
    private val provider: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // Explicit extras win; otherwise the owner's defaults, otherwise none.
    override fun invoke(): CreationExtras {
        // Returning here keeps the lazy owner unread whenever explicit extras exist.
        provider?.invoke()?.let { return it }
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
