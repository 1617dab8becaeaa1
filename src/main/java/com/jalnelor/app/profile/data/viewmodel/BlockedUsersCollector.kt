/*
 * Collects block-list results from a flow, stores each listed id as a blocked user, records in
 * preferences that the list was fetched and when, and updates whether the viewed profile is
 * blocked.
 */
package com.jalnelor.app.profile.data.viewmodel

import apollo.jalnelor.graphql.api.GetUserBlockListQuery
import com.jalnelor.app.SharedPref
import com.jalnelor.common.domain.BlockedUser
import com.jalnelor.common.utils.getCurrentDateAsString
import kotlinx.coroutines.flow.FlowCollector

class BlockedUsersCollector(
    private val viewModel: ProfileViewModel,
) : FlowCollector<GetUserBlockListQuery.UserBlockUsers> {
    override suspend fun emit(value: GetUserBlockListQuery.UserBlockUsers) {
        collectBlockedUsers(value)
    }

    private suspend fun collectBlockedUsers(users: GetUserBlockListQuery.UserBlockUsers) {
        // Nothing is stored or updated when the status is false or the id list is empty.
        if (users.status!! && users.usersIds.isNotEmpty()) {
            users.usersIds.forEach { id ->
                val user = BlockedUser(
                    userId = id ?: 0,
                )
                viewModel.userRepository.blockUser(user)
            }

            SharedPref.saveInPreferences(
                viewModel.mContext,
                "Is Blocked User List Fetched From Api",
                true
            )

            SharedPref.saveStringInPreferences(
                viewModel.mContext,
                "last modified",
                getCurrentDateAsString()
            )

            // The profile's id is converted to Int so it can be matched against the returned ids.
            val isBlocked = users.usersIds.contains(viewModel.userId.value?.toInt())

            viewModel.isBlocked.value = isBlocked
        }
    }
}
