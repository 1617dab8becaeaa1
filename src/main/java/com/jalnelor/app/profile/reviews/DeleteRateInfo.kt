package com.jalnelor.app.profile.reviews

import apollo.jalnelor.graphql.api.GetDeletingRatingInfoQuery

/**
 * Whether a rating may be deleted, the ticket the deletion needs and how many up-ratings it
 * removes; notValidReason says why not.
 */
data class DeleteRateInfo(
    val canDeleteRate: Boolean,
    val operationTicket: Int,
    val notValidReason: String?,
    val totalUpRatingToBeDeleted: Int
) {
    companion object {
        fun fromGraphQl(info: GetDeletingRatingInfoQuery.GetDeleteRatingInfo) = DeleteRateInfo(
            canDeleteRate = info.canDelete,
            operationTicket = info.operationTicketId,
            notValidReason = info.notValidReason,
            totalUpRatingToBeDeleted = info.totalUpRatingsToBeDeleted
        )
    }
}
