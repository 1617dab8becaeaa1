/*
 * Moves schema version 1 to 2, which needs no SQL, so migrate is empty.
 */
package com.jalnelor.common.database.localdatasource

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

internal class AppDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
  override fun migrate(connection: SQLiteConnection) {
    Unit
  }
}
