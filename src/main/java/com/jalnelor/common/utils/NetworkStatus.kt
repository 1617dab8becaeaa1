/*
 * A closed two-state type for network availability, matched exhaustively.
 */
package com.jalnelor.common.utils

sealed class NetworkStatus {
    object Available : NetworkStatus()
    object Unavailable : NetworkStatus()
}
