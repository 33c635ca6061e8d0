/*
 * Binds a Point's user id and balance to an INSERT OR REPLACE on the Point table, so a conflicting
 * row is replaced rather than rejected.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.draledor.acuvue.consumer.data.models.Point

public class PointInsertAdapter : EntityInsertAdapter<Point>() {
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Point` (`user_id`,`balance`) VALUES (?,?)"

  protected override fun bind(
    statement: SQLiteStatement,
    entity: Point,
  ) {
    statement.bindText(1, entity.userId)
    // balance is converted to Long because bindLong takes a Long.
    statement.bindLong(2, entity.balance.toLong())
  }
}
