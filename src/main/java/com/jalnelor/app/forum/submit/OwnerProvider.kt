/*
 * Forwards to the wrapped owner producer, calling it anew on every invocation.
 */
package com.jalnelor.app.forum.submit

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
