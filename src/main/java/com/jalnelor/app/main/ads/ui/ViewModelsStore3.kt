package com.jalnelor.app.main.ads.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the lazily resolved owner.
 */
class ViewModelsStore3(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * Reading lazy.value resolves the owner once; later calls reuse that same owner.
     */
    override operator fun invoke(): ViewModelStore {return lazy.value.viewModelStore}
}
