/*
 * Implements UserIbanRepository with fixed results and no I/O, so each flow emits one success
 * status and then completes.
 */
package com.jalnelor.nativeandroidchat.data.userIban

import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.nativeandroidchat.domain.model.iban.UserIban
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class FakeIbabanUserRepo() : UserIbanRepository{
    override suspend fun addIban(ibanNumber: String, label: String):
            Flow<EmitUiStatus<Boolean>> {
        // The IBAN number and label are ignored, so every call reports success.
        return flowOf(EmitUiStatus.success(true))
    }

    /**
     * The token is not read, and every call returns the same two-entry list.
     */
    override suspend fun getUserIbanList(token: String): Flow<EmitUiStatus<List<UserIban>>> {
        val list =  listOf(
            UserIban("SA1234567890123456789012", "Personal Account"),
            UserIban("SA9876543210987654321098", "Business Account")
        )
        return flowOf(EmitUiStatus.success(list))
    }
}
