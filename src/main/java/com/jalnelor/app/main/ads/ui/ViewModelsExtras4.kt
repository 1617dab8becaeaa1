package com.jalnelor.app.main.ads.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras for a fragment-scoped view model, falling back to the owner's defaults or empty extras.
 */
class ViewModelsExtras4(private val creationExtrasProducer: (() -> CreationExtras)?,private val lazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // Order is the explicit producer, then the owner's defaults if it has a default factory,
        // else Empty; never null.
        return creationExtrasProducer?.invoke() ?: (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
