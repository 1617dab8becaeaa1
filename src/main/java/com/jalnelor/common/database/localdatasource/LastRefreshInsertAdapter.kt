/*
 * Room insert adapter that writes a LastRefresh into last_refresh with INSERT OR REPLACE, so a
 * conflicting row is replaced rather than the insert failing.
 */
package com.jalnelor.common.database.localdatasource

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.jalnelor.common.domain.entity.message.LastRefresh

@Suppress("UNCHECKED_CAST")
public class LastRefreshInsertAdapter : EntityInsertAdapter<LastRefresh>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `last_refresh` (`id`,`lastRefreshTime`) VALUES (?,?)"

  /**
   * Positions 1 and 2 follow the column order in createQuery.
   */
  protected override fun bind(statement: SQLiteStatement, `entity`: LastRefresh) {
    val _tmpId: String = entity.id
    statement.bindText(1, _tmpId)
    statement.bindLong(2, entity.lastRefreshTime)
  }
}
