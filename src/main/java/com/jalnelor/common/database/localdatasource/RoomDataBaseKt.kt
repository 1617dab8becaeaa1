/*
 * Declares two manual Room migrations, from 6 to 7 and from 11 to 12, and each adds one column to
 * the message table.
 */
@file:JvmName("RoomDataBaseKt")

package com.jalnelor.common.database.localdatasource

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_6_7: Migration = object : Migration(6, 7) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL(
                "ALTER TABLE 'message' ADD COLUMN 'fileName' TEXT " )
  }
}


val MIGRATION_11_12 = object : Migration(11, 12) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // Existing rows get the default 0 in expiresAt.
    database.execSQL("ALTER TABLE 'message' ADD COLUMN 'expiresAt' TEXT  DEFAULT 0 ")
  }
}
