package com.jalnelor.common.jalnelorAlertDialog

/**
 * Selects the alert text color. NORMAL and any other case use alert_normal.
 */
enum class ALERT_TYPE {
    /**
     * Indicates a successful action.
     */
    SUCCESS,

    /**
     * Indicates an error.
     */
    ERROR,

    /**
     * Indicates a neutral or informational alert.
     */
    NORMAL
}
