package com.jalnelor.app.main.ads.ui

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store owner given by the producer.
 */
class ViewModelsOwner2(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * Runs the producer on every call; nothing is cached in this class.
     */
    override operator fun invoke(): ViewModelStoreOwner {return producer.invoke()}
}
