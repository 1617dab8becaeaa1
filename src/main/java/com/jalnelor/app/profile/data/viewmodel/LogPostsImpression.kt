/*
 * Logs ids as strings, clearing impressionIds only when logging reports success.
 */
package com.jalnelor.app.profile.data.viewmodel

internal suspend fun ProfileViewModel.logPostsImpressionAndClear(posts: HashSet<Int>) {
    if (logPostsRepo.logImpressions(posts.map { it.toString() })) {
        impressionIds.clear()
    }
}
