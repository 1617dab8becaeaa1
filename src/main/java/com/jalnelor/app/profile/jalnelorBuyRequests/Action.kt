/*
 * Closed set of buy-request actions, each a stateless singleton, so `when` matching can be
 * exhaustive.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

sealed interface Action {
    data object Accept : Action
    data object Reject : Action
    data object ApproveItem : Action
    data object Cancel : Action
    data object Pay : Action

}
