package com.jalnelor.app.postDetails.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class LazyOwnerStoreProvider(
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // The store is read on each call from the owner that the lazy producer holds.
        val owner = ownerProducer
            .value
        return owner.viewModelStore
    }
}
