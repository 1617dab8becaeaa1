/*
 * Identifies each kind of side menu entry that SideMenuViewModel builds; @Keep preserves the names
 * from shrinking.
 */
package com.jalnelor.app.main.sideMenu.model

import androidx.annotation.Keep

@Keep
enum class ItemId {
    SIGN_IN, ADD_POST, CAMPAIGN, FAVOURITE, BUY_REQUESTS, FOLLOWING_LIST, SUBSCRIPTIONS, SERVICES,
    CONTACT, CAMPAIGN_WALLET, SHARE_APP, HJ_POLICY, PROFILE_SETTINGS, SAFETY_CENTER, CHANGE_THEME, LOGOUT;
}
