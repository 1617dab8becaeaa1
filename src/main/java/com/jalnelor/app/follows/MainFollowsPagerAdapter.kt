/*
 * Supplies the three fragments behind the follows view pager: followers at 0, followed users at 1,
 * followed keywords at 2. Because getItemCount is fixed at 3, the else branch is reached only if
 * that count grows without a matching case.
 */
package com.jalnelor.app.follows

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalnelor.app.follows.follower.users.FollowerUsersFragment
import com.jalnelor.app.follows.following.keywords.FollowingKeywordsFragment
import com.jalnelor.app.follows.following.users.FollowingUsersFragment

class MainFollowsPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    /** Item count */
    override fun getItemCount(): Int = 3

    /** Create fragments */
    override fun createFragment(position: Int): Fragment {
        // Each call builds a new fragment, as FragmentStateAdapter expects.
        return when (position) {
            0 -> FollowerUsersFragment()
            1 -> FollowingUsersFragment()
            2 -> FollowingKeywordsFragment()
            else -> throw IllegalStateException("$position is not a supported fragment position")
        }
    }
}
