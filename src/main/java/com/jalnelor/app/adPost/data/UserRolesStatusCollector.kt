/*
 * Forwards each user-roles status unchanged to the given LiveData; it is a plain suspend function
 * of one status, not a FlowCollector.
 */
package com.jalnelor.app.adPost.data

import androidx.lifecycle.MutableLiveData
import apollo.jalnelor.graphql.api.UserRolesQuery
import com.jalnelor.common.di.base.EmitUiStatus

internal class UserRolesStatusCollector(
    private val liveData: MutableLiveData<EmitUiStatus<UserRolesQuery.UserRoles>>
) : suspend (EmitUiStatus<UserRolesQuery.UserRoles>) -> Unit {
    override suspend fun invoke(status: EmitUiStatus<UserRolesQuery.UserRoles>) {
        liveData.postValue(status)
    }
}
