/*
 * Moves schema version 2 to 3 by rebuilding message. A table in the new shape is created, rows are
 * copied across, the old table is dropped, the new one takes its name, and the Migtation2to3 spec
 * hook runs last.
 */
package com.jalnelor.common.database.localdatasource

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_2_3_Impl : Migration(2, 3) {
  @JvmField
  val migrationSpec: AutoMigrationSpec

  init {
    this.migrationSpec = AppDatabase.Migtation2to3()
  }

  override fun migrate(connection: SQLiteConnection) {
    // The version 3 shape is created under a temporary name because message still holds the rows
    // to copy.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_message` (`msgId` INTEGER NOT NULL, `localPath` TEXT, `from_id` INTEGER, `name` TEXT, `seq_id` INTEGER PRIMARY KEY AUTOINCREMENT, `ts` INTEGER, `unread_by` TEXT, `topic_id` TEXT NOT NULL, `topic_title` TEXT, `withId` INTEGER, `userId` INTEGER NOT NULL, `is_sent` INTEGER NOT NULL, `isMe` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `type` TEXT, `duration` INTEGER, `fileSize` INTEGER, `height` INTEGER, `text` TEXT, `tel` TEXT, `url` TEXT, `images` TEXT, `width` INTEGER, `lat` REAL, `lon` REAL, `authorId` INTEGER, `body` TEXT, `id` INTEGER, `thumbUrl` TEXT, `title` TEXT, `updatedAt` INTEGER, `author_id` INTEGER, `ad_body` TEXT, `ad_id` INTEGER, `ad_thumb` TEXT, `ad_title` TEXT, `ad_updated_at` INTEGER)")
    // isUploaded feeds is_sent, the only renamed column. topic_title, withId, author_id and the
    // ad_ columns are not listed, so copied rows get NULL there.
    connection.execSQL("INSERT INTO `_new_message` (`msgId`,`localPath`,`from_id`,`name`,`seq_id`,`ts`,`unread_by`,`topic_id`,`userId`,`is_sent`,`isMe`,`is_deleted`,`type`,`duration`,`fileSize`,`height`,`text`,`tel`,`url`,`images`,`width`,`lat`,`lon`,`authorId`,`body`,`id`,`thumbUrl`,`title`,`updatedAt`) SELECT `msgId`,`localPath`,`from_id`,`name`,`seq_id`,`ts`,`unread_by`,`topic_id`,`userId`,`isUploaded`,`isMe`,`is_deleted`,`type`,`duration`,`fileSize`,`height`,`text`,`tel`,`url`,`images`,`width`,`lat`,`lon`,`authorId`,`body`,`id`,`thumbUrl`,`title`,`updatedAt` FROM `message`")
    // The old table must go before the rename, because the name message stays taken until then.
    connection.execSQL("DROP TABLE `message`")
    connection.execSQL("ALTER TABLE `_new_message` RENAME TO `message`")
    // The hook runs only after the table has its final name. The spec class has an empty body, so
    // this calls the interface's default hook.
    migrationSpec.onPostMigrate(connection)
  }
}
