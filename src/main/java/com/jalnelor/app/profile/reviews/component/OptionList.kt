package com.jalnelor.app.profile.reviews.component

import androidx.annotation.DrawableRes

/**
 * One row of the review menu sheet: its label and icon, the action it stands for, and whether the
 * row is offered.
 */
data class OptionList(
    val title: String,
    @DrawableRes val icon: Int,
    val menuOption: MenuOption,
    val showOption: Boolean
)
