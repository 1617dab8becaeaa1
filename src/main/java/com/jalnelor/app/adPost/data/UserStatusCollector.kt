/*
 * Forwards each user-query status unchanged to the user LiveData, so observers receive the
 * loading, data and error states exactly as the upstream emits them.
 */
package com.jalnelor.app.adPost.data

import androidx.lifecycle.MutableLiveData

import apollo.jalnelor.graphql.api.UserQuery

import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.flow.FlowCollector

internal class UserStatusCollector(
    private val liveData: MutableLiveData<EmitUiStatus<UserQuery.User>>
) : FlowCollector<EmitUiStatus<UserQuery.User>> {
    override suspend fun emit(value: EmitUiStatus<UserQuery.User>) {
        liveData.value = value
    }
}
