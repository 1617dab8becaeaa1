/*
 * Moves schema version 7 to 8 by rebuilding message without isMe, the column the MigrateFrom7to8
 * spec drops. The primary key also moves from seq_id to msgId. Rows are copied column by column
 * into a temporary table that replaces the old one, and the spec's hook runs last.
 */
package com.jalnelor.common.database.localdatasource

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_7_8_Impl : Migration(7, 8) {
  @JvmField
  val migrationSpec: AutoMigrationSpec

  init {
    this.migrationSpec = AppDatabase.MigrateFrom7to8()
  }

  override fun migrate(connection: SQLiteConnection) {
    // msgId becomes INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite uses it as the rowid. seq_id
    // stays as a plain nullable integer and keeps its old values.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_message` (`msgId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `localPath` TEXT, `from_id` INTEGER, `name` TEXT, `seq_id` INTEGER, `ts` INTEGER, `unread_by` TEXT, `topic_id` TEXT NOT NULL, `topic_title` TEXT, `withId` INTEGER, `userId` INTEGER NOT NULL, `is_sent` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `markedAsRead` INTEGER, `type` TEXT, `duration` INTEGER, `fileSize` INTEGER, `height` INTEGER, `text` TEXT, `contactName` TEXT, `tel` TEXT, `url` TEXT, `images` TEXT, `width` INTEGER, `lat` REAL, `lon` REAL, `fileName` TEXT, `authorId` INTEGER, `body` TEXT, `id` INTEGER, `thumbUrl` TEXT, `title` TEXT, `author_id` INTEGER, `ad_body` TEXT, `ad_id` INTEGER, `ad_thumb` TEXT, `ad_title` TEXT)")
    // msgId values are copied unchanged, so the insert works only if no two old rows share a
    // msgId. For example, two rows with msgId 5 would raise a uniqueness error. isMe is absent
    // from both lists, which is what removes it.
    connection.execSQL("INSERT INTO `_new_message` (`msgId`,`localPath`,`from_id`,`name`,`seq_id`,`ts`,`unread_by`,`topic_id`,`topic_title`,`withId`,`userId`,`is_sent`,`is_deleted`,`markedAsRead`,`type`,`duration`,`fileSize`,`height`,`text`,`contactName`,`tel`,`url`,`images`,`width`,`lat`,`lon`,`fileName`,`authorId`,`body`,`id`,`thumbUrl`,`title`,`author_id`,`ad_body`,`ad_id`,`ad_thumb`,`ad_title`) SELECT `msgId`,`localPath`,`from_id`,`name`,`seq_id`,`ts`,`unread_by`,`topic_id`,`topic_title`,`withId`,`userId`,`is_sent`,`is_deleted`,`markedAsRead`,`type`,`duration`,`fileSize`,`height`,`text`,`contactName`,`tel`,`url`,`images`,`width`,`lat`,`lon`,`fileName`,`authorId`,`body`,`id`,`thumbUrl`,`title`,`author_id`,`ad_body`,`ad_id`,`ad_thumb`,`ad_title` FROM `message`")
    // The old table is dropped before the rename so that the name message is free.
    connection.execSQL("DROP TABLE `message`")
    connection.execSQL("ALTER TABLE `_new_message` RENAME TO `message`")
    // The hook runs only after the rebuilt table carries the name message.
    migrationSpec.onPostMigrate(connection)
  }
}
