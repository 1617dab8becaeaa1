/*
 * Callback contract through which a profile page view reports edit and delete requests.
 */
package com.jalnelor.app.profile.ui.composeui.pages

import com.jalnelor.app.profile.models.ProfilePage

interface OnPagesChangeListener {
    fun onPageEdit(oldPage: ProfilePage)
    fun onPageDelete(pageToDelete: ProfilePage)
}
