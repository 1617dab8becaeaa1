/*
 * Moves schema version 3 to 4 by adding a nullable contactName text column to message; existing
 * rows get NULL.
 */
package com.jalnelor.common.database.localdatasource

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_3_4_Impl : Migration(3, 4) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `message` ADD COLUMN `contactName` TEXT DEFAULT NULL")
  }
}
