/*
 * Empty auto-migration spec whose @DeleteTable.Entries annotation names no tables.
 */
package com.jalnelor.common.database.localdatasource

import androidx.room.DeleteTable
import androidx.room.migration.AutoMigrationSpec

@DeleteTable.Entries
class BlockUserAutoMigrationSpec : AutoMigrationSpec
