package com.jalnelor.common.data.localDataSource.blockUser

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.jalnelor.common.domain.BlockedUser

import javax.annotation.processing.Generated

import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
public class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfBlockedUser: EntityInsertAdapter<BlockedUser>
  init {
    this.__db = __db
    this.__insertAdapterOfBlockedUser = object : EntityInsertAdapter<BlockedUser>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `blockUser` (`id`,`userId`) VALUES (nullif(?, 0),?)"

      protected override fun bind(statement: SQLiteStatement, entity: BlockedUser) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.userId.toLong())
      }
    }
  }

  public override suspend fun blockUser(user: BlockedUser): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBlockedUser.insert(_connection, user)
  }

  public override suspend fun checkUserIsBlocked(userId: Int): BlockedUser? {
    val _sql: String = "SELECT * FROM blockUser WHERE userId=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _result: BlockedUser?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          _result = BlockedUser(_tmpId,_tmpUserId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearCache(): Unit {
    val _sql: String = "DELETE  FROM blockUser"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getBlockList(): List<Int> {
    val _sql: String = "SELECT userId FROM blockUser"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Int> = mutableListOf()
        while (_stmt.step()) {
          val _item: Int
          _item = _stmt.getLong(0).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun unBlockUser(userId: Int): Unit {
    val _sql: String = "DELETE FROM blockUser WHERE userId=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
