/*
 * Stores and reads Voucher rows for a given user in a SQLite table through Room. Every write goes
 * through one insert adapter built in init, whose bind maps each Voucher property to one of 28
 * positional parameters, storing booleans as 1 or 0 and list-like properties as text via
 * Converters. Every read runs the same SELECT by user_id ordered by `order` and rebuilds each
 * Voucher through a no-arg constructor and setters, so the INSERT column list, bind and all three
 * readers must be kept in step. The LiveData and Flow readers re-run whenever the voucher table
 * changes, while getVouchers suspends for a single snapshot. Deletes, inserts and replaceVouchers
 * run blocking inside write transactions on the shared RoomDatabase.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.draledor.acuvue.consumer.`data`.models.Voucher
import kotlinx.coroutines.flow.Flow

/**
 * The NAME_SHADOWING suppression covers the constructor parameter `__db`, which has the same name
 * as the field below; init tells them apart with `this.`.
 */
@Suppress("NAME_SHADOWING", "DEPRECATION")
class VoucherDaoImpl(
  __db: RoomDatabase,
) : VoucherDao {
  /**
   * The single database handle shared by every method here; all queries, live observers and
   * transactions go through it, so they all see the same connection pool and invalidation tracker.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertVouchers call, so the INSERT text and the binding
   * rules live in one place.
   */
  private val __insertionAdapterOfVoucher: EntityInsertAdapter<Voucher>
  init {
    // The field must be set before any method runs, because observers and the insert adapter all
    // read it; an init block is used because the parameter shadows the field name.
    this.__db = __db
    this.__insertionAdapterOfVoucher = object : EntityInsertAdapter<Voucher>() {
      // Lists 28 columns with 28 placeholders, and bind must fill position N with the property for
      // the Nth column. For example `order` is the eighth column, so entity.order is bound at
      // index 8. OR REPLACE means a row that breaks a uniqueness constraint on the table replaces
      // the stored one instead of failing the insert.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Voucher` (`user_id`,`allowed_products`,`name`,`full_name`,`requires_fitting`,`type`,`value`,`order`,`brandId`,`title`,`description`,`labels`,`voucherType`,`updatedAt`,`status`,`showOnPointsScale`,`rules`,`packSize`,`externalLink`,`color`,`endDate`,`startDate`,`brands`,`count`,`totalCount`,`image`,`available`,`requiredToApply`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Called once per voucher by the adapter with a prepared statement. Each nullable property
      // goes to bindNull when it is null and to bindText or bindLong otherwise, because binding a
      // Kotlin null as text is not possible. Indexes are 1-based, as in SQLite.
      public override fun bind(statement: SQLiteStatement, entity: Voucher) {
        statement.bindText(1, entity.userId)
        // Converters turns allowedProducts into one text value; whatever it yields as null is
        // stored as SQL NULL and is handed back to stringToAllowedProducts as null when the row is
        // read.
        val _tmpAllowedProducts: String? = Converters.allowedProductsToString(entity.allowedProducts)
        if (_tmpAllowedProducts == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpAllowedProducts)
        }
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.fullName)
        // Booleans are stored as integers: true becomes 1 and false becomes 0, and the readers
        // decode them with a nonzero test.
        val _tmp: Int = if (entity.requiresFitting) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpType)
        }
        // The Int is widened to Long for bindLong, so no value is lost here, and the readers
        // narrow it back with toInt.
        statement.bindLong(7, entity.value.toLong())
        statement.bindLong(8, entity.order.toLong())
        val _tmpBrandId: String? = entity.brandId
        if (_tmpBrandId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpBrandId)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpTitle)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpDescription)
        }
        // Labels, rules, brands and requiredToApply all follow this pattern: they are serialized
        // to a single text column by Converters and rebuilt by the matching stringTo function on
        // read.
        val _tmpLabels: String? = Converters.labelsToString(entity.labels)
        if (_tmpLabels == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpLabels)
        }
        val _tmpVoucherType: String? = entity.voucherType
        if (_tmpVoucherType == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpVoucherType)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpUpdatedAt)
        }
        val _tmpStatus: String? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpStatus)
        }
        // showOnPointsScale has three states. null is stored as NULL, true as 1 and false as 0,
        // which lets the readers return null instead of false when no value was set.
        val _tmp_1: Int? = entity.showOnPointsScale?.let {
          if (it) 1 else 0
        }
        if (_tmp_1 == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmp_1.toLong())
        }
        val _tmpRules: String? = Converters.rulesToString(entity.rules)
        if (_tmpRules == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpRules)
        }
        // packSize, count and totalCount are non-null Ints, so they are always bound and never
        // written as NULL.
        statement.bindLong(18, entity.packSize.toLong())
        val _tmpExternalLink: String? = entity.externalLink
        if (_tmpExternalLink == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpExternalLink)
        }
        val _tmpColor: String? = entity.color
        if (_tmpColor == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpColor)
        }
        val _tmpEndDate: String? = entity.endDate
        if (_tmpEndDate == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpEndDate)
        }
        val _tmpStartDate: String? = entity.startDate
        if (_tmpStartDate == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpStartDate)
        }
        val _tmpBrands: String? = Converters.brandsToString(entity.brands)
        if (_tmpBrands == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpBrands)
        }
        statement.bindLong(24, entity.count.toLong())
        statement.bindLong(25, entity.totalCount.toLong())
        val _tmpImage: String? = entity.image
        if (_tmpImage == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpImage)
        }
        // The Kotlin property isAvailable is written to the column named `available`; the readers
        // decode it back with setAvailable.
        val _tmp_2: Int = if (entity.isAvailable) 1 else 0
        statement.bindLong(27, _tmp_2.toLong())
        // The value is copied into a local before conversion; the text that results, or NULL, goes
        // into the last placeholder, index 28.
        val requiredToApply = entity.requiredToApply
        val _tmpRequiredToApply: String? = Converters.requiredToApplyToString(requiredToApply)
        if (_tmpRequiredToApply == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpRequiredToApply)
        }
      }
    }
  }

  /**
   * Returns LiveData whose list is recomputed each time the voucher table is invalidated by a
   * write through this database. The false argument means the query does not run inside a
   * transaction. Each run prepares, reads and closes its own statement.
   */
  public override fun observeVouchers(userId: String?): LiveData<List<Voucher>> {
    // `order` is quoted with backticks because ORDER is an SQL keyword. Sorting by it gives the
    // list order that all three readers share.
    val _sql: String = "SELECT * FROM voucher WHERE user_id = ? ORDER BY `order`"
    // The tracked table name is written in lowercase while the INSERT names `Voucher`; SQLite
    // treats table names case-insensitively, so writes from insertVouchers still trigger a re-run.
    return __db.invalidationTracker.createLiveData(arrayOf("voucher"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var `_argIndex`: Int = 1
        // When userId is null, the placeholder gets NULL, and `user_id = NULL` is never true in
        // SQL. The query then matches no rows, and observers receive an empty list.
        if (userId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userId)
        }
        // Every column position is looked up by name once per query rather than once per row. If
        // the result lacks one of these columns, getColumnIndexOrThrow throws before any row is
        // read.
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfAllowedProducts: Int = getColumnIndexOrThrow(_stmt, "allowed_products")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "full_name")
        val _columnIndexOfRequiresFitting: Int = getColumnIndexOrThrow(_stmt, "requires_fitting")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfBrandId: Int = getColumnIndexOrThrow(_stmt, "brandId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfLabels: Int = getColumnIndexOrThrow(_stmt, "labels")
        val _columnIndexOfVoucherType: Int = getColumnIndexOrThrow(_stmt, "voucherType")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfShowOnPointsScale: Int = getColumnIndexOrThrow(_stmt, "showOnPointsScale")
        val _columnIndexOfRules: Int = getColumnIndexOrThrow(_stmt, "rules")
        val _columnIndexOfPackSize: Int = getColumnIndexOrThrow(_stmt, "packSize")
        val _columnIndexOfExternalLink: Int = getColumnIndexOrThrow(_stmt, "externalLink")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfBrands: Int = getColumnIndexOrThrow(_stmt, "brands")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfTotalCount: Int = getColumnIndexOrThrow(_stmt, "totalCount")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfAvailable: Int = getColumnIndexOrThrow(_stmt, "available")
        val _columnIndexOfRequiredToApply: Int = getColumnIndexOrThrow(_stmt, "requiredToApply")
        // An empty result gives an empty list, never null.
        val _result: MutableList<Voucher> = mutableListOf<Voucher>()
        // step returns true while a row is available and false after the last one, so each pass
        // maps exactly one row.
        while (_stmt.step()) {
          val _item: Voucher
          val _tmpUserId: String
          // user_id, name and full_name are read with getText and no isNull check, because the
          // setters expect non-null strings.
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfAllowedProducts)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfAllowedProducts)
          }
          // The raw text, or null for a NULL column, is passed to Converters so that the stored
          // form turns back into the allowedProducts value.
          val _tmpAllowedProducts = Converters.stringToAllowedProducts(_tmp)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpFullName: String
          _tmpFullName = _stmt.getText(_columnIndexOfFullName)
          val _tmpRequiresFitting: Boolean
          val _tmp_1: Int
          // The integer is decoded as not zero, so 1 reads as true and 0 as false, and any other
          // nonzero value such as 2 also reads as true.
          _tmp_1 = _stmt.getLong(_columnIndexOfRequiresFitting).toInt()
          _tmpRequiresFitting = _tmp_1 != 0
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpValue: Int
          // Long.toInt keeps only the low 32 bits. A stored 4294967297 would therefore read back
          // as 1, although values written through bind always fit in an Int.
          _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpBrandId: String?
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrandId = null
          } else {
            _tmpBrandId = _stmt.getText(_columnIndexOfBrandId)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfLabels)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLabels)
          }
          val _tmpLabels = Converters.stringToLabels(_tmp_2)
          val _tmpVoucherType: String?
          if (_stmt.isNull(_columnIndexOfVoucherType)) {
            _tmpVoucherType = null
          } else {
            _tmpVoucherType = _stmt.getText(_columnIndexOfVoucherType)
          }
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpShowOnPointsScale: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfShowOnPointsScale)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfShowOnPointsScale).toInt()
          }
          // The null check comes before the nonzero test, so a NULL column stays null instead of
          // becoming false, mirroring the three-state write in bind.
          _tmpShowOnPointsScale = _tmp_3?.let { it != 0 }
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfRules)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRules)
          }
          // stringToRules receives null when the rules column is NULL, the same path used for
          // labels, brands and requiredToApply.
          val _tmpRules = Converters.stringToRules(_tmp_4)
          val _tmpPackSize: Int
          _tmpPackSize = _stmt.getLong(_columnIndexOfPackSize).toInt()
          val _tmpExternalLink: String?
          if (_stmt.isNull(_columnIndexOfExternalLink)) {
            _tmpExternalLink = null
          } else {
            _tmpExternalLink = _stmt.getText(_columnIndexOfExternalLink)
          }
          val _tmpColor: String?
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor)
          }
          val _tmpEndDate: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate = null
          } else {
            _tmpEndDate = _stmt.getText(_columnIndexOfEndDate)
          }
          val _tmpStartDate: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate)
          }
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfBrands)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfBrands)
          }
          val _tmpBrands = Converters.stringToBrands(_tmp_5)
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          val _tmpTotalCount: Int
          _tmpTotalCount = _stmt.getLong(_columnIndexOfTotalCount).toInt()
          val _tmpImage: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage)
          }
          val _tmpAvailable: Boolean
          val _tmp_6: Int
          // Reads the `available` column into the same nonzero rule used for requiresFitting.
          _tmp_6 = _stmt.getLong(_columnIndexOfAvailable).toInt()
          _tmpAvailable = _tmp_6 != 0
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfRequiredToApply)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfRequiredToApply)
          }
          val _tmpRequiredToApply = Converters.stringToRequiredToApply(_tmp_7)
          // The entity is built empty and filled by setters, one per column. Adding a column means
          // adding a lookup, a read and a setter call here and in the other two readers.
          _item = Voucher()
          _item.setUserId(_tmpUserId)
          _item.setAllowedProducts(_tmpAllowedProducts)
          _item.setName(_tmpName)
          _item.setFullName(_tmpFullName)
          _item.setRequiresFitting(_tmpRequiresFitting)
          _item.setType(_tmpType)
          _item.setValue(_tmpValue)
          _item.setOrder(_tmpOrder)
          _item.setBrandId(_tmpBrandId)
          _item.setTitle(_tmpTitle)
          _item.setDescription(_tmpDescription)
          _item.setLabels(_tmpLabels)
          _item.setVoucherType(_tmpVoucherType)
          _item.setUpdatedAt(_tmpUpdatedAt)
          _item.setStatus(_tmpStatus)
          _item.setShowOnPointsScale(_tmpShowOnPointsScale)
          _item.setRules(_tmpRules)
          _item.setPackSize(_tmpPackSize)
          _item.setExternalLink(_tmpExternalLink)
          _item.setColor(_tmpColor)
          _item.setEndDate(_tmpEndDate)
          _item.setStartDate(_tmpStartDate)
          _item.setBrands(_tmpBrands)
          _item.setCount(_tmpCount)
          _item.setTotalCount(_tmpTotalCount)
          _item.setImage(_tmpImage)
          _item.setAvailable(_tmpAvailable)
          _item.setRequiredToApply(_tmpRequiredToApply)
          _result.add(_item)
        }
        // The list is the lambda's last expression, so it becomes the LiveData value for this run.
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup, a converter or a
        // setter throws partway through.
        _stmt.close()
      }
    }
  }

  /**
   * Reads the user's vouchers once as a suspending call, without observing later changes. The
   * arguments to performSuspending ask for a read-only connection with no transaction.
   */
  public override suspend fun getVouchers(userId: String): List<Voucher> {
    val _sql: String = "SELECT * FROM voucher WHERE user_id = ? ORDER BY `order`"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var `_argIndex`: Int = 1
        // userId is non-null in this signature, so it is always bound as text, and the NULL case
        // of the observers cannot arise.
        _stmt.bindText(_argIndex, userId)
        // Column lookup fails fast here too if the table lacks a column the mapping expects.
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfAllowedProducts: Int = getColumnIndexOrThrow(_stmt, "allowed_products")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "full_name")
        val _columnIndexOfRequiresFitting: Int = getColumnIndexOrThrow(_stmt, "requires_fitting")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfBrandId: Int = getColumnIndexOrThrow(_stmt, "brandId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfLabels: Int = getColumnIndexOrThrow(_stmt, "labels")
        val _columnIndexOfVoucherType: Int = getColumnIndexOrThrow(_stmt, "voucherType")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfShowOnPointsScale: Int = getColumnIndexOrThrow(_stmt, "showOnPointsScale")
        val _columnIndexOfRules: Int = getColumnIndexOrThrow(_stmt, "rules")
        val _columnIndexOfPackSize: Int = getColumnIndexOrThrow(_stmt, "packSize")
        val _columnIndexOfExternalLink: Int = getColumnIndexOrThrow(_stmt, "externalLink")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfBrands: Int = getColumnIndexOrThrow(_stmt, "brands")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfTotalCount: Int = getColumnIndexOrThrow(_stmt, "totalCount")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfAvailable: Int = getColumnIndexOrThrow(_stmt, "available")
        val _columnIndexOfRequiredToApply: Int = getColumnIndexOrThrow(_stmt, "requiredToApply")
        val _result: MutableList<Voucher> = mutableListOf<Voucher>()
        // Same row mapping as observeVouchers; any change to columns or conversions has to be
        // copied here, in observeVoucherFlow and in bind.
        while (_stmt.step()) {
          val _item: Voucher
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfAllowedProducts)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfAllowedProducts)
          }
          val _tmpAllowedProducts = Converters.stringToAllowedProducts(_tmp)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpFullName: String
          _tmpFullName = _stmt.getText(_columnIndexOfFullName)
          val _tmpRequiresFitting: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfRequiresFitting).toInt()
          // Nonzero reads as true, the same decoding as the other readers.
          _tmpRequiresFitting = _tmp_1 != 0
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpValue: Int
          _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpBrandId: String?
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrandId = null
          } else {
            _tmpBrandId = _stmt.getText(_columnIndexOfBrandId)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfLabels)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLabels)
          }
          val _tmpLabels = Converters.stringToLabels(_tmp_2)
          val _tmpVoucherType: String?
          if (_stmt.isNull(_columnIndexOfVoucherType)) {
            _tmpVoucherType = null
          } else {
            _tmpVoucherType = _stmt.getText(_columnIndexOfVoucherType)
          }
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpShowOnPointsScale: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfShowOnPointsScale)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfShowOnPointsScale).toInt()
          }
          // A NULL showOnPointsScale stays null in the returned Voucher.
          _tmpShowOnPointsScale = _tmp_3?.let { it != 0 }
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfRules)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRules)
          }
          val _tmpRules = Converters.stringToRules(_tmp_4)
          val _tmpPackSize: Int
          _tmpPackSize = _stmt.getLong(_columnIndexOfPackSize).toInt()
          val _tmpExternalLink: String?
          if (_stmt.isNull(_columnIndexOfExternalLink)) {
            _tmpExternalLink = null
          } else {
            _tmpExternalLink = _stmt.getText(_columnIndexOfExternalLink)
          }
          val _tmpColor: String?
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor)
          }
          val _tmpEndDate: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate = null
          } else {
            _tmpEndDate = _stmt.getText(_columnIndexOfEndDate)
          }
          val _tmpStartDate: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate)
          }
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfBrands)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfBrands)
          }
          val _tmpBrands = Converters.stringToBrands(_tmp_5)
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          val _tmpTotalCount: Int
          _tmpTotalCount = _stmt.getLong(_columnIndexOfTotalCount).toInt()
          val _tmpImage: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage)
          }
          val _tmpAvailable: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfAvailable).toInt()
          _tmpAvailable = _tmp_6 != 0
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfRequiredToApply)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfRequiredToApply)
          }
          // requiredToApply is the last column mapped, matching index 28 in bind.
          val _tmpRequiredToApply = Converters.stringToRequiredToApply(_tmp_7)
          _item = Voucher()
          _item.setUserId(_tmpUserId)
          _item.setAllowedProducts(_tmpAllowedProducts)
          _item.setName(_tmpName)
          _item.setFullName(_tmpFullName)
          _item.setRequiresFitting(_tmpRequiresFitting)
          _item.setType(_tmpType)
          _item.setValue(_tmpValue)
          _item.setOrder(_tmpOrder)
          _item.setBrandId(_tmpBrandId)
          _item.setTitle(_tmpTitle)
          _item.setDescription(_tmpDescription)
          _item.setLabels(_tmpLabels)
          _item.setVoucherType(_tmpVoucherType)
          _item.setUpdatedAt(_tmpUpdatedAt)
          _item.setStatus(_tmpStatus)
          _item.setShowOnPointsScale(_tmpShowOnPointsScale)
          _item.setRules(_tmpRules)
          _item.setPackSize(_tmpPackSize)
          _item.setExternalLink(_tmpExternalLink)
          _item.setColor(_tmpColor)
          _item.setEndDate(_tmpEndDate)
          _item.setStartDate(_tmpStartDate)
          _item.setBrands(_tmpBrands)
          _item.setCount(_tmpCount)
          _item.setTotalCount(_tmpTotalCount)
          _item.setImage(_tmpImage)
          _item.setAvailable(_tmpAvailable)
          _item.setRequiredToApply(_tmpRequiredToApply)
          _result.add(_item)
        }
        // Returned as the result of performSuspending, and from there to the caller.
        _result
      } finally {
        // The statement is closed whether the loop ends normally or by an exception.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every voucher row whose user_id equals the argument, blocking the calling thread until
   * it finishes. The arguments to performBlocking request a writable connection inside a
   * transaction. When no row matches, nothing is removed and no error is raised.
   */
  public override fun deleteVouchers(userId: String) {
    val _sql: String = "DELETE FROM voucher WHERE user_id = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var `_argIndex`: Int = 1
        _stmt.bindText(_argIndex, userId)
        // A single step executes the DELETE; no result rows exist, and the number of rows removed
        // is not returned.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes all given vouchers inside one write transaction and blocks until done. The adapter
   * binds and executes its INSERT OR REPLACE once per list element, in list order. If two elements
   * clash on a uniqueness constraint, the later one is what stays stored. An empty list writes
   * nothing.
   */
  public override fun insertVouchers(vouchers: List<Voucher>) {
    performBlocking(__db, false, true) { _connection ->
      __insertionAdapterOfVoucher.insert(_connection, vouchers)
    }
  }

  /**
   * Returns a Flow that queries when collected and queries again after each change to the voucher
   * table. The false argument means no transaction is used. A null userId matches no rows, as in
   * observeVouchers, so the Flow emits empty lists.
   */
  public override fun observeVoucherFlow(userId: String?): Flow<List<Voucher>> {
    val _sql: String = "SELECT * FROM voucher WHERE user_id = ? ORDER BY `order`"
    // The lambda body repeats the mapping used by the other two readers, so the same column and
    // conversion rules apply to each emitted list.
    return createFlow(__db, false, arrayOf("voucher")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var `_argIndex`: Int = 1
        if (userId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userId)
        }
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfAllowedProducts: Int = getColumnIndexOrThrow(_stmt, "allowed_products")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "full_name")
        val _columnIndexOfRequiresFitting: Int = getColumnIndexOrThrow(_stmt, "requires_fitting")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfBrandId: Int = getColumnIndexOrThrow(_stmt, "brandId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfLabels: Int = getColumnIndexOrThrow(_stmt, "labels")
        val _columnIndexOfVoucherType: Int = getColumnIndexOrThrow(_stmt, "voucherType")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfShowOnPointsScale: Int = getColumnIndexOrThrow(_stmt, "showOnPointsScale")
        val _columnIndexOfRules: Int = getColumnIndexOrThrow(_stmt, "rules")
        val _columnIndexOfPackSize: Int = getColumnIndexOrThrow(_stmt, "packSize")
        val _columnIndexOfExternalLink: Int = getColumnIndexOrThrow(_stmt, "externalLink")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfBrands: Int = getColumnIndexOrThrow(_stmt, "brands")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfTotalCount: Int = getColumnIndexOrThrow(_stmt, "totalCount")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfAvailable: Int = getColumnIndexOrThrow(_stmt, "available")
        val _columnIndexOfRequiredToApply: Int = getColumnIndexOrThrow(_stmt, "requiredToApply")
        val _result: MutableList<Voucher> = mutableListOf<Voucher>()
        // Each emission is a new list built from scratch; earlier lists are not updated in place.
        while (_stmt.step()) {
          val _item: Voucher
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfAllowedProducts)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfAllowedProducts)
          }
          val _tmpAllowedProducts = Converters.stringToAllowedProducts(_tmp)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpFullName: String
          _tmpFullName = _stmt.getText(_columnIndexOfFullName)
          val _tmpRequiresFitting: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfRequiresFitting).toInt()
          _tmpRequiresFitting = _tmp_1 != 0
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpValue: Int
          _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpBrandId: String?
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrandId = null
          } else {
            _tmpBrandId = _stmt.getText(_columnIndexOfBrandId)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfLabels)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLabels)
          }
          val _tmpLabels = Converters.stringToLabels(_tmp_2)
          val _tmpVoucherType: String?
          if (_stmt.isNull(_columnIndexOfVoucherType)) {
            _tmpVoucherType = null
          } else {
            _tmpVoucherType = _stmt.getText(_columnIndexOfVoucherType)
          }
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpShowOnPointsScale: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfShowOnPointsScale)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfShowOnPointsScale).toInt()
          }
          // A NULL column gives null, 0 gives false, and any other value gives true.
          _tmpShowOnPointsScale = _tmp_3?.let { it != 0 }
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfRules)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRules)
          }
          val _tmpRules = Converters.stringToRules(_tmp_4)
          val _tmpPackSize: Int
          _tmpPackSize = _stmt.getLong(_columnIndexOfPackSize).toInt()
          val _tmpExternalLink: String?
          if (_stmt.isNull(_columnIndexOfExternalLink)) {
            _tmpExternalLink = null
          } else {
            _tmpExternalLink = _stmt.getText(_columnIndexOfExternalLink)
          }
          val _tmpColor: String?
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor)
          }
          val _tmpEndDate: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate = null
          } else {
            _tmpEndDate = _stmt.getText(_columnIndexOfEndDate)
          }
          val _tmpStartDate: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate)
          }
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfBrands)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfBrands)
          }
          val _tmpBrands = Converters.stringToBrands(_tmp_5)
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          val _tmpTotalCount: Int
          _tmpTotalCount = _stmt.getLong(_columnIndexOfTotalCount).toInt()
          val _tmpImage: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage)
          }
          val _tmpAvailable: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfAvailable).toInt()
          _tmpAvailable = _tmp_6 != 0
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfRequiredToApply)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfRequiredToApply)
          }
          val _tmpRequiredToApply = Converters.stringToRequiredToApply(_tmp_7)
          _item = Voucher()
          _item.setUserId(_tmpUserId)
          _item.setAllowedProducts(_tmpAllowedProducts)
          _item.setName(_tmpName)
          _item.setFullName(_tmpFullName)
          _item.setRequiresFitting(_tmpRequiresFitting)
          _item.setType(_tmpType)
          _item.setValue(_tmpValue)
          _item.setOrder(_tmpOrder)
          _item.setBrandId(_tmpBrandId)
          _item.setTitle(_tmpTitle)
          _item.setDescription(_tmpDescription)
          _item.setLabels(_tmpLabels)
          _item.setVoucherType(_tmpVoucherType)
          _item.setUpdatedAt(_tmpUpdatedAt)
          _item.setStatus(_tmpStatus)
          _item.setShowOnPointsScale(_tmpShowOnPointsScale)
          _item.setRules(_tmpRules)
          _item.setPackSize(_tmpPackSize)
          _item.setExternalLink(_tmpExternalLink)
          _item.setColor(_tmpColor)
          _item.setEndDate(_tmpEndDate)
          _item.setStartDate(_tmpStartDate)
          _item.setBrands(_tmpBrands)
          _item.setCount(_tmpCount)
          _item.setTotalCount(_tmpTotalCount)
          _item.setImage(_tmpImage)
          _item.setAvailable(_tmpAvailable)
          _item.setRequiredToApply(_tmpRequiredToApply)
          _result.add(_item)
        }
        // Becomes the value emitted by the Flow for this run of the query.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Whatever the interface body does runs on the calling thread inside the transaction opened
   * here. If it throws, the transaction is not committed, so its work is not kept.
   */
  public override fun replaceVouchers(vouchers: List<Voucher>, userId: String) {
    // Runs the interface's default implementation inside a single write transaction.
    performBlocking(__db, false, true) { _ ->
      super@VoucherDaoImpl.replaceVouchers(vouchers, userId)
    }
  }

  public companion object {

      /**
       * Reports no converter classes to supply; the Converters functions above are called through
       * the class name rather than through an instance provided here.
       */
      fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = kotlin.collections.emptyList()

    public fun empty(): List<Any> {
        return emptyList()
    }
  }
}
