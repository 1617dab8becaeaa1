/*
 * Wraps the campaign and coin GraphQL operations of an Apollo client in cold flows that each emit
 * at most one EmitUiStatus. Each method builds its operation and executes it once per collection,
 * then maps the outcome. A response without GraphQL errors becomes success with the selected
 * field. A response with errors goes through fromGraphQlErrors, and a thrown exception goes
 * through fromException. The repository holds no state beyond the shared client, so its methods
 * can be called in any order.
 */
package com.jalnelor.app.campaign

import apollo.jalnelor.graphql.api.BuyPostCampaignOfferMutation
import apollo.jalnelor.graphql.api.GetCampaignsBalanceQuery
import apollo.jalnelor.graphql.api.GetCoinsPackagesQuery
import apollo.jalnelor.graphql.api.GetPostCampaignDetailsQuery
import apollo.jalnelor.graphql.api.GetPostCampaignOfferQuery
import apollo.jalnelor.graphql.api.GetUserCampaignDetailsQuery
import apollo.jalnelor.graphql.api.RedeemVoucherMutation
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The injected client is the only dependency, and the class caches nothing itself between calls.
 */
class UserCampaignRepository(private val apollo: ApolloClient) {

    /**
     * The flow is cold, so the purchase mutation is sent each time the returned flow is collected;
     * collecting it twice sends it twice.
     */
    suspend fun buyPostCampaign(
        isRenewable: Boolean,
        offerId: String,
    ): Flow<EmitUiStatus<BuyPostCampaignOfferMutation.Data>> =
        flow {
            val query = BuyPostCampaignOfferMutation(
                isRenewable = isRenewable,
                offerId = offerId
            )
            try {
                val response = apollo.mutation(query).execute()
                if (!response.hasErrors()) {
                    // If data is null despite there being no errors, nothing is emitted and the
                    // flow completes empty, so collectors must handle completion without any
                    // status.
                    response.data?.let {
                        emit(EmitUiStatus.success(it))
                    }
                    // The early return stops the error branch below from emitting a second status
                    // after a success.
                    return@flow
                }
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The result is reduced to the integer getCoinsBalance; with no flowOn, the request runs on
     * the collector's dispatcher.
     */
    suspend fun getCampaignBalance(): Flow<EmitUiStatus<Int>> =
        flow {
            val query = GetCampaignsBalanceQuery()
            try {
                val response = apollo.query(query).execute()
                if (!response.hasErrors()) {
                    response.data?.let {
                        emit(EmitUiStatus.success(it.getCoinsBalance))
                    }
                    return@flow
                }
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }

    suspend fun getCoinsPackages(): Flow<EmitUiStatus<List<GetCoinsPackagesQuery.GetCoinsPackage>>> =
        flow {
            val query = GetCoinsPackagesQuery()
            try {
                val response = apollo.query(query).execute()
                if (!response.hasErrors()) {
                    // A null data or a null getCoinsPackages ends the flow without a value, but an
                    // empty list is still emitted as success.
                    response.data?.getCoinsPackages?.let {
                        emit(EmitUiStatus.success(it))
                    }
                    return@flow
                }
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }.flowOn(Dispatchers.IO)

    suspend fun getPostCampaignOffer(postId: Int): Flow<EmitUiStatus<GetPostCampaignOfferQuery.GetPostViewsCampaignOffer?>> =
        flow {
            val query = GetPostCampaignOfferQuery(postId = postId)
            try {
                val response = apollo.query(query).execute()
                if (!response.hasErrors()) {
                    // Unlike the other methods, success is emitted even when data or campaignOffer
                    // is null, so a collector can receive success(null).
                    emit(EmitUiStatus.success(response.data?.campaignOffer))
                    return@flow
                }
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }

    suspend fun getPostCampaigns(
        postId: Int,
        page: Int,
    ): Flow<EmitUiStatus<GetPostCampaignDetailsQuery.GetPostViewsCampaignsByPostId>> =
        flow {
            // page is a non-null Int, so presentIfNotNull always yields a present value and the
            // page variable is always sent.
            val query = GetPostCampaignDetailsQuery(postId = postId, page = Optional.presentIfNotNull(page))
            try {
                val response = apollo.query(query).execute()
                if (!response.hasErrors()) {
                    response.data?.postViewsCampaigns?.let {
                        emit(EmitUiStatus.success(it))
                    }
                    return@flow
                }
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }

    suspend fun getUserCampaigns(
        page: Int,
    ): Flow<EmitUiStatus<GetUserCampaignDetailsQuery.GetPostViewsCampaignsByUserId>> =
        flow {
            // Here page is passed directly rather than wrapped in Optional.
            val query = GetUserCampaignDetailsQuery(page = page)
            try {
                val response = apollo.query(query).execute()
                if (!response.hasErrors()) {
                    response.data?.getPostViewsCampaignsByUserId?.let {
                        emit(EmitUiStatus.success(it))
                    }
                    return@flow
                }
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }

    /**
     * The voucher code goes into the mutation unchanged; as with buyPostCampaign, each collection
     * sends the mutation again.
     */
    suspend fun redeemVoucher(voucherCode: String): Flow<EmitUiStatus<RedeemVoucherMutation.RedeemVoucher>> =
        flow {
            val query = RedeemVoucherMutation(voucherCode)
            try {
                val response = apollo.mutation(query).execute()
                if (!response.hasErrors()) {
                    response.data?.redeemVoucher?.let {
                        emit(EmitUiStatus.success(it))
                    }
                    return@flow
                }
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }.flowOn(Dispatchers.IO)

}
