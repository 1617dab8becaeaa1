/*
 * Declares the Room queries over the message, remoteKey and topics tables; Room supplies the
 * implementation, which AppDatabase_Impl hands out through chatDao(). Messages are keyed by
 * seq_id, so most updates and deletes find a row by seq_id, often narrowed by topic and user. A
 * message sent by the client is first stored under a client-side seq_id, and updateSentMessage
 * later rewrites it with the server's values. In SQL, comparing with NULL is never true, so a null
 * userId or seqId bound into a WHERE equality matches no rows.
 */
package com.jalnelor.common.database.localdatasource

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalnelor.common.database.TopicEntity
import com.jalnelor.common.domain.entity.message.Messages
import com.jalnelor.common.domain.entity.message.MsgStatus
import com.jalnelor.common.domain.entity.message.RemoteKey
import com.jalnelor.common.domain.message.response.MessageResponse
import com.jalnelor.common.domain.message.toMessagesList
import kotlinx.coroutines.flow.Flow

@Dao
interface ChatDao {

    /**
     * REPLACE deletes any row with the same seq_id and inserts this one, so every column takes the
     * new values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(message: Messages)

    /**
     * The returned list holds the new row id for each input; Room reports -1 for an input skipped
     * as a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE) // IGNORE will not overwrite existing messages by default.
    suspend fun insertMessages(messages: List<Messages>): List<Long>

    /**
     * The batch form of insertMessage: existing rows with the same seq_id are fully overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertMessages(messages: List<Messages>)

    /**
     * The paging cursor stored with each message of a fetched batch; REPLACE keeps the newest.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRemoteKeys(remoteKeys: List<RemoteKey>)

    /**
     * Exact lookup on the full three-part key; returns null when no such cursor is stored.
     */
    @Query("SELECT * FROM remoteKey WHERE userId = :userId AND topicId = :topicId AND seqId = :seqId")
    suspend fun getRemoteKey(userId: Int, topicId: String, seqId: Long): RemoteKey?

    /**
     * Messages whose text contains the query, newest first.
     */
    @Query("SELECT * FROM message WHERE text LIKE '%' || :query || '%' ORDER BY seq_id DESC")
    suspend fun searchMessages(query: String): List<Messages>

    /**
     * Picks the cursor with the highest seqId for that user and topic; a null userId yields null.
     */
    @Query("SELECT * FROM remoteKey WHERE userId = :userId AND topicId = :topicId ORDER BY seqId DESC LIMIT 1")
    suspend fun getLastRemoteKey(userId: Int?, topicId: String): RemoteKey?

    @Query("DELETE FROM remoteKey WHERE userId = :userId AND topicId = :topicId")
    suspend fun deleteRemoteKeys(userId: Int, topicId: String)

    /**
     * No user or topic filter is needed because seq_id alone identifies the row.
     */
    @Query("UPDATE message SET status = :status WHERE seq_id = :seqId")
    suspend fun updateMessageStatus(status: Int, seqId: Long)

    /**
     * A null seqId matches nothing, so no row changes.
     */
    @Query("UPDATE message SET localPath = :localPath, status = :status WHERE seq_id = :seqId")
    suspend fun updateLocalPath(seqId: Long?, localPath: String?, status: Int)

    /**
     * Overwrites the schema default of 0 for expiresAt together with the url.
     */
    @Query("UPDATE message SET url = :url, expiresAt = :expiresAt WHERE seq_id = :seqId")
    suspend fun updateFileUrl(seqId: Long, url: String, expiresAt: Long)

    /**
     * The topic's messages up to seqId take the given status.
     */
    @Query("UPDATE message SET status = :status WHERE userId = :userId AND topic_id = :topicId AND seq_id <= :seqId")
    suspend fun markMessagesRead(userId: Int, topicId: String, seqId: Long, status: Int): Int

    /**
     * The row sent under the client-side clientSeqId takes the server's seqId, unread list, file
     * url and status.
     */
    @Query(
        """
        UPDATE message SET seq_id = :seqId, unread_by = :unreadCount, url = :imageUrl, status = :status
        WHERE userId = :userId AND topic_id = :topicId AND seq_id = :clientSeqId
        """
    )
    /**
     * Returns the number of rows changed, so 0 means no row was stored under clientSeqId for that
     * user and topic. The unread list needs a type converter to fit the TEXT column. If seqId
     * already belongs to another row, SQLite's primary-key check aborts the update with an error.
     */
    suspend fun updateSentMessage(
        seqId: Long,
        unreadCount: List<Int>?,
        userId: Int,
        imageUrl: String?,
        clientSeqId: Long,
        topicId: String,
        status: Int,
    ): Int

    /**
     * Returns null when the topic is not stored.
     */
    @Query("SELECT * FROM topics WHERE topicId = :topicId")
    suspend fun getTopicById(topicId: String): TopicEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertTopic(
        userId: Long?,
        messages: List<Messages>,
        chatId: Int?,
        topicId: String,
        lastId: Long?,
        lastKey: String,
        unread: Int,
    )

    /**
     * The Flow emits again after each change to the message table. Rows whose markedAsRead is NULL
     * are not counted, because NULL = 0 is not true.
     */
    @Query("SELECT COUNT(*) FROM message WHERE userId = :userId AND topic_id = :topicId AND markedAsRead = 0")
    fun getMessagesCount(userId: Int?, topicId: String, limit: Int = 10): Flow<Int>


    /**
     * Runs the newest-first page query inside one transaction.
     */
    @Transaction
    suspend fun getMessages(userId: Int?, topicId: String, limit: Int): List<Messages> =
        getMessagesPage(userId, topicId, limit)

    /**
     * Returns the limit rows with the highest seq_id; for example, seq_ids 1 to 30 with limit 20
     * give 30 down to 11.
     */
    @Transaction
    @Query("SELECT * FROM message WHERE userId = :userId AND topic_id = :topicId ORDER BY seq_id DESC LIMIT :limit")
    suspend fun getMessagesPage(userId: Int?, topicId: String, limit: Int): List<Messages>

    /**
     * One page of the topic, newest first, starting offset rows from the newest.
     */
    @Query("SELECT * FROM message WHERE userId = :userId AND topic_id = :topicId ORDER BY seq_id DESC LIMIT :limit OFFSET :offset")
    suspend fun getMessagesPage(userId: Int?, topicId: String, offset: Int, limit: Int): List<Messages>

    @Transaction
    @Query(
        """
        SELECT * FROM message 
        WHERE userId = :userId 
        AND topic_id = :topicId
        AND status = :status 
        """
    )
    /**
     * Defaults to the Pending status value. The query has no ORDER BY, so the row order is not
     * defined.
     */
    suspend fun getPendingMessages(
        userId: Int,
        topicId: String,
        status: Int = MsgStatus.Pending.value,
    ): List<Messages>
    @Transaction
    @Query(
        """
        SELECT * FROM message 
        WHERE topic_id = :topicId
        AND status = :status 
        """
    )
    /**
     * Unlike getPendingMessages, this matches every user's rows in the topic.
     */
    suspend fun getMessagesByStatus(
        topicId: String,
        status: Int,
    ): List<Messages>


    /**
     * Only message rows go; the topic's remoteKey rows are removed separately by deleteRemoteKeys.
     */
    @Query("DELETE FROM message WHERE topic_id = :topicId")
    suspend fun deleteMessagesForTopic(topicId: String)

    /**
     * Pages backwards by seq_id from the row at seqId. If no row matches, or seqId is null, the
     * subquery yields NULL and no rows come back.
     */
    @Transaction
    @Query(
        """
            SELECT * 
            FROM message 
            WHERE topic_id = :topicId
            AND seq_id < (
               SELECT seq_id 
               FROM message 
               WHERE topic_id = :topicId 
               AND seq_id = :seqId
            )
            ORDER BY seq_id DESC 
            LIMIT :limit
        """
    )
    /**
     * Example: a topic with seq_ids 10, 11 and 12, seqId 12 and limit 2 returns 11 then 10.
     */
    suspend fun getMessagesBefore(seqId: Long?, topicId: String, limit: Int): List<Messages>


    /**
     * seq_id is the primary key, so at most one row matches.
     */
    @Query("SELECT * FROM message WHERE seq_id = :seqId")
    suspend fun getMessageBySeqId(seqId: Long): Messages?

    @Query("SELECT * FROM message WHERE msgId = :msgId")
    suspend fun getMessageByMsgId(msgId: Long): Messages?


    @Query("UPDATE message SET status = :newStatus WHERE userId = :userId AND topic_id = :topicId AND seq_id = :seqId")
    suspend fun updateMessageState(userId: Int, topicId: String, seqId: Int, newStatus: Int)

    /**
     * Resets the status to 0 for the row matching this topic and seq_id.
     */
    @Query("UPDATE message SET status = 0 WHERE topic_id = :topicId AND seq_id = :seqId")
    suspend fun updateStatus(userId: Int, topicId: String, seqId: Int)

    /**
     * Deletes rows matching either value, so up to two different rows can go; the returned count
     * says how many. A null msgId matches only by seq_id.
     */
    @Query("DELETE FROM message WHERE seq_id = :seqId OR msgId = :msgId")
    suspend fun deleteMessage(seqId: Int, msgId: Long?): Int

    /**
     * Applies to every non-deleted message in the topic, whatever user the row belongs to.
     */
    @Query("UPDATE message SET unread_by = NULL, markedAsRead = 1 WHERE topic_id = :topicId AND is_deleted = 0")
    suspend fun markAsRead(userId: Int, topicId: String)

    @Query("""
    UPDATE message 
    SET unread_by = NULL, status = 0 
       WHERE is_deleted = 0 AND topic_id = :topicId AND seq_id IN (:seqIds)""")
    /**
     * With a single value bound into IN, the condition behaves like seq_id equality.
     */
    suspend fun updateMessageSeq(userId: Int, topicId: String, seqIds: Long)

/**
 * Changes the row only while the topic's lastId still equals seqId; otherwise nothing is updated.
 */
@Query("UPDATE topics SET lastKey = :lastRead WHERE topicId = :topicId AND lastId = :seqId")
    suspend fun updateTopicLastRead(topicId: String, lastRead: Long, seqId: Long)

    /**
     * Room binds the Boolean as 1 or 0.
     */
    @Query("UPDATE message SET markedAsRead = :isRead WHERE userId = :userId AND topic_id = :topicId AND seq_id = :seqId")
    suspend fun updateMessageRead(seqId: Long, isRead: Boolean, userId: String, topicId: String)

    /**
     * One-shot form of the count that getMessagesCount observes; the same NULL rule applies.
     */
    @Query("SELECT COUNT(*) FROM message WHERE userId = :userId AND topic_id = :topicId AND markedAsRead = 0")
    suspend fun getUnreadCount(userId: Int?, topicId: String): Int

    /**
     * The message whose seq_id is seqId or lastId takes the state; a null one matches nothing.
     */
    @Query("UPDATE message SET state = :iban WHERE seq_id IN (:seqId, :lastId)")
    suspend fun updateIbanState(iban: String, seqId: Long?, lastId: Long?): Int

    /**
     * Room matches the row by its primary key, seq_id; a return of 0 means no row with that seq_id
     * exists.
     */
    @Update
    suspend fun updateMessage(message: Messages): Int


    @Transaction
    @Query(
        """
        SELECT seq_id FROM message 
        WHERE userId = :userId AND topic_id = :topicId 
        ORDER BY seq_id DESC 
        LIMIT 1
    """
    )
    /**
     * Returns null when the topic has no rows for this user.
     */
    suspend fun getLastSeqId(userId: Int?, topicId: String): Long?


    @Query("DELETE FROM message WHERE seq_id = :seqId")
    suspend fun deleteLastMessage(seqId: Long): Int
/**
 * Clears every message of every topic; the other tables are left as they are.
 */
@Query("DELETE FROM message")
    suspend fun deleteAllMessages()

    /**
     * Room runs the whole lambda in one database transaction, so if it throws, every write it made
     * is rolled back together.
     */
    @Transaction
    suspend fun withTransaction(transaction: suspend () -> Unit) {
        transaction.invoke() // Execute the transaction lambda inside the function
    }

    /**
     * A null response, or a null converted list, inserts nothing. Because insertMessages ignores
     * conflicts, messages already stored keep their local columns.
     */
    @Transaction
    suspend fun saveResponse(response: MessageResponse?, userId: Int, topicId: String) {
        response?.toMessagesList(userId, topicId)?.let {
            insertMessages(it)
        }
    }
}
