/*
 * Copies the selected pager page into the profile view model's firstPage, offset by one from the
 * pager position.
 */
package com.jalnelor.app.profile

import androidx.viewpager2.widget.ViewPager2

class ProfilePageChangeCallback(private val activity: ProfileActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Position 0 leaves firstPage as it was.
        if (position > 0) {
            try {
                activity.profileViewModel.firstPage.setValue(activity.profileViewModel.pages[position - 1])
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
