/*
 * Reads and writes purchase rows in the Purchase table, each tied to a user through user_id. The
 * insert adapter turns an entity into one row, passing products and store through Converters as
 * text, and each reader reverses that mapping column by column. The four readers share the same
 * mapping and differ only in delivery: a one-shot suspending call, a LiveData and a Flow that
 * re-query the latest purchase on every table change, and a LiveData keyed by purchase id. Inserts
 * go through performBlocking, so they block the calling thread.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.draledor.acuvue.consumer.data.models.Purchase
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * All work runs against the RoomDatabase passed in; apart from the insert adapter built once per
 * instance, the class holds no state.
 */
class PurchaseDao(
  private val __db: RoomDatabase,
) : ValdaRiaDao {
  /**
   * Built once and reused for every insert call; it prepares the INSERT text from createQuery and
   * fills its placeholders through bind, once per entity.
   */
  private val __insertionAdapterOfPurchase: EntityInsertAdapter<Purchase> = object :
      EntityInsertAdapter<Purchase>() {
    // The eleven placeholders follow the column list in order, and bind must number them the same
    // way. id is bound as given, so when it, or any other unique column, conflicts with a stored
    // row, OR REPLACE deletes that row and writes the new one instead of failing.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Purchase` (`id`,`products`,`created_date_time`,`store`,`points_earned`,`bonus_points_earned`,`user_id`,`purchase_date`,`voucher_type`,`voucher_value`,`voucher_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    // Nullable fields are checked one by one and bound as SQL NULL when absent. The readers turn
    // NULL back into null through isNull, so a missing value survives a round trip as null.
    protected override fun bind(statement: SQLiteStatement, entity: Purchase) {
      statement.bindText(1, entity.id)
      // products is stored as the text Converters.productsToString returns; if that text is null
      // the column gets NULL, and readers hand the column value back to
      // Converters.stringToProducts.
      val _tmp: String? = Converters.productsToString(entity.products)
      if (_tmp == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmp)
      }
      // created_date_time is the sort key of every latest-purchase query, so when two purchases
      // share a value, SQLite chooses which one comes first.
      statement.bindLong(3, entity.createdDateTime)
      val _tmp_1: String? = Converters.storeToString(entity.store)
      if (_tmp_1 == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmp_1)
      }
      // Both point counts are Ints widened to Long for binding. Readers narrow them with toInt,
      // which is exact for any value written here: e.g. 1200 goes in and comes back as 1200.
      statement.bindLong(5, entity.pointsEarned.toLong())
      statement.bindLong(6, entity.bonusPointsEarned.toLong())
      // userId, like id, is bound without a null branch, since the entity types both as non-null
      // String.
      statement.bindText(7, entity.userId)
      val _tmpPurchaseDate: String? = entity.purchaseDate
      if (_tmpPurchaseDate == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpPurchaseDate)
      }
      val _tmpVoucherType: String? = entity.voucherType
      if (_tmpVoucherType == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpVoucherType)
      }
      val _tmpVoucherValue: String? = entity.voucherValue
      if (_tmpVoucherValue == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpVoucherValue)
      }
      val _tmpVoucherName: String? = entity.voucherName
      if (_tmpVoucherName == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpVoucherName)
      }
    }
  }


  /**
   * Runs as a write (read-only false) inside a transaction (true) on a connection that
   * performBlocking obtains. The list is therefore inserted as one unit while the caller's thread
   * waits, and an empty list writes nothing.
   */
  override fun insertPurchases(purchases: List<Purchase>): Unit = performBlocking(__db, false, true) { _connection ->
    insertPurchasesTransaction(purchases, _connection)
  }

  /**
   * Returns the user's purchase with the largest created_date_time, or null when the user has
   * none. Example: rows for that user at 100, 250 and 175 sort as 250, 175, 100, and LIMIT 1 keeps
   * the one at 250.
   */
  override suspend fun getLatestPurchase(userId: String?): Purchase? {
    // The same SQL text is repeated in observeLatestPurchase and getLatestPurchaseFlow, so the
    // three readers agree only while all copies stay identical.
    val _sql: String = "SELECT * FROM Purchase WHERE user_id = ? ORDER BY created_date_time DESC LIMIT 1"
    // Read-only (true) and outside a transaction (false); it suspends the coroutine while the
    // query runs instead of blocking it.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        // A null userId binds SQL NULL, and user_id = NULL is never true in SQL, so a null id
        // always yields null here.
        if (userId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userId)
        }
        // Columns are located by name rather than position, so the order of SELECT * does not
        // matter; getColumnIndexOrThrow throws if a column is missing from the result.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProducts: Int = getColumnIndexOrThrow(_stmt, "products")
        val _columnIndexOfCreatedDateTime: Int = getColumnIndexOrThrow(_stmt, "created_date_time")
        val _columnIndexOfStore: Int = getColumnIndexOrThrow(_stmt, "store")
        val _columnIndexOfPointsEarned: Int = getColumnIndexOrThrow(_stmt, "points_earned")
        val _columnIndexOfBonusPointsEarned: Int = getColumnIndexOrThrow(_stmt, "bonus_points_earned")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfPurchaseDate: Int = getColumnIndexOrThrow(_stmt, "purchase_date")
        val _columnIndexOfVoucherType: Int = getColumnIndexOrThrow(_stmt, "voucher_type")
        val _columnIndexOfVoucherValue: Int = getColumnIndexOrThrow(_stmt, "voucher_value")
        val _columnIndexOfVoucherName: Int = getColumnIndexOrThrow(_stmt, "voucher_name")
        val _result: Purchase?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfProducts)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfProducts)
          }
          // The converters undo productsToString and storeToString from bind, and receive null
          // when the column is NULL.
          val _tmpProducts = Converters.stringToProducts(_tmp)
          val _tmpCreatedDateTime: Long
          _tmpCreatedDateTime = _stmt.getLong(_columnIndexOfCreatedDateTime)
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfStore)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfStore)
          }
          val _tmpStore = Converters.stringToStore(_tmp_1)
          val _tmpPointsEarned: Int
          // getLong followed by toInt keeps the low 32 bits, so only values that fit in an Int
          // come back unchanged, as every value bound from the entity does.
          _tmpPointsEarned = _stmt.getLong(_columnIndexOfPointsEarned).toInt()
          val _tmpBonusPointsEarned: Int
          _tmpBonusPointsEarned = _stmt.getLong(_columnIndexOfBonusPointsEarned).toInt()
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpPurchaseDate: String?
          if (_stmt.isNull(_columnIndexOfPurchaseDate)) {
            _tmpPurchaseDate = null
          } else {
            _tmpPurchaseDate = _stmt.getText(_columnIndexOfPurchaseDate)
          }
          val _tmpVoucherType: String?
          if (_stmt.isNull(_columnIndexOfVoucherType)) {
            _tmpVoucherType = null
          } else {
            _tmpVoucherType = _stmt.getText(_columnIndexOfVoucherType)
          }
          val _tmpVoucherValue: String?
          if (_stmt.isNull(_columnIndexOfVoucherValue)) {
            _tmpVoucherValue = null
          } else {
            _tmpVoucherValue = _stmt.getText(_columnIndexOfVoucherValue)
          }
          val _tmpVoucherName: String?
          if (_stmt.isNull(_columnIndexOfVoucherName)) {
            _tmpVoucherName = null
          } else {
            _tmpVoucherName = _stmt.getText(_columnIndexOfVoucherName)
          }
          // Fields are set on a fresh Purchase made by its no-argument constructor, so any field
          // not assigned here keeps its default.
          _result = Purchase().apply { id = _tmpId
              products = _tmpProducts
              createdDateTime = _tmpCreatedDateTime
              store = _tmpStore
              pointsEarned = _tmpPointsEarned
              bonusPointsEarned = _tmpBonusPointsEarned
              this.userId = _tmpUserId
              purchaseDate = _tmpPurchaseDate
              voucherType = _tmpVoucherType
              voucherValue = _tmpVoucherValue
              voucherName = _tmpVoucherName
            }
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed whether mapping succeeds or throws, so a failed read does not
        // leave it open.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same query and mapping as getLatestPurchase, delivered as LiveData. The query re-runs
   * each time the Purchase table is invalidated, including by writes for other users, so observers
   * may receive an unchanged value again.
   */
  override fun observeLatestPurchase(userId: String?): LiveData<Purchase?> {
    val _sql: String = "SELECT * FROM Purchase WHERE user_id = ? ORDER BY created_date_time DESC LIMIT 1"
    // The array names the tables whose changes trigger a re-query; false means each run is not
    // wrapped in a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("Purchase"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        // As in getLatestPurchase, a null userId matches no row, so the LiveData holds null.
        if (userId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userId)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProducts: Int = getColumnIndexOrThrow(_stmt, "products")
        val _columnIndexOfCreatedDateTime: Int = getColumnIndexOrThrow(_stmt, "created_date_time")
        val _columnIndexOfStore: Int = getColumnIndexOrThrow(_stmt, "store")
        val _columnIndexOfPointsEarned: Int = getColumnIndexOrThrow(_stmt, "points_earned")
        val _columnIndexOfBonusPointsEarned: Int = getColumnIndexOrThrow(_stmt, "bonus_points_earned")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfPurchaseDate: Int = getColumnIndexOrThrow(_stmt, "purchase_date")
        val _columnIndexOfVoucherType: Int = getColumnIndexOrThrow(_stmt, "voucher_type")
        val _columnIndexOfVoucherValue: Int = getColumnIndexOrThrow(_stmt, "voucher_value")
        val _columnIndexOfVoucherName: Int = getColumnIndexOrThrow(_stmt, "voucher_name")
        val _result: Purchase?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfProducts)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfProducts)
          }
          val _tmpProducts = Converters.stringToProducts(_tmp)
          val _tmpCreatedDateTime: Long
          _tmpCreatedDateTime = _stmt.getLong(_columnIndexOfCreatedDateTime)
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfStore)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfStore)
          }
          val _tmpStore = Converters.stringToStore(_tmp_1)
          val _tmpPointsEarned: Int
          _tmpPointsEarned = _stmt.getLong(_columnIndexOfPointsEarned).toInt()
          val _tmpBonusPointsEarned: Int
          _tmpBonusPointsEarned = _stmt.getLong(_columnIndexOfBonusPointsEarned).toInt()
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpPurchaseDate: String?
          if (_stmt.isNull(_columnIndexOfPurchaseDate)) {
            _tmpPurchaseDate = null
          } else {
            _tmpPurchaseDate = _stmt.getText(_columnIndexOfPurchaseDate)
          }
          val _tmpVoucherType: String?
          if (_stmt.isNull(_columnIndexOfVoucherType)) {
            _tmpVoucherType = null
          } else {
            _tmpVoucherType = _stmt.getText(_columnIndexOfVoucherType)
          }
          val _tmpVoucherValue: String?
          if (_stmt.isNull(_columnIndexOfVoucherValue)) {
            _tmpVoucherValue = null
          } else {
            _tmpVoucherValue = _stmt.getText(_columnIndexOfVoucherValue)
          }
          val _tmpVoucherName: String?
          if (_stmt.isNull(_columnIndexOfVoucherName)) {
            _tmpVoucherName = null
          } else {
            _tmpVoucherName = _stmt.getText(_columnIndexOfVoucherName)
          }
          _result = Purchase().apply { id = _tmpId
              products = _tmpProducts
              createdDateTime = _tmpCreatedDateTime
              store = _tmpStore
              pointsEarned = _tmpPointsEarned
              bonusPointsEarned = _tmpBonusPointsEarned
              this.userId = _tmpUserId
              purchaseDate = _tmpPurchaseDate
              voucherType = _tmpVoucherType
              voucherValue = _tmpVoucherValue
              voucherName = _tmpVoucherName
            }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Flow form of the latest-purchase query: it runs when collected and again after each change to
   * the Purchase table, and emits null while the user has no purchase.
   */
  override fun getLatestPurchaseFlow(userId: String?): Flow<Purchase?> {
    val _sql: String = "SELECT * FROM Purchase WHERE user_id = ? ORDER BY created_date_time DESC LIMIT 1"
    // false means no transaction wraps each query run; the table array plays the same role as in
    // the LiveData readers.
    return createFlow(__db, false, arrayOf("Purchase")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        if (userId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userId)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProducts: Int = getColumnIndexOrThrow(_stmt, "products")
        val _columnIndexOfCreatedDateTime: Int = getColumnIndexOrThrow(_stmt, "created_date_time")
        val _columnIndexOfStore: Int = getColumnIndexOrThrow(_stmt, "store")
        val _columnIndexOfPointsEarned: Int = getColumnIndexOrThrow(_stmt, "points_earned")
        val _columnIndexOfBonusPointsEarned: Int = getColumnIndexOrThrow(_stmt, "bonus_points_earned")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfPurchaseDate: Int = getColumnIndexOrThrow(_stmt, "purchase_date")
        val _columnIndexOfVoucherType: Int = getColumnIndexOrThrow(_stmt, "voucher_type")
        val _columnIndexOfVoucherValue: Int = getColumnIndexOrThrow(_stmt, "voucher_value")
        val _columnIndexOfVoucherName: Int = getColumnIndexOrThrow(_stmt, "voucher_name")
        val _result: Purchase?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfProducts)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfProducts)
          }
          val _tmpProducts = Converters.stringToProducts(_tmp)
          val _tmpCreatedDateTime: Long
          _tmpCreatedDateTime = _stmt.getLong(_columnIndexOfCreatedDateTime)
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfStore)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfStore)
          }
          val _tmpStore = Converters.stringToStore(_tmp_1)
          val _tmpPointsEarned: Int
          _tmpPointsEarned = _stmt.getLong(_columnIndexOfPointsEarned).toInt()
          val _tmpBonusPointsEarned: Int
          _tmpBonusPointsEarned = _stmt.getLong(_columnIndexOfBonusPointsEarned).toInt()
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpPurchaseDate: String?
          if (_stmt.isNull(_columnIndexOfPurchaseDate)) {
            _tmpPurchaseDate = null
          } else {
            _tmpPurchaseDate = _stmt.getText(_columnIndexOfPurchaseDate)
          }
          val _tmpVoucherType: String?
          if (_stmt.isNull(_columnIndexOfVoucherType)) {
            _tmpVoucherType = null
          } else {
            _tmpVoucherType = _stmt.getText(_columnIndexOfVoucherType)
          }
          val _tmpVoucherValue: String?
          if (_stmt.isNull(_columnIndexOfVoucherValue)) {
            _tmpVoucherValue = null
          } else {
            _tmpVoucherValue = _stmt.getText(_columnIndexOfVoucherValue)
          }
          val _tmpVoucherName: String?
          if (_stmt.isNull(_columnIndexOfVoucherName)) {
            _tmpVoucherName = null
          } else {
            _tmpVoucherName = _stmt.getText(_columnIndexOfVoucherName)
          }
          _result = Purchase().apply { id = _tmpId
              products = _tmpProducts
              createdDateTime = _tmpCreatedDateTime
              store = _tmpStore
              pointsEarned = _tmpPointsEarned
              bonusPointsEarned = _tmpBonusPointsEarned
              this.userId = _tmpUserId
              purchaseDate = _tmpPurchaseDate
              voucherType = _tmpVoucherType
              voucherValue = _tmpVoucherValue
              voucherName = _tmpVoucherName
            }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks a purchase up by its own id rather than by user, so the result is not limited to any one
   * user. The LiveData holds null while no row has that id, and it refreshes on any change to the
   * Purchase table.
   */
  override fun observePurchaseById(purchaseId: String): LiveData<Purchase?> {
    val _sql: String = "SELECT * FROM Purchase WHERE id = ?"
    return __db.invalidationTracker.createLiveData(arrayOf("Purchase"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // purchaseId is non-null, so it is always bound as text, with no NULL branch as in the
        // user queries.
        _stmt.bindText(_argIndex, purchaseId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProducts: Int = getColumnIndexOrThrow(_stmt, "products")
        val _columnIndexOfCreatedDateTime: Int = getColumnIndexOrThrow(_stmt, "created_date_time")
        val _columnIndexOfStore: Int = getColumnIndexOrThrow(_stmt, "store")
        val _columnIndexOfPointsEarned: Int = getColumnIndexOrThrow(_stmt, "points_earned")
        val _columnIndexOfBonusPointsEarned: Int = getColumnIndexOrThrow(_stmt, "bonus_points_earned")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfPurchaseDate: Int = getColumnIndexOrThrow(_stmt, "purchase_date")
        val _columnIndexOfVoucherType: Int = getColumnIndexOrThrow(_stmt, "voucher_type")
        val _columnIndexOfVoucherValue: Int = getColumnIndexOrThrow(_stmt, "voucher_value")
        val _columnIndexOfVoucherName: Int = getColumnIndexOrThrow(_stmt, "voucher_name")
        // Only the first matching row is read; any further rows with the same id are ignored.
        val _result: Purchase?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfProducts)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfProducts)
          }
          val _tmpProducts = Converters.stringToProducts(_tmp)
          val _tmpCreatedDateTime: Long
          _tmpCreatedDateTime = _stmt.getLong(_columnIndexOfCreatedDateTime)
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfStore)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfStore)
          }
          val _tmpStore = Converters.stringToStore(_tmp_1)
          val _tmpPointsEarned: Int
          _tmpPointsEarned = _stmt.getLong(_columnIndexOfPointsEarned).toInt()
          val _tmpBonusPointsEarned: Int
          _tmpBonusPointsEarned = _stmt.getLong(_columnIndexOfBonusPointsEarned).toInt()
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpPurchaseDate: String?
          if (_stmt.isNull(_columnIndexOfPurchaseDate)) {
            _tmpPurchaseDate = null
          } else {
            _tmpPurchaseDate = _stmt.getText(_columnIndexOfPurchaseDate)
          }
          val _tmpVoucherType: String?
          if (_stmt.isNull(_columnIndexOfVoucherType)) {
            _tmpVoucherType = null
          } else {
            _tmpVoucherType = _stmt.getText(_columnIndexOfVoucherType)
          }
          val _tmpVoucherValue: String?
          if (_stmt.isNull(_columnIndexOfVoucherValue)) {
            _tmpVoucherValue = null
          } else {
            _tmpVoucherValue = _stmt.getText(_columnIndexOfVoucherValue)
          }
          val _tmpVoucherName: String?
          if (_stmt.isNull(_columnIndexOfVoucherName)) {
            _tmpVoucherName = null
          } else {
            _tmpVoucherName = _stmt.getText(_columnIndexOfVoucherName)
          }
          _result = Purchase().apply { id = _tmpId
              products = _tmpProducts
              createdDateTime = _tmpCreatedDateTime
              store = _tmpStore
              pointsEarned = _tmpPointsEarned
              bonusPointsEarned = _tmpBonusPointsEarned
              userId = _tmpUserId
              purchaseDate = _tmpPurchaseDate
              voucherType = _tmpVoucherType
              voucherValue = _tmpVoucherValue
              voucherName = _tmpVoucherName
            }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Receives the connection of the transaction opened by insertPurchases; the adapter runs its
   * insert once for each purchase over that connection.
   */
  private fun insertPurchasesTransaction(purchases: List<Purchase>, _connection: SQLiteConnection) {
    __insertionAdapterOfPurchase.insert(_connection, purchases)
  }

  /**
   * Lists no converter classes, although the mappings above call Converters directly by name.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
