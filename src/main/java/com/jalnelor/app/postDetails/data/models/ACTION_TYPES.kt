/*
 * Names thirteen action kinds as plain constants. Reordering them changes their ordinal values.
 */
package com.jalnelor.app.postDetails.data.models

enum class ACTION_TYPES {
    VIEW_CAMPAIGN,
    ADD_CAMPAIGN,
    LIVE_STREAM,
    REJOIN_STREAM,
    ADD_BUY_REQUESTS,
    REMOVE_BUY_REQUESTS,
    ADD_SHIPPING_TOOLS,
    PAY_COMMISSION,
    ADD_MOJAZ_REPORT,
    ADD_AYEN_REPORT,
    REMOVE_MOJAZ_REPORT,
    REMOVE_AYEN_REPORT,
    REMOVE_SHIPPING_TOOLS
}
