package com.jalnelor.app.main.ads.ui.vm

import apollo.jalnelor.graphql.signup.GetUserBlockListQuery
import kotlinx.coroutines.flow.FlowCollector

/**
 * Processes the blocked-users list collected in getBlockedUser.
 *
 * Clears [AdsViewModel.blockedAuthorIds] and replaces it with the user IDs from the
 * specified [GetUserBlockListQuery.UserBlockUsers] list; missing IDs become `0`.
 *
 * @param viewModel the [AdsViewModel] instance
 */
internal class BlockedUsersCollector(
    private val viewModel: AdsViewModel
) : FlowCollector<GetUserBlockListQuery.UserBlockUsers> {
    override suspend fun emit(value: GetUserBlockListQuery.UserBlockUsers) {
        handleBlockedUsers(value)
    }

    private fun handleBlockedUsers(users: GetUserBlockListQuery.UserBlockUsers) {
        // Replaces rather than appends, so IDs missing from this emission drop out; a null ID is
        // stored as 0.
        viewModel.blockedAuthorIds.clear()
        viewModel.blockedAuthorIds.addAll(users.usersIds)
    }
}
