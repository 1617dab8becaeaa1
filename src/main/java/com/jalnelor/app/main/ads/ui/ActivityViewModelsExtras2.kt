package com.jalnelor.app.main.ads.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras for an activity-scoped view model, falling back to the activity's defaults.
 */
class ActivityViewModelsExtras2(private val creationExtrasProducer: (() -> CreationExtras)?,private val fragment: Fragment) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // The producer's extras win when given; requireActivity throws if the fragment is not
        // attached to an activity.
        return creationExtrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
