/*
 * Maps rows of the `User` table to and from `User` objects on a Room database. Writes go through
 * two statement adapters built once in `init`: an insert-or-replace adapter and an update adapter
 * keyed on `user_id`. Both bind the same 25 columns in the same order, with `Converters` turning
 * structured fields into text. Reads run one single-row SELECT in three forms: a `Flow` and a
 * `LiveData` that re-run when the `user` table changes, and a one-shot suspend fetch. Each reader
 * prepares its statement on the connection it is handed and closes it in `finally`. The column
 * lists in the SQL strings, the bind indices and the column-name lookups must stay in step
 * whenever a `User` field is added, removed or renamed.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.draledor.acuvue.consumer.`data`.models.User
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * The constructor parameter and the property share the name `__db`, which is what the
 * NAME_SHADOWING suppression covers; `init` copies the parameter into the property before any
 * adapter or query can use it.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
public class UserDaoImpl(
    __db: RoomDatabase,
) : UserDao {
  /**
   * Handed to every `performBlocking`, `performSuspending`, `createFlow` and invalidation-tracker
   * call below, so each operation gets its connection and transaction handling from this one
   * database.
   */
  private val __db: RoomDatabase

  /**
   * Holds only the SQL text and the binding logic, not a connection; each `insert` call receives
   * the connection opened by `performBlocking`. Because the statement is INSERT OR REPLACE, a row
   * that clashes on a unique or primary-key column is deleted by SQLite before the new row goes
   * in. So `insertUser` overwrites rather than failing on a repeated key.
   */
  private val __insertionAdapterOfUser: EntityInsertAdapter<User>

  /**
   * Used only by `updateUser`. Its WHERE clause matches on `user_id`, so a `User` whose id has no
   * row changes nothing and raises no error. `updateUser` returns `Unit`, so the caller is not
   * told how many rows matched.
   */
  private val __updateAdapterOfUser: EntityDeleteOrUpdateAdapter<User>
  /**
   * Both adapters are created here, once per DAO instance, and are reused for every write; neither
   * keeps any per-call state between uses.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfUser = object : EntityInsertAdapter<User>() {
      // The Nth column named here is filled by bind index N in `bind` below; there are 25 columns
      // and 25 placeholders. Adding a column means adding a name, a `?` and a bind call at the
      // matching position, or values land in the wrong columns.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `User` (`user_id`,`acuvue_id`,`user_name`,`phone_number`,`email`,`first_name`,`last_name`,`birth_date`,`gender`,`status`,`balance`,`has_fittings`,`consent`,`cl_experience`,`signature`,`communication_permissions`,`compliance_period_end_date`,`latest_brand_id`,`aec_availability`,`cv_availability`,`store_group_code`,`has_dependents`,`dependents_counter`,`fittings`,`userOnboarding`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions are 1-based, as SQLite requires. `userId` is bound directly with no null branch,
      // unlike the nullable text fields that follow.
      override fun bind(statement: SQLiteStatement, entity: User) {
        statement.bindText(1, entity.userId)
        // Each nullable text field follows the same pattern: a null becomes SQL NULL, and anything
        // else is bound as text. This applies to indices 2–10, 14, 15, 18 and 21. On read,
        // `isNull` turns a NULL back into a Kotlin null, so null round-trips unchanged.
        val _tmpMyAcuvueId: String? = entity.myAcuvueId
        if (_tmpMyAcuvueId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpMyAcuvueId)
        }
        val _tmpUsername: String? = entity.username
        if (_tmpUsername == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpUsername)
        }
        val _tmpPhoneNumber: String? = entity.phoneNumber
        if (_tmpPhoneNumber == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPhoneNumber)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpEmail)
        }
        val _tmpFirstName: String? = entity.firstName
        if (_tmpFirstName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpFirstName)
        }
        val _tmpLastName: String? = entity.lastName
        if (_tmpLastName == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpLastName)
        }
        val _tmpBirthDate: String? = entity.birthDate
        if (_tmpBirthDate == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpBirthDate)
        }
        val _tmpGender: String? = entity.gender
        if (_tmpGender == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpGender)
        }
        val _tmpStatus: String? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpStatus)
        }
        // The Int balance is widened to a 64-bit integer for SQLite. Readers narrow it back with
        // `toInt()`, so any value written from an Int reads back exactly.
        statement.bindLong(11, entity.balance.toLong())
        // Booleans are stored as integers, 1 for true and 0 for false. Readers treat any non-zero
        // value as true, so a stored 2 would also read back as true.
        val _tmp: Int = if (entity.hasFittings()) 1 else 0
        statement.bindLong(12, _tmp.toLong())
        // Consent is not a plain column value. `Converters.fromConsent` turns it into text, and a
        // null result from the converter is stored as NULL. Readers pass the stored text, or null,
        // to `Converters.toConsent`, so the two converter functions must agree on the text format.
        val _tmp_1: String? = Converters.fromConsent(entity.consent)
        if (_tmp_1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_1)
        }
        val _tmpClExperience: String? = entity.clExperience
        if (_tmpClExperience == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpClExperience)
        }
        val _tmpSignature: String? = entity.signature
        if (_tmpSignature == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpSignature)
        }
        // Communication permissions go through the same to-text and from-text converter pair as
        // consent. Changing the text format in `Converters` without migrating stored rows would
        // change what the readers rebuild from rows already on disk.
        val _tmp_2: String? = Converters.fromCommPermissions(entity.commPermissions)
        if (_tmp_2 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp_2)
        }
        // The compliance end date is also stored as converter-produced text rather than a native
        // SQLite type. Any ordering or comparison of it in SQL would therefore follow that text,
        // not a date value.
        val _tmp_3: String? = Converters.fromCompliancePeriodEndDate(entity.compliancePeriodEndDate)
        if (_tmp_3 == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmp_3)
        }
        val _tmpLatestBrandId: String? = entity.latestBrandId
        if (_tmpLatestBrandId == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpLatestBrandId)
        }
        // Each availability flag uses its own 1/0 encoding, at indices 19 and 20, read back with
        // the same non-zero test as `has_fittings`.
        val _tmp_4: Int = if (entity.isAecAvailable) 1 else 0
        statement.bindLong(19, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.isCvAvailable) 1 else 0
        statement.bindLong(20, _tmp_5.toLong())
        val _tmpStoreGroupCode: String? = entity.storeGroupCode
        if (_tmpStoreGroupCode == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpStoreGroupCode)
        }
        // `has_dependents` at index 22 and `dependents_counter` at index 23 are stored
        // independently; nothing here keeps the flag consistent with the counter.
        val _tmp_6: Int = if (entity.isHasDependents) 1 else 0
        statement.bindLong(22, _tmp_6.toLong())
        statement.bindLong(23, entity.dependentsCounter.toLong())
        // Fittings are serialised to text by the converter, while `has_fittings` at index 12 is a
        // separate boolean column. Both are written as the entity holds them, with no cross-check.
        val _tmp_7: String? = Converters.fromFittings(entity.fittings)
        if (_tmp_7 == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmp_7)
        }
        // Index 25 is the last placeholder. Adding a column after onboarding means extending the
        // INSERT column list, the UPDATE SET list and every reader's column lookups.
        val _tmp_8: String? = Converters.fromUserOnboarding(entity.userOnboarding)
        if (_tmp_8 == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmp_8)
        }
      }
    }
    // Built the same way as the insertion adapter, but driven through `handle`, which runs the
    // UPDATE for one entity on the connection supplied by `updateUser`.
    this.__updateAdapterOfUser = object : EntityDeleteOrUpdateAdapter<User>() {
      // OR ABORT makes a constraint violation fail this statement and roll back its changes,
      // surfacing as an exception in the caller. The SET list rewrites `user_id` as well, but with
      // the same value the WHERE clause matches on, so the key does not move.
      override fun createQuery(): String =
          "UPDATE OR ABORT `User` SET `user_id` = ?,`acuvue_id` = ?,`user_name` = ?,`phone_number` = ?,`email` = ?,`first_name` = ?,`last_name` = ?,`birth_date` = ?,`gender` = ?,`status` = ?,`balance` = ?,`has_fittings` = ?,`consent` = ?,`cl_experience` = ?,`signature` = ?,`communication_permissions` = ?,`compliance_period_end_date` = ?,`latest_brand_id` = ?,`aec_availability` = ?,`cv_availability` = ?,`store_group_code` = ?,`has_dependents` = ?,`dependents_counter` = ?,`fittings` = ?,`userOnboarding` = ? WHERE `user_id` = ?"

      // Indices 1 to 25 bind exactly as in the insertion adapter's `bind`. A change to one field's
      // encoding must be made in both places, or an updated row and an inserted row would store
      // the same field differently.
      override fun bind(statement: SQLiteStatement, entity: User) {
        statement.bindText(1, entity.userId)
        val _tmpMyAcuvueId: String? = entity.myAcuvueId
        if (_tmpMyAcuvueId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpMyAcuvueId)
        }
        val _tmpUsername: String? = entity.username
        if (_tmpUsername == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpUsername)
        }
        val _tmpPhoneNumber: String? = entity.phoneNumber
        if (_tmpPhoneNumber == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPhoneNumber)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpEmail)
        }
        val _tmpFirstName: String? = entity.firstName
        if (_tmpFirstName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpFirstName)
        }
        val _tmpLastName: String? = entity.lastName
        if (_tmpLastName == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpLastName)
        }
        val _tmpBirthDate: String? = entity.birthDate
        if (_tmpBirthDate == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpBirthDate)
        }
        val _tmpGender: String? = entity.gender
        if (_tmpGender == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpGender)
        }
        val _tmpStatus: String? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpStatus)
        }
        statement.bindLong(11, entity.balance.toLong())
        val _tmp: Int = if (entity.hasFittings()) 1 else 0
        statement.bindLong(12, _tmp.toLong())
        val _tmp_1: String? = Converters.fromConsent(entity.consent)
        if (_tmp_1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_1)
        }
        val _tmpClExperience: String? = entity.clExperience
        if (_tmpClExperience == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpClExperience)
        }
        val _tmpSignature: String? = entity.signature
        if (_tmpSignature == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpSignature)
        }
        val _tmp_2: String? = Converters.fromCommPermissions(entity.commPermissions)
        if (_tmp_2 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp_2)
        }
        val _tmp_3: String? = Converters.fromCompliancePeriodEndDate(entity.compliancePeriodEndDate)
        if (_tmp_3 == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmp_3)
        }
        val _tmpLatestBrandId: String? = entity.latestBrandId
        if (_tmpLatestBrandId == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpLatestBrandId)
        }
        val _tmp_4: Int = if (entity.isAecAvailable) 1 else 0
        statement.bindLong(19, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.isCvAvailable) 1 else 0
        statement.bindLong(20, _tmp_5.toLong())
        val _tmpStoreGroupCode: String? = entity.storeGroupCode
        if (_tmpStoreGroupCode == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpStoreGroupCode)
        }
        val _tmp_6: Int = if (entity.isHasDependents) 1 else 0
        statement.bindLong(22, _tmp_6.toLong())
        statement.bindLong(23, entity.dependentsCounter.toLong())
        val _tmp_7: String? = Converters.fromFittings(entity.fittings)
        if (_tmp_7 == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmp_7)
        }
        val _tmp_8: String? = Converters.fromUserOnboarding(entity.userOnboarding)
        if (_tmp_8 == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmp_8)
        }
        // The 26th placeholder is the WHERE `user_id`. Because it and index 1 both come from
        // `entity.userId`, the row is found and rewritten under the same key. Example: a user with
        // id "u1" updates only the row whose `user_id` is "u1".
        statement.bindText(26, entity.userId)
      }
    }
  }

  // Runs the interface's default upsert inside a transaction.
  override suspend fun upsertUser(user: User): Unit = performInTransactionSuspending(__db) {
    // Qualified `super` calls the default body declared in `UserDao` rather than this override,
    // which would otherwise recurse forever. Any DAO calls that body makes share the surrounding
    // transaction, so they commit or roll back as one unit.
    super@UserDaoImpl.upsertUser(user)
  }

  /**
   * The arguments ask for a writable connection inside a transaction. The calling thread blocks
   * until the insert finishes, so this is meant to be called off the main thread unless the
   * database was built to allow main-thread queries. An exception from binding or from SQLite
   * rolls back the transaction and reaches the caller.
   */
  public override fun insertUser(user: User): Unit = performBlocking(__db, false, true) { _connection: SQLiteConnection ->
    __insertionAdapterOfUser.insert(_connection, user)
  }

  /**
   * Same write-in-transaction mode as `insertUser`, but it suspends instead of blocking. The row
   * count that `handle` produces is dropped, because the function returns `Unit`.
   */
  public override suspend fun updateUser(user: User): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __updateAdapterOfUser.handle(_connection, user)
  }

  /**
   * Returns a cold `Flow` that runs the query when collected, then runs it again each time Room
   * reports the `user` table as changed. Every run emits the current row or null, so collectors
   * see deletes as a null emission.
   */
  public override fun observeUser(userId: String?): Flow<User?> {
    // The SQL names the table `user` in lower case while the adapters write to `User`. SQLite
    // matches table and column names case-insensitively, so both refer to the same table.
    val _sql: String = "SELECT * FROM user WHERE user_id = ?"
    // The second argument says the query is not wrapped in a transaction. The array lists the
    // tables whose changes re-trigger the query; writes to other tables do not re-run it.
    return createFlow(__db, false, arrayOf("user")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A null id binds SQL NULL. In SQL, `user_id = NULL` is never true, so a null id matches
        // no row and the flow emits null on every run.
        if (userId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userId)
        }
        // Column positions are looked up by name on every run, so the SELECT * column order does
        // not matter. A missing column, for example after a schema change without a migration,
        // throws here rather than returning wrong data.
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfMyAcuvueId: Int = getColumnIndexOrThrow(_stmt, "acuvue_id")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "user_name")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phone_number")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
        val _columnIndexOfBirthDate: Int = getColumnIndexOrThrow(_stmt, "birth_date")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
        val _columnIndexOfHasFittings: Int = getColumnIndexOrThrow(_stmt, "has_fittings")
        val _columnIndexOfConsent: Int = getColumnIndexOrThrow(_stmt, "consent")
        val _columnIndexOfClExperience: Int = getColumnIndexOrThrow(_stmt, "cl_experience")
        val _columnIndexOfSignature: Int = getColumnIndexOrThrow(_stmt, "signature")
        val _columnIndexOfCommPermissions: Int = getColumnIndexOrThrow(_stmt, "communication_permissions")
        val _columnIndexOfCompliancePeriodEndDate: Int = getColumnIndexOrThrow(_stmt, "compliance_period_end_date")
        val _columnIndexOfLatestBrandId: Int = getColumnIndexOrThrow(_stmt, "latest_brand_id")
        val _columnIndexOfAecAvailable: Int = getColumnIndexOrThrow(_stmt, "aec_availability")
        val _columnIndexOfCvAvailable: Int = getColumnIndexOrThrow(_stmt, "cv_availability")
        val _columnIndexOfStoreGroupCode: Int = getColumnIndexOrThrow(_stmt, "store_group_code")
        val _columnIndexOfHasDependents: Int = getColumnIndexOrThrow(_stmt, "has_dependents")
        val _columnIndexOfDependentsCounter: Int = getColumnIndexOrThrow(_stmt, "dependents_counter")
        val _columnIndexOfFittings: Int = getColumnIndexOrThrow(_stmt, "fittings")
        val _columnIndexOfUserOnboarding: Int = getColumnIndexOrThrow(_stmt, "userOnboarding")
        val _result: User?
        if (_stmt.step()) {
          val _tmpUserId: String
          // `user_id` is read with `getText` and no null check, matching the insert side, which
          // always binds it as text.
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpMyAcuvueId: String?
          if (_stmt.isNull(_columnIndexOfMyAcuvueId)) {
            _tmpMyAcuvueId = null
          } else {
            _tmpMyAcuvueId = _stmt.getText(_columnIndexOfMyAcuvueId)
          }
          val _tmpUsername: String?
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null
          } else {
            _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          }
          val _tmpPhoneNumber: String?
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpFirstName: String?
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmpBirthDate: String?
          if (_stmt.isNull(_columnIndexOfBirthDate)) {
            _tmpBirthDate = null
          } else {
            _tmpBirthDate = _stmt.getText(_columnIndexOfBirthDate)
          }
          val _tmpGender: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpBalance: Int
          // Narrows the stored 64-bit value to an Int by keeping its low 32 bits. Values written
          // by this DAO come from an Int, so they survive unchanged; a larger value written
          // elsewhere, such as 4294967297, would read back as 1.
          _tmpBalance = _stmt.getLong(_columnIndexOfBalance).toInt()
          val _tmpHasFittings: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHasFittings).toInt()
          // Any non-zero integer counts as true, matching the 1/0 written by the adapters.
          _tmpHasFittings = _tmp != 0
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfConsent)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfConsent)
          }
          // The converter is called even when the column is NULL, so `toConsent` decides what a
          // missing value becomes.
          val _tmpConsent = Converters.toConsent(_tmp_1)
          val _tmpClExperience: String?
          if (_stmt.isNull(_columnIndexOfClExperience)) {
            _tmpClExperience = null
          } else {
            _tmpClExperience = _stmt.getText(_columnIndexOfClExperience)
          }
          val _tmpSignature: String?
          if (_stmt.isNull(_columnIndexOfSignature)) {
            _tmpSignature = null
          } else {
            _tmpSignature = _stmt.getText(_columnIndexOfSignature)
          }
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfCommPermissions)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCommPermissions)
          }
          val _tmpCommPermissions = Converters.toCommPermissions(_tmp_2)
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCompliancePeriodEndDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCompliancePeriodEndDate)
          }
          // The date text is handed to its converter, with the same null pass-through as consent.
          val _tmpCompliancePeriodEndDate = Converters.toCompliancePeriodEndDate(_tmp_3)
          val _tmpLatestBrandId: String?
          if (_stmt.isNull(_columnIndexOfLatestBrandId)) {
            _tmpLatestBrandId = null
          } else {
            _tmpLatestBrandId = _stmt.getText(_columnIndexOfLatestBrandId)
          }
          val _tmpAecAvailable: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfAecAvailable).toInt()
          _tmpAecAvailable = _tmp_4 != 0
          val _tmpCvAvailable: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfCvAvailable).toInt()
          _tmpCvAvailable = _tmp_5 != 0
          val _tmpStoreGroupCode: String?
          if (_stmt.isNull(_columnIndexOfStoreGroupCode)) {
            _tmpStoreGroupCode = null
          } else {
            _tmpStoreGroupCode = _stmt.getText(_columnIndexOfStoreGroupCode)
          }
          val _tmpHasDependents: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfHasDependents).toInt()
          _tmpHasDependents = _tmp_6 != 0
          val _tmpDependentsCounter: Int
          // Same 64-bit to Int narrowing as the balance.
          _tmpDependentsCounter = _stmt.getLong(_columnIndexOfDependentsCounter).toInt()
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfFittings)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfFittings)
          }
          // As with the other structured fields, the stored text is only meaningful to
          // `Converters.toFittings`; a NULL column is passed on as null.
          val _tmpFittings = Converters.toFittings(_tmp_7)
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfUserOnboarding)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfUserOnboarding)
          }
          val _tmpUserOnboarding = Converters.toUserOnboarding(_tmp_8)
          // The object is built with the no-argument constructor and then filled through setters,
          // one per column. A new field needs its own setter call here and in the two other
          // readers.
          _result = User()
          _result.setUserId(_tmpUserId)
          _result.setMyAcuvueId(_tmpMyAcuvueId)
          _result.setUsername(_tmpUsername)
          _result.setPhoneNumber(_tmpPhoneNumber)
          _result.setEmail(_tmpEmail)
          _result.setFirstName(_tmpFirstName)
          _result.setLastName(_tmpLastName)
          _result.setBirthDate(_tmpBirthDate)
          _result.setGender(_tmpGender)
          _result.setStatus(_tmpStatus)
          _result.setBalance(_tmpBalance)
          _result.setHasFittings(_tmpHasFittings)
          _result.setConsent(_tmpConsent)
          _result.setClExperience(_tmpClExperience)
          _result.setSignature(_tmpSignature)
          _result.setCommPermissions(_tmpCommPermissions)
          _result.setCompliancePeriodEndDate(_tmpCompliancePeriodEndDate)
          _result.setLatestBrandId(_tmpLatestBrandId)
          _result.setAecAvailable(_tmpAecAvailable)
          _result.setCvAvailable(_tmpCvAvailable)
          _result.setStoreGroupCode(_tmpStoreGroupCode)
          _result.setHasDependents(_tmpHasDependents)
          _result.setDependentsCounter(_tmpDependentsCounter)
          _result.setFittings(_tmpFittings)
          _result.setUserOnboarding(_tmpUserOnboarding)
        } else {
          // No matching row yields null rather than an exception, which is how observers of a
          // deleted or never-inserted user see its absence.
          _result = null
        }
        _result
      } finally {
        // Runs whether mapping succeeds or throws, for example from a failed column lookup or a
        // converter. The statement is therefore always released before the exception leaves the
        // block.
        _stmt.close()
      }
    }
  }

  /**
   * A one-shot read. The arguments ask for a read-only connection and no transaction. It suspends
   * until the single query finishes and returns the row as it is at that moment, with no later
   * updates.
   */
  public override suspend fun fetchUser(userId: String?): User? {
    // Same query text as the observing readers, so all three agree on which row counts as the
    // user.
    val _sql: String = "SELECT * FROM user WHERE user_id = ?"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // As in `observeUser`, a null id matches nothing and the function returns null.
        if (userId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userId)
        }
        // Same by-name column lookup and failure behaviour as the `Flow` reader. The mapping that
        // follows is field for field the same, so a change to one reader must be copied into this
        // one and the `LiveData` one.
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfMyAcuvueId: Int = getColumnIndexOrThrow(_stmt, "acuvue_id")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "user_name")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phone_number")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
        val _columnIndexOfBirthDate: Int = getColumnIndexOrThrow(_stmt, "birth_date")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
        val _columnIndexOfHasFittings: Int = getColumnIndexOrThrow(_stmt, "has_fittings")
        val _columnIndexOfConsent: Int = getColumnIndexOrThrow(_stmt, "consent")
        val _columnIndexOfClExperience: Int = getColumnIndexOrThrow(_stmt, "cl_experience")
        val _columnIndexOfSignature: Int = getColumnIndexOrThrow(_stmt, "signature")
        val _columnIndexOfCommPermissions: Int = getColumnIndexOrThrow(_stmt, "communication_permissions")
        val _columnIndexOfCompliancePeriodEndDate: Int = getColumnIndexOrThrow(_stmt, "compliance_period_end_date")
        val _columnIndexOfLatestBrandId: Int = getColumnIndexOrThrow(_stmt, "latest_brand_id")
        val _columnIndexOfAecAvailable: Int = getColumnIndexOrThrow(_stmt, "aec_availability")
        val _columnIndexOfCvAvailable: Int = getColumnIndexOrThrow(_stmt, "cv_availability")
        val _columnIndexOfStoreGroupCode: Int = getColumnIndexOrThrow(_stmt, "store_group_code")
        val _columnIndexOfHasDependents: Int = getColumnIndexOrThrow(_stmt, "has_dependents")
        val _columnIndexOfDependentsCounter: Int = getColumnIndexOrThrow(_stmt, "dependents_counter")
        val _columnIndexOfFittings: Int = getColumnIndexOrThrow(_stmt, "fittings")
        val _columnIndexOfUserOnboarding: Int = getColumnIndexOrThrow(_stmt, "userOnboarding")
        val _result: User?
        if (_stmt.step()) {
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpMyAcuvueId: String?
          if (_stmt.isNull(_columnIndexOfMyAcuvueId)) {
            _tmpMyAcuvueId = null
          } else {
            _tmpMyAcuvueId = _stmt.getText(_columnIndexOfMyAcuvueId)
          }
          val _tmpUsername: String?
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null
          } else {
            _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          }
          val _tmpPhoneNumber: String?
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpFirstName: String?
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmpBirthDate: String?
          if (_stmt.isNull(_columnIndexOfBirthDate)) {
            _tmpBirthDate = null
          } else {
            _tmpBirthDate = _stmt.getText(_columnIndexOfBirthDate)
          }
          val _tmpGender: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpBalance: Int
          // Balance narrowing as described for `observeUser`: Int-range values round-trip exactly.
          _tmpBalance = _stmt.getLong(_columnIndexOfBalance).toInt()
          val _tmpHasFittings: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHasFittings).toInt()
          // Non-zero means true, as in the other readers.
          _tmpHasFittings = _tmp != 0
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfConsent)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfConsent)
          }
          // Converter results are taken as returned, including whatever each converter produces
          // for null input.
          val _tmpConsent = Converters.toConsent(_tmp_1)
          val _tmpClExperience: String?
          if (_stmt.isNull(_columnIndexOfClExperience)) {
            _tmpClExperience = null
          } else {
            _tmpClExperience = _stmt.getText(_columnIndexOfClExperience)
          }
          val _tmpSignature: String?
          if (_stmt.isNull(_columnIndexOfSignature)) {
            _tmpSignature = null
          } else {
            _tmpSignature = _stmt.getText(_columnIndexOfSignature)
          }
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfCommPermissions)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCommPermissions)
          }
          val _tmpCommPermissions = Converters.toCommPermissions(_tmp_2)
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCompliancePeriodEndDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCompliancePeriodEndDate)
          }
          val _tmpCompliancePeriodEndDate = Converters.toCompliancePeriodEndDate(_tmp_3)
          val _tmpLatestBrandId: String?
          if (_stmt.isNull(_columnIndexOfLatestBrandId)) {
            _tmpLatestBrandId = null
          } else {
            _tmpLatestBrandId = _stmt.getText(_columnIndexOfLatestBrandId)
          }
          val _tmpAecAvailable: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfAecAvailable).toInt()
          _tmpAecAvailable = _tmp_4 != 0
          val _tmpCvAvailable: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfCvAvailable).toInt()
          _tmpCvAvailable = _tmp_5 != 0
          val _tmpStoreGroupCode: String?
          if (_stmt.isNull(_columnIndexOfStoreGroupCode)) {
            _tmpStoreGroupCode = null
          } else {
            _tmpStoreGroupCode = _stmt.getText(_columnIndexOfStoreGroupCode)
          }
          val _tmpHasDependents: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfHasDependents).toInt()
          _tmpHasDependents = _tmp_6 != 0
          val _tmpDependentsCounter: Int
          _tmpDependentsCounter = _stmt.getLong(_columnIndexOfDependentsCounter).toInt()
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfFittings)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfFittings)
          }
          val _tmpFittings = Converters.toFittings(_tmp_7)
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfUserOnboarding)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfUserOnboarding)
          }
          val _tmpUserOnboarding = Converters.toUserOnboarding(_tmp_8)
          // Populated entirely through setters after construction, so the object is only complete
          // once the last setter below has run.
          _result = User()
          _result.setUserId(_tmpUserId)
          _result.setMyAcuvueId(_tmpMyAcuvueId)
          _result.setUsername(_tmpUsername)
          _result.setPhoneNumber(_tmpPhoneNumber)
          _result.setEmail(_tmpEmail)
          _result.setFirstName(_tmpFirstName)
          _result.setLastName(_tmpLastName)
          _result.setBirthDate(_tmpBirthDate)
          _result.setGender(_tmpGender)
          _result.setStatus(_tmpStatus)
          _result.setBalance(_tmpBalance)
          _result.setHasFittings(_tmpHasFittings)
          _result.setConsent(_tmpConsent)
          _result.setClExperience(_tmpClExperience)
          _result.setSignature(_tmpSignature)
          _result.setCommPermissions(_tmpCommPermissions)
          _result.setCompliancePeriodEndDate(_tmpCompliancePeriodEndDate)
          _result.setLatestBrandId(_tmpLatestBrandId)
          _result.setAecAvailable(_tmpAecAvailable)
          _result.setCvAvailable(_tmpCvAvailable)
          _result.setStoreGroupCode(_tmpStoreGroupCode)
          _result.setHasDependents(_tmpHasDependents)
          _result.setDependentsCounter(_tmpDependentsCounter)
          _result.setFittings(_tmpFittings)
          _result.setUserOnboarding(_tmpUserOnboarding)
        } else {
          // A missing row gives a null result rather than an error.
          _result = null
        }
        _result
      } finally {
        // The statement is closed on both the success and the exception path.
        _stmt.close()
      }
    }
  }

  /**
   * Returns a `LiveData` from the database's invalidation tracker. Room runs the query while the
   * `LiveData` has active observers and runs it again when the `user` table changes, posting the
   * row or null each time.
   */
  public override fun observeUserLiveData(userId: String?): LiveData<User?> {
    val _sql: String = "SELECT * FROM user WHERE user_id = ?"
    // The arguments name the watched table and say the query runs outside a transaction. The
    // lambda is the same single-row mapping used by the other two readers.
    return __db.invalidationTracker.createLiveData(arrayOf("user"), false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A null id binds NULL, which never equals any `user_id`, so observers always receive
        // null.
        if (userId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userId)
        }
        // Column indices are resolved per run; a missing column throws instead of posting a value.
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfMyAcuvueId: Int = getColumnIndexOrThrow(_stmt, "acuvue_id")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "user_name")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phone_number")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
        val _columnIndexOfBirthDate: Int = getColumnIndexOrThrow(_stmt, "birth_date")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
        val _columnIndexOfHasFittings: Int = getColumnIndexOrThrow(_stmt, "has_fittings")
        val _columnIndexOfConsent: Int = getColumnIndexOrThrow(_stmt, "consent")
        val _columnIndexOfClExperience: Int = getColumnIndexOrThrow(_stmt, "cl_experience")
        val _columnIndexOfSignature: Int = getColumnIndexOrThrow(_stmt, "signature")
        val _columnIndexOfCommPermissions: Int = getColumnIndexOrThrow(_stmt, "communication_permissions")
        val _columnIndexOfCompliancePeriodEndDate: Int = getColumnIndexOrThrow(_stmt, "compliance_period_end_date")
        val _columnIndexOfLatestBrandId: Int = getColumnIndexOrThrow(_stmt, "latest_brand_id")
        val _columnIndexOfAecAvailable: Int = getColumnIndexOrThrow(_stmt, "aec_availability")
        val _columnIndexOfCvAvailable: Int = getColumnIndexOrThrow(_stmt, "cv_availability")
        val _columnIndexOfStoreGroupCode: Int = getColumnIndexOrThrow(_stmt, "store_group_code")
        val _columnIndexOfHasDependents: Int = getColumnIndexOrThrow(_stmt, "has_dependents")
        val _columnIndexOfDependentsCounter: Int = getColumnIndexOrThrow(_stmt, "dependents_counter")
        val _columnIndexOfFittings: Int = getColumnIndexOrThrow(_stmt, "fittings")
        val _columnIndexOfUserOnboarding: Int = getColumnIndexOrThrow(_stmt, "userOnboarding")
        val _result: User?
        if (_stmt.step()) {
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpMyAcuvueId: String?
          if (_stmt.isNull(_columnIndexOfMyAcuvueId)) {
            _tmpMyAcuvueId = null
          } else {
            _tmpMyAcuvueId = _stmt.getText(_columnIndexOfMyAcuvueId)
          }
          val _tmpUsername: String?
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null
          } else {
            _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          }
          val _tmpPhoneNumber: String?
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpFirstName: String?
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmpBirthDate: String?
          if (_stmt.isNull(_columnIndexOfBirthDate)) {
            _tmpBirthDate = null
          } else {
            _tmpBirthDate = _stmt.getText(_columnIndexOfBirthDate)
          }
          val _tmpGender: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpBalance: Int
          // Balance narrowing as in the other readers.
          _tmpBalance = _stmt.getLong(_columnIndexOfBalance).toInt()
          val _tmpHasFittings: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHasFittings).toInt()
          // Stored 0 means false and anything else means true.
          _tmpHasFittings = _tmp != 0
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfConsent)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfConsent)
          }
          // Each structured field is rebuilt by its `Converters` function from the stored text, or
          // from null when the column is NULL.
          val _tmpConsent = Converters.toConsent(_tmp_1)
          val _tmpClExperience: String?
          if (_stmt.isNull(_columnIndexOfClExperience)) {
            _tmpClExperience = null
          } else {
            _tmpClExperience = _stmt.getText(_columnIndexOfClExperience)
          }
          val _tmpSignature: String?
          if (_stmt.isNull(_columnIndexOfSignature)) {
            _tmpSignature = null
          } else {
            _tmpSignature = _stmt.getText(_columnIndexOfSignature)
          }
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfCommPermissions)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCommPermissions)
          }
          val _tmpCommPermissions = Converters.toCommPermissions(_tmp_2)
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCompliancePeriodEndDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCompliancePeriodEndDate)
          }
          val _tmpCompliancePeriodEndDate = Converters.toCompliancePeriodEndDate(_tmp_3)
          val _tmpLatestBrandId: String?
          if (_stmt.isNull(_columnIndexOfLatestBrandId)) {
            _tmpLatestBrandId = null
          } else {
            _tmpLatestBrandId = _stmt.getText(_columnIndexOfLatestBrandId)
          }
          val _tmpAecAvailable: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfAecAvailable).toInt()
          _tmpAecAvailable = _tmp_4 != 0
          val _tmpCvAvailable: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfCvAvailable).toInt()
          _tmpCvAvailable = _tmp_5 != 0
          val _tmpStoreGroupCode: String?
          if (_stmt.isNull(_columnIndexOfStoreGroupCode)) {
            _tmpStoreGroupCode = null
          } else {
            _tmpStoreGroupCode = _stmt.getText(_columnIndexOfStoreGroupCode)
          }
          val _tmpHasDependents: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfHasDependents).toInt()
          _tmpHasDependents = _tmp_6 != 0
          val _tmpDependentsCounter: Int
          // The dependents counter narrows to Int in the same way as the balance.
          _tmpDependentsCounter = _stmt.getLong(_columnIndexOfDependentsCounter).toInt()
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfFittings)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfFittings)
          }
          val _tmpFittings = Converters.toFittings(_tmp_7)
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfUserOnboarding)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfUserOnboarding)
          }
          val _tmpUserOnboarding = Converters.toUserOnboarding(_tmp_8)
          // Built through the no-argument constructor plus setters, in the same order as the other
          // readers.
          _result = User()
          _result.setUserId(_tmpUserId)
          _result.setMyAcuvueId(_tmpMyAcuvueId)
          _result.setUsername(_tmpUsername)
          _result.setPhoneNumber(_tmpPhoneNumber)
          _result.setEmail(_tmpEmail)
          _result.setFirstName(_tmpFirstName)
          _result.setLastName(_tmpLastName)
          _result.setBirthDate(_tmpBirthDate)
          _result.setGender(_tmpGender)
          _result.setStatus(_tmpStatus)
          _result.setBalance(_tmpBalance)
          _result.setHasFittings(_tmpHasFittings)
          _result.setConsent(_tmpConsent)
          _result.setClExperience(_tmpClExperience)
          _result.setSignature(_tmpSignature)
          _result.setCommPermissions(_tmpCommPermissions)
          _result.setCompliancePeriodEndDate(_tmpCompliancePeriodEndDate)
          _result.setLatestBrandId(_tmpLatestBrandId)
          _result.setAecAvailable(_tmpAecAvailable)
          _result.setCvAvailable(_tmpCvAvailable)
          _result.setStoreGroupCode(_tmpStoreGroupCode)
          _result.setHasDependents(_tmpHasDependents)
          _result.setDependentsCounter(_tmpDependentsCounter)
          _result.setFittings(_tmpFittings)
          _result.setUserOnboarding(_tmpUserOnboarding)
        } else {
          // When no row matches, observers are posted null, which is how they see a deleted user.
          _result = null
        }
        _result
      } finally {
        // Released after every run, since the tracker may run this block many times over the
        // `LiveData`'s lifetime.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in the `user` table, because the DELETE has no WHERE clause. It blocks the
   * caller and runs in a writable transaction. After it commits, active `observeUser` flows and
   * `observeUserLiveData` observers re-run and find no row, so they produce null.
   */
  public override fun deleteAllUsers() {
    val _sql: String = "DELETE FROM user"
    performBlocking(__db, false, true) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE finishes in a single step and returns no rows, so the result of `step()` is not
        // needed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Holds no state; it only reports converter requirements for this DAO.
   */
  public companion object {
    /**
     * Empty because every conversion here is a direct call to `Converters` functions, so no
     * converter instances have to be supplied to the database for this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
