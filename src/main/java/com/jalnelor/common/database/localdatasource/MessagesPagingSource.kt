/*
 * Pages chat messages out of Room. LimitOffsetPagingSource issues the paged query and hands each
 * page's raw query to convertRows, which runs it on a read-only connection and maps every result
 * row to a Messages object. Mapping looks up each column by name, converts nullable columns one at
 * a time, and rebuilds the nested objects: Content holds Payload, which in turn holds PinnedAd and
 * AdPreview. Each nested object is set to null when all of its columns are NULL. The DAO reference
 * _db supplies both the database and the type converters, so it must be assigned before the first
 * page loads.
 */
package com.jalnelor.common.database.localdatasource

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.jalnelor.common.domain.entity.message.AdPreview
import com.jalnelor.common.domain.entity.message.Content
import com.jalnelor.common.domain.entity.message.Messages
import com.jalnelor.common.domain.entity.message.Payload
import com.jalnelor.common.domain.entity.message.PinnedAd

import java.util.Date

/**
 * sourceQuery is the unpaged query the base class wraps, and tables names the tables it watches so
 * that changes to them invalidate this source.
 */
internal class MessagesPagingSource(
  sourceQuery: RoomRawQuery,
  db: RoomDatabase,
  vararg tables: String,
) : LimitOffsetPagingSource<Messages>(sourceQuery, db, *tables) {
  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException. Its __db, not
   * the db constructor argument, is the database that convertRows queries, and its converters
   * decode dates and JSON lists.
   */
  internal lateinit var _db: ChatDao_Impl

  /**
   * Called by the base class once per page with that page's query. It runs queryMessages inside
   * performSuspending on a read-only connection outside a transaction.
   */
  protected override suspend fun convertRows(_rawQuery: RoomRawQuery, itemCount: Int): List<Messages> =
      performSuspending(
        _db.__db,
        true,
        false,
      ) { _connection ->
        return@performSuspending MessagesPagingSource.Companion.queryMessages(_rawQuery, _db, _connection)
      }

  public companion object {
    /**
     * Runs one prepared statement to completion and returns its rows in cursor order; an empty
     * result gives an empty list.
     */
    private fun queryMessages(
      _rawQuery: RoomRawQuery,
      _db: ChatDao_Impl,
      _connection: SQLiteConnection,
    ): List<Messages> {
      val _stmt: SQLiteStatement = _connection.prepare(_rawQuery.sql)
      // The query's arguments reach the statement only through this binding function, so it has to
      // run before the first step().
      _rawQuery.getBindingFunction().invoke(_stmt)
      // The try/finally closes the statement whether mapping returns or throws, including when a
      // column lookup below fails.
      try {
        // Indexes are resolved by name once per page, so the SELECT may list the columns in any
        // order. Every name here must be present, though, or getColumnIndexOrThrow throws before
        // any row is read.
        val _columnIndexOfMsgId: Int = getColumnIndexOrThrow(_stmt, "msgId")
        val _columnIndexOfLocalPath: Int =
            getColumnIndexOrThrow(_stmt, "localPath")
        val _columnIndexOfFrom: Int = getColumnIndexOrThrow(_stmt, "from_id")
        val _columnIndexOfFromName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSeqId: Int = getColumnIndexOrThrow(_stmt, "seq_id")
        val _columnIndexOfTs: Int = getColumnIndexOrThrow(_stmt, "ts")
        val _columnIndexOfUnreadBy: Int =
            getColumnIndexOrThrow(_stmt, "unread_by")
        val _columnIndexOfTopicId: Int =
            getColumnIndexOrThrow(_stmt, "topic_id")
        val _columnIndexOfTopicTitle: Int =
            getColumnIndexOrThrow(_stmt, "topic_title")
        val _columnIndexOfWithId: Int = getColumnIndexOrThrow(_stmt, "withId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfIsDeleted: Int =
            getColumnIndexOrThrow(_stmt, "is_deleted")
        val _columnIndexOfMarkedAsRead: Int =
            getColumnIndexOrThrow(_stmt, "markedAsRead")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDuration: Int =
            getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfFileSize: Int =
            getColumnIndexOrThrow(_stmt, "fileSize")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfContactName: Int =
            getColumnIndexOrThrow(_stmt, "contactName")
        val _columnIndexOfTel: Int = getColumnIndexOrThrow(_stmt, "tel")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfExpiresAt: Int =
            getColumnIndexOrThrow(_stmt, "expiresAt")
        val _columnIndexOfImages: Int = getColumnIndexOrThrow(_stmt, "images")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
        val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
        val _columnIndexOfLon: Int = getColumnIndexOrThrow(_stmt, "lon")
        val _columnIndexOfFileName: Int =
            getColumnIndexOrThrow(_stmt, "fileName")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfCanceledBy: Int =
            getColumnIndexOrThrow(_stmt, "canceled_by")
        val _columnIndexOfCanceledSeqId: Int =
            getColumnIndexOrThrow(_stmt, "canceled_seq_id")
        val _columnIndexOfRepliedBySeqId: Int =
            getColumnIndexOrThrow(_stmt, "replied_by_seq_id")
        val _columnIndexOfAuthorId: Int =
            getColumnIndexOrThrow(_stmt, "authorId")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfThumbUrl: Int =
            getColumnIndexOrThrow(_stmt, "thumbUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        // The second set of ad columns has its own names (author_id, ad_body, ad_id, ad_thumb,
        // ad_title) and feeds AdPreview. The unsuffixed authorId, body, id, thumbUrl and title
        // feed PinnedAd.
        val _columnIndexOfAuthorId_1: Int =
            getColumnIndexOrThrow(_stmt, "author_id")
        val _columnIndexOfBody_1: Int = getColumnIndexOrThrow(_stmt, "ad_body")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "ad_id")
        val _columnIndexOfThumbUrl_1: Int =
            getColumnIndexOrThrow(_stmt, "ad_thumb")
        val _columnIndexOfTitle_1: Int =
            getColumnIndexOrThrow(_stmt, "ad_title")
        val _result: MutableList<Messages> = mutableListOf()
        // step() moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          val _tmpSeqId: Long
          // msgId becomes the first Messages argument and is read without a null check. seq_id,
          // read below, is a separate nullable value.
          _tmpSeqId = _stmt.getLong(_columnIndexOfMsgId)
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          val _tmpFrom: Int?
          if (_stmt.isNull(_columnIndexOfFrom)) {
            _tmpFrom = null
          } else {
            // SQLite integers come back as 64-bit values and toInt keeps only the low 32 bits; for
            // example, 4294967297 becomes 1.
            _tmpFrom = _stmt.getLong(_columnIndexOfFrom).toInt()
          }
          val _tmpFromName: String?
          if (_stmt.isNull(_columnIndexOfFromName)) {
            _tmpFromName = null
          } else {
            _tmpFromName = _stmt.getText(_columnIndexOfFromName)
          }
          val _tmpSeqId_1: Long?
          if (_stmt.isNull(_columnIndexOfSeqId)) {
            _tmpSeqId_1 = null
          } else {
            _tmpSeqId_1 = _stmt.getLong(_columnIndexOfSeqId)
          }
          val _tmpTs: Long?
          if (_stmt.isNull(_columnIndexOfTs)) {
            _tmpTs = null
          } else {
            _tmpTs = _stmt.getLong(_columnIndexOfTs)
          }
          // ts is passed to the DAO's date converter even when it is null, so that converter
          // decides which Date a missing timestamp becomes.
          val _tmp: Date? = _db.__dateConverter.fromTimestamp(_tmpTs)
          val _tmpUnreadBy: List<Int>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfUnreadBy)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUnreadBy)
          }
          // unread_by holds JSON text. The list converter runs only on non-null text, so a NULL
          // column stays a null list.
          _tmpUnreadBy = if (_tmp_1 == null) null else _db.__listConverter.jsonToList(_tmp_1)
          val _tmpTopicId: String
          // topic_id, userId, status and is_deleted are read with no null check because the
          // Messages fields they fill are non-null.
          _tmpTopicId = _stmt.getText(_columnIndexOfTopicId)
          val _tmpTopicTitle: String?
          if (_stmt.isNull(_columnIndexOfTopicTitle)) {
            _tmpTopicTitle = null
          } else {
            _tmpTopicTitle = _stmt.getText(_columnIndexOfTopicTitle)
          }
          val _tmpWithId: Int?
          if (_stmt.isNull(_columnIndexOfWithId)) {
            _tmpWithId = null
          } else {
            _tmpWithId = _stmt.getLong(_columnIndexOfWithId).toInt()
          }
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpIsDeleted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          // is_deleted maps 0 to false and any other integer, such as 1 or 2, to true.
          _tmpIsDeleted = _tmp_2 != 0
          val _tmpMarkedAsRead: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfMarkedAsRead)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfMarkedAsRead).toInt()
          }
          // markedAsRead keeps three states: NULL gives null, 0 gives false, and any other value
          // gives true.
          _tmpMarkedAsRead = _tmp_3?.let { it != 0 }
          // Content is null only when type and every payload column are NULL. For example, a row
          // whose type is 'text' and whose other content columns are all NULL yields Content(null,
          // 'text'), because the payload test below then finds nothing.
          val _tmpContent: Content?
          if (
            _stmt.isNull(_columnIndexOfType) && _stmt.isNull(_columnIndexOfDuration) &&
              _stmt.isNull(_columnIndexOfFileSize) && _stmt.isNull(_columnIndexOfHeight) &&
              _stmt.isNull(_columnIndexOfText) && _stmt.isNull(_columnIndexOfContactName) &&
              _stmt.isNull(_columnIndexOfTel) && _stmt.isNull(_columnIndexOfUrl) &&
              _stmt.isNull(_columnIndexOfExpiresAt) && _stmt.isNull(_columnIndexOfImages) &&
              _stmt.isNull(_columnIndexOfWidth) && _stmt.isNull(_columnIndexOfLat) &&
              _stmt.isNull(_columnIndexOfLon) && _stmt.isNull(_columnIndexOfFileName) &&
              _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfCanceledBy) &&
              _stmt.isNull(_columnIndexOfCanceledSeqId) &&
              _stmt.isNull(_columnIndexOfRepliedBySeqId) && _stmt.isNull(_columnIndexOfAuthorId) &&
              _stmt.isNull(_columnIndexOfBody) && _stmt.isNull(_columnIndexOfId) &&
              _stmt.isNull(_columnIndexOfThumbUrl) && _stmt.isNull(_columnIndexOfTitle) &&
              _stmt.isNull(_columnIndexOfAuthorId_1) && _stmt.isNull(_columnIndexOfBody_1) &&
              _stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfThumbUrl_1) &&
              _stmt.isNull(_columnIndexOfTitle_1)
          ) {
            _tmpContent = null
          } else {
            val _tmpType: String?
            if (_stmt.isNull(_columnIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _stmt.getText(_columnIndexOfType)
            }
            // This is the same test as above but without type. A single non-null payload column,
            // even lat alone, creates a Payload whose other fields are null.
            val _tmpPayload: Payload?
            if (
              _stmt.isNull(_columnIndexOfDuration) && _stmt.isNull(_columnIndexOfFileSize) &&
                _stmt.isNull(_columnIndexOfHeight) && _stmt.isNull(_columnIndexOfText) &&
                _stmt.isNull(_columnIndexOfContactName) && _stmt.isNull(_columnIndexOfTel) &&
                _stmt.isNull(_columnIndexOfUrl) && _stmt.isNull(_columnIndexOfExpiresAt) &&
                _stmt.isNull(_columnIndexOfImages) && _stmt.isNull(_columnIndexOfWidth) &&
                _stmt.isNull(_columnIndexOfLat) && _stmt.isNull(_columnIndexOfLon) &&
                _stmt.isNull(_columnIndexOfFileName) && _stmt.isNull(_columnIndexOfState) &&
                _stmt.isNull(_columnIndexOfCanceledBy) && _stmt.isNull(_columnIndexOfCanceledSeqId)
                && _stmt.isNull(_columnIndexOfRepliedBySeqId) &&
                _stmt.isNull(_columnIndexOfAuthorId) && _stmt.isNull(_columnIndexOfBody) &&
                _stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfThumbUrl) &&
                _stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfAuthorId_1) &&
                _stmt.isNull(_columnIndexOfBody_1) && _stmt.isNull(_columnIndexOfId_1) &&
                _stmt.isNull(_columnIndexOfThumbUrl_1) && _stmt.isNull(_columnIndexOfTitle_1)
            ) {
              _tmpPayload = null
            } else {
              val _tmpDuration: Int?
              if (_stmt.isNull(_columnIndexOfDuration)) {
                _tmpDuration = null
              } else {
                _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
              }
              val _tmpFileSize: Int?
              if (_stmt.isNull(_columnIndexOfFileSize)) {
                _tmpFileSize = null
              } else {
                _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize).toInt()
              }
              val _tmpHeight: Int?
              if (_stmt.isNull(_columnIndexOfHeight)) {
                _tmpHeight = null
              } else {
                _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
              }
              val _tmpText: String?
              if (_stmt.isNull(_columnIndexOfText)) {
                _tmpText = null
              } else {
                _tmpText = _stmt.getText(_columnIndexOfText)
              }
              val _tmpContactName: String?
              if (_stmt.isNull(_columnIndexOfContactName)) {
                _tmpContactName = null
              } else {
                _tmpContactName = _stmt.getText(_columnIndexOfContactName)
              }
              val _tmpTel: String?
              if (_stmt.isNull(_columnIndexOfTel)) {
                _tmpTel = null
              } else {
                _tmpTel = _stmt.getText(_columnIndexOfTel)
              }
              val _tmpUrl: String?
              if (_stmt.isNull(_columnIndexOfUrl)) {
                _tmpUrl = null
              } else {
                _tmpUrl = _stmt.getText(_columnIndexOfUrl)
              }
              val _tmpExpiresAt: Long?
              if (_stmt.isNull(_columnIndexOfExpiresAt)) {
                _tmpExpiresAt = null
              } else {
                _tmpExpiresAt = _stmt.getLong(_columnIndexOfExpiresAt)
              }
              // images is the only payload field that is not nullable. The string-list converter
              // is called even when the column is NULL, and its non-null return type means it
              // yields a list in that case too.
              val _tmpImages: List<String>
              val _tmp_4: String?
              if (_stmt.isNull(_columnIndexOfImages)) {
                _tmp_4 = null
              } else {
                _tmp_4 = _stmt.getText(_columnIndexOfImages)
              }
              _tmpImages = _db.__stringListConverter.jsonToList(_tmp_4)
              val _tmpWidth: Int?
              if (_stmt.isNull(_columnIndexOfWidth)) {
                _tmpWidth = null
              } else {
                _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
              }
              val _tmpLat: Double?
              if (_stmt.isNull(_columnIndexOfLat)) {
                _tmpLat = null
              } else {
                _tmpLat = _stmt.getDouble(_columnIndexOfLat)
              }
              val _tmpLon: Double?
              if (_stmt.isNull(_columnIndexOfLon)) {
                _tmpLon = null
              } else {
                _tmpLon = _stmt.getDouble(_columnIndexOfLon)
              }
              val _tmpFileName: String?
              if (_stmt.isNull(_columnIndexOfFileName)) {
                _tmpFileName = null
              } else {
                _tmpFileName = _stmt.getText(_columnIndexOfFileName)
              }
              val _tmpState: String?
              if (_stmt.isNull(_columnIndexOfState)) {
                _tmpState = null
              } else {
                _tmpState = _stmt.getText(_columnIndexOfState)
              }
              val _tmpCanceledBy: Long?
              if (_stmt.isNull(_columnIndexOfCanceledBy)) {
                _tmpCanceledBy = null
              } else {
                _tmpCanceledBy = _stmt.getLong(_columnIndexOfCanceledBy)
              }
              val _tmpCanceledSeqId: Long?
              if (_stmt.isNull(_columnIndexOfCanceledSeqId)) {
                _tmpCanceledSeqId = null
              } else {
                _tmpCanceledSeqId = _stmt.getLong(_columnIndexOfCanceledSeqId)
              }
              val _tmpRepliedBySeqId: Long?
              if (_stmt.isNull(_columnIndexOfRepliedBySeqId)) {
                _tmpRepliedBySeqId = null
              } else {
                _tmpRepliedBySeqId = _stmt.getLong(_columnIndexOfRepliedBySeqId)
              }
              // PinnedAd is built when at least one of authorId, body, id, thumbUrl and title is
              // non-null, and its fields are then read as non-null values.
              val _tmpAd: PinnedAd?
              if (
                _stmt.isNull(_columnIndexOfAuthorId) && _stmt.isNull(_columnIndexOfBody) &&
                  _stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfThumbUrl) &&
                  _stmt.isNull(_columnIndexOfTitle)
              ) {
                _tmpAd = null
              } else {
                val _tmpAuthorId: Int
                _tmpAuthorId = _stmt.getLong(_columnIndexOfAuthorId).toInt()
                val _tmpBody: String
                _tmpBody = _stmt.getText(_columnIndexOfBody)
                val _tmpId: Int
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpThumbUrl: String
                _tmpThumbUrl = _stmt.getText(_columnIndexOfThumbUrl)
                val _tmpTitle: String
                _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                _tmpAd = PinnedAd(_tmpAuthorId,_tmpBody,_tmpId,_tmpThumbUrl,_tmpTitle)
              }
              // AdPreview follows the same rule using the ad_ columns, independently of PinnedAd,
              // so a payload may carry either, both or neither.
              val _tmpAdPreview: AdPreview?
              if (
                _stmt.isNull(_columnIndexOfAuthorId_1) && _stmt.isNull(_columnIndexOfBody_1) &&
                  _stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfThumbUrl_1) &&
                  _stmt.isNull(_columnIndexOfTitle_1)
              ) {
                _tmpAdPreview = null
              } else {
                val _tmpAuthorId_1: Int
                _tmpAuthorId_1 = _stmt.getLong(_columnIndexOfAuthorId_1).toInt()
                val _tmpBody_1: String
                _tmpBody_1 = _stmt.getText(_columnIndexOfBody_1)
                val _tmpId_1: Int
                _tmpId_1 = _stmt.getLong(_columnIndexOfId_1).toInt()
                val _tmpThumbUrl_1: String
                _tmpThumbUrl_1 = _stmt.getText(_columnIndexOfThumbUrl_1)
                val _tmpTitle_1: String
                _tmpTitle_1 = _stmt.getText(_columnIndexOfTitle_1)
                _tmpAdPreview =
                    AdPreview(_tmpAuthorId_1,_tmpBody_1,_tmpId_1,_tmpThumbUrl_1,_tmpTitle_1)
              }
              // The arguments are positional, so their order must match the Payload constructor;
              // here lat and lon come after the two ad objects.
              _tmpPayload =
                  Payload(_tmpDuration,_tmpFileSize,_tmpHeight,_tmpText,_tmpContactName,_tmpTel,_tmpUrl,_tmpExpiresAt,_tmpImages,_tmpWidth,_tmpAd,_tmpAdPreview,_tmpLat,_tmpLon,_tmpFileName,_tmpState,_tmpCanceledBy,_tmpCanceledSeqId,_tmpRepliedBySeqId)
            }
            // Content takes the payload first and the type second.
            _tmpContent = Content(_tmpPayload,_tmpType)
          }
          val _item: Messages
          // Messages receives msgId first and the converted ts Date in seventh place. The
          // arguments are positional, so a reordered constructor whose neighbouring parameters
          // share a type would still compile and silently swap values.
          _item =
              Messages(_tmpSeqId,_tmpContent,_tmpLocalPath,_tmpFrom,_tmpFromName,_tmpSeqId_1,_tmp,_tmpUnreadBy,_tmpTopicId,_tmpTopicTitle,_tmpWithId,_tmpUserId,_tmpStatus,_tmpIsDeleted,_tmpMarkedAsRead)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
