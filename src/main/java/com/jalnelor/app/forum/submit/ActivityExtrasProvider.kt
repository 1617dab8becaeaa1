/*
 * Supplies view model creation extras, using the given producer whenever one is present.
 */
package com.jalnelor.app.forum.submit

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProvider(private val extrasProducer: Function0<CreationExtras>?, private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Without a producer it uses the activity's defaults; requireActivity throws when the
        // fragment is not attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
