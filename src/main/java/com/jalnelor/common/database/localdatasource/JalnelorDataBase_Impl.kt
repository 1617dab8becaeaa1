/*
 * Creates, checks and opens the SQLite schema that holds the blockUser and userSearch tables, and
 * hands out the DAOs that work on it. Room calls createOpenDelegate when it opens the file. The
 * delegate builds both tables on a fresh database, checks existing tables column by column against
 * the expected layout, and starts change tracking on every connection it opens.
 * createInvalidationTracker and clearAllTables list the same two table names, so a table added to
 * the schema must also be added in both of those places.
 */
package com.jalnelor.common.database.localdatasource

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.jalnelor.common.data.localDataSource.blockUser.UserDao
import com.jalnelor.common.data.localDataSource.blockUser.UserDao_Impl
import com.jalnelor.common.database.SearchHistoryDao
import com.jalnelor.common.database.SearchHistoryDao_Impl

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class JalnelorDataBase_Impl : JalnelorDataBase() {
  /**
   * Built once, on the first searchHistoryDao call, and reused after that; _userDao below works
   * the same way, and each DAO receives this database.
   */
  private val _searchHistoryDao: Lazy<SearchHistoryDao_Impl> = lazy {
    SearchHistoryDao_Impl(this@JalnelorDataBase_Impl)
  }

  private val _userDao: Lazy<UserDao_Impl> = lazy {
    UserDao_Impl(this@JalnelorDataBase_Impl)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 5 and the first hash go with the table definitions in this delegate. That same hash
    // is written into room_master_table by createAllTables, so it must change whenever the tables
    // do.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(5,
        "e75a94f6f80d8f38eccf514f355d1922", "40941703ceba12ad83b0c8930a14d8c6") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `blockUser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `userSearch` (`searchTerm` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`searchTerm`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The identity hash lives in one row with the fixed id 42. INSERT OR REPLACE keeps it to a
        // single row if creation runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e75a94f6f80d8f38eccf514f355d1922')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `blockUser`")
        connection.execSQL("DROP TABLE IF EXISTS `userSearch`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Runs on each opened connection, so observers of the tables named in
        // createInvalidationTracker are told when writes happen.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsBlockUser: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // A primary-key position of 1 marks id as the only key column, and 0 leaves userId out of
        // the key. Any difference in name, type, nullability or key position fails validation.
        _columnsBlockUser.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlockUser.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBlockUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBlockUser: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBlockUser: TableInfo = TableInfo("blockUser", _columnsBlockUser,
            _foreignKeysBlockUser, _indicesBlockUser)
        val _existingBlockUser: TableInfo = TableInfo.read(connection, "blockUser")
        // Validation stops at the first table that differs and reports both the expected and the
        // found layout. If blockUser fails, userSearch is never checked.
        if (!_infoBlockUser.equals(_existingBlockUser)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |blockUser(com.jalnelor.common.domain.BlockedUser).
              | Expected:
              |""".trimMargin() + _infoBlockUser + """
              |
              | Found:
              |""".trimMargin() + _existingBlockUser)
        }
        val _columnsUserSearch: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserSearch.put("searchTerm", TableInfo.Column("searchTerm", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSearch.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserSearch: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserSearch: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserSearch: TableInfo = TableInfo("userSearch", _columnsUserSearch,
            _foreignKeysUserSearch, _indicesUserSearch)
        val _existingUserSearch: TableInfo = TableInfo.read(connection, "userSearch")
        if (!_infoUserSearch.equals(_existingUserSearch)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |userSearch(com.jalnelor.common.domain.search.AutoCompleteItem).
              | Expected:
              |""".trimMargin() + _infoUserSearch + """
              |
              | Found:
              |""".trimMargin() + _existingUserSearch)
        }
        // Reached only when both tables match exactly.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // There are no shadow tables or views, so change tracking covers exactly these two tables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "blockUser", "userSearch")
  }

  public override fun clearAllTables() {
    // The false flag means clearing deals with no foreign keys.
    super.performClear(false, "blockUser", "userSearch")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Each DAO reports the converter classes it needs, keyed by its interface type.
    _typeConvertersMap.put(SearchHistoryDao::class, SearchHistoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserDao::class, UserDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    // Empty because no automatic migrations are declared; createAutoMigrations below likewise
    // returns an empty list.
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun searchHistoryDao(): SearchHistoryDao = _searchHistoryDao.value

  public override fun userDao(): UserDao = _userDao.value
}
