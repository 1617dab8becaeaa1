/*
 * Maps TopicEntity objects to and from rows of the topics table. Each entity's nested lastMessage
 * is flattened into the duration, fromId, name, short, type and unreadBy columns of the same row.
 * insertAll binds entities through a single insert adapter whose 18 placeholders follow the column
 * order of its INSERT statement. getByUserId reverses this: it finds each column by name and
 * rebuilds LastMessageEntity before TopicEntity. Booleans are stored as 0 or 1, and unreadBy is
 * stored as text produced by IntegerConverter. Every method runs inside performSuspending and
 * closes its prepared statement in a finally block.
 */
package com.jalnelor.common.database.localdatasource

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getLastInsertedRowId
import androidx.room.util.getTotalChangedRows
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

import com.jalnelor.common.database.LastMessageEntity
import com.jalnelor.common.database.TopicEntity
import com.jalnelor.common.domain.typeConverter.IntegerConverter

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TopicDao_Impl(
  __db: RoomDatabase,
) : TopicDao {
  private val __db: RoomDatabase

  /**
   * Built once in init. Its INSERT OR REPLACE query replaces a stored row that conflicts with a
   * new entity on a unique or primary key, instead of failing.
   */
  private val __insertAdapterOfTopicEntity: EntityInsertAdapter<TopicEntity>

  /**
   * One instance turns the unreadBy list into text when binding and back into a list when reading.
   */
  private val integerConverter: IntegerConverter = IntegerConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfTopicEntity = object : EntityInsertAdapter<TopicEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `topics` (`topicId`,`userId`,`lastKey`,`isMuted`,`lastId`,`lastUpdated`,`pinnedAdId`,`title`,`unread`,`withId`,`typing`,`isOnline`,`duration`,`fromId`,`name`,`short`,`type`,`unreadBy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder n receives the n-th column named in createQuery, so changing the order on
      // either side silently writes values into the wrong columns. Nullable fields bind SQL NULL
      // when they are null. topicId, typing, isOnline, fromId and name are always bound with a
      // value.
      protected override fun bind(statement: SQLiteStatement, entity: TopicEntity) {
        statement.bindText(1, entity.topicId)
        val _tmpUserId: Int? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpUserId.toLong())
        }
        val _tmpLastKey: String? = entity.lastKey
        if (_tmpLastKey == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpLastKey)
        }
        val _tmpIsMuted: Boolean? = entity.isMuted
        val _tmp: Int?
        if (_tmpIsMuted == null) {
          _tmp = null
        } else {
          // isMuted has three states: null stays NULL, true becomes 1 and false becomes 0. On the
          // read side any non-zero value counts as true.
          _tmp = if (_tmpIsMuted) 1 else 0
        }
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp.toLong())
        }
        val _tmpLastId: Long? = entity.lastId
        if (_tmpLastId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpLastId)
        }
        val _tmpLastUpdated: String? = entity.lastUpdated
        if (_tmpLastUpdated == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpLastUpdated)
        }
        val _tmpPinnedAdId: Int? = entity.pinnedAdId
        if (_tmpPinnedAdId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpPinnedAdId.toLong())
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpTitle)
        }
        val _tmpUnread: Int? = entity.unread
        if (_tmpUnread == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpUnread.toLong())
        }
        val _tmpWithId: Int? = entity.withId
        if (_tmpWithId == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpWithId.toLong())
        }
        // Non-null booleans need no null check; for example, typing = true binds 1.
        statement.bindLong(11, if (entity.typing) 1L else 0L)
        statement.bindLong(12, if (entity.isOnline) 1L else 0L)
        // The embedded last message fills columns 13 to 18 of the same row.
        val _tmpLastMessage: LastMessageEntity = entity.lastMessage
        val _tmpDuration: Int? = _tmpLastMessage.duration
        if (_tmpDuration == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpDuration.toLong())
        }
        statement.bindLong(14, _tmpLastMessage.fromId.toLong())
        statement.bindText(15, _tmpLastMessage.name)
        val _tmpShortText: String? = _tmpLastMessage.short
        if (_tmpShortText == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpShortText)
        }
        val _tmpType: String? = _tmpLastMessage.type
        if (_tmpType == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpType)
        }
        val _tmpUnreadBy: List<Int>? = _tmpLastMessage.unreadBy
        // If the converter returns null, column 18 is bound as NULL.
        val _tmp_1: String? = integerConverter.listToJson(_tmpUnreadBy)
        if (_tmp_1 == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmp_1)
        }
      }
    }
  }

  /**
   * The arguments false, true ask for a writable connection inside a transaction, so the whole
   * list is written as one unit.
   */
  public override suspend fun insertAll(topics: List<TopicEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfTopicEntity.insert(_connection, topics)
  }

  public override suspend fun deleteById(topicId: String): Int {
    val _sql: String = "DELETE FROM topics WHERE topicId=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, topicId)
        // A DELETE returns no rows, so a single step runs it to completion.
        _stmt.step()
        // Reads from the connection how many rows the delete just changed; this is 0 when no topic
        // has the given id.
        getTotalChangedRows(_connection)
      } finally {
        // Closing in finally releases the statement even if binding or stepping throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun getByUserId(userId: Int): List<TopicEntity> {
    val _sql: String = "SELECT * FROM topics WHERE userId=?"
    // Read-only and without a transaction, unlike the three write methods.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId.toLong())
        // Column indices are looked up by name once, before the loop, so the physical column order
        // does not matter. A missing column throws before any row is read.
        val _columnIndexOfTopicId: Int = getColumnIndexOrThrow(_stmt, "topicId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfLastKey: Int = getColumnIndexOrThrow(_stmt, "lastKey")
        val _columnIndexOfIsMuted: Int = getColumnIndexOrThrow(_stmt, "isMuted")
        val _columnIndexOfLastId: Int = getColumnIndexOrThrow(_stmt, "lastId")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "lastUpdated")
        val _columnIndexOfPinnedAdId: Int = getColumnIndexOrThrow(_stmt, "pinnedAdId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
        val _columnIndexOfWithId: Int = getColumnIndexOrThrow(_stmt, "withId")
        val _columnIndexOfTyping: Int = getColumnIndexOrThrow(_stmt, "typing")
        val _columnIndexOfIsOnline: Int = getColumnIndexOrThrow(_stmt, "isOnline")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfFromId: Int = getColumnIndexOrThrow(_stmt, "fromId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfShortText: Int = getColumnIndexOrThrow(_stmt, "short")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUnreadBy: Int = getColumnIndexOrThrow(_stmt, "unreadBy")
        val _result: MutableList<TopicEntity> = mutableListOf()
        // Each step moves to the next matching row. If nothing matches, the result is an empty
        // list, never null.
        while (_stmt.step()) {
          val _tmpTopicId: String
          _tmpTopicId = _stmt.getText(_columnIndexOfTopicId)
          val _tmpUserId: Int?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            // The stored 64-bit value is cut to Int with toInt, which keeps only the low 32 bits;
            // for example, 4294967297 reads as 1.
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          }
          val _tmpLastKey: String?
          if (_stmt.isNull(_columnIndexOfLastKey)) {
            _tmpLastKey = null
          } else {
            _tmpLastKey = _stmt.getText(_columnIndexOfLastKey)
          }
          val _tmpIsMuted: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfIsMuted)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfIsMuted).toInt()
          }
          // Any non-zero value reads as true, so a stored 2 gives true, while NULL stays null.
          _tmpIsMuted = _tmp?.let { it != 0 }
          val _tmpLastId: Long?
          if (_stmt.isNull(_columnIndexOfLastId)) {
            _tmpLastId = null
          } else {
            _tmpLastId = _stmt.getLong(_columnIndexOfLastId)
          }
          val _tmpLastUpdated: String?
          if (_stmt.isNull(_columnIndexOfLastUpdated)) {
            _tmpLastUpdated = null
          } else {
            _tmpLastUpdated = _stmt.getText(_columnIndexOfLastUpdated)
          }
          val _tmpPinnedAdId: Int?
          if (_stmt.isNull(_columnIndexOfPinnedAdId)) {
            _tmpPinnedAdId = null
          } else {
            _tmpPinnedAdId = _stmt.getLong(_columnIndexOfPinnedAdId).toInt()
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpUnread: Int?
          if (_stmt.isNull(_columnIndexOfUnread)) {
            _tmpUnread = null
          } else {
            _tmpUnread = _stmt.getLong(_columnIndexOfUnread).toInt()
          }
          val _tmpWithId: Int?
          if (_stmt.isNull(_columnIndexOfWithId)) {
            _tmpWithId = null
          } else {
            _tmpWithId = _stmt.getLong(_columnIndexOfWithId).toInt()
          }
          val _tmpIsTyping: Boolean
          val _tmp_1: Int
          // typing and isOnline are read without a NULL check because the entity needs a definite
          // value; any non-zero value means true.
          _tmp_1 = _stmt.getLong(_columnIndexOfTyping).toInt()
          _tmpIsTyping = _tmp_1 != 0
          val _tmpIsOnline: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsOnline).toInt()
          _tmpIsOnline = _tmp_2 != 0
          val _tmpDuration: Int?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          }
          val _tmpFromId: Int
          _tmpFromId = _stmt.getLong(_columnIndexOfFromId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpShortText: String?
          if (_stmt.isNull(_columnIndexOfShortText)) {
            _tmpShortText = null
          } else {
            _tmpShortText = _stmt.getText(_columnIndexOfShortText)
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpUnreadBy: List<Int>?
          if (_stmt.isNull(_columnIndexOfUnreadBy)) {
            _tmpUnreadBy = null
          } else {
            val _tmp_3: String
            _tmp_3 = _stmt.getText(_columnIndexOfUnreadBy)
            // Only non-NULL text reaches the converter; a NULL column becomes a null list
            // directly.
            _tmpUnreadBy = integerConverter.jsonToList(_tmp_3)
          }
          // The last-message object is built first because TopicEntity takes it as its sixth
          // argument, between lastId and lastUpdated.
          val _tmpLastMessage: LastMessageEntity = LastMessageEntity(_tmpDuration, _tmpFromId,
              _tmpName, _tmpShortText, _tmpType, _tmpUnreadBy)
          _result.add(TopicEntity(_tmpTopicId, _tmpUserId, _tmpLastKey, _tmpIsMuted, _tmpLastId,
              _tmpLastMessage, _tmpLastUpdated, _tmpPinnedAdId, _tmpTitle, _tmpUnread, _tmpWithId,
              _tmpIsTyping, _tmpIsOnline))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "Delete from topics "
    // Deletes every topic row. Unlike deleteById, it reports no count.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because the only converter this class uses is one it constructs itself.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
