/*
 * Implements BrandDao against the brand table. observeBrands maps every row to a Brand and feeds a
 * LiveData that refreshes when the table changes. The suspend writes, deleteAll and insertAll, go
 * through BrandInsertAdapter. replaceAll wraps the interface's delete-then-insert in one
 * transaction so both steps commit together.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import com.draledor.acuvue.consumer.data.models.Brand
import kotlin.reflect.KClass

public class BrandDaoImpl(
  private val database: RoomDatabase,
) : BrandDao {
  private val insertionAdapter: BrandInsertAdapter = BrandInsertAdapter()

  public override fun observeBrands(): LiveData<List<Brand>> {
    val _sql: String = "SELECT * FROM brand"
    return database.invalidationTracker.createLiveData(
      tableNames = arrayOf("brand"),
      inTransaction = false
    ) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        // hidden and hiddenForC2C are stored as integers; any nonzero value maps to true, so 1
        // gives true and 0 gives false.
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
        val _columnIndexOfHiddenForC2C: Int = getColumnIndexOrThrow(_stmt, "hiddenForC2C")
        val _columnIndexOfProduct: Int = getColumnIndexOrThrow(_stmt, "product")
        val _columnIndexOfLabels: Int = getColumnIndexOrThrow(_stmt, "labels")
        val _result: MutableList<Brand> = mutableListOf()
        // Each row becomes one Brand; an empty table yields an empty list, not null.
        while (_stmt.step()) {
          val _item: Brand
          _item = Brand()
          _item.id = _stmt.getLong(_columnIndexOfId)
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHidden).toInt()
          _item.isHidden = _tmp != 0
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHiddenForC2C).toInt()
          _item.isHiddenForC2C = _tmp_1 != 0
          _item.product = if (_stmt.isNull(_columnIndexOfProduct)) {
            null
          } else {
            _stmt.getText(_columnIndexOfProduct)
          }
          val _tmp_2: String? = if (_stmt.isNull(_columnIndexOfLabels)) {
            null
          } else {
            _stmt.getText(_columnIndexOfLabels)
          }
          // labels is stored as nullable text and rebuilt through Converters, the counterpart of
          // Converters.fromLabels in BrandInsertAdapter.
          _item.labels = Converters.toLabels(_tmp_2)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Suspends on a writable connection inside a transaction and removes every brand row, which
   * makes observeBrands query again.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(this.database, false, true) { _connection ->
    val _sql: String = "DELETE FROM brand"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  // Runs the interface's delete-then-insert inside a single transaction
  public override suspend fun replaceAll(brands: List<Brand>): Unit = performInTransactionSuspending(this.database)
      {
    // If insertAll fails after deleteAll has run, the transaction rolls back and the old brands
    // remain.
    super@BrandDaoImpl.replaceAll(brands)
  }

  public override suspend fun insertAll(brands: List<Brand>): Unit = performSuspending(this.database, false, true)
      { _connection ->
    this.insertionAdapter.insert(_connection, brands)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
