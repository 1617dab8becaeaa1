/*
 * Records one buy-request status change, and any of its fields may be absent.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests.data.dto

import apollo.jalnelor.graphql.api.type.buyRequestStatus

data class StatusHistoryDto(
    val historyLabel: String?,
    val status: buyRequestStatus?,
    val changedAt: Int?,
)
