/*
 * Produces view-model creation extras lazily, preferring a supplied producer over the hosting
 * activity's defaults.
 */
package com.jalnelor.app.postDetails.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val creationExtrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The fallback calls requireActivity, which throws while the fragment is detached.
        val extras = creationExtrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
        return extras
    }
}
