/*
 * Supplies argument-free directions for the
 * action_campaignOffersFragment_to_campaignChargingFragment navigation action.
 */
package com.jalnelor.app.campaign.charging

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnelor.app.R

/**
 * Private constructor: reached only through the companion.
 */
class CampaignOffersFragmentDirections private constructor() {
  companion object {
    fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.action_campaignOffersFragment_to_campaignChargingFragment)
  }
}
