/*
 * Stores and watches per-user configuration rows in the config table, each holding an id, a
 * user_id and nullable name and configuration text. Writes go through one insert adapter inside a
 * blocking write transaction. Reads come back as LiveData that re-runs its query whenever the
 * config table changes. The class implements UserDao2 over the RoomDatabase it is given.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.draledor.acuvue.consumer.data.models.Configuration
import kotlin.reflect.KClass

class ConfigurationDao(
  private val __db: RoomDatabase,
) : UserDao2 {
  /**
   * Created once per DAO; insertConfigurations reuses it for every list, binding each entity
   * through bind.
   */
  private val __insertionAdapterOfConfiguration: EntityInsertAdapter<Configuration> = object :
      EntityInsertAdapter<Configuration>() {
    // nullif turns a bound id of 0 into NULL, so an entity still holding 0 is written with a NULL
    // id rather than 0; any other id, e.g. 7, is written as 7, and OR REPLACE overwrites a stored
    // row it conflicts with.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `config` (`id`,`user_id`,`name`,`configuration`) VALUES (nullif(?, 0),?,?,?)"

    // Parameter numbers 1 to 4 follow the column list in createQuery; name and configuration
    // become SQL NULL when null.
    protected override fun bind(statement: SQLiteStatement, entity: Configuration) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.userId)
      val _tmpName: String? = entity.name
      if (_tmpName == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpName)
      }
      val _tmpConfiguration: String? = entity.configuration
      if (_tmpConfiguration == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpConfiguration)
      }
    }
  }


  /**
   * A null userId binds NULL, and user_id = NULL is never true in SQL, so the LiveData then holds
   * an empty list. Every change to config, for any user, reruns the query and posts a new list.
   */
  override fun observeConfigurations(userId: String?): LiveData<List<Configuration>> {
    val _sql: String = "SELECT * FROM config WHERE user_id = ?"
    return __db.invalidationTracker.createLiveData(arrayOf("config"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        if (userId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userId)
        }
        // Columns are looked up by name on each run, so the order of SELECT * does not matter; a
        // missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfConfiguration: Int = getColumnIndexOrThrow(_stmt, "configuration")
        val _result: MutableList<Configuration> = mutableListOf<Configuration>()
        // Rows are read until step returns false; no matching rows gives an empty list, never
        // null.
        while (_stmt.step()) {
          val _item: Configuration
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpConfiguration: String?
          if (_stmt.isNull(_columnIndexOfConfiguration)) {
            _tmpConfiguration = null
          } else {
            _tmpConfiguration = _stmt.getText(_columnIndexOfConfiguration)
          }
          _item = Configuration().apply { id = _tmpId
              this.userId = _tmpUserId
              name = _tmpName
              configuration = _tmpConfiguration
            }
          _result.add(_item)
        }
        _result
      } finally {
        // Closed in finally, so a throw while mapping still releases the statement.
        _stmt.close()
      }
    }
  }

  /**
   * Runs as a write (read-only false) inside a transaction (true) and blocks the calling thread,
   * so the whole list is inserted as one unit.
   */
  override fun insertConfigurations(configurations: List<Configuration>): Unit = performBlocking(__db, false, true) { _connection ->
    insertConfigurationsTransaction(configurations, _connection)
  }

  private fun insertConfigurationsTransaction(configurations: List<Configuration>, _connection: SQLiteConnection) {
    __insertionAdapterOfConfiguration.insert(_connection, configurations)
  }

  public companion object {
    /**
     * This DAO needs no converter classes, since every column is bound and read as plain text or
     * integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
