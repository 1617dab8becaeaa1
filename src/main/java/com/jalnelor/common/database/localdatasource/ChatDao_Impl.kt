/*
 * Stores and reads chat messages, remote paging keys and topic rows through Room. Most methods
 * open a connection with performSuspending or performInTransactionSuspending, prepare their SQL,
 * bind arguments by position and close the statement in a finally block; getMessagesCount uses
 * createFlow instead. Whole-message writes go through the three message adapters, which share
 * __bindMessages, so the 42 columns are always bound in the same order. Whole-row reads go through
 * __readMessagesList and the row converter, and single-statement writes share __execute, which
 * answers the changed-row count. getMessages, withTransaction and saveResponse run the interface's
 * own bodies inside one transaction.
 */
package com.jalnelor.common.database.localdatasource

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.jalnelor.common.database.LastMessageEntity
import com.jalnelor.common.database.TopicEntity
import com.jalnelor.common.domain.entity.message.AdPreview
import com.jalnelor.common.domain.entity.message.Content
import com.jalnelor.common.domain.entity.message.Messages
import com.jalnelor.common.domain.entity.message.Payload
import com.jalnelor.common.domain.entity.message.PinnedAd
import com.jalnelor.common.domain.entity.message.RemoteKey
import com.jalnelor.common.domain.message.response.MessageResponse
import com.jalnelor.common.domain.typeConverter.IntegerConverter
import com.jalnelor.common.domain.typeConverter.StringConverter
import com.jalnelor.common.domain.typeConverter.TimestampConverter
import java.util.Date
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of ChatDao over the `message` table (42 columns: the message, its
 * embedded content and payload, the pinned ad and the ad preview) and the `topics` table.
 * Dates are stored as epoch millis, unread_by and images as JSON text.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ChatDao_Impl(
  __db: RoomDatabase,
) : ChatDao {
  /**
   * The database that every query and transaction of this class runs against; it is set once in
   * init from the constructor argument.
   */
  internal val __db: RoomDatabase

  /**
   * INSERT OR REPLACE adapter used by insertMessage, upsertMessages and upsertTopic. A new row
   * that clashes on a key removes the stored one, so the newer copy of a message wins.
   */
  private val __insertAdapterOfMessages: EntityInsertAdapter<Messages>

  /**
   * INSERT OR IGNORE adapter used only by insertMessages. A clashing row leaves the stored message
   * untouched and is skipped.
   */
  private val __insertAdapterOfMessages_1: EntityInsertAdapter<Messages>

  /**
   * UPDATE adapter used by updateMessage. It rewrites all 42 columns of the row whose seq_id
   * equals the entity's seqId.
   */
  private val __updateAdapterOfMessages: EntityDeleteOrUpdateAdapter<Messages>

  /**
   * Writes RemoteKey rows for insertRemoteKeys; its SQL and conflict rule live in
   * RemoteKeyInsertAdapter.
   */
  private val __insertAdapterOfRemoteKey: EntityInsertAdapter<RemoteKey> = RemoteKeyInsertAdapter()

  /**
   * Turns a Date into the value stored in the ts column on write, and back into a Date on read.
   */
  internal val __dateConverter: TimestampConverter = TimestampConverter()

  /**
   * Serialises message.unread_by as JSON text and parses it back on read; it also serves the
   * unreadCount argument of updateSentMessage.
   */
  internal val __listConverter: IntegerConverter = IntegerConverter()

  /**
   * Serialises payload images into the images column and parses them back when a row is read.
   */
  internal val __stringListConverter: StringConverter = StringConverter()

  /**
   * Parses the unreadBy column of the topics table when getTopicById reads a row.
   */
  private val __integerConverter: IntegerConverter = IntegerConverter()

  /**
   * The three message adapters share __bindMessages. Any change to the column list must keep their
   * SQL, that binder and the row reader in the same order.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfMessages = object : EntityInsertAdapter<Messages>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `message` (`msgId`,`localPath`,`from_id`,`name`,`seq_id`,`ts`,`unread_by`,`topic_id`,`topic_title`,`withId`,`userId`,`status`,`is_deleted`,`markedAsRead`,`type`,`duration`,`fileSize`,`height`,`text`,`contactName`,`tel`,`url`,`expiresAt`,`images`,`width`,`lat`,`lon`,`fileName`,`state`,`canceled_by`,`canceled_seq_id`,`replied_by_seq_id`,`authorId`,`body`,`id`,`thumbUrl`,`title`,`author_id`,`ad_body`,`ad_id`,`ad_thumb`,`ad_title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Messages) {
        __bindMessages(statement, entity)
      }
    }
    this.__insertAdapterOfMessages_1 = object : EntityInsertAdapter<Messages>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `message` (`msgId`,`localPath`,`from_id`,`name`,`seq_id`,`ts`,`unread_by`,`topic_id`,`topic_title`,`withId`,`userId`,`status`,`is_deleted`,`markedAsRead`,`type`,`duration`,`fileSize`,`height`,`text`,`contactName`,`tel`,`url`,`expiresAt`,`images`,`width`,`lat`,`lon`,`fileName`,`state`,`canceled_by`,`canceled_seq_id`,`replied_by_seq_id`,`authorId`,`body`,`id`,`thumbUrl`,`title`,`author_id`,`ad_body`,`ad_id`,`ad_thumb`,`ad_title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Messages) {
        __bindMessages(statement, entity)
      }
    }
    this.__updateAdapterOfMessages = object : EntityDeleteOrUpdateAdapter<Messages>() {
      // The 42 SET placeholders are followed by a 43rd for the WHERE clause, which is filled from
      // the entity's seqId after the shared binder has run.
      protected override fun createQuery(): String = "UPDATE OR ABORT `message` SET `msgId` = ?,`localPath` = ?,`from_id` = ?,`name` = ?,`seq_id` = ?,`ts` = ?,`unread_by` = ?,`topic_id` = ?,`topic_title` = ?,`withId` = ?,`userId` = ?,`status` = ?,`is_deleted` = ?,`markedAsRead` = ?,`type` = ?,`duration` = ?,`fileSize` = ?,`height` = ?,`text` = ?,`contactName` = ?,`tel` = ?,`url` = ?,`expiresAt` = ?,`images` = ?,`width` = ?,`lat` = ?,`lon` = ?,`fileName` = ?,`state` = ?,`canceled_by` = ?,`canceled_seq_id` = ?,`replied_by_seq_id` = ?,`authorId` = ?,`body` = ?,`id` = ?,`thumbUrl` = ?,`title` = ?,`author_id` = ?,`ad_body` = ?,`ad_id` = ?,`ad_thumb` = ?,`ad_title` = ? WHERE `seq_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Messages) {
        __bindMessages(statement, entity)
        val _tmpSeqId: Long? = entity.seqId
        if (_tmpSeqId == null) {
          // A null seqId binds NULL, and seq_id = NULL is never true in SQL, so such an update
          // changes no row and handle reports 0.
          statement.bindNull(43)
        } else {
          statement.bindLong(43, _tmpSeqId)
        }
      }
    }
  }

  /**
   * Binds the 42 columns of message in table order, from msgId at 1 to ad_title at 42.
   */
  private fun __bindMessages(statement: SQLiteStatement, entity: Messages) {
    // Column 1, msgId, takes the entity's id; it is a plain Long, so it is never NULL.
    statement.bindLong(1, entity.id)
    val _tmpLocalPath: String? = entity.localPath
    if (_tmpLocalPath == null) statement.bindNull(2) else statement.bindText(2, _tmpLocalPath)
    val _tmpFromId: Int? = entity.fromId
    if (_tmpFromId == null) statement.bindNull(3) else statement.bindLong(3, _tmpFromId.toLong())
    val _tmpName: String? = entity.name
    if (_tmpName == null) statement.bindNull(4) else statement.bindText(4, _tmpName)
    val _tmpSeqId: Long? = entity.seqId
    if (_tmpSeqId == null) statement.bindNull(5) else statement.bindLong(5, _tmpSeqId)
    val _tmp: Long? = __dateConverter.dateToTimestamp(entity.timeStamp)
    if (_tmp == null) statement.bindNull(6) else statement.bindLong(6, _tmp)
    // unread_by is NULL for a null list; any non-null list, even an empty one, goes through the
    // converter and is stored as its JSON text.
    val _tmp_1: String? = entity.unreadBy?.let { __listConverter.listToJson(it) }
    if (_tmp_1 == null) statement.bindNull(7) else statement.bindText(7, _tmp_1)
    // topicId here and userId, status and is_deleted below are non-null on the entity, so they are
    // bound without a NULL branch.
    statement.bindText(8, entity.topicId)
    val _tmpTopicTitle: String? = entity.topicTitle
    if (_tmpTopicTitle == null) statement.bindNull(9) else statement.bindText(9, _tmpTopicTitle)
    val _tmpWithId: Int? = entity.withId
    if (_tmpWithId == null) statement.bindNull(10) else statement.bindLong(10, _tmpWithId.toLong())
    statement.bindLong(11, entity.userId.toLong())
    statement.bindLong(12, entity.msgStatus.toLong())
    // is_deleted is stored as 1 or 0, while markedAsRead below stores NULL when the entity's value
    // is null.
    statement.bindLong(13, if (entity.is_deleted) 1L else 0L)
    val _tmpMarkedAsRead: Boolean? = entity.markedAsRead
    if (_tmpMarkedAsRead == null) statement.bindNull(14) else statement.bindLong(14, if (_tmpMarkedAsRead) 1L else 0L)
    // A null content (or payload, or ad) leaves all of its columns NULL.
    val _tmpContent: Content? = entity.content
    val _tmpType: String? = _tmpContent?.type
    if (_tmpType == null) statement.bindNull(15) else statement.bindText(15, _tmpType)
    // Every column from duration at 16 through replied_by_seq_id at 32, and both ad groups, is
    // read through this nullable payload, so content without a payload binds them all NULL.
    val _tmpPayload: Payload? = _tmpContent?.payload
    val _tmpDuration: Int? = _tmpPayload?.duration
    if (_tmpDuration == null) statement.bindNull(16) else statement.bindLong(16, _tmpDuration.toLong())
    val _tmpFileSize: Int? = _tmpPayload?.fileSize
    if (_tmpFileSize == null) statement.bindNull(17) else statement.bindLong(17, _tmpFileSize.toLong())
    val _tmpHeight: Int? = _tmpPayload?.height
    if (_tmpHeight == null) statement.bindNull(18) else statement.bindLong(18, _tmpHeight.toLong())
    val _tmpText: String? = _tmpPayload?.text
    if (_tmpText == null) statement.bindNull(19) else statement.bindText(19, _tmpText)
    val _tmpContactName: String? = _tmpPayload?.contactName
    if (_tmpContactName == null) statement.bindNull(20) else statement.bindText(20, _tmpContactName)
    val _tmpTel: String? = _tmpPayload?.tel
    if (_tmpTel == null) statement.bindNull(21) else statement.bindText(21, _tmpTel)
    val _tmpUrl: String? = _tmpPayload?.url
    if (_tmpUrl == null) statement.bindNull(22) else statement.bindText(22, _tmpUrl)
    val _tmpExpiresAt: Long? = _tmpPayload?.expiresAt
    if (_tmpExpiresAt == null) statement.bindNull(23) else statement.bindLong(23, _tmpExpiresAt)
    // images is the one payload field handed to a converter whenever a payload exists, so whether
    // this column is NULL for a present payload depends only on that converter's output.
    val _tmp_2: String? = if (_tmpPayload == null) null else __stringListConverter.listToJson(_tmpPayload.images)
    if (_tmp_2 == null) statement.bindNull(24) else statement.bindText(24, _tmp_2)
    val _tmpWidth: Int? = _tmpPayload?.width
    if (_tmpWidth == null) statement.bindNull(25) else statement.bindLong(25, _tmpWidth.toLong())
    val _tmpLat: Double? = _tmpPayload?.lat
    if (_tmpLat == null) statement.bindNull(26) else statement.bindDouble(26, _tmpLat)
    val _tmpLon: Double? = _tmpPayload?.lon
    if (_tmpLon == null) statement.bindNull(27) else statement.bindDouble(27, _tmpLon)
    val _tmpFileName: String? = _tmpPayload?.fileName
    if (_tmpFileName == null) statement.bindNull(28) else statement.bindText(28, _tmpFileName)
    // The payload's ibanState is stored in the column named state, which updateIbanState also
    // writes.
    val _tmpIbanState: String? = _tmpPayload?.ibanState
    if (_tmpIbanState == null) statement.bindNull(29) else statement.bindText(29, _tmpIbanState)
    val _tmpCanceledBy: Long? = _tmpPayload?.canceledBy
    if (_tmpCanceledBy == null) statement.bindNull(30) else statement.bindLong(30, _tmpCanceledBy)
    val _tmpCanceledSeqId: Long? = _tmpPayload?.canceledSeqId
    if (_tmpCanceledSeqId == null) statement.bindNull(31) else statement.bindLong(31, _tmpCanceledSeqId)
    val _tmpRepliedBySeqId: Long? = _tmpPayload?.repliedBySeqId
    if (_tmpRepliedBySeqId == null) statement.bindNull(32) else statement.bindLong(32, _tmpRepliedBySeqId)
    // The pinned ad fills columns 33 to 37 and the ad preview fills 38 to 42. Within each group
    // the five columns are either all NULL or all set, which lets the row reader tell a missing ad
    // from a present one.
    val _tmpPinnedAd: PinnedAd? = _tmpPayload?.pinnedAd
    if (_tmpPinnedAd == null) {
      statement.bindNull(33)
      statement.bindNull(34)
      statement.bindNull(35)
      statement.bindNull(36)
      statement.bindNull(37)
    } else {
      statement.bindLong(33, _tmpPinnedAd.authorId.toLong())
      statement.bindText(34, _tmpPinnedAd.body)
      statement.bindLong(35, _tmpPinnedAd.id.toLong())
      statement.bindText(36, _tmpPinnedAd.thumbUrl)
      statement.bindText(37, _tmpPinnedAd.title)
    }
    val _tmpAdPreview: AdPreview? = _tmpPayload?.adPreview
    if (_tmpAdPreview == null) {
      statement.bindNull(38)
      statement.bindNull(39)
      statement.bindNull(40)
      statement.bindNull(41)
      statement.bindNull(42)
    } else {
      statement.bindLong(38, _tmpAdPreview.authorId.toLong())
      statement.bindText(39, _tmpAdPreview.body)
      statement.bindLong(40, _tmpAdPreview.id.toLong())
      statement.bindText(41, _tmpAdPreview.thumbUrl)
      statement.bindText(42, _tmpAdPreview.title)
    }
  }

  /**
   * Inserts through the RemoteKey adapter inside a write transaction, so a batch is stored whole
   * or not at all.
   */
  public override suspend fun insertRemoteKeys(remoteKeys: List<RemoteKey>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRemoteKey.insert(_connection, remoteKeys)
  }

  public override suspend fun getRemoteKey(
    userId: Int,
    topicId: String,
    seqId: Long,
  ): RemoteKey? {
    // Looks up the key of one exact userId, topicId and seqId; the answer is null when no row
    // matches.
    val _sql: String = "SELECT * FROM remoteKey WHERE userId = ? AND topicId = ? AND seqId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, userId.toLong())
        _stmt.bindText(2, topicId)
        _stmt.bindLong(3, seqId)
        // getColumnIndexOrThrow fails the call if remoteKey lacks one of these columns, rather
        // than reading a wrong one.
        val _columnIndexOfSeqId: Int = getColumnIndexOrThrow(_stmt, "seqId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfTopicId: Int = getColumnIndexOrThrow(_stmt, "topicId")
        val _columnIndexOfNextKey: Int = getColumnIndexOrThrow(_stmt, "nextKey")
        val _result: RemoteKey?
        if (_stmt.step()) {
          val _tmpNextKey: String? = if (_stmt.isNull(_columnIndexOfNextKey)) null else
              _stmt.getText(_columnIndexOfNextKey)
          // Only nextKey may be NULL; seqId, userId and topicId are read as non-null values.
          _result = RemoteKey(_stmt.getLong(_columnIndexOfSeqId),
              _stmt.getLong(_columnIndexOfUserId).toInt(), _stmt.getText(_columnIndexOfTopicId),
              _tmpNextKey)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLastRemoteKey(userId: Int?, topicId: String): RemoteKey? {
    // Rows are ordered by seqId descending and only the first is read, which gives the topic's
    // newest key. A null userId binds NULL, which matches no row, so the answer is then null.
    val _sql: String = "SELECT * FROM remoteKey WHERE userId = ? AND topicId = ? ORDER BY seqId DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (userId == null) _stmt.bindNull(1) else _stmt.bindLong(1, userId.toLong())
        _stmt.bindText(2, topicId)
        val _columnIndexOfSeqId: Int = getColumnIndexOrThrow(_stmt, "seqId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfTopicId: Int = getColumnIndexOrThrow(_stmt, "topicId")
        val _columnIndexOfNextKey: Int = getColumnIndexOrThrow(_stmt, "nextKey")
        val _result: RemoteKey?
        if (_stmt.step()) {
          val _tmpNextKey: String? = if (_stmt.isNull(_columnIndexOfNextKey)) null else
              _stmt.getText(_columnIndexOfNextKey)
          _result = RemoteKey(_stmt.getLong(_columnIndexOfSeqId),
              _stmt.getLong(_columnIndexOfUserId).toInt(), _stmt.getText(_columnIndexOfTopicId),
              _tmpNextKey)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every paging key of this user's topic; rows of other topics or users stay.
   */
  public override suspend fun deleteRemoteKeys(userId: Int, topicId: String) {
    __execute("DELETE FROM remoteKey WHERE userId = ? AND topicId = ?") { _stmt ->
      _stmt.bindLong(1, userId.toLong())
      _stmt.bindText(2, topicId)
    }
  }

  public override suspend fun updateMessageStatus(status: Int, seqId: Long) {
    // Sets the status of every row with this seq_id, whatever its topic.
    __execute("UPDATE message SET status = ? WHERE seq_id = ?") { _stmt ->
      _stmt.bindLong(1, status.toLong())
      _stmt.bindLong(2, seqId)
    }
  }

  public override suspend fun updateLocalPath(
    seqId: Long?,
    localPath: String?,
    status: Int,
  ) {
    // A null seqId matches no row. A null localPath clears the stored path, while status is still
    // written.
    __execute("UPDATE message SET localPath = ?, status = ? WHERE seq_id = ?") { _stmt ->
      if (localPath == null) _stmt.bindNull(1) else _stmt.bindText(1, localPath)
      _stmt.bindLong(2, status.toLong())
      if (seqId == null) _stmt.bindNull(3) else _stmt.bindLong(3, seqId)
    }
  }

  public override suspend fun updateFileUrl(
    seqId: Long,
    url: String,
    expiresAt: Long,
  ) {
    // Replaces the payload url and its expiresAt on the message with this seq_id.
    __execute("UPDATE message SET url = ?, expiresAt = ? WHERE seq_id = ?") { _stmt ->
      _stmt.bindText(1, url)
      _stmt.bindLong(2, expiresAt)
      _stmt.bindLong(3, seqId)
    }
  }

  public override suspend fun markMessagesRead(
    userId: Int,
    topicId: String,
    seqId: Long,
    status: Int,
  ): Int = __execute("UPDATE message SET status = ? WHERE userId = ? AND topic_id = ? AND seq_id <= ?") { _stmt ->
    _stmt.bindLong(1, status.toLong())
    _stmt.bindLong(2, userId.toLong())
    _stmt.bindText(3, topicId)
    _stmt.bindLong(4, seqId)
  }

  public override suspend fun updateSentMessage(
    seqId: Long,
    unreadCount: List<Int>?,
    userId: Int,
    imageUrl: String?,
    clientSeqId: Long,
    topicId: String,
    status: Int,
  ): Int = __execute("UPDATE message SET seq_id = ?, unread_by = ?, url = ?, status = ? WHERE userId = ? AND topic_id = ? AND seq_id = ?") { _stmt ->
    _stmt.bindLong(1, seqId)
    // A null unread list or a null imageUrl is written as NULL, which clears what was stored.
    val _tmp: String? = unreadCount?.let { __listConverter.listToJson(it) }
    if (_tmp == null) _stmt.bindNull(2) else _stmt.bindText(2, _tmp)
    if (imageUrl == null) _stmt.bindNull(3) else _stmt.bindText(3, imageUrl)
    _stmt.bindLong(4, status.toLong())
    _stmt.bindLong(5, userId.toLong())
    _stmt.bindText(6, topicId)
    _stmt.bindLong(7, clientSeqId)
  }

  public override suspend fun searchMessages(query: String): List<Messages> {
    // Matching follows SQLite's LIKE, which ignores ASCII case, so "hi" finds "Hi there". A % or _
    // in the query acts as a wildcard, and an empty query matches every row whose text is not
    // NULL; the highest seq_id comes first.
    val _sql: String = "SELECT * FROM message WHERE text LIKE '%' || ? || '%' ORDER BY seq_id DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, query)
        __readMessagesList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes one message with INSERT OR REPLACE inside a write transaction.
   */
  public override suspend fun insertMessage(message: Messages): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfMessages.insert(_connection, message)
  }

  public override suspend fun insertMessages(messages: List<Messages>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfMessages_1.insertAndReturnIdsList(_connection, messages)
    _result
  }

  /**
   * The same REPLACE write as insertMessage, for a whole list in one transaction.
   */
  public override suspend fun upsertMessages(messages: List<Messages>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfMessages.insert(_connection, messages)
  }

  /**
   * Keeps the messages and moves the topic's last message id, last key and unread count in one
   * transaction; userId and chatId name the owner and peer and select nothing.
   */
  public override suspend fun upsertTopic(
    userId: Long?,
    messages: List<Messages>,
    chatId: Int?,
    topicId: String,
    lastId: Long?,
    lastKey: String,
    unread: Int,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMessages.insert(_connection, messages)
    // Runs after the messages are written, in the same transaction. If no topics row has topicId,
    // the update changes nothing while the messages stay stored.
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE topics SET lastId = ?, lastKey = ?, unread = ? WHERE topicId = ?")
    try {
      if (lastId == null) _stmt.bindNull(1) else _stmt.bindLong(1, lastId)
      _stmt.bindText(2, lastKey)
      _stmt.bindLong(3, unread.toLong())
      _stmt.bindText(4, topicId)
      // A single step runs the UPDATE, since it returns no rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getTopicById(topicId: String): TopicEntity? {
    val _sql: String = "SELECT * FROM topics WHERE topicId = ?"
    // The answer is null when no topics row has this topicId; otherwise the row becomes a
    // TopicEntity through the converter below.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, topicId)
        val _result: TopicEntity?
        if (_stmt.step()) {
          _result = __entityStatementConverter_comJalnelorCommonDatabaseTopicEntity(_stmt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getMessagesCount(
    userId: Int?,
    topicId: String,
    limit: Int,
  ): Flow<Int> {
    // The Flow re-runs this count each time Room reports a change to the message table, emitting
    // the number of rows of the user's topic with markedAsRead = 0. Rows whose markedAsRead is
    // NULL are not counted, and a null userId matches nothing, so it yields 0.
    val _sql: String = "SELECT COUNT(*) FROM message WHERE userId = ? AND topic_id = ? AND markedAsRead = 0"
    return createFlow(__db, false, arrayOf("message")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (userId == null) _stmt.bindNull(_argIndex) else _stmt.bindLong(_argIndex, userId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, topicId)
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getMessages(
    userId: Int?,
    topicId: String,
    limit: Int,
  ): List<Messages> = performInTransactionSuspending(__db) {
    // Runs ChatDao's own getMessages body inside one transaction, so every read it makes sees the
    // same state.
    super@ChatDao_Impl.getMessages(userId, topicId, limit)
  }

  public override suspend fun getMessagesPage(
    userId: Int?,
    topicId: String,
    limit: Int,
  ): List<Messages> {
    // Newest first: with limit 30, the 30 highest seq_id values of the user's topic come back in
    // descending order. In SQLite a negative LIMIT means no limit.
    val _sql: String = "SELECT * FROM message WHERE userId = ? AND topic_id = ? ORDER BY seq_id DESC LIMIT ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (userId == null) _stmt.bindNull(_argIndex) else _stmt.bindLong(_argIndex, userId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, topicId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, limit.toLong())
        __readMessagesList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getMessagesPage(
    userId: Int?,
    topicId: String,
    offset: Int,
    limit: Int,
  ): List<Messages> {
    // offset pages through the same order, so offset 30 with limit 30 returns the 31st to 60th
    // newest messages. limit is bound before offset because LIMIT ? comes before OFFSET ? in the
    // SQL.
    val _sql: String = "SELECT * FROM message WHERE userId = ? AND topic_id = ? ORDER BY seq_id DESC LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (userId == null) _stmt.bindNull(1) else _stmt.bindLong(1, userId.toLong())
        _stmt.bindText(2, topicId)
        _stmt.bindLong(3, limit.toLong())
        _stmt.bindLong(4, offset.toLong())
        __readMessagesList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getPendingMessages(
    userId: Int,
    topicId: String,
    status: Int,
  ): List<Messages> {
    // Messages of the user's topic holding exactly this status. The query has no ORDER BY, so
    // their order is not fixed.
    val _sql: String = "SELECT * FROM message WHERE userId = ? AND topic_id = ? AND status = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, userId.toLong())
        _stmt.bindText(2, topicId)
        _stmt.bindLong(3, status.toLong())
        __readMessagesList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getMessagesByStatus(topicId: String, status: Int): List<Messages> {
    // Like getPendingMessages, but across every user's rows of the topic.
    val _sql: String = "SELECT * FROM message WHERE topic_id = ? AND status = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, topicId)
        _stmt.bindLong(2, status.toLong())
        __readMessagesList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteMessagesForTopic(topicId: String) {
    // Removes only the topic's messages; its topics row and remote keys are left in place.
    __execute("DELETE FROM message WHERE topic_id = ?") { _stmt ->
      _stmt.bindText(1, topicId)
    }
  }

  /**
   * topicId is bound twice, once for the outer query and once for the subquery.
   */
  public override suspend fun getMessagesBefore(
    seqId: Long?,
    topicId: String,
    limit: Int,
  ): List<Messages> {
    // The subquery yields seqId only if a message of this topic holds it. With seqId 120 stored
    // and limit 20, the answer is up to 20 messages below 120, newest first; an unknown or null
    // seqId makes the subquery NULL and the result empty.
    val _sql: String = "SELECT * FROM message WHERE topic_id = ? AND seq_id < (SELECT seq_id FROM message WHERE topic_id = ? AND seq_id = ?) ORDER BY seq_id DESC LIMIT ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, topicId)
        _stmt.bindText(2, topicId)
        if (seqId == null) _stmt.bindNull(3) else _stmt.bindLong(3, seqId)
        _stmt.bindLong(4, limit.toLong())
        __readMessagesList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getMessageBySeqId(seqId: Long): Messages? {
    val _sql: String = "SELECT * FROM message WHERE seq_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, seqId)
        // Several rows may share a seq_id. Only the first one read is returned, and the answer is
        // null when none match.
        __readMessagesList(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getMessageByMsgId(msgId: Long): Messages? {
    val _sql: String = "SELECT * FROM message WHERE msgId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, msgId)
        // Same lookup by msgId; the answer is null when no row has it.
        __readMessagesList(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateMessageState(
    userId: Int,
    topicId: String,
    seqId: Int,
    newStatus: Int,
  ) {
    // Sets newStatus on the message picked by user, topic and seq_id; the Int seqId is widened to
    // Long before binding.
    __execute("UPDATE message SET status = ? WHERE userId = ? AND topic_id = ? AND seq_id = ?") { _stmt ->
      _stmt.bindLong(1, newStatus.toLong())
      _stmt.bindLong(2, userId.toLong())
      _stmt.bindText(3, topicId)
      _stmt.bindLong(4, seqId.toLong())
    }
  }

  public override suspend fun updateStatus(
    userId: Int,
    topicId: String,
    seqId: Int,
  ) {
    // Resets status to 0 on the topic's message with this seq_id.
    __execute("UPDATE message SET status = 0 WHERE topic_id = ? AND seq_id = ?") { _stmt ->
      _stmt.bindText(1, topicId)
      _stmt.bindLong(2, seqId.toLong())
    }
  }

  public override suspend fun deleteMessage(seqId: Int, msgId: Long?): Int {
    // Deletes by either key: the row with this seq_id and any row with this msgId. A null msgId
    // matches nothing, so only seq_id then counts; the answer is the number of deleted rows.
    return __execute("DELETE FROM message WHERE seq_id = ? OR msgId = ?") { _stmt ->
      _stmt.bindLong(1, seqId.toLong())
      if (msgId == null) _stmt.bindNull(2) else _stmt.bindLong(2, msgId)
    }
  }

  public override suspend fun markAsRead(userId: Int, topicId: String) {
    // Clears unread_by and sets markedAsRead on every message of the topic that is not deleted;
    // deleted rows keep their values.
    __execute("UPDATE message SET unread_by = NULL, markedAsRead = 1 WHERE topic_id = ? AND is_deleted = 0") { _stmt ->
      _stmt.bindText(1, topicId)
    }
  }

  public override suspend fun updateMessageSeq(
    userId: Int,
    topicId: String,
    seqIds: Long,
  ) {
    // IN (?) holds a single bound value, so only the row with seq_id equal to seqIds is changed,
    // and only if it is not deleted.
    __execute("UPDATE message SET unread_by = NULL, status = 0 WHERE is_deleted = 0 AND topic_id = ? AND seq_id IN (?)") { _stmt ->
      _stmt.bindText(1, topicId)
      _stmt.bindLong(2, seqIds)
    }
  }

  public override suspend fun updateTopicLastRead(
    topicId: String,
    lastRead: Long,
    seqId: Long,
  ) {
    // lastKey moves to lastRead only while the topic's lastId still equals seqId; once lastId has
    // moved to another message, nothing changes.
    __execute("UPDATE topics SET lastKey = ? WHERE topicId = ? AND lastId = ?") { _stmt ->
      _stmt.bindLong(1, lastRead)
      _stmt.bindText(2, topicId)
      _stmt.bindLong(3, seqId)
    }
  }

  public override suspend fun updateMessageRead(
    seqId: Long,
    isRead: Boolean,
    userId: String,
    topicId: String,
  ) {
    // Sets markedAsRead to 1 or 0 on one message of the user's topic; userId is bound as text.
    __execute("UPDATE message SET markedAsRead = ? WHERE userId = ? AND topic_id = ? AND seq_id = ?") { _stmt ->
      _stmt.bindLong(1, if (isRead) 1L else 0L)
      _stmt.bindText(2, userId)
      _stmt.bindText(3, topicId)
      _stmt.bindLong(4, seqId)
    }
  }

  /**
   * The query counts the unread rows, so the answer is the first column of its single row, or
   * 0 without rows.
   */
  public override suspend fun getUnreadCount(userId: Int?, topicId: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM message WHERE userId = ? AND topic_id = ? AND markedAsRead = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A null userId binds NULL, which matches no row, so the count is then 0.
        if (userId == null) _stmt.bindNull(1) else _stmt.bindLong(1, userId.toLong())
        _stmt.bindText(2, topicId)
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateIbanState(
    iban: String,
    seqId: Long?,
    lastId: Long?,
  ): Int {
    // Writes the state column of up to two messages, at seqId and at lastId. A null id matches
    // nothing, and when both ids are equal only one row changes.
    return __execute("UPDATE message SET state = ? WHERE seq_id IN (?, ?)") { _stmt ->
      _stmt.bindText(1, iban)
      if (seqId == null) _stmt.bindNull(2) else _stmt.bindLong(2, seqId)
      if (lastId == null) _stmt.bindNull(3) else _stmt.bindLong(3, lastId)
    }
  }

  /**
   * Rewrites the whole row found by the entity's seqId through the UPDATE OR ABORT adapter. The
   * answer is the number of changed rows, 0 when no row has that seq_id.
   */
  public override suspend fun updateMessage(message: Messages): Int = performSuspending(__db,
      false, true) { _connection ->
    __updateAdapterOfMessages.handle(_connection, message)
  }

  /**
   * The query selects seq_id, so the answer is the first column (seq_id) of the newest row.
   */
  public override suspend fun getLastSeqId(userId: Int?, topicId: String): Long? {
    val _sql: String = "SELECT seq_id FROM message WHERE userId = ? AND topic_id = ? ORDER BY seq_id DESC LIMIT 1"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (userId == null) _stmt.bindNull(1) else _stmt.bindLong(1, userId.toLong())
        _stmt.bindText(2, topicId)
        val _result: Long?
        if (_stmt.step() && !_stmt.isNull(0)) {
          _result = _stmt.getLong(0)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteLastMessage(seqId: Long): Int {
    // Deletes every row with this seq_id, whatever its topic, and answers how many were removed.
    return __execute("DELETE FROM message WHERE seq_id = ?") { _stmt ->
      _stmt.bindLong(1, seqId)
    }
  }

  public override suspend fun deleteAllMessages() {
    // Empties the message table; topics and remote keys are untouched.
    __execute("DELETE FROM message") { }
  }

  public override suspend fun withTransaction(transaction: suspend () -> Unit): Unit =
      performInTransactionSuspending(__db) {
    // The interface's withTransaction body runs inside a Room transaction, so every DAO call made
    // within it commits or rolls back together.
    super@ChatDao_Impl.withTransaction(transaction)
  }

  public override suspend fun saveResponse(
    response: MessageResponse?,
    userId: Int,
    topicId: String,
  ): Unit = performInTransactionSuspending(__db) {
    // saveResponse's interface body runs in one transaction, so a response is stored whole or not
    // at all.
    super@ChatDao_Impl.saveResponse(response, userId, topicId)
  }

  /**
   * Runs one write statement with its arguments and answers the number of changed rows.
   */
  private suspend fun __execute(_sql: String, _bind: (SQLiteStatement) -> Unit): Int =
      performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _bind(_stmt)
      _stmt.step()
      // Read right after step on the same connection, so it counts the rows changed by this
      // statement; an UPDATE or DELETE that matches nothing gives 0.
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Steps through every result row and converts each one; an empty result gives an empty list,
   * never null.
   */
  private fun __readMessagesList(_stmt: SQLiteStatement): List<Messages> {
    val _result: MutableList<Messages> = mutableListOf()
    while (_stmt.step()) {
      _result.add(__entityStatementConverter_comJalnelorCommonDomainEntityMessageMessages(_stmt))
    }
    return _result
  }

  /**
   * Reads one message row by column name; a column the query does not return reads as NULL.
   * Content, payload and each ad are null only when all of their columns are NULL.
   */
  private fun __entityStatementConverter_comJalnelorCommonDomainEntityMessageMessages(statement: SQLiteStatement): Messages {
    // getColumnIndex returns -1 for a column the query lacks, so this converter also reads
    // narrower selections without failing.
    val _columnIndexOfMsgId: Int = getColumnIndex(statement, "msgId")
    val _columnIndexOfLocalPath: Int = getColumnIndex(statement, "localPath")
    val _columnIndexOfFrom: Int = getColumnIndex(statement, "from_id")
    val _columnIndexOfName: Int = getColumnIndex(statement, "name")
    val _columnIndexOfSeqId: Int = getColumnIndex(statement, "seq_id")
    val _columnIndexOfTs: Int = getColumnIndex(statement, "ts")
    val _columnIndexOfUnreadBy: Int = getColumnIndex(statement, "unread_by")
    val _columnIndexOfTopicId: Int = getColumnIndex(statement, "topic_id")
    val _columnIndexOfTopicTitle: Int = getColumnIndex(statement, "topic_title")
    val _columnIndexOfWithId: Int = getColumnIndex(statement, "withId")
    val _columnIndexOfUserId: Int = getColumnIndex(statement, "userId")
    val _columnIndexOfStatus: Int = getColumnIndex(statement, "status")
    val _columnIndexOfIsDeleted: Int = getColumnIndex(statement, "is_deleted")
    val _columnIndexOfMarkedAsRead: Int = getColumnIndex(statement, "markedAsRead")
    val _columnIndexOfType: Int = getColumnIndex(statement, "type")
    val _columnIndexOfDuration: Int = getColumnIndex(statement, "duration")
    val _columnIndexOfFileSize: Int = getColumnIndex(statement, "fileSize")
    val _columnIndexOfHeight: Int = getColumnIndex(statement, "height")
    val _columnIndexOfText: Int = getColumnIndex(statement, "text")
    val _columnIndexOfContactName: Int = getColumnIndex(statement, "contactName")
    val _columnIndexOfTel: Int = getColumnIndex(statement, "tel")
    val _columnIndexOfUrl: Int = getColumnIndex(statement, "url")
    val _columnIndexOfExpiresAt: Int = getColumnIndex(statement, "expiresAt")
    val _columnIndexOfImages: Int = getColumnIndex(statement, "images")
    val _columnIndexOfWidth: Int = getColumnIndex(statement, "width")
    val _columnIndexOfLat: Int = getColumnIndex(statement, "lat")
    val _columnIndexOfLon: Int = getColumnIndex(statement, "lon")
    val _columnIndexOfFileName: Int = getColumnIndex(statement, "fileName")
    val _columnIndexOfState: Int = getColumnIndex(statement, "state")
    val _columnIndexOfCanceledBy: Int = getColumnIndex(statement, "canceled_by")
    val _columnIndexOfCanceledSeqId: Int = getColumnIndex(statement, "canceled_seq_id")
    val _columnIndexOfRepliedBySeqId: Int = getColumnIndex(statement, "replied_by_seq_id")
    val _columnIndexOfAuthorId: Int = getColumnIndex(statement, "authorId")
    val _columnIndexOfBody: Int = getColumnIndex(statement, "body")
    val _columnIndexOfId: Int = getColumnIndex(statement, "id")
    val _columnIndexOfThumbUrl: Int = getColumnIndex(statement, "thumbUrl")
    val _columnIndexOfTitle: Int = getColumnIndex(statement, "title")
    val _columnIndexOfAuthorId_1: Int = getColumnIndex(statement, "author_id")
    val _columnIndexOfBody_1: Int = getColumnIndex(statement, "ad_body")
    val _columnIndexOfId_1: Int = getColumnIndex(statement, "ad_id")
    val _columnIndexOfThumbUrl_1: Int = getColumnIndex(statement, "ad_thumb")
    val _columnIndexOfTitle_1: Int = getColumnIndex(statement, "ad_title")
    // These helpers treat an absent column like a NULL value, and int narrows the stored Long with
    // toInt.
    fun isNull(index: Int): Boolean = index == -1 || statement.isNull(index)
    fun text(index: Int): String? = if (isNull(index)) null else statement.getText(index)
    fun long(index: Int): Long? = if (isNull(index)) null else statement.getLong(index)
    fun int(index: Int): Int? = long(index)?.toInt()
    fun double(index: Int): Double? = if (isNull(index)) null else statement.getDouble(index)

    // A pinned ad is rebuilt when any of its five columns is set; missing values default to 0 or
    // an empty string.
    val _tmpAd: PinnedAd?
    if (isNull(_columnIndexOfAuthorId) && isNull(_columnIndexOfBody) && isNull(_columnIndexOfId) &&
        isNull(_columnIndexOfThumbUrl) && isNull(_columnIndexOfTitle)) {
      _tmpAd = null
    } else {
      _tmpAd = PinnedAd(int(_columnIndexOfAuthorId) ?: 0, text(_columnIndexOfBody) ?: "",
          int(_columnIndexOfId) ?: 0, text(_columnIndexOfThumbUrl) ?: "", text(_columnIndexOfTitle) ?: "")
    }
    val _tmpAdPreview: AdPreview?
    if (isNull(_columnIndexOfAuthorId_1) && isNull(_columnIndexOfBody_1) && isNull(_columnIndexOfId_1) &&
        isNull(_columnIndexOfThumbUrl_1) && isNull(_columnIndexOfTitle_1)) {
      _tmpAdPreview = null
    } else {
      _tmpAdPreview = AdPreview(int(_columnIndexOfAuthorId_1) ?: 0, text(_columnIndexOfBody_1) ?: "",
          int(_columnIndexOfId_1) ?: 0, text(_columnIndexOfThumbUrl_1) ?: "", text(_columnIndexOfTitle_1) ?: "")
    }
    // The payload columns are checked together with the two ads, so a row with only ad columns set
    // still gets a payload that carries those ads.
    val _payloadColumns: IntArray = intArrayOf(_columnIndexOfDuration, _columnIndexOfFileSize,
        _columnIndexOfHeight, _columnIndexOfText, _columnIndexOfContactName, _columnIndexOfTel,
        _columnIndexOfUrl, _columnIndexOfExpiresAt, _columnIndexOfImages, _columnIndexOfWidth,
        _columnIndexOfLat, _columnIndexOfLon, _columnIndexOfFileName, _columnIndexOfState,
        _columnIndexOfCanceledBy, _columnIndexOfCanceledSeqId, _columnIndexOfRepliedBySeqId)
    val _tmpPayload: Payload?
    if (_payloadColumns.all { isNull(it) } && _tmpAd == null && _tmpAdPreview == null) {
      _tmpPayload = null
    } else {
      _tmpPayload = Payload(int(_columnIndexOfDuration), int(_columnIndexOfFileSize),
          int(_columnIndexOfHeight), text(_columnIndexOfText), text(_columnIndexOfContactName),
          text(_columnIndexOfTel), text(_columnIndexOfUrl), long(_columnIndexOfExpiresAt),
          __stringListConverter.jsonToList(text(_columnIndexOfImages)), int(_columnIndexOfWidth),
          _tmpAd, _tmpAdPreview, double(_columnIndexOfLat), double(_columnIndexOfLon),
          text(_columnIndexOfFileName), text(_columnIndexOfState), long(_columnIndexOfCanceledBy),
          long(_columnIndexOfCanceledSeqId), long(_columnIndexOfRepliedBySeqId))
    }
    val _tmpContent: Content?
    if (isNull(_columnIndexOfType) && _tmpPayload == null) {
      _tmpContent = null
    } else {
      _tmpContent = Content(_tmpPayload, text(_columnIndexOfType))
    }
    // ts and unread_by go through the same converters as on write; a NULL unread_by stays a null
    // list.
    val _tmpTimeStamp: Date? = __dateConverter.fromTimestamp(long(_columnIndexOfTs))
    val _tmpUnreadBy: List<Int>? = text(_columnIndexOfUnreadBy)?.let { __listConverter.jsonToList(it) }
    // Non-null fields fall back when their column is NULL: msgId to 0, topicId to an empty string,
    // userId and status to 0, and is_deleted to false, while markedAsRead stays null.
    return Messages(long(_columnIndexOfMsgId) ?: 0L, _tmpContent, text(_columnIndexOfLocalPath),
        int(_columnIndexOfFrom), text(_columnIndexOfName), long(_columnIndexOfSeqId), _tmpTimeStamp,
        _tmpUnreadBy, text(_columnIndexOfTopicId) ?: "", text(_columnIndexOfTopicTitle),
        int(_columnIndexOfWithId), int(_columnIndexOfUserId) ?: 0, int(_columnIndexOfStatus) ?: 0,
        (int(_columnIndexOfIsDeleted) ?: 0) != 0, int(_columnIndexOfMarkedAsRead)?.let { it != 0 })
  }

  /**
   * Reads one topics row; the last message is spread over its own columns, named as in TopicDao.
   */
  private fun __entityStatementConverter_comJalnelorCommonDatabaseTopicEntity(statement: SQLiteStatement): TopicEntity {
    // Unlike the message reader, each column is looked up with getColumnIndexOrThrow, so a topics
    // row missing any of these columns fails the call.
    fun index(name: String): Int = getColumnIndexOrThrow(statement, name)
    fun isNull(index: Int): Boolean = statement.isNull(index)
    fun text(name: String): String? = index(name).let { if (isNull(it)) null else statement.getText(it) }
    fun long(name: String): Long? = index(name).let { if (isNull(it)) null else statement.getLong(it) }
    // The last message is always built, even when all of its columns are NULL; fromId then reads 0
    // and name an empty string.
    val _tmpLastMessage: LastMessageEntity = LastMessageEntity(long("duration")?.toInt(),
        long("fromId")?.toInt() ?: 0, text("name") ?: "", text("short"), text("type"),
        text("unreadBy")?.let { __integerConverter.jsonToList(it) })
    // typing and isOnline read false when NULL while isMuted stays null, and any nonzero stored
    // value counts as true.
    return TopicEntity(text("topicId") ?: "", long("userId")?.toInt(), text("lastKey"),
        long("isMuted")?.let { it != 0L }, long("lastId"), _tmpLastMessage, text("lastUpdated"),
        long("pinnedAdId")?.toInt(), text("title"), long("unread")?.toInt(), long("withId")?.toInt(),
        (long("typing") ?: 0L) != 0L, (long("isOnline") ?: 0L) != 0L)
  }

  public companion object {
    /**
     * The converters are created inside this class, so none has to be supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
