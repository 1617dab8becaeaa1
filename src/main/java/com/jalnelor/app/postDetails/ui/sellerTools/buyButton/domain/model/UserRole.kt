/*
 * Maps a role to its direction string and back.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.domain.model

enum class UserRole(val type: String) {
    BUYER("outgoing"),
    SELLER("incoming");

    companion object {
        /**
         * Reverses the type mapping. For example, "incoming" gives SELLER, and any other string
         * throws IllegalArgumentException.
         */
        fun fromType(type: String): UserRole {
            return when (type) {
                "outgoing" -> BUYER
                "incoming" -> SELLER
                else -> throw IllegalArgumentException("Unknown user role type: $type")
            }
        }
    }
}
