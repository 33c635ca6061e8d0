/*
 * Stores ValdaRia rows in SQLite and reads them back through Room connections. A single insert
 * adapter, built in init, binds eleven values by position for each write. Each reader prepares a
 * statement, looks up every column by name, turns the first row into a ValdaRia through setters
 * and closes the statement in finally. The private Text functions store enum columns as the
 * constant names and the FromText functions parse them back, while date of birth and the
 * predefined likes pass through Converters. One-shot calls suspend on a Room connection, and the
 * LiveData and Flow readers run again after the valdaria table changes.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import com.draledor.acuvue.consumer.data.models.ValdaRia
import com.draledor.acuvue.consumer.type.GadgetsUseDuration
import com.draledor.acuvue.consumer.type.TimeOutsideDuration
import com.draledor.acuvue.consumer.type.WearFrequency

/**
 * Stores and reads ValdaRia rows. The three read methods map a row into a ValdaRia the
 * same way, so a column change must be made in all three.
 */
class ValdaRiaDaoImpl(
  private val __db: RoomDatabase,
) : ValdaRiaDao2 {
  /**
   * Built once in init and reused by every insertProfile call, so its query text and its bind
   * positions must stay in step with each other.
   */
  private val __insertionAdapterOfValdaRia: EntityInsertAdapter<ValdaRia>
  init {
    // INSERT OR REPLACE means a new row that clashes with an existing one on a unique or primary
    // key deletes the old row and takes its place instead of failing. The name `ValdaRia` here and
    // valdaria in the SELECTs refer to the same table, because SQLite matches table names without
    // regard to case.
    this.__insertionAdapterOfValdaRia = object : EntityInsertAdapter<ValdaRia>() {
      // A zero id is turned into NULL so that SQLite assigns a new one
      override fun createQuery(): String = "INSERT OR REPLACE INTO `ValdaRia` (`vision_profile_id`,`user_id`,`consumer_id`,`date_of_birth`,`wear_frequency`,`time_outside_duration`,`gadgets_use_duration`,`what_do_you_like_predefined`,`what_do_you_like_custom`,`last_vision_check`,`can_update_date_of_birth`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      // Binds eleven values at positions 1 to 11, in the same order as the column list in
      // createQuery, so moving a column means changing both. Each nullable field that is null is
      // bound as NULL, so the enum mappers only ever receive non-null values.
      protected override fun bind(statement: SQLiteStatement, entity: ValdaRia) {
        // The id is bound even when it is 0. For example, id 0 is sent as NULL, while id 42 is
        // sent as 42 and can then replace a clashing row through OR REPLACE.
        statement.bindLong(1, entity.valdaRiaId)
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpUserId)
        }
        val _tmpConsumerId: String? = entity.consumerId
        if (_tmpConsumerId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpConsumerId)
        }
        // Converters.fromDateOfBirth receives the field even when it is null. Whatever text it
        // returns goes to column 4, and a null result is stored as NULL.
        val _tmp: String? = Converters.fromDateOfBirth(entity.dateOfBirth)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        val _tmpWearFrequency: WearFrequency? = entity.wearFrequency
        if (_tmpWearFrequency == null) {
          statement.bindNull(5)
        } else {
          // Stored as the constant's own name, so ALL_7_DAYS_A_WEEK becomes the text
          // "ALL_7_DAYS_A_WEEK", which wearFrequencyFromText maps back on read.
          statement.bindText(5, wearFrequencyText(_tmpWearFrequency))
        }
        val _tmpTimeOutsideDuration: TimeOutsideDuration? = entity.timeOutsideDuration
        if (_tmpTimeOutsideDuration == null) {
          statement.bindNull(6)
        } else {
          // The time-outside and gadgets columns use the same text values, but they are separate
          // columns with their own mapper functions.
          statement.bindText(6, timeOutsideDurationText(_tmpTimeOutsideDuration))
        }
        val _tmpGadgetsUseDuration: GadgetsUseDuration? = entity.gadgetsUseDuration
        if (_tmpGadgetsUseDuration == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, gadgetsUseDurationText(_tmpGadgetsUseDuration))
        }
        // The predefined likes go through Converters in the same way as the date of birth, and a
        // null return is stored as NULL.
        val _tmp_1: String? = Converters.fromWhatDoYouLikePredefined(entity.whatDoYouLikePredefined)
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_1)
        }
        val _tmpWhatDoYouLikeCustom: String? = entity.whatDoYouLikeCustom
        if (_tmpWhatDoYouLikeCustom == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpWhatDoYouLikeCustom)
        }
        val _tmpLastVisionCheck: String? = entity.lastVisionCheck
        if (_tmpLastVisionCheck == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpLastVisionCheck)
        }
        // The flag is stored as an integer, 1 for true and 0 for false. Readers treat any non-zero
        // value as true.
        val _tmp_2: Int = if (entity.canUpdateDateOfBirth()) 1 else 0
        statement.bindLong(11, _tmp_2.toLong())
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction: the read-only flag is false and the
   * in-transaction flag is true.
   */
  public override suspend fun insertProfile(profile: ValdaRia): Unit = performSuspending(__db, false, true) { _connection ->
    __insertionAdapterOfValdaRia.insert(_connection, profile)
  }

  /**
   * Runs on a read-only connection without a transaction, and returns null when no row has this
   * user_id.
   */
  public override suspend fun getProfileByUserId(userId: String): ValdaRia? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM valdaria WHERE user_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The query has one placeholder, at position 1. userId is non-null, so it needs no NULL
      // branch.
      _stmt.bindText(_argIndex, userId)
      // Columns are found by name in the SELECT * result, so their order in the table does not
      // matter. A renamed or dropped column makes this lookup throw before any row is read.
      val _columnIndexOfValdaRiaId: Int = getColumnIndexOrThrow(_stmt, "vision_profile_id")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
      val _columnIndexOfConsumerId: Int = getColumnIndexOrThrow(_stmt, "consumer_id")
      val _columnIndexOfDateOfBirth: Int = getColumnIndexOrThrow(_stmt, "date_of_birth")
      val _columnIndexOfWearFrequency: Int = getColumnIndexOrThrow(_stmt, "wear_frequency")
      val _columnIndexOfTimeOutsideDuration: Int = getColumnIndexOrThrow(_stmt, "time_outside_duration")
      val _columnIndexOfGadgetsUseDuration: Int = getColumnIndexOrThrow(_stmt, "gadgets_use_duration")
      val _columnIndexOfWhatDoYouLikePredefined: Int = getColumnIndexOrThrow(_stmt, "what_do_you_like_predefined")
      val _columnIndexOfWhatDoYouLikeCustom: Int = getColumnIndexOrThrow(_stmt, "what_do_you_like_custom")
      val _columnIndexOfLastVisionCheck: Int = getColumnIndexOrThrow(_stmt, "last_vision_check")
      val _columnIndexOfCanUpdateDateOfBirth: Int = getColumnIndexOrThrow(_stmt, "can_update_date_of_birth")
      val _result: ValdaRia?
      if (_stmt.step()) {
        val _entity: ValdaRia
        val _tmpValdaRiaId: Long
        // The id is read directly, without the NULL check that the nullable columns get.
        _tmpValdaRiaId = _stmt.getLong(_columnIndexOfValdaRiaId)
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpConsumerId: String?
        if (_stmt.isNull(_columnIndexOfConsumerId)) {
          _tmpConsumerId = null
        } else {
          _tmpConsumerId = _stmt.getText(_columnIndexOfConsumerId)
        }
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfDateOfBirth)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfDateOfBirth)
        }
        // The NULL check comes first, so a NULL column reaches Converters.toDateOfBirth as null
        // rather than as text.
        val _tmpDateOfBirth = Converters.toDateOfBirth(_tmp)
        val _tmpWearFrequency: WearFrequency?
        if (_stmt.isNull(_columnIndexOfWearFrequency)) {
          _tmpWearFrequency = null
        } else {
          val _tmp_1: String = _stmt.getText(_columnIndexOfWearFrequency)
          // Throws IllegalArgumentException if the stored text is not one of the six known names,
          // and that exception fails the whole read.
          _tmpWearFrequency = wearFrequencyFromText(_tmp_1)
        }
        val _tmpTimeOutsideDuration: TimeOutsideDuration?
        if (_stmt.isNull(_columnIndexOfTimeOutsideDuration)) {
          _tmpTimeOutsideDuration = null
        } else {
          val _tmp_2: String = _stmt.getText(_columnIndexOfTimeOutsideDuration)
          _tmpTimeOutsideDuration = timeOutsideDurationFromText(_tmp_2)
        }
        val _tmpGadgetsUseDuration: GadgetsUseDuration?
        if (_stmt.isNull(_columnIndexOfGadgetsUseDuration)) {
          _tmpGadgetsUseDuration = null
        } else {
          val _tmp_3: String = _stmt.getText(_columnIndexOfGadgetsUseDuration)
          _tmpGadgetsUseDuration = gadgetsUseDurationFromText(_tmp_3)
        }
        val _tmpWhatDoYouLikePredefined: String?
        if (_stmt.isNull(_columnIndexOfWhatDoYouLikePredefined)) {
          _tmpWhatDoYouLikePredefined = null
        } else {
          _tmpWhatDoYouLikePredefined = _stmt.getText(_columnIndexOfWhatDoYouLikePredefined)
        }
        // The raw text and its converted value are kept in separate variables. The _1 variable
        // holds the value the entity receives.
        val _tmpWhatDoYouLikePredefined_1 = Converters.toWhatDoYouLikePredefined(_tmpWhatDoYouLikePredefined)
        val _tmpWhatDoYouLikeCustom: String?
        if (_stmt.isNull(_columnIndexOfWhatDoYouLikeCustom)) {
          _tmpWhatDoYouLikeCustom = null
        } else {
          _tmpWhatDoYouLikeCustom = _stmt.getText(_columnIndexOfWhatDoYouLikeCustom)
        }
        val _tmpLastVisionCheck: String?
        if (_stmt.isNull(_columnIndexOfLastVisionCheck)) {
          _tmpLastVisionCheck = null
        } else {
          _tmpLastVisionCheck = _stmt.getText(_columnIndexOfLastVisionCheck)
        }
        // The entity is built with the no-argument constructor and filled through setters. The id
        // is assigned as a property, and the flag is set last, after it has been read.
        _entity = ValdaRia()
        _entity.valdaRiaId = _tmpValdaRiaId
        _entity.setUserId(_tmpUserId)
        _entity.setConsumerId(_tmpConsumerId)
        _entity.setDateOfBirth(_tmpDateOfBirth)
        _entity.setWearFrequency(_tmpWearFrequency)
        _entity.setTimeOutsideDuration(_tmpTimeOutsideDuration)
        _entity.setGadgetsUseDuration(_tmpGadgetsUseDuration)
        _entity.setWhatDoYouLikePredefined(_tmpWhatDoYouLikePredefined_1)
        _entity.setWhatDoYouLikeCustom(_tmpWhatDoYouLikeCustom)
        _entity.setLastVisionCheck(_tmpLastVisionCheck)
        val _tmpCanUpdateDateOfBirth: Boolean
        val _tmp_4: Int
        // Any non-zero integer counts as true: for example, 1 or 2 gives true and 0 gives false.
        _tmp_4 = _stmt.getLong(_columnIndexOfCanUpdateDateOfBirth).toInt()
        _tmpCanUpdateDateOfBirth = _tmp_4 != 0
        _entity.setCanUpdateDateOfBirth(_tmpCanUpdateDateOfBirth)
        _result = _entity
      } else {
        _result = null
      }
      // The block's last expression is the value that performSuspending returns to the caller.
      _result
    } finally {
      // Closing in finally releases the statement even when a column lookup or an enum parse
      // throws.
      _stmt.close()
    }
  }

  /**
   * The LiveData runs this query outside a transaction and runs it again after changes to valdaria
   * while it is observed. It emits null when the user has no row.
   */
  public override fun observeProfileByUserId(userId: String): LiveData<ValdaRia?> {
    val _sql: String = "SELECT * FROM valdaria WHERE user_id = ?"
    // "valdaria" is the only table this query reads.
    return __db.invalidationTracker.createLiveData(arrayOf("valdaria"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The lambda captures userId and binds it again on every run, because each run prepares a
        // fresh statement.
        _stmt.bindText(_argIndex, userId)
        val _columnIndexOfValdaRiaId: Int = getColumnIndexOrThrow(_stmt, "vision_profile_id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfConsumerId: Int = getColumnIndexOrThrow(_stmt, "consumer_id")
        val _columnIndexOfDateOfBirth: Int = getColumnIndexOrThrow(_stmt, "date_of_birth")
        val _columnIndexOfWearFrequency: Int = getColumnIndexOrThrow(_stmt, "wear_frequency")
        val _columnIndexOfTimeOutsideDuration: Int = getColumnIndexOrThrow(_stmt, "time_outside_duration")
        val _columnIndexOfGadgetsUseDuration: Int = getColumnIndexOrThrow(_stmt, "gadgets_use_duration")
        val _columnIndexOfWhatDoYouLikePredefined: Int = getColumnIndexOrThrow(_stmt, "what_do_you_like_predefined")
        val _columnIndexOfWhatDoYouLikeCustom: Int = getColumnIndexOrThrow(_stmt, "what_do_you_like_custom")
        val _columnIndexOfLastVisionCheck: Int = getColumnIndexOrThrow(_stmt, "last_vision_check")
        val _columnIndexOfCanUpdateDateOfBirth: Int = getColumnIndexOrThrow(_stmt, "can_update_date_of_birth")
        val _result: ValdaRia?
        if (_stmt.step()) {
          val _entity: ValdaRia
          val _tmpValdaRiaId: Long
          _tmpValdaRiaId = _stmt.getLong(_columnIndexOfValdaRiaId)
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpConsumerId: String?
          if (_stmt.isNull(_columnIndexOfConsumerId)) {
            _tmpConsumerId = null
          } else {
            _tmpConsumerId = _stmt.getText(_columnIndexOfConsumerId)
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDateOfBirth)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDateOfBirth)
          }
          val _tmpDateOfBirth = Converters.toDateOfBirth(_tmp)
          val _tmpWearFrequency: WearFrequency?
          if (_stmt.isNull(_columnIndexOfWearFrequency)) {
            _tmpWearFrequency = null
          } else {
            val _tmp_1: String = _stmt.getText(_columnIndexOfWearFrequency)
            // Unknown stored text throws here just as in the one-shot read.
            _tmpWearFrequency = wearFrequencyFromText(_tmp_1)
          }
          val _tmpTimeOutsideDuration: TimeOutsideDuration?
          if (_stmt.isNull(_columnIndexOfTimeOutsideDuration)) {
            _tmpTimeOutsideDuration = null
          } else {
            val _tmp_2: String = _stmt.getText(_columnIndexOfTimeOutsideDuration)
            _tmpTimeOutsideDuration = timeOutsideDurationFromText(_tmp_2)
          }
          val _tmpGadgetsUseDuration: GadgetsUseDuration?
          if (_stmt.isNull(_columnIndexOfGadgetsUseDuration)) {
            _tmpGadgetsUseDuration = null
          } else {
            val _tmp_3: String = _stmt.getText(_columnIndexOfGadgetsUseDuration)
            _tmpGadgetsUseDuration = gadgetsUseDurationFromText(_tmp_3)
          }
          val _tmpWhatDoYouLikePredefined: String?
          if (_stmt.isNull(_columnIndexOfWhatDoYouLikePredefined)) {
            _tmpWhatDoYouLikePredefined = null
          } else {
            _tmpWhatDoYouLikePredefined = _stmt.getText(_columnIndexOfWhatDoYouLikePredefined)
          }
          val _tmpWhatDoYouLikePredefined_1 = Converters.toWhatDoYouLikePredefined(_tmpWhatDoYouLikePredefined)
          val _tmpWhatDoYouLikeCustom: String?
          if (_stmt.isNull(_columnIndexOfWhatDoYouLikeCustom)) {
            _tmpWhatDoYouLikeCustom = null
          } else {
            _tmpWhatDoYouLikeCustom = _stmt.getText(_columnIndexOfWhatDoYouLikeCustom)
          }
          val _tmpLastVisionCheck: String?
          if (_stmt.isNull(_columnIndexOfLastVisionCheck)) {
            _tmpLastVisionCheck = null
          } else {
            _tmpLastVisionCheck = _stmt.getText(_columnIndexOfLastVisionCheck)
          }
          _entity = ValdaRia()
          _entity.valdaRiaId = _tmpValdaRiaId
          _entity.setUserId(_tmpUserId)
          _entity.setConsumerId(_tmpConsumerId)
          _entity.setDateOfBirth(_tmpDateOfBirth)
          _entity.setWearFrequency(_tmpWearFrequency)
          _entity.setTimeOutsideDuration(_tmpTimeOutsideDuration)
          _entity.setGadgetsUseDuration(_tmpGadgetsUseDuration)
          _entity.setWhatDoYouLikePredefined(_tmpWhatDoYouLikePredefined_1)
          _entity.setWhatDoYouLikeCustom(_tmpWhatDoYouLikeCustom)
          _entity.setLastVisionCheck(_tmpLastVisionCheck)
          val _tmpCanUpdateDateOfBirth: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfCanUpdateDateOfBirth).toInt()
          _tmpCanUpdateDateOfBirth = _tmp_4 != 0
          _entity.setCanUpdateDateOfBirth(_tmpCanUpdateDateOfBirth)
          _result = _entity
        } else {
          _result = null
        }
        _result
      } finally {
        // Each run closes its own statement, so no statement is kept between refreshes.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row for every user, on a writable connection inside a transaction. Readers
   * watching valdaria then see null.
   */
  public override suspend fun deleteAllProfiles() {
    val _sql: String = "DELETE FROM valdaria"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so a single step() runs it to completion, and its result is
        // not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  // Runs the interface's default update inside a transaction
  public override suspend fun updateProfile(profile: ValdaRia): Unit = performInTransactionSuspending(__db) {
    // super@ValdaRiaDaoImpl selects the default body from ValdaRiaDao2. Every DAO call that body
    // makes shares this one transaction, so the calls either all commit or all roll back if it
    // throws.
    super@ValdaRiaDaoImpl.updateProfile(profile)
  }

  /**
   * Emits the first valdaria row of any user, or null when the table is empty, and emits again
   * after each change to the table.
   */
  public override fun observeProfiles(): Flow<ValdaRia?> {
    // There is no WHERE and no ORDER BY, so when several rows exist, SQLite decides which row
    // LIMIT 1 returns.
    val _sql: String = "SELECT * FROM valdaria LIMIT 1"
    return createFlow(__db, false, arrayOf("valdaria")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Nothing is bound here, because this query has no placeholders.
        val _columnIndexOfValdaRiaId: Int = getColumnIndexOrThrow(_stmt, "vision_profile_id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfConsumerId: Int = getColumnIndexOrThrow(_stmt, "consumer_id")
        val _columnIndexOfDateOfBirth: Int = getColumnIndexOrThrow(_stmt, "date_of_birth")
        val _columnIndexOfWearFrequency: Int = getColumnIndexOrThrow(_stmt, "wear_frequency")
        val _columnIndexOfTimeOutsideDuration: Int = getColumnIndexOrThrow(_stmt, "time_outside_duration")
        val _columnIndexOfGadgetsUseDuration: Int = getColumnIndexOrThrow(_stmt, "gadgets_use_duration")
        val _columnIndexOfWhatDoYouLikePredefined: Int = getColumnIndexOrThrow(_stmt, "what_do_you_like_predefined")
        val _columnIndexOfWhatDoYouLikeCustom: Int = getColumnIndexOrThrow(_stmt, "what_do_you_like_custom")
        val _columnIndexOfLastVisionCheck: Int = getColumnIndexOrThrow(_stmt, "last_vision_check")
        val _columnIndexOfCanUpdateDateOfBirth: Int = getColumnIndexOrThrow(_stmt, "can_update_date_of_birth")
        val _result: ValdaRia?
        if (_stmt.step()) {
          val _entity: ValdaRia
          val _tmpValdaRiaId: Long
          _tmpValdaRiaId = _stmt.getLong(_columnIndexOfValdaRiaId)
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpConsumerId: String?
          if (_stmt.isNull(_columnIndexOfConsumerId)) {
            _tmpConsumerId = null
          } else {
            _tmpConsumerId = _stmt.getText(_columnIndexOfConsumerId)
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDateOfBirth)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDateOfBirth)
          }
          val _tmpDateOfBirth = Converters.toDateOfBirth(_tmp)
          val _tmpWearFrequency: WearFrequency?
          if (_stmt.isNull(_columnIndexOfWearFrequency)) {
            _tmpWearFrequency = null
          } else {
            val _tmp_1: String = _stmt.getText(_columnIndexOfWearFrequency)
            // Throws on unknown text here as well, so one bad row stops this Flow from producing a
            // value.
            _tmpWearFrequency = wearFrequencyFromText(_tmp_1)
          }
          val _tmpTimeOutsideDuration: TimeOutsideDuration?
          if (_stmt.isNull(_columnIndexOfTimeOutsideDuration)) {
            _tmpTimeOutsideDuration = null
          } else {
            val _tmp_2: String = _stmt.getText(_columnIndexOfTimeOutsideDuration)
            _tmpTimeOutsideDuration = timeOutsideDurationFromText(_tmp_2)
          }
          val _tmpGadgetsUseDuration: GadgetsUseDuration?
          if (_stmt.isNull(_columnIndexOfGadgetsUseDuration)) {
            _tmpGadgetsUseDuration = null
          } else {
            val _tmp_3: String = _stmt.getText(_columnIndexOfGadgetsUseDuration)
            _tmpGadgetsUseDuration = gadgetsUseDurationFromText(_tmp_3)
          }
          val _tmpWhatDoYouLikePredefined: String?
          if (_stmt.isNull(_columnIndexOfWhatDoYouLikePredefined)) {
            _tmpWhatDoYouLikePredefined = null
          } else {
            _tmpWhatDoYouLikePredefined = _stmt.getText(_columnIndexOfWhatDoYouLikePredefined)
          }
          val _tmpWhatDoYouLikePredefined_1 = Converters.toWhatDoYouLikePredefined(_tmpWhatDoYouLikePredefined)
          val _tmpWhatDoYouLikeCustom: String?
          if (_stmt.isNull(_columnIndexOfWhatDoYouLikeCustom)) {
            _tmpWhatDoYouLikeCustom = null
          } else {
            _tmpWhatDoYouLikeCustom = _stmt.getText(_columnIndexOfWhatDoYouLikeCustom)
          }
          val _tmpLastVisionCheck: String?
          if (_stmt.isNull(_columnIndexOfLastVisionCheck)) {
            _tmpLastVisionCheck = null
          } else {
            _tmpLastVisionCheck = _stmt.getText(_columnIndexOfLastVisionCheck)
          }
          _entity = ValdaRia()
          _entity.valdaRiaId = _tmpValdaRiaId
          _entity.setUserId(_tmpUserId)
          _entity.setConsumerId(_tmpConsumerId)
          _entity.setDateOfBirth(_tmpDateOfBirth)
          _entity.setWearFrequency(_tmpWearFrequency)
          _entity.setTimeOutsideDuration(_tmpTimeOutsideDuration)
          _entity.setGadgetsUseDuration(_tmpGadgetsUseDuration)
          _entity.setWhatDoYouLikePredefined(_tmpWhatDoYouLikePredefined_1)
          _entity.setWhatDoYouLikeCustom(_tmpWhatDoYouLikeCustom)
          _entity.setLastVisionCheck(_tmpLastVisionCheck)
          val _tmpCanUpdateDateOfBirth: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfCanUpdateDateOfBirth).toInt()
          _tmpCanUpdateDateOfBirth = _tmp_4 != 0
          _entity.setCanUpdateDateOfBirth(_tmpCanUpdateDateOfBirth)
          _result = _entity
        } else {
          _result = null
        }
        _result
      } finally {
        // Closed in finally on every run, so the Flow keeps no statement open between emissions.
        _stmt.close()
      }
    }
  }

  /**
   * Maps each constant to its own name. Because this when covers the enum without an else branch,
   * adding a WearFrequency constant breaks compilation until a branch is added here.
   */
  private fun wearFrequencyText(wearFrequency: WearFrequency): String = when (wearFrequency) {
    WearFrequency.LESS_THAN_1_DAY_A_WEEK ->
        "LESS_THAN_1_DAY_A_WEEK"
    WearFrequency.FROM_2_TO_3_DAYS_A_WEEK ->
        "FROM_2_TO_3_DAYS_A_WEEK"
    WearFrequency.FROM_3_TO_4_DAYS_A_WEEK ->
        "FROM_3_TO_4_DAYS_A_WEEK"
    WearFrequency.FROM_5_TO_6_DAYS_A_WEEK ->
        "FROM_5_TO_6_DAYS_A_WEEK"
    WearFrequency.ALL_7_DAYS_A_WEEK ->
        "ALL_7_DAYS_A_WEEK"
    WearFrequency.UNKNOWN__ ->
        "UNKNOWN__"
  }

  /**
   * Reverses wearFrequencyText. The stored texts live on in existing rows, so renaming a constant
   * without migrating those rows makes them fail here. Any text that does not match exactly,
   * including different case such as "all_7_days_a_week", throws IllegalArgumentException.
   */
  private fun wearFrequencyFromText(value: String): WearFrequency = when (value) {
    "LESS_THAN_1_DAY_A_WEEK" ->
        WearFrequency.LESS_THAN_1_DAY_A_WEEK
    "FROM_2_TO_3_DAYS_A_WEEK" ->
        WearFrequency.FROM_2_TO_3_DAYS_A_WEEK
    "FROM_3_TO_4_DAYS_A_WEEK" ->
        WearFrequency.FROM_3_TO_4_DAYS_A_WEEK
    "FROM_5_TO_6_DAYS_A_WEEK" ->
        WearFrequency.FROM_5_TO_6_DAYS_A_WEEK
    "ALL_7_DAYS_A_WEEK" ->
        WearFrequency.ALL_7_DAYS_A_WEEK
    "UNKNOWN__" ->
        WearFrequency.UNKNOWN__
    else ->
        throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  /**
   * Uses the same name-as-text scheme as wearFrequencyText, for the time-outside column.
   */
  private fun timeOutsideDurationText(timeOutsideDuration: TimeOutsideDuration): String = when (timeOutsideDuration) {
    TimeOutsideDuration.LESS_THAN_1_HOUR_A_DAY ->
        "LESS_THAN_1_HOUR_A_DAY"
    TimeOutsideDuration.FROM_1_TO_3_HOURS_A_DAY ->
        "FROM_1_TO_3_HOURS_A_DAY"
    TimeOutsideDuration.MORE_THAN_3_HOURS_A_DAY ->
        "MORE_THAN_3_HOURS_A_DAY"
    TimeOutsideDuration.UNKNOWN__ ->
        "UNKNOWN__"
  }

  /**
   * Unmatched text throws, while UNKNOWN__ round-trips like any other constant.
   */
  private fun timeOutsideDurationFromText(value: String): TimeOutsideDuration = when (value) {
    "LESS_THAN_1_HOUR_A_DAY" ->
        TimeOutsideDuration.LESS_THAN_1_HOUR_A_DAY
    "FROM_1_TO_3_HOURS_A_DAY" ->
        TimeOutsideDuration.FROM_1_TO_3_HOURS_A_DAY
    "MORE_THAN_3_HOURS_A_DAY" ->
        TimeOutsideDuration.MORE_THAN_3_HOURS_A_DAY
    "UNKNOWN__" ->
        TimeOutsideDuration.UNKNOWN__
    else ->
        throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  /**
   * Uses the same four texts as timeOutsideDurationText, but for GadgetsUseDuration values.
   */
  private fun gadgetsUseDurationText(gadgetsUseDuration: GadgetsUseDuration): String = when (gadgetsUseDuration) {
    GadgetsUseDuration.LESS_THAN_1_HOUR_A_DAY ->
        "LESS_THAN_1_HOUR_A_DAY"
    GadgetsUseDuration.FROM_1_TO_3_HOURS_A_DAY ->
        "FROM_1_TO_3_HOURS_A_DAY"
    GadgetsUseDuration.MORE_THAN_3_HOURS_A_DAY ->
        "MORE_THAN_3_HOURS_A_DAY"
    GadgetsUseDuration.UNKNOWN__ ->
        "UNKNOWN__"
  }

  /**
   * Throws IllegalArgumentException on any text outside the four names, for example an empty
   * string.
   */
  private fun gadgetsUseDurationFromText(value: String): GadgetsUseDuration = when (value) {
    "LESS_THAN_1_HOUR_A_DAY" ->
        GadgetsUseDuration.LESS_THAN_1_HOUR_A_DAY
    "FROM_1_TO_3_HOURS_A_DAY" ->
        GadgetsUseDuration.FROM_1_TO_3_HOURS_A_DAY
    "MORE_THAN_3_HOURS_A_DAY" ->
        GadgetsUseDuration.MORE_THAN_3_HOURS_A_DAY
    "UNKNOWN__" ->
        GadgetsUseDuration.UNKNOWN__
    else ->
        throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  public companion object {
      /**
       * Reports no required converter classes, because the Converters calls above are made
       * directly.
       */
      fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = kotlin.collections.emptyList()

    public fun emptyList(): List<Any> = kotlin.collections.emptyList<Any>()
  }
}
