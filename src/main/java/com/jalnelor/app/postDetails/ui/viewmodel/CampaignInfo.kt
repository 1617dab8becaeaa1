/*
 * Carries two nullable flags about campaigns, and either flag may be null.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

data class CampaignInfo(
    val shouldShowCampaign: Boolean?,
    val hasRunningCampaign: Boolean?
)
