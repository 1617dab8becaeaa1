/*
 * Turns the campaign items from two GraphQL query results, one per post and one per user, into a
 * single CampaignModel, so that list code such as CampaignsAdapter can render both the same way.
 * Each companion factory copies the fields across, renaming the impression and call-cost totals,
 * and uses WAITING_TO_START when the server sends no status.
 */
package com.jalnelor.app.campaign.history

import androidx.annotation.Keep
import apollo.jalnelor.graphql.api.GetPostCampaignDetailsQuery
import apollo.jalnelor.graphql.api.GetUserCampaignDetailsQuery
import apollo.jalnelor.graphql.api.type.statusTypes

@Keep
data class CampaignModel(
    val id: String?,
    val offerId: String?,
    val postId: Int?,
    val purchasePriceInCoins: Int?,
    val targetedCity: String?,
    val targetedTags: List<String?>?,
    val totalAchievedViews: Int?,
    val totalPurchasedViews: Int?,
    val achievedImpressions: Int?,
    val achievedViewsWithCalls: Int?,
    val status: statusTypes
) {
    companion object {
        /**
         * A null targetedTags stays null here, and each non-null tag becomes its string form.
         */
        fun fromPostDetails(item: GetPostCampaignDetailsQuery.Item): CampaignModel {
            return CampaignModel(
                item.id,
                item.offerId,
                item.postId,
                item.purchasePriceInCoins,
                item.targetedCity,
                item.targetedTags?.map { it?.toString() },
                item.totalAchievedViews,
                item.totalPurchasedViews,
                item.totalAchievedImpressions,
                item.totalAdjustedAchievedViewsWithCallCost,
                item.status ?: statusTypes.WAITING_TO_START
            )
        }

        /**
         * Unlike fromPostDetails, this factory turns a null targetedTags list into an empty list.
         */
        fun fromUserDetails(item: GetUserCampaignDetailsQuery.Item): CampaignModel {
            return CampaignModel(
                item.id,
                item.offerId,
                item.postId,
                item.purchasePriceInCoins,
                item.targetedCity,
                item.targetedTags?.map { it?.toString() } ?: emptyList(),
                item.totalAchievedViews,
                item.totalPurchasedViews,
                item.totalAchievedImpressions,
                item.totalAdjustedAchievedViewsWithCallCost,
                item.status ?: statusTypes.WAITING_TO_START
            )
        }
    }
}
