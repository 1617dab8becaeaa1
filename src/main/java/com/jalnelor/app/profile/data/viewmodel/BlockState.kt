/*
 * Enumerates four states, IDE, BLOCKED, UNBLOCKED and ERROR, carrying no data.
 */
package com.jalnelor.app.profile.data.viewmodel

enum class BlockState {
    IDE,
    BLOCKED,
    UNBLOCKED,
    ERROR
}
