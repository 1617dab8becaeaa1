/*
 * Returns the hosting activity's default view model factory, read afresh at each call rather than
 * captured once.
 */
package com.jalnelor.app.forum.submit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
