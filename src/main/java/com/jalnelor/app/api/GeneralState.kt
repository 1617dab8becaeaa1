package com.jalnelor.app.api

// the possible states used to indicate a current state
 enum class GeneralState{
    IDLE,
    LOADING,
    /**
     * Kept separate from ERROR so a missing connection can be handled on its own.
     */
    NOT_CONNECTED_ERROR,
    ERROR,
    AVAILABLE
}
