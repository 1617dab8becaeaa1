/*
 * Picks CreationExtras in three steps: the producer's non-null result, then the owner's default
 * extras, then CreationExtras.Empty.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProvider(private val producer: Function0<CreationExtras?>?, private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val creationExtras = producer?.invoke()
        if (creationExtras != null) {
            return creationExtras
        }
        // The lazy owner is resolved only when the producer is absent or returns null.
        val owner = ownerLazy.value
        // An owner without HasDefaultViewModelProviderFactory gets CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
