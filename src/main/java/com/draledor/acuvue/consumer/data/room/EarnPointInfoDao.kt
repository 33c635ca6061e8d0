/*
 * Persists a single EarnPointInfo record in SQLite and reads it back. Writes go through the insert
 * adapter. The adapter turns the nested ixriLioSurvey, appointments and valdaRia objects into text
 * via Converters and binds them to an INSERT OR REPLACE. getAll walks back over the same columns
 * and runs the matching Converters decoders in reverse. insert, insertOrReplace and deleteAll each
 * run on a writable connection inside a transaction, while getAll suspends on a read-only
 * connection outside one.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.draledor.acuvue.consumer.data.models.IxriLioSurvey
import com.draledor.acuvue.consumer.data.models.EarnPointAppointmentsData
import com.draledor.acuvue.consumer.data.models.EarnPointInfo
import com.draledor.acuvue.consumer.data.models.EarnPointValdaRia

/**
 * Every statement runs against the database passed in here, and the insert adapter is created once
 * per DAO instance and reused for every insert.
 */
internal class EarnPointInfoDao(private val database: RoomDatabase) : EarnPointDao {
    private val insertionAdapter = object : EntityInsertAdapter<EarnPointInfo>() {
        protected override fun createQuery(): String {
            // The column order fixes the bind indexes 1 to 5 used in bind. nullif(?, 0) writes
            // NULL instead of an id of 0, so SQLite picks the key itself when id is an integer
            // primary key. Any other id replaces a row that already has that key.
            return "INSERT OR REPLACE INTO `EarnPointInfo` (`ixriLioSurvey`,`appointments`,`compliancePeriodEndDate`,`valdaRia`,`id`) VALUES (?,?,?,?,nullif(?, 0))"
        }

        protected override fun bind(
            statement: SQLiteStatement,
            entity: EarnPointInfo
        ) {
            // Each object field is first encoded to text, and a null result is bound as SQL NULL
            // rather than as text; the same pattern repeats for indexes 2 and 4.
            val _ixriLioSurveyJson = Converters.fromIxriLioSurvey(entity.ixriLioSurvey)
            if (_ixriLioSurveyJson == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, _ixriLioSurveyJson)
            }
            val _appointmentsJson = Converters.fromEarnPointAppointmentsData(entity.appointments)
            if (_appointmentsJson == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _appointmentsJson)
            }
            val _tmpCompliancePeriodEndDate = entity.compliancePeriodEndDate
            if (_tmpCompliancePeriodEndDate == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpCompliancePeriodEndDate)
            }
            val _valdaRiaJson = Converters.fromEarnPointValdaRia(entity.valdaRia)
            if (_valdaRiaJson == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _valdaRiaJson)
            }
            // The Int id is widened to Long for binding, and the nullif in the query then maps 0
            // to NULL. For example, an id of 7 is stored as 7 and an id of 0 as NULL.
            statement.bindLong(5, entity.id.toLong())
        }
    }

    public override fun insert(info: EarnPointInfo) {
        // The flags false and true ask for a writable connection and a transaction, so the row is
        // written as one atomic step.
        performBlocking(
            database,
            false,
            true
        ) {
            insertionAdapter.insert(it, info)
        }
    }

    override fun insertOrReplace(promoList: EarnPointInfo) {
        // Runs the interface's default implementation inside a transaction.
        performBlocking(database, false, true) {
            super.insertOrReplace(promoList)
        }
    }

    /**
     * Reads at most one row, the first one the query returns, or null when the table is empty; any
     * further rows are ignored.
     */
    override suspend fun getAll(): EarnPointInfo? {
        // The flags true and false select a read-only connection without a transaction, and the
        // call suspends instead of blocking.
        return performSuspending(
            database,
            true,
            false
        ) {
            val _sql: String = "SELECT * FROM earnpointinfo"
            val _stmt: SQLiteStatement = it.prepare(_sql)
            try {
                // Column positions are looked up by name once, before stepping.
                // getColumnIndexOrThrow throws if a column is absent, so a renamed column fails
                // here instead of reading the wrong data.
                val _cursorIndexOfIxriLioSurvey: Int =
                    getColumnIndexOrThrow(_stmt, "ixriLioSurvey")
                val _cursorIndexOfAppointments: Int = getColumnIndexOrThrow(_stmt, "appointments")
                val _cursorIndexOfCompliancePeriodEndDate: Int =
                    getColumnIndexOrThrow(_stmt, "compliancePeriodEndDate")
                val _cursorIndexOfValdaRia: Int = getColumnIndexOrThrow(_stmt, "valdaRia")
                val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _result: EarnPointInfo?
                if (_stmt.step()) {
                    val _tmpIxriLioSurvey: IxriLioSurvey?
                    val _tmp: String?
                    if (_stmt.isNull(_cursorIndexOfIxriLioSurvey)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_cursorIndexOfIxriLioSurvey)
                    }
                    _tmpIxriLioSurvey = Converters.toIxriLioSurvey(_tmp)
                    val _tmpAppointments: EarnPointAppointmentsData?
                    val _tmp_1: String?
                    if (_stmt.isNull(_cursorIndexOfAppointments)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_cursorIndexOfAppointments)
                    }
                    _tmpAppointments = Converters.toEarnPointAppointmentsData(_tmp_1)
                    val _tmpCompliancePeriodEndDate: String?
                    if (_stmt.isNull(_cursorIndexOfCompliancePeriodEndDate)) {
                        _tmpCompliancePeriodEndDate = null
                    } else {
                        _tmpCompliancePeriodEndDate = _stmt.getText(_cursorIndexOfCompliancePeriodEndDate)
                    }
                    val _tmpValdaRia: EarnPointValdaRia?
                    val _tmp_2: String?
                    if (_stmt.isNull(_cursorIndexOfValdaRia)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_cursorIndexOfValdaRia)
                    }
                    _tmpValdaRia = Converters.toEarnPointValdaRia(_tmp_2)
                    val _tmpId: Int
                    // id is read without a NULL check, and the stored Long is narrowed to Int to
                    // match EarnPointInfo.
                    _tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
                    _result =
                        EarnPointInfo(
                            _tmpIxriLioSurvey,
                            _tmpAppointments,
                            _tmpCompliancePeriodEndDate,
                            _tmpValdaRia,
                            _tmpId
                        )
                } else {
                    _result = null
                }
                return@performSuspending _result
            } finally {
                // The statement is closed in finally, so it is released even when a column lookup
                // or a decoder throws.
                _stmt.close()
            }
        }
    }

    /**
     * Removes every row with one statement on a writable connection inside a transaction; on an
     * empty table it changes nothing.
     */
    override fun deleteAll() {
        performBlocking(
            database,
            false,
            true
        ) {
            val _sql: String = "DELETE FROM earnpointinfo"
            val _stmt: SQLiteStatement = it.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {

        /**
         * The companion also declares its own emptyList, and inside this class that member would
         * win over the standard function for unqualified calls. That is why this line spells out
         * kotlin.collections.emptyList.
         */
        fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = kotlin.collections.emptyList()

        public fun emptyList(): List<Any?> = kotlin.collections.emptyList<Any?>()
    }
}
