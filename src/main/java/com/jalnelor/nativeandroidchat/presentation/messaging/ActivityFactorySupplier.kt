/*
 * Resolves the activity's default view-model factory at each invocation, so the fragment must
 * already be attached to an activity.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactorySupplier(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
