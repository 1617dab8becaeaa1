/*
 * Returns the lazy owner's default ViewModelProvider.Factory when the owner provides one, and the
 * fragment's default factory otherwise.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryWithFallbackProvider(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // Reading the Lazy forces the owner to be created, and an owner without
        // HasDefaultViewModelProviderFactory yields null here.
        val defaultFactory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return if (defaultFactory == null) {
            fragment.defaultViewModelProviderFactory
        } else {
            defaultFactory
        }
    }
}
