/*
 * Implements SearchHistoryDao by running SQL directly on Room connections for the userSearch
 * table. Inserts go through one reusable adapter that binds searchTerm and the type as text
 * produced by AutoCompleteConverter. Reads rebuild each row into an AutoCompleteItem with the same
 * converter. Writes are suspending calls, while observeAll wraps its query in a Flow that Room
 * reruns when userSearch changes.
 */
package com.jalnelor.common.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.jalnelor.common.domain.search.AutoCompleteConverter
import com.jalnelor.common.domain.search.AutoCompleteItem
import com.jalnelor.common.domain.search.TypeAutoComplete
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class SearchHistoryDao_Impl(
  __db: RoomDatabase,
) : SearchHistoryDao {
  private val __db: RoomDatabase

  /**
   * One instance serves both directions: it turns types into text on insert and turns text back
   * into types on read.
   */
  private val __converter: AutoCompleteConverter = AutoCompleteConverter()

  private val __insertAdapterOfAutoCompleteItem: EntityInsertAdapter<AutoCompleteItem>
  init {
    this.__db = __db
    this.__insertAdapterOfAutoCompleteItem = object : EntityInsertAdapter<AutoCompleteItem>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `userSearch` (`searchTerm`,`type`) VALUES (?,?)"

      // Bind indexes start at 1 and follow the column list in createQuery: 1 is searchTerm and 2
      // is type.
      protected override fun bind(statement: SQLiteStatement, entity: AutoCompleteItem) {
        statement.bindText(1, entity.searchTerm)
        statement.bindText(2, __converter.fromEnum(entity.type))
      }
    }
  }

  /**
   * Runs as a write (not read-only) inside a transaction. With INSERT OR IGNORE, a clashing term
   * leaves the table unchanged instead of failing.
   */
  public override suspend fun insert(item: AutoCompleteItem): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfAutoCompleteItem.insert(_connection, item)
  }

  public override fun observeAll(): Flow<List<AutoCompleteItem>> {
    val _sql: String = "SELECT * FROM userSearch"
    // The table list tells Room which changes rerun the query. After each insert or deleteAll the
    // Flow emits a fresh full list, and an empty table yields an empty list.
    return createFlow(__db, false, arrayOf("userSearch")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, so the order of SELECT * does not matter, and a missing
        // column throws.
        val _columnIndexOfSearchTerm: Int = getColumnIndexOrThrow(_stmt, "searchTerm")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _result: MutableList<AutoCompleteItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: AutoCompleteItem
          val _tmpSearchTerm: String
          _tmpSearchTerm = _stmt.getText(_columnIndexOfSearchTerm)
          val _tmpType: TypeAutoComplete
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          _tmpType = __converter.toTypeAutoComplete(_tmp)
          _item = AutoCompleteItem(_tmpSearchTerm,_tmpType)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even if reading or converting a row throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String = "DELETE  FROM userSearch"
    // One step runs the whole DELETE, and use closes the statement afterwards.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    /**
     * The list is empty because the converter is created in this class rather than supplied
     * through the database builder.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
