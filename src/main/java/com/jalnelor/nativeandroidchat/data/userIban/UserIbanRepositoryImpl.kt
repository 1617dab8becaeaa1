/*
 * Adds an IBAN for the user and lists the user's IBANs over GraphQL. Each call returns a cold Flow
 * that runs its request when collected and emits one EmitUiStatus. GraphQL errors go through
 * EmitUiStatus.fromGraphQlErrors, while a thrown exception gives EmitUiStatus(false, null, true)
 * with no detail.
 */
package com.jalnelor.nativeandroidchat.data.userIban

import com.apollographql.apollo3.ApolloClient
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.nativeandroidchat.AssociateIbanToGovIdMutation
import com.jalnelor.nativeandroidchat.GetUserIbanListQuery
import com.jalnelor.nativeandroidchat.domain.model.iban.UserIban
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserIbanRepositoryImpl(private val apolloClient: ApolloClient) : UserIbanRepository {
    override suspend fun addIban(ibanNumber: String, label: String): Flow<EmitUiStatus<Boolean>> =
        flow {
            try {
                // The mutation takes the label first and the IBAN number second, the reverse of
                // this method's parameters. Swapping them would send each value in the other's
                // slot.
                val response =
                    apolloClient.mutation(AssociateIbanToGovIdMutation(label, ibanNumber))
                        .execute()

                if (response.hasErrors()) {
                    response.errors.toString()
                    emit(EmitUiStatus.fromGraphQlErrors(response.errors))
                } else {
                    emit(EmitUiStatus(false, true, false))
                }
            } catch (e: Exception) {
                e.toString()
                emit(EmitUiStatus(false, null, true))
            }

        }

    override suspend fun getUserIbanList(token: String): Flow<EmitUiStatus<List<UserIban>>> = flow {
        try {
            val response = apolloClient.query(GetUserIbanListQuery(token)).execute()

            if (response.hasErrors()) {
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            } else {
                // with(UserIban) puts the companion object in scope so the toUserIbanList
                // extension resolves. A missing data or userIBANs field leaves list null, which is
                // still emitted as a non-error result.
                val list = response.data?.userIBANs?.let { with(UserIban) { it.toUserIbanList() } }

                emit(EmitUiStatus(false, list, false))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(EmitUiStatus(false, null, true))
        }
    }
}
