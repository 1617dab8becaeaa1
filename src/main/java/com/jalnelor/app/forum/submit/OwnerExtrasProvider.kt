/*
 * Supplies creation extras for a lazily resolved view model store owner, preferring an explicit
 * producer.
 */
package com.jalnelor.app.forum.submit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class OwnerExtrasProvider(private val extrasProducer: Function0<CreationExtras>?, private val lazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Without a producer, the owner is resolved and its default extras used; owners without a
        // default factory get CreationExtras.Empty.
        return extrasProducer?.invoke() ?: lazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
