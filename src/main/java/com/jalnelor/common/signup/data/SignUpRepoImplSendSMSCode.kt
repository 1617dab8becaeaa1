/*
 * Sends the SMS-code mutation for a mobile number through the repo's Apollo client and emits
 * exactly one status per call, even when the call throws.
 */
package com.jalnelor.common.signup.data

import apollo.jalnelor.graphql.signup.CreateSMSCodeMutation
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<EmitUiStatus<CreateSMSCodeMutation.CreateSMSCode>>.sendSMSCodeTo(
    repo: SignUpRepoImpl,
    mobile: String,
) {
    try {
        val result = repo.apolloClient.mutation(CreateSMSCodeMutation(mobile)).execute()
        val smsCode = result.data?.createSMSCode
        // When the response has no code, this emits a status built directly with null data rather
        // than a success.
        if (smsCode != null) emit(EmitUiStatus.success(smsCode))
        else emit(EmitUiStatus(false, null, true))
    } catch (ex: Exception) {
        ex.printStackTrace()
        emit(EmitUiStatus.fromException(ex))
    }
}
