/*
 * Asks the server whether a sign-up input is already registered and emits the
 * isSignUpInputRegistered value as a success status. A null value emits EmitUiStatus(false, null,
 * true), and any exception is printed and emitted as an exception status.
 */
package com.jalnelor.common.signup.data

import apollo.jalnelor.graphql.signup.IsSignUpInputRegisteredQuery

import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SignUpRepoImpl.collectIsSignUpInputRegistered(
    collector: FlowCollector<EmitUiStatus<IsSignUpInputRegisteredQuery.IsSignUpInputRegistered>>,
    input: String,
) {
    val query = IsSignUpInputRegisteredQuery(input)
    try {
        val response = apolloClient.query<IsSignUpInputRegisteredQuery.Data>(query).execute()
        val value = response.data?.isSignUpInputRegistered
        if (value != null) {
            collector.emit(EmitUiStatus.success(value))
        } else {
            collector.emit(EmitUiStatus(false, null, true))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        collector.emit(EmitUiStatus.fromException(e))
    }
}
