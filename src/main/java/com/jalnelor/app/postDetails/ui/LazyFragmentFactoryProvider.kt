/*
 * Chooses a view-model factory: the lazily held owner's default factory if it has one, otherwise
 * the fragment's own default factory.
 */
package com.jalnelor.app.postDetails.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class LazyFragmentFactoryProvider(
    private val fragment: Fragment,
    private val ownerProvider: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The as? cast yields null for owners lacking HasDefaultViewModelProviderFactory, which
        // selects the fragment's factory below.
        val owner = ownerProvider
            .value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
