/*
 * Holds one side menu entry: its id, label and optional hint string resources, and drawable icon.
 */
package com.jalnelor.app.main.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SideMenuItem(
    val itemId: ItemId,
    @StringRes val labelName: Int,
    @StringRes val hint: Int? = null,
    @DrawableRes val icon: Int,
)
