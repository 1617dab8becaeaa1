/*
 * Removes the block in the repository, then updates isBlocked and emits an UNBLOCKED event.
 */
package com.jalnelor.app.profile.data.viewmodel

import com.jalnelor.common.domain.BlockedUser

internal suspend fun ProfileViewModel.unBlockUser(user: BlockedUser) {
    val userId = user.userId

    userRepository.unBlockUser(userId)

    isBlocked.value = false

    blockStateEvent.value = BlockState.UNBLOCKED
}
