/*
 * Enumerates three follow states: followed, unFolowed and inProgress.
 */
package com.jalnelor.app.profile.models

enum class FollowingState {
    followed,
    unFolowed,
    inProgress,
}
