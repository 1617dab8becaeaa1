package com.jalnelor.app.main.sideMenu.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

/**
 * Equality includes onClick, which a lambda only equals by reference.
 */
@Keep
data class SubmenuItem(
    @DrawableRes val icon: Int, // item icon
    @StringRes val title: Int, // item title
    val onClick: () -> Unit // the method need to call on item click
)
