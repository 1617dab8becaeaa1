/*
 * Defines the single argument-free navigation action from the coin packages screen to checkout,
 * built from the getCheckout action id.
 */
package com.jalnelor.app.campaign.charging

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnelor.app.R

class CoinsPackagesFragmentDirections private constructor() {
  public companion object {
    public fun getCheckout(): NavDirections = ActionOnlyNavDirections(R.id.getCheckout)
  }
}
