/*
 * Writes a Brand as one row of the Brand table. The two flags become 1 or 0, and the labels become
 * text through Converters, the reverse of what BrandDaoImpl reads back.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.draledor.acuvue.consumer.data.models.Brand

public class BrandInsertAdapter : EntityInsertAdapter<Brand>() {
  /**
   * nullif(?, 0) turns an id of 0 into NULL, while any other id, such as 42, is stored as given.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `Brand` (`id`,`hidden`,`hiddenForC2C`,`product`,`labels`) VALUES (nullif(?, 0),?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: Brand) {
    statement.bindLong(1, entity.id)
    val _tmp: Int = if (entity.isHidden) 1 else 0
    statement.bindLong(2, _tmp.toLong())
    val _tmp_1: Int = if (entity.isHiddenForC2C) 1 else 0
    statement.bindLong(3, _tmp_1.toLong())
    val _tmpProduct: String? = entity.product
    if (_tmpProduct == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpProduct)
    }
    val _tmp_2: String? = Converters.fromLabels(entity.labels)
    if (_tmp_2 == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmp_2)
    }
  }
}
