/*
 * Enumerates the distinct screens a bottom sheet can show, as a closed set of values.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests.components.options

enum class BottomSheetScreens {
    DETAILS,
    TRACKING,
    ITEM_APPROVAL,
}
