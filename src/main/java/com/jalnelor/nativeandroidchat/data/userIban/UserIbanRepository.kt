/*
 * Declares the IBAN operations as suspend functions that return Flows of EmitUiStatus.
 * UserIbanRepositoryImpl backs them with GraphQL, and FakeIbabanUserRepo backs them with fixed
 * data.
 */
package com.jalnelor.nativeandroidchat.data.userIban

import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.nativeandroidchat.domain.model.iban.UserIban
import kotlinx.coroutines.flow.Flow

interface UserIbanRepository {
    suspend fun addIban(ibanNumber: String, label: String): Flow<EmitUiStatus<Boolean>>
    suspend fun getUserIbanList(token: String): Flow<EmitUiStatus<List<UserIban>>>
}
