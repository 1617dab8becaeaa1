/*
 * Builds the SQLite side of a Room database with two tables, blockUser and videoStory, at schema
 * version 4. The CREATE statements in createAllTables and the TableInfo checks in onValidateSchema
 * describe the same columns, so they must be changed together. The same two table names feed the
 * invalidation tracker and clearAllTables. userDao lazily builds one shared UserDao_Impl, and
 * getAutoMigrations supplies the migration steps Room may run on an older file.
 */
package com.jalnelor.app.dataBase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;

import com.jalnelor.common.data.localDataSource.blockUser.UserDao;
import com.jalnelor.common.data.localDataSource.blockUser.UserDao_Impl;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class JalnelorDataBase_Impl extends JalnelorDataBase {
  /**
   * volatile so that a DAO published by one thread in userDao is seen fully built by threads
   * reading it outside the lock.
   */
  private volatile UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 4 is the schema version that RoomOpenHelper compares with the file's version to choose
    // between create, migrate and plain open. The first string after the delegate is the expected
    // identity hash and must equal the value inserted into room_master_table below, or Room
    // rejects the file as a schema mismatch.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `blockUser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `videoStory` (`id` INTEGER NOT NULL, `videoRemoteURl` TEXT, `videoPath` TEXT, `lastViewed` INTEGER, `isSeen` TEXT DEFAULT false, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Uses the fixed row id 42, and INSERT OR REPLACE keeps one row when creation runs again
        // after dropAllTables, which leaves room_master_table in place.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ffedde24a13b6e8a7a867a3811f245a4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `blockUser`");
        db.execSQL("DROP TABLE IF EXISTS `videoStory`");
        // Registered callbacks hear of the destructive migration only after both tables are gone;
        // mCallbacks is null when none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker is initialised before user callbacks run,
        // so a callback that queries or observes finds a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before migration steps to drop any FTS sync triggers Room keeps.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, not-null flag, primary key position (0 for none),
        // default value and a created-from flag; id is NOT NULL at key position 1, as in the
        // CREATE statement.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsBlockUser = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsBlockUser.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBlockUser.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysBlockUser = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesBlockUser = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoBlockUser = new androidx.room.util.TableInfo("blockUser", _columnsBlockUser, _foreignKeysBlockUser, _indicesBlockUser);
        // Reads the live table's layout and compares it with the expected one. A missing table
        // reads back with no columns, so it fails the check.
        final androidx.room.util.TableInfo _existingBlockUser = androidx.room.util.TableInfo.read(db, "blockUser");
        if (!_infoBlockUser.equals(_existingBlockUser)) {
          // The message names the table and its entity class with the expected and found layouts;
          // RoomOpenHelper treats it as a migration that left the schema invalid.
          return new RoomOpenHelper.ValidationResult(false, "blockUser(com.jalnelor.common.domain.BlockedUser).\n"
                  + " Expected:\n" + _infoBlockUser + "\n"
                  + " Found:\n" + _existingBlockUser);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsVideoStory = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsVideoStory.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVideoStory.put("videoRemoteURl", new androidx.room.util.TableInfo.Column("videoRemoteURl", "TEXT", false, 0, null, 1));
        _columnsVideoStory.put("videoPath", new androidx.room.util.TableInfo.Column("videoPath", "TEXT", false, 0, null, 1));
        _columnsVideoStory.put("lastViewed", new androidx.room.util.TableInfo.Column("lastViewed", "INTEGER", false, 0, null, 1));
        // The default "false" must match the DEFAULT in the videoStory CREATE statement, or
        // validation fails.
        _columnsVideoStory.put("isSeen", new androidx.room.util.TableInfo.Column("isSeen", "TEXT", false, 0, "false", 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysVideoStory = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesVideoStory = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoVideoStory = new androidx.room.util.TableInfo("videoStory", _columnsVideoStory, _foreignKeysVideoStory, _indicesVideoStory);
        final androidx.room.util.TableInfo _existingVideoStory = androidx.room.util.TableInfo.read(db, "videoStory");
        if (!_infoVideoStory.equals(_existingVideoStory)) {
          return new RoomOpenHelper.ValidationResult(false, "videoStory(com.jalnelor.app.story.domain.VideoCache).\n"
                  + " Expected:\n" + _infoVideoStory + "\n"
                  + " Found:\n" + _existingVideoStory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ffedde24a13b6e8a7a867a3811f245a4", "08b0aa184ca14617c4211c4cfc7ab433");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Listing both tables lets observers be told when writes touch them; there are no shadow
    // tables or views, so both maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "blockUser","videoStory");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure leaves neither table cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `blockUser`");
      _db.execSQL("DELETE FROM `videoStory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs only after the transaction has ended, so the WAL checkpoint can move the deletes into
      // the main file; the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while an outer transaction is still open on this connection, because
      // SQLite rejects VACUUM inside a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    final List<Class<?>> _userDaoConverters = new java.util.ArrayList<Class<?>>();
    // Converts each Kotlin KClass that the DAO reports into a Java Class, since the map is keyed
    // and filled with Java classes.
    for (kotlin.reflect.KClass<?> _converter : UserDao_Impl.Companion.getRequiredConverters()) {
      _userDaoConverters.add(kotlin.jvm.JvmClassMappingKt.getJavaClass(_converter));
    }
    _typeConvertersMap.put(UserDao.class, _userDaoConverters);
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // Room picks among these steps by their start and end versions to reach version 4.
    final List<androidx.room.migration.Migration> _autoMigrations = Arrays.asList(new androidx.room.migration.Migration[]{
        new com.jalnelor.app.dataBase.FirstAutoMigration(),
        new com.jalnelor.app.dataBase.SecondAutoMigration()});
    return _autoMigrations;
  }

  @Override
  public UserDao userDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from each building one.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
