package com.jalnelor.app.profile.jalnelorBuyRequests.domain

/**
 * Every call returns Any, so callers must cast the result themselves. Delete, close, markRead and
 * report calls take no device id.
 */
interface BuyRequestsRepository {

    suspend fun fetchRequests(deviceId: String): Any

    suspend fun fetchRequestDetail(deviceId: String, requestId: String): Any

    suspend fun createRequest(deviceId: String): Any

    suspend fun deleteRequest(requestId: String): Any

    suspend fun updateRequest(
        deviceId: String,
        requestId: String,
        body: String
    ): Any

    suspend fun fetchOffers(page: Int): Any

    suspend fun fetchResponses(page: Int): Any

    suspend fun fetchCategories(): Any

    suspend fun closeRequest(requestId: String): Any

    suspend fun sendReply(
        deviceId: String,
        requestId: String,
        body: String
    ): Any

    suspend fun markRead(messageId: String): Any

    suspend fun reportRequest(
        requestId: String,
        reason: String
    ): Any
}
