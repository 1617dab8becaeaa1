/*
 * Domain contract that returns Messages matching a text query.
 */
package com.jalnelor.nativeandroidchat.domain.repository

import com.jalnelor.common.domain.entity.message.Messages

interface SearchRepository {
    suspend fun searchRepository(query: String) : List<Messages>
}
