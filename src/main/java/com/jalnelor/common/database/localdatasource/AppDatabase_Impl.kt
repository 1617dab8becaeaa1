/*
 * Builds the Room database for the message, remoteKey, last_refresh and topics tables and hands
 * out one shared instance of each of the two DAOs. Room obtains the open delegate from
 * createOpenDelegate. On a fresh file, createAllTables runs. On an older file, the steps from
 * createAutoMigrations run, and onValidateSchema then compares each live table with the columns
 * expected here. onOpen starts the invalidation tracker, which watches the same four tables so
 * that observing queries re-run after writes. The four table names are repeated in clearAllTables,
 * createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema, so a table added
 * or renamed has to change in every one of them.
 */
package com.jalnelor.common.database.localdatasource

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * Both DAO implementations receive this instance, so their queries run on this database's
 * connections and feed its invalidation tracker.
 */
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Built on the first topicDao() call and reused afterwards; Kotlin's default lazy is
   * synchronized, so two threads racing on first access still share one instance.
   */
  private val topicDao: Lazy<TopicDao_Impl> = lazy {
    createTopicDao(this)
  }

  /**
   * Same once-only creation as topicDao, for the chat DAO returned by chatDao().
   */
  private val chatDao: Lazy<ChatDao_Impl> = lazy {
    createChatDao(this)
  }

  /**
   * Hands the freshly opened connection to the base class's tracker setup; onOpen calls this on
   * every open, before any change can be observed.
   */
  private fun initTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  /**
   * Deletes every row from the four tables but keeps their schema. The false flag means
   * foreign-key enforcement is not toggled around the deletes, which matches the empty foreign-key
   * sets checked in onValidateSchema.
   */
  public override fun clearAllTables() {
    super.performClear(false, "message", "remoteKey", "last_refresh", "topics")
  }

  /**
   * The steps are listed in ascending order for Room to chain toward the current version. The
   * autoMigrationSpecs argument is not read, because each step is built with no spec.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val migrations: MutableList<Migration> = mutableListOf()
    migrations.add(AppDatabase_AutoMigration_1_2_Impl())
    migrations.add(AppDatabase_AutoMigration_2_3_Impl())
    migrations.add(AppDatabase_AutoMigration_3_4_Impl())
    migrations.add(AppDatabase_AutoMigration_4_5_Impl())
    migrations.add(AppDatabase_AutoMigration_5_6_Impl())
    migrations.add(AppDatabase_AutoMigration_6_7_Impl())
    migrations.add(AppDatabase_AutoMigration_7_8_Impl())
    migrations.add(AppDatabase_AutoMigration_9_10_Impl())
    return migrations
  }

  /**
   * Both maps are empty because the schema has no full-text shadow tables and no views; only the
   * four named tables are watched for changes.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, shadowTablesMap, viewTables, "message", "remoteKey",
        "last_refresh", "topics")
  }

  /**
   * An empty set means the builder does not have to supply any AutoMigrationSpec instance for the
   * steps above.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      mutableSetOf()

  /**
   * Maps each DAO interface to the converter classes its implementation needs, so that Room can
   * check the builder was given every one before the DAOs are used.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
      buildMap {
    put(ChatDao::class, ChatDao_Impl.getRequiredConverters())
    put(TopicDao::class, TopicDao_Impl.getRequiredConverters())
  }

  /**
   * Returns the lazily built shared instance.
   */
  public override fun topicDao(): TopicDao = topicDao.value

  public override fun chatDao(): ChatDao = chatDao.value

  /**
   * The first argument is the schema version the file is brought to. The first hash is also
   * written into room_master_table by createAllTables, and Room compares the stored value on open
   * to detect a schema that changed without a version change.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    val delegate = object : RoomOpenDelegate(20, "c703b25f5b54e298d1e32356e9abff16",
        "f910b2d04f1c6b3348cc405476180532") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // seq_id is the single INTEGER primary key, so SQLite treats it as the rowid and assigns
        // one when a row is inserted with a null seq_id. Defaulted columns fill in when omitted;
        // for example, a row inserted without state gets 'requested' and expiresAt gets 0.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `message` (`msgId` INTEGER NOT NULL, `localPath` TEXT, `from_id` INTEGER, `name` TEXT, `seq_id` INTEGER, `ts` INTEGER, `unread_by` TEXT, `topic_id` TEXT NOT NULL, `topic_title` TEXT, `withId` INTEGER, `userId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `markedAsRead` INTEGER, `type` TEXT, `duration` INTEGER, `fileSize` INTEGER, `height` INTEGER, `text` TEXT, `contactName` TEXT, `tel` TEXT, `url` TEXT, `expiresAt` INTEGER DEFAULT 0, `images` TEXT, `width` INTEGER, `lat` REAL, `lon` REAL, `fileName` TEXT, `state` TEXT DEFAULT 'requested', `canceled_by` INTEGER DEFAULT 0, `canceled_seq_id` INTEGER DEFAULT 0, `replied_by_seq_id` INTEGER DEFAULT 0, `authorId` INTEGER, `body` TEXT, `id` INTEGER, `thumbUrl` TEXT, `title` TEXT, `author_id` INTEGER, `ad_body` TEXT, `ad_id` INTEGER, `ad_thumb` TEXT, `ad_title` TEXT, PRIMARY KEY(`seq_id`))")
        // The three-part key lets one seqId appear once per user and topic pair; insertRemoteKeys
        // with REPLACE overwrites a row only when all three values match.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `remoteKey` (`seqId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `topicId` TEXT NOT NULL, `nextKey` TEXT, PRIMARY KEY(`seqId`, `userId`, `topicId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `last_refresh` (`id` TEXT NOT NULL, `lastRefreshTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`topicId` TEXT NOT NULL, `userId` INTEGER, `lastKey` TEXT, `isMuted` INTEGER, `lastId` INTEGER, `lastUpdated` TEXT, `pinnedAdId` INTEGER, `title` TEXT, `unread` INTEGER, `withId` INTEGER, `typing` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, `duration` INTEGER, `fromId` INTEGER NOT NULL, `name` TEXT NOT NULL, `short` TEXT, `type` TEXT, `unreadBy` TEXT, PRIMARY KEY(`topicId`))")
        // The master table holds the identity hash, which lets a later open tell whether this file
        // was created for the same schema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id keeps exactly one hash row, however often this runs.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c703b25f5b54e298d1e32356e9abff16')")
      }

      // Only the four data tables are dropped; room_master_table stays and is rewritten by the
      // next createAllTables.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `message`")
        connection.execSQL("DROP TABLE IF EXISTS `remoteKey`")
        connection.execSQL("DROP TABLE IF EXISTS `last_refresh`")
        connection.execSQL("DROP TABLE IF EXISTS `topics`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open, so the tracker is ready before any query or observer uses the
        // connection.
        initTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration step so that leftover full-text sync triggers cannot fire
        // while tables are being altered.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Each table is checked in turn: build the expected TableInfo, read the live one from the
      // connection, and compare. The first mismatch returns a failure, and any tables after it are
      // not checked.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsMessage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, SQL type, not-null flag, position in the primary key (0 for
        // none), default value as SQL text, and a created-from flag. For example, msgId is
        // not-null and outside the key.
        _columnsMessage.put("msgId", TableInfo.Column("msgId", "INTEGER", true, 0, null, 1))
        _columnsMessage.put("localPath", TableInfo.Column("localPath", "TEXT", false, 0, null, 1))
        _columnsMessage.put("from_id", TableInfo.Column("from_id", "INTEGER", false, 0, null, 1))
        _columnsMessage.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        // Position 1 marks seq_id as the whole primary key. Its not-null flag is false because the
        // CREATE statement gives it no NOT NULL.
        _columnsMessage.put("seq_id", TableInfo.Column("seq_id", "INTEGER", false, 1, null, 1))
        _columnsMessage.put("ts", TableInfo.Column("ts", "INTEGER", false, 0, null, 1))
        _columnsMessage.put("unread_by", TableInfo.Column("unread_by", "TEXT", false, 0, null, 1))
        _columnsMessage.put("topic_id", TableInfo.Column("topic_id", "TEXT", true, 0, null, 1))
        _columnsMessage.put("topic_title", TableInfo.Column("topic_title", "TEXT", false, 0, null,
            1))
        _columnsMessage.put("withId", TableInfo.Column("withId", "INTEGER", false, 0, null, 1))
        _columnsMessage.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, 1))
        _columnsMessage.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, 1))
        _columnsMessage.put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1))
        _columnsMessage.put("markedAsRead", TableInfo.Column("markedAsRead", "INTEGER", false, 0,
            null, 1))
        _columnsMessage.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
        _columnsMessage.put("duration", TableInfo.Column("duration", "INTEGER", false, 0, null, 1))
        _columnsMessage.put("fileSize", TableInfo.Column("fileSize", "INTEGER", false, 0, null, 1))
        _columnsMessage.put("height", TableInfo.Column("height", "INTEGER", false, 0, null, 1))
        _columnsMessage.put("text", TableInfo.Column("text", "TEXT", false, 0, null, 1))
        _columnsMessage.put("contactName", TableInfo.Column("contactName", "TEXT", false, 0, null, 1))
        _columnsMessage.put("tel", TableInfo.Column("tel", "TEXT", false, 0, null, 1))
        _columnsMessage.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
        // Defaults are compared as the SQL text in the CREATE statement, so "0" here must match
        // DEFAULT 0 there.
        _columnsMessage.put("expiresAt", TableInfo.Column("expiresAt", "INTEGER", false, 0, "0", 1))
        _columnsMessage.put("images", TableInfo.Column("images", "TEXT", false, 0, null, 1))
        _columnsMessage.put("width", TableInfo.Column("width", "INTEGER", false, 0, null, 1))
        _columnsMessage.put("lat", TableInfo.Column("lat", "REAL", false, 0, null, 1))
        _columnsMessage.put("lon", TableInfo.Column("lon", "REAL", false, 0, null, 1))
        _columnsMessage.put("fileName", TableInfo.Column("fileName", "TEXT", false, 0, null, 1))
        // The quotes are part of the default's SQL text and must stay, to match DEFAULT
        // 'requested' in the table definition.
        _columnsMessage.put("state", TableInfo.Column("state", "TEXT", false, 0, "'requested'", 1))
        _columnsMessage.put("canceled_by", TableInfo.Column("canceled_by", "INTEGER", false, 0, "0",
            1))
        _columnsMessage.put("canceled_seq_id", TableInfo.Column("canceled_seq_id", "INTEGER", false,
            0, "0", 1))
        _columnsMessage.put("replied_by_seq_id", TableInfo.Column("replied_by_seq_id", "INTEGER",
            false, 0, "0", 1))
        _columnsMessage.put("authorId", TableInfo.Column("authorId", "INTEGER", false, 0, null, 1))
        _columnsMessage.put("body", TableInfo.Column("body", "TEXT", false, 0, null, 1))
        _columnsMessage.put("id", TableInfo.Column("id", "INTEGER", false, 0, null, 1))
        _columnsMessage.put("thumbUrl", TableInfo.Column("thumbUrl", "TEXT", false, 0, null, 1))
        _columnsMessage.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsMessage.put("author_id", TableInfo.Column("author_id", "INTEGER", false, 0, null, 1))
        _columnsMessage.put("ad_body", TableInfo.Column("ad_body", "TEXT", false, 0, null, 1))
        _columnsMessage.put("ad_id", TableInfo.Column("ad_id", "INTEGER", false, 0, null, 1))
        _columnsMessage.put("ad_thumb", TableInfo.Column("ad_thumb", "TEXT", false, 0, null, 1))
        _columnsMessage.put("ad_title", TableInfo.Column("ad_title", "TEXT", false, 0, null, 1))
        // The expected message table declares no foreign keys and no indices.
        val _foreignKeysMessage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMessage: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMessage: TableInfo = TableInfo("message", _columnsMessage, _foreignKeysMessage,
            _indicesMessage)
        // Reads the columns, keys and indices of the table as it exists in the opened file.
        val _existingMessage: TableInfo = read(connection, "message")
        if (!_infoMessage.equals(_existingMessage)) {
          // The failure text names the table and its entity class, followed by the expected and
          // found descriptions, so a mismatch shows both schemas side by side.
          return RoomOpenDelegate.ValidationResult(false, """
              |message(com.jalnelor.common.domain.entity.message.Messages).
              | Expected:
              |""".trimMargin() + _infoMessage + """
              |
              | Found:
              |""".trimMargin() + _existingMessage)
        }
        val _columnsRemoteKey: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Positions 1, 2 and 3 follow the order of PRIMARY KEY(seqId, userId, topicId); a table
        // keyed in a different column order would not match.
        _columnsRemoteKey.put("seqId", TableInfo.Column("seqId", "INTEGER", true, 1, null, 1))
        _columnsRemoteKey.put("userId", TableInfo.Column("userId", "INTEGER", true, 2, null, 1))
        _columnsRemoteKey.put("topicId", TableInfo.Column("topicId", "TEXT", true, 3, null, 1))
        _columnsRemoteKey.put("nextKey", TableInfo.Column("nextKey", "TEXT", false, 0, null, 1))
        val _foreignKeysRemoteKey: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRemoteKey: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRemoteKey: TableInfo = TableInfo("remoteKey", _columnsRemoteKey,
            _foreignKeysRemoteKey, _indicesRemoteKey)
        val _existingRemoteKey: TableInfo = read(connection, "remoteKey")
        if (!_infoRemoteKey.equals(_existingRemoteKey)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |remoteKey(com.jalnelor.common.domain.entity.message.RemoteKey).
              | Expected:
              |""".trimMargin() + _infoRemoteKey + """
              |
              | Found:
              |""".trimMargin() + _existingRemoteKey)
        }
        val _columnsLastRefresh: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The last_refresh key is a TEXT id, not a number, so a row is found by its string name.
        _columnsLastRefresh.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsLastRefresh.put("lastRefreshTime", TableInfo.Column("lastRefreshTime", "INTEGER",
            true, 0, null, 1))
        val _foreignKeysLastRefresh: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLastRefresh: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLastRefresh: TableInfo = TableInfo("last_refresh", _columnsLastRefresh,
            _foreignKeysLastRefresh, _indicesLastRefresh)
        val _existingLastRefresh: TableInfo = read(connection, "last_refresh")
        if (!_infoLastRefresh.equals(_existingLastRefresh)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |last_refresh(com.jalnelor.common.domain.entity.message.LastRefresh).
              | Expected:
              |""".trimMargin() + _infoLastRefresh + """
              |
              | Found:
              |""".trimMargin() + _existingLastRefresh)
        }
        val _columnsTopics: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // In topics, only topicId forms the key, so one row exists per topic whatever its userId
        // column holds.
        _columnsTopics.put("topicId", TableInfo.Column("topicId", "TEXT", true, 1, null, 1))
        _columnsTopics.put("userId", TableInfo.Column("userId", "INTEGER", false, 0, null, 1))
        _columnsTopics.put("lastKey", TableInfo.Column("lastKey", "TEXT", false, 0, null, 1))
        _columnsTopics.put("isMuted", TableInfo.Column("isMuted", "INTEGER", false, 0, null, 1))
        _columnsTopics.put("lastId", TableInfo.Column("lastId", "INTEGER", false, 0, null, 1))
        _columnsTopics.put("lastUpdated", TableInfo.Column("lastUpdated", "TEXT", false, 0, null, 1))
        _columnsTopics.put("pinnedAdId", TableInfo.Column("pinnedAdId", "INTEGER", false, 0, null,
            1))
        _columnsTopics.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsTopics.put("unread", TableInfo.Column("unread", "INTEGER", false, 0, null, 1))
        _columnsTopics.put("withId", TableInfo.Column("withId", "INTEGER", false, 0, null, 1))
        _columnsTopics.put("typing", TableInfo.Column("typing", "INTEGER", true, 0, null, 1))
        _columnsTopics.put("isOnline", TableInfo.Column("isOnline", "INTEGER", true, 0, null, 1))
        _columnsTopics.put("duration", TableInfo.Column("duration", "INTEGER", false, 0, null, 1))
        _columnsTopics.put("fromId", TableInfo.Column("fromId", "INTEGER", true, 0, null, 1))
        _columnsTopics.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsTopics.put("short", TableInfo.Column("short", "TEXT", false, 0, null, 1))
        _columnsTopics.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
        _columnsTopics.put("unreadBy", TableInfo.Column("unreadBy", "TEXT", false, 0, null, 1))
        val _foreignKeysTopics: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTopics: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTopics: TableInfo = TableInfo("topics", _columnsTopics, _foreignKeysTopics,
            _indicesTopics)
        val _existingTopics: TableInfo = read(connection, "topics")
        if (!_infoTopics.equals(_existingTopics)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |topics(com.jalnelor.common.database.TopicEntity).
              | Expected:
              |""".trimMargin() + _infoTopics + """
              |
              | Found:
              |""".trimMargin() + _existingTopics)
        }
        // Reached only when all four tables matched; a null message signals no error.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return delegate
  }

  public companion object {
    /**
     * The factories take the concrete database so that each DAO runs its queries against this
     * instance.
     */
    private fun createTopicDao(_db: AppDatabase_Impl): TopicDao_Impl = TopicDao_Impl(_db)

    private fun createChatDao(_db: AppDatabase_Impl): ChatDao_Impl = ChatDao_Impl(_db)
  }
}
