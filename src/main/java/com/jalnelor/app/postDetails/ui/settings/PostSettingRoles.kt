/*
 * Lists the three roles that decide which actions the post settings dialog shows.
 */
package com.jalnelor.app.postDetails.ui.settings

enum class PostSettingRoles{
    POST_OWNER,
    ADMIN,
    NORMAL_USER
}
