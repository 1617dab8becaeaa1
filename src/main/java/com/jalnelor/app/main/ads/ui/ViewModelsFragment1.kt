package com.jalnelor.app.main.ads.ui

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner of a fragment-scoped view model.
 */
class ViewModelsFragment1(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same held fragment on every call, scoping models to it.
     */
    override operator fun invoke(): Fragment {return fragment}
}
