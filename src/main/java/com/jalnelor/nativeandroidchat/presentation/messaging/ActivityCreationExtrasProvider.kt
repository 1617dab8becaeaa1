/*
 * Returns CreationExtras for building a view model, using the optional producer's non-null result
 * first and the hosting activity's defaults otherwise.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val producer: Function0<CreationExtras?>?, private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val creationExtras = producer?.invoke()
        return if (creationExtras != null) {
            creationExtras
        } else {
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // invoke only after attachment.
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
