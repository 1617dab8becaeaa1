/*
 * Chooses the factory for an owner-scoped view model: the owner's own default factory when it
 * offers one, otherwise the fragment's default factory.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProvider(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // The as? cast gives null for an owner that does not implement
        // HasDefaultViewModelProviderFactory, which leads to the fragment fallback below.
        val defaultFactory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        if (defaultFactory == null) {
            return fragment.defaultViewModelProviderFactory
        } else {
            return defaultFactory
        }
    }
}
