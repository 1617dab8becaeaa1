/*
 * Room update adapter that rewrites the remoteKey row whose seqId, userId and topicId match the
 * given entity.
 */
package com.jalnelor.common.database.localdatasource

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.jalnelor.common.domain.entity.message.RemoteKey

@Suppress("UNCHECKED_CAST")
public class RemoteKeyUpdateAdapter : EntityDeleteOrUpdateAdapter<RemoteKey>() {
  protected override fun createQuery(): String =
      "UPDATE `remoteKey` SET `seqId` = ?,`userId` = ?,`topicId` = ?,`nextKey` = ? WHERE `seqId` = ? AND `userId` = ? AND `topicId` = ?"

  /**
   * Positions 1 to 4 set the new values, and positions 5 to 7 fill the WHERE clause from the same
   * entity. Because the match uses the entity's current seqId, userId and topicId, changing one of
   * those fields targets a different row rather than renaming the old one.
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
    statement.bindLong(5, entity.seqId)
    statement.bindLong(6, entity.userId.toLong())
    statement.bindText(7, entity.topicId)
  }
}
