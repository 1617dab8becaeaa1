/*
 * Converts the producer's result to ViewModelStoreOwner with an unchecked cast, which throws
 * ClassCastException on a mismatch.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(private val producer: Function0<Any>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer.invoke() as ViewModelStoreOwner
    }
}
