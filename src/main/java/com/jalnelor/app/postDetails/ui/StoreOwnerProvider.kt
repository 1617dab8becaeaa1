/*
 * Delegates each call to the supplied owner function and returns the owner it produces, without
 * caching.
 */
package com.jalnelor.app.postDetails.ui

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val ownerProvider: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider.invoke()
    }
}
