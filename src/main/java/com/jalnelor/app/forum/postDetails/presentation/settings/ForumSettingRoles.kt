/*
 * Roles that decide which actions the forum settings dialog shows.
 */
package com.jalnelor.app.forum.postDetails.presentation.settings

enum class ForumSettingRoles{
    FORUM_OWNER,
    ADMIN,
    NORMAL_USER
}
