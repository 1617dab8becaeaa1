/*
 * Wraps a GraphQL client so buy-request screens can load request lists and single requests, and
 * can run the accept, reject, cancel, payment, contact, confirmation and IBAN-linking mutations,
 * with each outcome reported as an EmitUiStatus. Every method except confirmBuyerApprovedItem
 * returns a cold Flow: nothing is sent until it is collected, and each new collection runs the
 * operation again. A flow emits at most one result status (GraphQL errors, success or exception),
 * and some emit loading first. If the response has no errors but the expected field is null, some
 * flows end without any result. Methods differ in what they guard with try: some wrap the whole
 * request, while others wrap only the response handling, so network failures in those reach the
 * collector as thrown exceptions.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests.data

import apollo.jalnelor.graphql.api.AcceptJalnelorBuyRequestMutation
import apollo.jalnelor.graphql.api.CancelJalnelorBuyRequestMutation
import apollo.jalnelor.graphql.api.ConfirmBuyerRequestApprovedItemMutation
import apollo.jalnelor.graphql.api.CreateBuyRequestContactLinkMutation
import apollo.jalnelor.graphql.api.CreateBuyRequestPaymentLinkMutation
import apollo.jalnelor.graphql.api.GetBuyRequestByIdQuery
import apollo.jalnelor.graphql.api.GetIncomingJalnelorBuyRequestsQuery
import apollo.jalnelor.graphql.api.GetOutgoingJalnelorBuyRequestsQuery
import apollo.jalnelor.graphql.api.GetRecentBuyRequestsListQuery
import apollo.jalnelor.graphql.api.LinkBuyerIBANToBuyRequestMutation
import apollo.jalnelor.graphql.api.LinkSellerIbanToBuyRequestMutation
import apollo.jalnelor.graphql.api.RejectJalnelorBuyRequestMutation
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.jalnelor.app.profile.jalnelorBuyRequests.data.dto.BuyRequestsListDto
import com.jalnelor.app.profile.jalnelorBuyRequests.data.dto.BuyRequestsListTypeInfo
import com.jalnelor.app.profile.jalnelorBuyRequests.domain.BuyRequestsRepository
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds no state besides the injected client, and every method builds a new operation object for
 * each call.
 */
class BuyRequestsRepositoryImpl(
    private val apolloClient: ApolloClient
) : BuyRequestsRepository {

    /**
     * No loading status is emitted here, and the request and the response handling share one try,
     * so a network failure turns into fromException. When there are no errors and the link field
     * is null, the flow completes with no emission.
     */
    override suspend fun contactPartener(buyRequestId: String): Flow<EmitUiStatus<String>> = flow {
        try {
            val response = apolloClient.mutation(
                CreateBuyRequestContactLinkMutation(
                    buyRequestId
                )
            ).execute()

            when {
                response.hasErrors() -> {
                    emit(EmitUiStatus.fromGraphQlErrors(response.errors))
                }

                response.data?.createBuyRequestContactLink != null -> {
                    response.data?.createBuyRequestContactLink?.let {
                        emit(EmitUiStatus.success(it))
                    }
                }
            }
        } catch (e: Exception) {
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun rejectBuyRequests(
        requestId: String,
        reason: String
    ): Flow<EmitUiStatus<Boolean>> = flow {

        // Only the handling of the response is guarded; request failures reach the collector.
        val response = apolloClient.mutation(
            RejectJalnelorBuyRequestMutation(
                requestId,
                reason
            )
        ).execute()

        // Apollo responses can carry data and errors together, and errors take precedence here, so
        // partial data is never emitted as success.
        if (response.hasErrors()) {
            emit(EmitUiStatus.fromGraphQlErrors(response.errors))
        } else {
            try {
                // A null rejectBuyRequest field, with no errors, ends the flow silently; the
                // collector must not wait for a result.
                response.data?.rejectBuyRequest?.let {
                    emit(EmitUiStatus.success(it))
                }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }
    }

    /**
     * Emits loading and then runs the query. Mapping failures from fromBuyRequestById are caught
     * by the same try as request failures, so both arrive as fromException.
     */
    override suspend fun getBuyRequestById(id: String): Flow<EmitUiStatus<BuyRequestsListTypeInfo>> =
        flow {
            try {
                emit(EmitUiStatus.loading())
                val response =
                    apolloClient.query(GetBuyRequestByIdQuery(id = id)).execute()
                when {

                    response.hasErrors() -> {
                        emit(EmitUiStatus.fromGraphQlErrors(response.errors))
                    }

                    response.data?.getBuyRequestById != null -> {
                        // The with block puts the BuyRequestsListTypeInfo companion in scope so
                        // the fromBuyRequestById extension resolves. The non-null assertions rely
                        // on the when branch just above, which checked the same field.
                        val buyRequest =
                            with(BuyRequestsListTypeInfo) { response.data!!.getBuyRequestById!!.fromBuyRequestById() }

                        emit(
                            EmitUiStatus.success(
                                buyRequest

                            )
                        )
                    }
                }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }

    /**
     * Suspends until the mutation finishes and returns one status directly, so callers don't
     * collect a flow and see no loading state from this method.
     */
    override suspend fun confirmBuyerApprovedItem(buyRequestId: String): EmitUiStatus<Boolean> {
        return try {
            val request = ConfirmBuyerRequestApprovedItemMutation(
                buyRequestId = buyRequestId
            )
            val response =EmitUiStatus.loading<Boolean>().let { apolloClient.mutation(request).execute() }
            if (response.hasErrors()) {
                EmitUiStatus.fromGraphQlErrors(response.errors)
            } else {
                // A missing data object or field becomes success(false), so the caller cannot tell
                // an absent result from a server answer of false.
                val result = response.data?.confirmBuyRequestBuyerApprovedItem?: false
                EmitUiStatus.success(result)
            }
        } catch (e: Exception) {
            EmitUiStatus.fromException(e)
        }
    }




    override suspend fun linkBuyerIbanToBuyRequest(
        buyRequestId: String,
        iban: String,
        name: String
    ): Flow<EmitUiStatus<Boolean>> =
        flow {
            try {
                emit(EmitUiStatus.loading())
                // Only the IBAN is trimmed, at its ends; for example, " AB12 3456 " is sent as
                // "AB12 3456" with its inner space kept. The name goes out unchanged.
                val response = apolloClient.mutation(
                    LinkBuyerIBANToBuyRequestMutation(
                        buyRequestId,
                        iban.trim(),
                        name
                    )
                ).execute()
                when {
                    response.hasErrors() -> {
                        emit(EmitUiStatus.fromGraphQlErrors(response.errors))
                    }

                    response.data?.linkBuyerIBANToBuyRequest != null -> {
                        response.data?.linkBuyerIBANToBuyRequest?.let {
                            emit(EmitUiStatus.success(it))
                        }
                    }
                }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }

    override suspend fun getOutgoingBuyRequests(page: Int): Flow<EmitUiStatus<BuyRequestsListDto>> = flow {
        emit(EmitUiStatus.loading())
        // Optional.present makes the page variable always part of the request. NetworkFirst tries
        // the network first and can fall back to a cached HTTP response. This call sits outside
        // any try, so transport failures propagate to the collector.
        val response = apolloClient.query(GetOutgoingJalnelorBuyRequestsQuery(
            page = Optional.present(page)
        )).httpFetchPolicy(HttpFetchPolicy.NetworkFirst).execute()
        when (response.hasErrors()) {
            true -> {
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            }

            false -> {
                // Only the conversion is guarded, so an exception thrown by fromOutgoingQuery
                // becomes fromException.
                try {
                    // A missing list produces an empty page with no next page.
                    response.data?.getOutgoingBuyRequestsList?.let {
                        emit(EmitUiStatus.success(with(BuyRequestsListDto) { it.fromOutgoingQuery() }))
                    }?: emit(EmitUiStatus.success(BuyRequestsListDto(buyRequestsListTypeInfo = emptyList(), pageInfo = null)))
                } catch (e: Exception) {
                    emit(EmitUiStatus.fromException(e))
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Same shape as getOutgoingBuyRequests, but with the default fetch policy and without flowOn,
     * so the query runs in the collector's context.
     */
    override suspend fun getIncomingBuyRequests(page: Int): Flow<EmitUiStatus<BuyRequestsListDto>> = flow {
        emit(EmitUiStatus.loading())
        val response = apolloClient.query(GetIncomingJalnelorBuyRequestsQuery(
            page = Optional.present(page)
        )).execute()
        when (response.hasErrors()) {
            true -> {
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            }

            false -> {
                try {
                    response.data?.getIncomingBuyRequestsList?.let {
                        emit(EmitUiStatus.success(with(BuyRequestsListDto) { it.fromIncomingQuery() }))
                    }?: emit(EmitUiStatus.success(BuyRequestsListDto(buyRequestsListTypeInfo = emptyList(), pageInfo = null)))
                } catch (e: Exception) {
                    emit(EmitUiStatus.fromException(e))
                }
            }
        }
    }

    /**
     * The result is a plain list with no page info, and the HTTP fetch policy is NetworkFirst as
     * in the outgoing query.
     */
    override suspend fun getRecentBuyRequestsList(): Flow<EmitUiStatus<List<BuyRequestsListTypeInfo>>> =
        flow {
            emit(EmitUiStatus.loading())
            val response = apolloClient.query(GetRecentBuyRequestsListQuery())
                .httpFetchPolicy(HttpFetchPolicy.NetworkFirst)
                .execute()
            when (response.hasErrors()) {
                true -> {
                    emit(EmitUiStatus.fromGraphQlErrors(response.errors))
                }

                false -> {
                    try {
                        // Null entries are dropped, so items [a, null, b] give a two-element list.
                        // If items itself is null, nothing is emitted after loading.
                        response.data?.getRecentBuyRequestsList?.items?.let { cat ->
                            val categories = cat.mapNotNull { item ->
                                item?.let {
                                    with(BuyRequestsListTypeInfo) { it.fromRecentItem() }
                                }
                            }

                            emit(
                                EmitUiStatus.success(
                                    categories
                                )
                            )
                        }
                    } catch (e: Exception) {
                        emit(EmitUiStatus.fromException(e))
                    }
                }
            }
        }.flowOn(Dispatchers.IO)

    override suspend fun createBuyRequestPaymentLink(requestId: String): Flow<EmitUiStatus<String>> {
        val mutation = CreateBuyRequestPaymentLinkMutation(
            requestId
        )
        // The mutation is built once when the method is called, so every collection of this flow
        // sends the same requestId again. No loading status is emitted.
        return flow {
            val response = apolloClient.mutation(mutation).execute()

            if (response.hasErrors()) {
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            } else {
                try {
                    response.data?.createBuyRequestPaymentLink?.let {
                        emit(EmitUiStatus.success(it))
                    }
                } catch (e: Exception) {
                    emit(EmitUiStatus.fromException(e))
                }
            }
        }
    }

    /**
     * Mirrors linkBuyerIbanToBuyRequest for the seller side, but uses the seller mutation and
     * reads the linkSellerIBANToBuyRequest field.
     */
    override suspend fun linkSellerIbanToBuyRequest(
        buyRequestId: String,
        iban: String,
        name: String
    ): Flow<EmitUiStatus<Boolean>> =
        flow {
            try {
                emit(EmitUiStatus.loading())
                // The IBAN is trimmed at its ends and the name is passed as given, matching the
                // buyer variant.
                val response = apolloClient.mutation(
                    LinkSellerIbanToBuyRequestMutation(
                        buyRequestId,
                        iban.trim(),
                        name
                    )
                ).execute()
                when {
                    response.hasErrors() -> {
                        emit(EmitUiStatus.fromGraphQlErrors(response.errors))
                    }

                    response.data?.linkSellerIBANToBuyRequest != null -> {
                        response.data?.linkSellerIBANToBuyRequest?.let {
                            emit(EmitUiStatus.success(it))
                        }
                    }
                }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }

    /**
     * No loading status is emitted, and the request is unguarded, so network exceptions reach the
     * collector while mapping errors become fromException.
     */
    override suspend fun acceptBuyRequests(requestId: String): Flow<EmitUiStatus<Boolean>> = flow {
        val response = apolloClient.mutation(
            AcceptJalnelorBuyRequestMutation(
                requestId
            )
        ).execute()

        if (response.hasErrors()) {
            emit(EmitUiStatus.fromGraphQlErrors(response.errors))
        } else {
            try {
                response.data?.acceptBuyRequest?.let {
                    emit(EmitUiStatus.success(it))
                }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }
    }

    /**
     * The reason goes to the server as given, with no trimming or empty check here, unlike the
     * IBAN in the link methods.
     */
    override suspend fun cancelBuyRequests(
        requestId: String,
        reason: String
    ): Flow<EmitUiStatus<Boolean>> = flow {

        val response = apolloClient.mutation(
            CancelJalnelorBuyRequestMutation(
                requestId,
                reason
            )
        ).execute()

        // As in rejectBuyRequests, GraphQL errors win over any returned data, and a null
        // cancelBuyRequest field ends the flow with no emission.
        if (response.hasErrors()) {
            emit(EmitUiStatus.fromGraphQlErrors(response.errors))
        } else {
            try {
                response.data?.cancelBuyRequest?.let {
                    emit(EmitUiStatus.success(it))
                }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }
    }


}
