/*
 * Pairs an error flag with a string resource id for its message, and defaults to no error.
 */
package com.jalnelor.app.adPost.presentation.fragments.main

import androidx.annotation.StringRes

data class Validator(
    val hasError: Boolean = false,
    @StringRes val errorMessage:Int = 0
)
