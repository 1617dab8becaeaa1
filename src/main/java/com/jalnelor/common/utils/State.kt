/*
 * Two-value state, Offline or Online, with no data attached.
 */
package com.jalnelor.common.utils

sealed class State {
    object Offline : State()
    object Online : State()
}
