/*
 * Inserts a single Point through PointInsertAdapter as the implementation of OrderDao2, blocking
 * the calling thread while it writes inside a transaction.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import com.draledor.acuvue.consumer.data.models.Point
import kotlin.reflect.KClass

public class PointDaoImpl(
  private val database: RoomDatabase,
) : OrderDao2 {
  private val insertionAdapter: PointInsertAdapter = PointInsertAdapter()

  public override fun insert(point: Point): Unit = performBlocking(this.database, false, true) { _connection ->
      this.insertionAdapter.insert(_connection, point)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
