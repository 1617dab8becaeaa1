/*
 * Moves schema version 5 to 6. It adds a nullable fileName column to message, then rebuilds the
 * table without updatedAt and ad_updated_at, the two columns the Migtation5to6 spec deletes. The
 * rebuild copies the remaining columns by name, drops the old table, renames the new one and then
 * calls the spec's hook.
 */
package com.jalnelor.common.database.localdatasource

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_5_6_Impl : Migration(5, 6) {
  @JvmField
  val migrationSpec: AutoMigrationSpec

  init {
    // The spec instance exists only so its post-migration hook can run at the end of migrate.
    this.migrationSpec = AppDatabase.Migtation5to6()
  }

  override fun migrate(connection: SQLiteConnection) {
    // Because the column is added with DEFAULT NULL, every existing row holds NULL in fileName
    // right after this line.
    connection.execSQL("ALTER TABLE `message` ADD COLUMN `fileName` TEXT DEFAULT NULL")
    // The new table keeps fileName, contactName and markedAsRead but has no updatedAt or
    // ad_updated_at.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_message` (`msgId` INTEGER NOT NULL, `localPath` TEXT, `from_id` INTEGER, `name` TEXT, `seq_id` INTEGER PRIMARY KEY AUTOINCREMENT, `ts` INTEGER, `unread_by` TEXT, `topic_id` TEXT NOT NULL, `topic_title` TEXT, `withId` INTEGER, `userId` INTEGER NOT NULL, `is_sent` INTEGER NOT NULL, `isMe` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `markedAsRead` INTEGER, `type` TEXT, `duration` INTEGER, `fileSize` INTEGER, `height` INTEGER, `text` TEXT, `contactName` TEXT, `tel` TEXT, `url` TEXT, `images` TEXT, `width` INTEGER, `lat` REAL, `lon` REAL, `fileName` TEXT, `authorId` INTEGER, `body` TEXT, `id` INTEGER, `thumbUrl` TEXT, `title` TEXT, `author_id` INTEGER, `ad_body` TEXT, `ad_id` INTEGER, `ad_thumb` TEXT, `ad_title` TEXT)")
    // Leaving updatedAt and ad_updated_at out of both lists is what discards their data; any other
    // old column missing here would be lost too. fileName is also absent, but it was all NULL
    // after the ALTER above, so copied rows end with NULL either way.
    connection.execSQL("INSERT INTO `_new_message` (`msgId`,`localPath`,`from_id`,`name`,`seq_id`,`ts`,`unread_by`,`topic_id`,`topic_title`,`withId`,`userId`,`is_sent`,`isMe`,`is_deleted`,`markedAsRead`,`type`,`duration`,`fileSize`,`height`,`text`,`contactName`,`tel`,`url`,`images`,`width`,`lat`,`lon`,`authorId`,`body`,`id`,`thumbUrl`,`title`,`author_id`,`ad_body`,`ad_id`,`ad_thumb`,`ad_title`) SELECT `msgId`,`localPath`,`from_id`,`name`,`seq_id`,`ts`,`unread_by`,`topic_id`,`topic_title`,`withId`,`userId`,`is_sent`,`isMe`,`is_deleted`,`markedAsRead`,`type`,`duration`,`fileSize`,`height`,`text`,`contactName`,`tel`,`url`,`images`,`width`,`lat`,`lon`,`authorId`,`body`,`id`,`thumbUrl`,`title`,`author_id`,`ad_body`,`ad_id`,`ad_thumb`,`ad_title` FROM `message`")
    // The old table is dropped before the rename frees the name message for the new table.
    connection.execSQL("DROP TABLE `message`")
    connection.execSQL("ALTER TABLE `_new_message` RENAME TO `message`")
    // The hook runs after the table has its final name and shape.
    migrationSpec.onPostMigrate(connection)
  }
}
