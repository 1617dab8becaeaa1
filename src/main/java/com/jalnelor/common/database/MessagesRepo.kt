/*
 * Contract for updating a stored message's IBAN state.
 */
package com.jalnelor.common.database

interface MessagesRepo {
    suspend fun updateIbanState(iban: String, userId: Long?, id: Long?)
}
