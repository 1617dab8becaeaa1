/*
 * Reports a failed user-roles flow by turning the error into a status with
 * EmitUiStatus.fromThrowable and posting it to the given LiveData.
 */
package com.jalnelor.app.adPost.data

import androidx.lifecycle.MutableLiveData
import apollo.jalnelor.graphql.api.UserRolesQuery
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal class UserRolesErrorHandler(
    private val liveData: MutableLiveData<EmitUiStatus<UserRolesQuery.UserRoles>>
) : suspend (FlowCollector<EmitUiStatus<UserRolesQuery.UserRoles>>, Throwable) -> Unit {
    override suspend fun invoke(e: FlowCollector<EmitUiStatus<UserRolesQuery.UserRoles>>, throwable: Throwable) {
        // The collector argument is ignored.
        liveData.postValue(EmitUiStatus.fromThrowable(throwable))
    }
}
