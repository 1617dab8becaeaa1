/*
 * Returns the lazily resolved owner's default view model factory, or the fragment's when the owner
 * supplies none.
 */
package com.jalnelor.app.main.ads.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default view model factory, falling back to the fragment's.
 */
class ViewModelsFactory5(private val fragment: Fragment,private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading lazy.value resolves the owner on first use and reuses it afterwards.
        return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
    }
}
