/*
 * Identifies each side menu entry; SideMenuAdapter styles rows and reports clicks by these values.
 */
package com.jalnelor.app.main.models

enum class ItemId {
    SIGN_IN,
    ADD_POST,
    CAMPAIGN,
    FAVOURITE,
    FOLLOWING_LIST,
    SUBSCRIPTIONS,
    SERVICES,
    CONTACT,
    SHARE_APP,
    HJ_POLICY,
    PROFILE_SETTINGS,
    SAFETY_CENTER,
    LOGOUT
}
