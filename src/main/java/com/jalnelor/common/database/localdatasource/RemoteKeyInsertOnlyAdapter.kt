/*
 * Room insert adapter for RemoteKey that uses a plain INSERT, so a conflicting row makes the
 * statement fail instead of being replaced, unlike RemoteKeyInsertAdapter.
 */
package com.jalnelor.common.database.localdatasource

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.jalnelor.common.domain.entity.message.RemoteKey

@Suppress("UNCHECKED_CAST")
public class RemoteKeyInsertOnlyAdapter : EntityInsertAdapter<RemoteKey>() {
  protected override fun createQuery(): String =
      "INSERT INTO `remoteKey` (`seqId`,`userId`,`topicId`,`nextKey`) VALUES (?,?,?,?)"

  /**
   * Bind positions 1 to 4 follow the column order in createQuery, and a null nextKey binds SQL
   * NULL.
   */
  protected override fun bind(statement: SQLiteStatement, `entity`: RemoteKey) {
    statement.bindLong(1, entity.seqId)
    statement.bindLong(2, entity.userId.toLong())
    statement.bindText(3, entity.topicId)
    val _tmpNextKey: String? = entity.nextKey
    if (_tmpNextKey == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpNextKey)
    }
  }
}
