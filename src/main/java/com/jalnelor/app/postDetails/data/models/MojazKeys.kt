package com.jalnelor.app.postDetails.data.models

/**
 * All keys share the mojaz_ prefix; changing a string changes the key every getter caller
 * receives.
 */
private val totalOwnersKey = "mojaz_totalOwners"
private val lastOdometerReadingKey: String = "mojaz_lastOdometerReading"
private val hasValidWarrantyKey: String = "mojaz_hasValidWarranty"
private val warrantyExpiredKey: String = "mojaz_warrantyExpired"
private val warrantyRunningKey: String = "mojaz_warrantyRunning"

fun getTotalOwnersKey(): String = totalOwnersKey
fun getLastOdometerReadingKey(): String = lastOdometerReadingKey
fun getHasValidWarrantyKey(): String = hasValidWarrantyKey
fun getWarrantyExpiredKey(): String = warrantyExpiredKey
fun getWarrantyRunningKey(): String = warrantyRunningKey

/**
 * The Mojaz extra-info entry whose true/false value is shown as a translated yes or no, and the
 * general_info_mapper keys of those two words.
 */
val mojazStatusKey: String = hasValidWarrantyKey
const val mojazYesKey: String = "mojaz_yes"
const val mojazNoKey: String = "mojaz_no"
