/*
 * Pairs a submenu row's drawable icon and string title with the action run when the row is
 * clicked.
 */
package com.jalnelor.app.main.submenu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SubmenuItem(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    val onClick: () -> Unit
)
