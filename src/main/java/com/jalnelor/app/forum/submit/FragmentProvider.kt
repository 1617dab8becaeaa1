/*
 * Hands back the same fragment on every call, serving as an owner producer.
 */
package com.jalnelor.app.forum.submit

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
