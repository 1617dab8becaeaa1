/*
 * Holds the user's location as an optional value, null by default.
 */
package com.jalnelor.common.signup.presentation.viewModel

import android.location.Location

data class UserLocationState(val location: Location? = null)
