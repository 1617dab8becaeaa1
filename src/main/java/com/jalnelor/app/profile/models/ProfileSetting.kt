/*
 * Holds one settings row: title, optional value, drawable icon and a click callback.
 */
package com.jalnelor.app.profile.models

import androidx.annotation.DrawableRes

data class ProfileSetting(
    val title: String,
    val value: String?,
    @DrawableRes val icon: Int,
    val action: () -> Unit
)
