/*
 * Moves schema version 6 to 7; this step needs no SQL, so migrate is empty.
 */
package com.jalnelor.common.database.localdatasource

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

internal class AppDatabase_AutoMigration_6_7_Impl : Migration(6, 7) {
  override fun migrate(connection: SQLiteConnection) {
    Unit
  }
}
