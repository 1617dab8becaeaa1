/*
 * Maps IBAN request states to their string values.
 */
package com.jalnelor.common.domain.entity.message

enum class IbanState(val value: String) {
    REQUESTED("requested"),
    ACCEPTED("accepted"),
    REJECTED("rejected"),
    CANCELED("canceled");

    companion object {
        /**
         * Matches the exact string, so a different letter case or an unknown value yields
         * CANCELED.
         */
        fun fromValue(value: String): IbanState {
            return IbanState.values().firstOrNull { it.value == value } ?: CANCELED
        }
    }
}
