/*
 * Room table row recording a blocked userId under its own id.
 */
package com.jalnelor.common.domain

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BlockedUser(
    @PrimaryKey var id: Int = 0,
    val userId: Int
)
