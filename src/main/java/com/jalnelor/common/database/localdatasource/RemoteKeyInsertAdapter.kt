/*
 * Room insert adapter that writes a RemoteKey into remoteKey with INSERT OR REPLACE, so a row that
 * conflicts with a uniqueness constraint is replaced instead of the insert failing.
 */
package com.jalnelor.common.database.localdatasource

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.jalnelor.common.domain.entity.message.RemoteKey

@Suppress("UNCHECKED_CAST")
public class RemoteKeyInsertAdapter : EntityInsertAdapter<RemoteKey>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `remoteKey` (`seqId`,`userId`,`topicId`,`nextKey`) VALUES (?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, `entity`: RemoteKey) {
    statement.bindLong(1, entity.seqId)
    statement.bindLong(2, entity.userId.toLong())
    statement.bindText(3, entity.topicId)
    // nextKey is the only nullable field; null binds SQL NULL instead of text.
    val _tmpNextKey: String? = entity.nextKey
    if (_tmpNextKey == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpNextKey)
    }
  }
}
