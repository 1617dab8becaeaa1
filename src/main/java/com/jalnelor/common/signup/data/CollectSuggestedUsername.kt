/*
 * Requests a username suggestion for the given name and optional mobile and emits it as a success
 * status. If none comes back, it emits EmitUiStatus(false, null, true), and exceptions are printed
 * and emitted.
 */
package com.jalnelor.common.signup.data

import apollo.jalnelor.graphql.signup.SuggestUsernameQuery

import com.apollographql.apollo3.api.Optional
import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SignUpRepoImpl.collectSuggestedUsername(
    collector: FlowCollector<EmitUiStatus<String>>,
    userName: String,
    mobile: String?
) {
    // A null mobile becomes an absent optional argument, so it is left out of the request rather
    // than sent as an explicit null.
    val query = SuggestUsernameQuery(username = userName, mobile = Optional.presentIfNotNull(mobile))
    try {
        val response = apolloClient.query<SuggestUsernameQuery.Data>(query).execute()
        val value = response.data?.suggestUsername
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
