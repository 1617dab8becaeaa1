/*
 * Supplies creation extras, taking the explicit producer first, then the lazily resolved owner's
 * default extras, then empty extras.
 */
package com.jalnelor.app.postDetails.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class LazyOwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Example: with no producer and an owner lacking default extras, both branches give null,
        // so CreationExtras.Empty is returned.
        val extras = extrasProducer?.invoke()
            ?: (ownerProducer.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        return extras
    }
}
