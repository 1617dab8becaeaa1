package com.jalnelor.app.dataBase

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Version 2 to 3: adds the videoStory table that JalnelorDataBase_Impl creates and validates.
 */
class FirstAutoMigration : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `videoStory` (`id` INTEGER NOT NULL, `videoRemoteURl` TEXT, `videoPath` TEXT, `lastViewed` INTEGER, `isSeen` TEXT DEFAULT false, PRIMARY KEY(`id`))")
    }
}
