/*
 * Orders profile pages by descending order, since the arguments are compared reversed.
 */
package com.jalnelor.app.profile.data.viewmodel

import com.jalnelor.app.profile.models.ProfilePage

class ProfilePageOrderComparator: Comparator<ProfilePage> {
    override fun compare(o1: ProfilePage, o2: ProfilePage): Int = compareValues(o2.order, o1.order)
}
