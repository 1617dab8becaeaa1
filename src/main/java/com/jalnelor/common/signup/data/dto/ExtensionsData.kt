/*
 * Carries an HTTP status, a return-result flag, and a categorized invalid reason with its code.
 */
package com.jalnelor.common.signup.data.dto

data class ExtensionsData(
    val httpStatus: Long,
    val shouldReturnResult: Boolean,
    val notValidReason: String,
    val notValidReasonCode: String,
    val category: String
)
