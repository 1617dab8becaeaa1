/*
 * Room row keeping one refresh time for each string id.
 */
package com.jalnelor.common.domain.entity.message

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LastRefresh(
    @PrimaryKey
    val id: String,
    val lastRefreshTime: Long
)
