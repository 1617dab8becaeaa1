/*
 * Pairs a verification title and drawable icon with an action callback.
 */
package com.jalnelor.app.profile.models

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class VerificationSetting(
    val title: String,
    @DrawableRes val icon: Int,
    val action: () -> Unit,
)
