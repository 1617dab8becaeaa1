/*
 * Moves schema version 9 to 10 by adding a nullable expiresAt column, stored as text, to message;
 * existing rows get NULL.
 */
package com.jalnelor.common.database.localdatasource

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_9_10_Impl : Migration(9, 10) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `message` ADD COLUMN `expiresAt` TEXT DEFAULT NULL")
  }
}
