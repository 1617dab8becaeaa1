package com.jalnelor.app.dataBase

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Version 3 to 4: the stored tables already have the version 4 shape, so nothing changes.
 */
class SecondAutoMigration : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
