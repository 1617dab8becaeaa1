package com.jalnelor.app.profile.jalnelorBuyRequests.domain

import com.jalnelor.app.profile.jalnelorBuyRequests.data.dto.BuyRequestsListDto
import com.jalnelor.app.profile.jalnelorBuyRequests.data.dto.BuyRequestsListTypeInfo
import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.flow.Flow

/**
 * The buy requests a user sent (outgoing) and received (incoming), and the actions on them. The
 * flows are cold: each collection sends the request again.
 */
interface BuyRequestsRepository {

    suspend fun contactPartener(buyRequestId: String): Flow<EmitUiStatus<String>>

    suspend fun rejectBuyRequests(requestId: String, reason: String): Flow<EmitUiStatus<Boolean>>

    suspend fun getBuyRequestById(id: String): Flow<EmitUiStatus<BuyRequestsListTypeInfo>>

    /**
     * A single status rather than a flow, so no loading state is reported.
     */
    suspend fun confirmBuyerApprovedItem(buyRequestId: String): EmitUiStatus<Boolean>

    suspend fun linkBuyerIbanToBuyRequest(
        buyRequestId: String,
        iban: String,
        name: String
    ): Flow<EmitUiStatus<Boolean>>

    suspend fun getOutgoingBuyRequests(page: Int): Flow<EmitUiStatus<BuyRequestsListDto>>

    suspend fun getIncomingBuyRequests(page: Int): Flow<EmitUiStatus<BuyRequestsListDto>>

    suspend fun getRecentBuyRequestsList(): Flow<EmitUiStatus<List<BuyRequestsListTypeInfo>>>

    suspend fun createBuyRequestPaymentLink(requestId: String): Flow<EmitUiStatus<String>>

    suspend fun linkSellerIbanToBuyRequest(
        buyRequestId: String,
        iban: String,
        name: String
    ): Flow<EmitUiStatus<Boolean>>

    suspend fun acceptBuyRequests(requestId: String): Flow<EmitUiStatus<Boolean>>

    suspend fun cancelBuyRequests(requestId: String, reason: String): Flow<EmitUiStatus<Boolean>>
}
