/*
 * Maps rows of the appointment table to Appointment objects and writes them back, on top of a
 * RoomDatabase. The two write methods run the shared AppointmentInsertAdapter inside a write
 * transaction, and each insert replaces any row it conflicts with. The read methods build their
 * SQL once, with one placeholder per requested status. They then hand a query lambda to Room,
 * which runs it again whenever the appointment table is invalidated and publishes the result as
 * LiveData or a Flow. Every query lambda follows the same steps: prepare, bind, resolve column
 * indexes, step and map each row, and close the statement in a finally block.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.draledor.acuvue.consumer.data.models.Appointment
import kotlinx.coroutines.flow.Flow

/**
 * Implements AppointmentDao over the given database. Its only state is the insert adapter, so it
 * holds no cached rows, and every observer gets fresh results from Room's invalidation tracking.
 */
internal class AppointmentRepositoryImpl(private val database: RoomDatabase) : AppointmentDao {

    /**
     * Built once and shared by upsert and insertAll, so both writes use the same INSERT OR REPLACE
     * statement and the same column binding order.
     */
    private val insertionAdapter: AppointmentInsertAdapter = AppointmentInsertAdapter()

    /**
     * Suspends the caller rather than blocking it. Whether the insert adds a new row or replaces a
     * conflicting one is decided by the adapter's INSERT OR REPLACE clause, not here.
     */
    override suspend fun upsert(appointment: Appointment) {
        // The flags mean the connection is not read-only and the work runs inside a transaction. A
        // failed insert therefore rolls back, and observers of the appointment table are notified
        // only after a commit.
        performSuspending(database, false, true) { _connection ->
            this@AppointmentRepositoryImpl.insertionAdapter.insert(_connection, appointment)
        }
    }

    /**
     * Blocks the calling thread until done, so it must not be called on a thread that cannot wait
     * on disk I/O. The whole list is written in one transaction, so a failure part-way leaves none
     * of the rows written.
     */
    override fun insertAll(appointments: List<Appointment>) {
        // Same write-transaction flags as upsert. The list overload of the adapter inserts each
        // element in turn on this single connection, and an empty list commits without touching
        // the table.
        performBlocking(database, false, true) { _connection ->
            this@AppointmentRepositoryImpl.insertionAdapter.insert(_connection, appointments)
        }
    }

    /**
     * Returns every appointment for the user whose status is in the given list, newest
     * created_date_time first. The LiveData re-runs the query each time the appointment table
     * changes while it has active observers.
     */
    override fun liveByUserAndStatuses(userId: String?, statuses: List<Int>): LiveData<List<Appointment>> {
        // Built outside the query lambda because the placeholder count depends only on
        // statuses.size, which is fixed for this LiveData. Later changes to the caller's list
        // after this call would not resize the IN clause.
        val _sql: String = buildString {
            append("SELECT * FROM appointment WHERE user_id = ")
            append("?")
            append(" AND status IN (")
            val _inputSize: Int = statuses.size
            // Appends one placeholder per status, separated by commas. For statuses [1, 3] the
            // clause becomes "status IN (?,?)", and those values are bound at indexes 2 and 3. An
            // empty list yields "IN ()", which SQLite accepts and which matches no row.
            appendPlaceholders(this, _inputSize)
            // SQLite sorts NULL below every value, so with DESC any rows whose created_date_time
            // is NULL come last. The order among non-null values is the text order of whatever
            // Converters.fromCreatedDateTime stored.
            append(") ORDER BY created_date_time DESC")
        }
        // The array names the tables whose invalidation triggers a re-query. The false argument
        // means the read is not wrapped in a transaction. The lambda's return value becomes the
        // LiveData's next value.
        return database.invalidationTracker.createLiveData(arrayOf("appointment"), false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The finally block closes the prepared statement on every path, including when a
            // column lookup or a converter throws, so the connection does not keep an open
            // statement.
            try {
                var _argIndex: Int = 1
                // A null userId is bound as SQL NULL. Because "user_id = NULL" is never true in
                // SQL, a null user makes the query return an empty list instead of matching rows
                // that have no user.
                if (userId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, userId)
                }
                // Index 1 holds the user id, so status values start at 2. This must stay in step
                // with the placeholder order in the SQL string built above.
                _argIndex = 2
                // Each Int status is bound as a 64-bit integer, one placeholder per element, in
                // list order.
                for (_item: Int in statuses) {
                    _stmt.bindLong(_argIndex, _item.toLong())
                    _argIndex++
                }
                // Indexes are resolved by name once per query rather than per row, so the mapping
                // does not depend on the column order that SELECT * returns. A missing column
                // throws here, before any row is read.
                val _columnIndexOfAppointmentId: Int = getColumnIndexOrThrow(_stmt, "appointment_id")
                val _columnIndexOfRequestedTime: Int = getColumnIndexOrThrow(_stmt, "requested_time")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                val _columnIndexOfCreatedDateTime: Int = getColumnIndexOrThrow(_stmt, "created_date_time")
                val _columnIndexOfStore: Int = getColumnIndexOrThrow(_stmt, "store")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfDependentId: Int = getColumnIndexOrThrow(_stmt, "dependent_id")
                val _result: MutableList<Appointment> = mutableListOf()
                // step() advances to the next row and returns false once the result set is
                // exhausted, so zero matching rows leave the list empty rather than null.
                while (_stmt.step()) {
                    val _item_1: Appointment
                    val _tmpAppointmentId: String
                    // Read without a NULL check, unlike the nullable columns below.
                    _tmpAppointmentId = _stmt.getText(_columnIndexOfAppointmentId)
                    // The nullable text is passed through Converters.toRequestedTime, and its
                    // result is stored in the object unchanged. The other converted columns
                    // (created_date_time, store, type) follow the same pattern.
                    val _tmpRequestedTime = Converters.toRequestedTime(
                        if (_stmt.isNull(_columnIndexOfRequestedTime)) null else _stmt.getText(_columnIndexOfRequestedTime))
                    val _tmpDate: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                    }
                    val _tmpTime: String?
                    if (_stmt.isNull(_columnIndexOfTime)) {
                        _tmpTime = null
                    } else {
                        _tmpTime = _stmt.getText(_columnIndexOfTime)
                    }
                    val _tmpStatus: Int
                    // The column is read as a Long and narrowed to Int, which keeps only the low
                    // 32 bits. Because there is no NULL check, a NULL status is read through
                    // SQLite's integer conversion rather than becoming null.
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    val _tmpCreatedDateTime = Converters.toCreatedDateTime(
                        if (_stmt.isNull(_columnIndexOfCreatedDateTime)) null else _stmt.getText(_columnIndexOfCreatedDateTime))
                    val _tmpStore = Converters.toStore(if (_stmt.isNull(_columnIndexOfStore)) null else _stmt.getText(_columnIndexOfStore))
                    val _tmpType = Converters.toType(if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType))
                    val _tmpDependentId: String?
                    if (_stmt.isNull(_columnIndexOfDependentId)) {
                        _tmpDependentId = null
                    } else {
                        _tmpDependentId = _stmt.getText(_columnIndexOfDependentId)
                    }
                    // Appointment is built with its no-argument constructor and filled field by
                    // field, so every field the query reads must be settable.
                    _item_1 = Appointment()
                    _item_1.appointmentId = _tmpAppointmentId
                    _item_1.requestedTime = _tmpRequestedTime
                    _item_1.date = _tmpDate
                    _item_1.time = _tmpTime
                    _item_1.status = _tmpStatus
                    _item_1.userId = _tmpUserId
                    _item_1.createdDateTime = _tmpCreatedDateTime
                    _item_1.store = _tmpStore
                    _item_1.type = _tmpType
                    _item_1.dependentId = _tmpDependentId
                    _result.add(_item_1)
                }
                // The list is the lambda's value, so Room posts it to the LiveData and its
                // observers.
                _result
            } finally {
                // Closing in finally gives each run of the lambda its own statement, prepared from
                // the same SQL string every time the table is invalidated.
                _stmt.close()
            }
        }
    }

    /**
     * Same query and row mapping as liveByUserAndStatuses, exposed as a Flow. Collectors receive
     * the current list first and a new list after each change to the appointment table.
     */
    override fun observeByStatuses(userId: String?, statuses: List<Int>): Flow<List<Appointment>> {
        val _sql: String = buildString {
            append("SELECT * FROM appointment WHERE user_id = ")
            append("?")
            append(" AND status IN (")
            val _inputSize: Int = statuses.size
            appendPlaceholders(this, _inputSize)
            append(") ORDER BY created_date_time DESC")
        }
        // createFlow(database, inTransaction = false, tables) re-runs the lambda whenever the
        // appointment table is invalidated while the Flow is being collected, and it does no work
        // until something collects.
        return createFlow(database, false, arrayOf("appointment")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                if (userId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, userId)
                }
                // Status values follow the single user-id parameter, starting at index 2.
                _argIndex = 2
                for (_item: Int in statuses) {
                    _stmt.bindLong(_argIndex, _item.toLong())
                    _argIndex++
                }
                val _columnIndexOfAppointmentId: Int = getColumnIndexOrThrow(_stmt, "appointment_id")
                val _columnIndexOfRequestedTime: Int = getColumnIndexOrThrow(_stmt, "requested_time")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                val _columnIndexOfCreatedDateTime: Int = getColumnIndexOrThrow(_stmt, "created_date_time")
                val _columnIndexOfStore: Int = getColumnIndexOrThrow(_stmt, "store")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfDependentId: Int = getColumnIndexOrThrow(_stmt, "dependent_id")
                val _result: MutableList<Appointment> = mutableListOf()
                // Each row yields a new Appointment, so consumers never share an object with a
                // previous emission.
                while (_stmt.step()) {
                    val _item_1: Appointment
                    val _tmpAppointmentId: String
                    _tmpAppointmentId = _stmt.getText(_columnIndexOfAppointmentId)
                    val _tmpRequestedTime = Converters.toRequestedTime(
                        if (_stmt.isNull(_columnIndexOfRequestedTime)) null else _stmt.getText(_columnIndexOfRequestedTime))
                    val _tmpDate: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                    }
                    val _tmpTime: String?
                    if (_stmt.isNull(_columnIndexOfTime)) {
                        _tmpTime = null
                    } else {
                        _tmpTime = _stmt.getText(_columnIndexOfTime)
                    }
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    val _tmpCreatedDateTime = Converters.toCreatedDateTime(
                        if (_stmt.isNull(_columnIndexOfCreatedDateTime)) null else _stmt.getText(_columnIndexOfCreatedDateTime))
                    val _tmpStore = Converters.toStore(if (_stmt.isNull(_columnIndexOfStore)) null else _stmt.getText(_columnIndexOfStore))
                    val _tmpType = Converters.toType(if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType))
                    val _tmpDependentId: String?
                    if (_stmt.isNull(_columnIndexOfDependentId)) {
                        _tmpDependentId = null
                    } else {
                        _tmpDependentId = _stmt.getText(_columnIndexOfDependentId)
                    }
                    _item_1 = Appointment()
                    _item_1.appointmentId = _tmpAppointmentId
                    _item_1.requestedTime = _tmpRequestedTime
                    _item_1.date = _tmpDate
                    _item_1.time = _tmpTime
                    _item_1.status = _tmpStatus
                    _item_1.userId = _tmpUserId
                    _item_1.createdDateTime = _tmpCreatedDateTime
                    _item_1.store = _tmpStore
                    _item_1.type = _tmpType
                    _item_1.dependentId = _tmpDependentId
                    _result.add(_item_1)
                }
                // An empty list, not null, is emitted when nothing matches.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits only the newest appointment for the user among the given statuses, or null when none
     * matches. Any change to the table re-runs the query, even if the first row stays the same.
     */
    override fun observeFirstByStatuses(userId: String?, statuses: List<Int>): Flow<Appointment?> {
        val _sql: String = buildString {
            append("SELECT * FROM appointment WHERE user_id = ")
            append("?")
            append(" AND status IN (")
            val _inputSize: Int = statuses.size
            appendPlaceholders(this, _inputSize)
            // LIMIT 1 together with the DESC order keeps only the row with the greatest
            // created_date_time. Rows tied on that value are returned in no particular order.
            append(") ORDER BY created_date_time DESC LIMIT 1")
        }
        // Re-queried like observeByStatuses, but the lambda returns a single nullable Appointment
        // instead of a list.
        return createFlow(database, false, arrayOf("appointment")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                if (userId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, userId)
                }
                _argIndex = 2
                for (_item: Int in statuses) {
                    _stmt.bindLong(_argIndex, _item.toLong())
                    _argIndex++
                }
                val _columnIndexOfAppointmentId: Int = getColumnIndexOrThrow(_stmt, "appointment_id")
                val _columnIndexOfRequestedTime: Int = getColumnIndexOrThrow(_stmt, "requested_time")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                val _columnIndexOfCreatedDateTime: Int = getColumnIndexOrThrow(_stmt, "created_date_time")
                val _columnIndexOfStore: Int = getColumnIndexOrThrow(_stmt, "store")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfDependentId: Int = getColumnIndexOrThrow(_stmt, "dependent_id")
                // Assigned on exactly one branch of the single step(): a mapped row when the
                // cursor has a row, otherwise null.
                val _result: Appointment?
                if (_stmt.step()) {
                    val _tmpAppointmentId: String
                    _tmpAppointmentId = _stmt.getText(_columnIndexOfAppointmentId)
                    val _tmpRequestedTime = Converters.toRequestedTime(
                        if (_stmt.isNull(_columnIndexOfRequestedTime)) null else _stmt.getText(_columnIndexOfRequestedTime))
                    val _tmpDate: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                    }
                    val _tmpTime: String?
                    if (_stmt.isNull(_columnIndexOfTime)) {
                        _tmpTime = null
                    } else {
                        _tmpTime = _stmt.getText(_columnIndexOfTime)
                    }
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    val _tmpCreatedDateTime = Converters.toCreatedDateTime(
                        if (_stmt.isNull(_columnIndexOfCreatedDateTime)) null else _stmt.getText(_columnIndexOfCreatedDateTime))
                    val _tmpStore = Converters.toStore(if (_stmt.isNull(_columnIndexOfStore)) null else _stmt.getText(_columnIndexOfStore))
                    val _tmpType = Converters.toType(if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType))
                    val _tmpDependentId: String?
                    if (_stmt.isNull(_columnIndexOfDependentId)) {
                        _tmpDependentId = null
                    } else {
                        _tmpDependentId = _stmt.getText(_columnIndexOfDependentId)
                    }
                    _result = Appointment()
                    _result.appointmentId = _tmpAppointmentId
                    _result.requestedTime = _tmpRequestedTime
                    _result.date = _tmpDate
                    _result.time = _tmpTime
                    _result.status = _tmpStatus
                    _result.userId = _tmpUserId
                    _result.createdDateTime = _tmpCreatedDateTime
                    _result.store = _tmpStore
                    _result.type = _tmpType
                    _result.dependentId = _tmpDependentId
                } else {
                    // No matching row, so the Flow emits null instead of throwing.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * LiveData of the user's newest appointment among the given statuses whose date is not earlier
     * than currentDate, or null when none qualifies.
     */
    override fun observeLatestOnOrAfterDate(
        userId: String?,
        currentDate: String,
        statuses: List<Int>,
    ): LiveData<Appointment?> {
        val _sql: String = buildString {
            append("SELECT * FROM appointment WHERE user_id = ")
            append("?")
            // date is a text column, so ">=" compares strings character by character. It matches
            // dates in chronological order only when the stored dates and currentDate share one
            // fixed-width format that puts the most significant part first. Rows with a NULL date
            // never pass this test.
            append(" AND date >= ")
            append("?")
            append(" AND status IN (")
            val _inputSize: Int = statuses.size
            appendPlaceholders(this, _inputSize)
            // The row is chosen by created_date_time, not by date, so an appointment with a later
            // date but an older creation time loses to a newer one.
            append(") ORDER BY created_date_time DESC LIMIT 1")
        }
        // Uses the LiveData builder with the same table list and non-transactional read as the
        // other LiveData queries.
        return database.invalidationTracker.createLiveData(arrayOf("appointment"), false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                if (userId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, userId)
                }
                // currentDate is bound directly as text, with no null branch, because the
                // parameter type is non-null.
                _argIndex = 2
                _stmt.bindText(_argIndex, currentDate)
                // The extra date parameter shifts the status values to start at index 3. For
                // statuses [2] the bindings are user id at 1, date at 2 and status at 3.
                _argIndex = 3
                // Binds each status at successive indexes; this must line up with the placeholders
                // appended after the date parameter.
                for (_item: Int in statuses) {
                    _stmt.bindLong(_argIndex, _item.toLong())
                    _argIndex++
                }
                val _columnIndexOfAppointmentId: Int = getColumnIndexOrThrow(_stmt, "appointment_id")
                val _columnIndexOfRequestedTime: Int = getColumnIndexOrThrow(_stmt, "requested_time")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                val _columnIndexOfCreatedDateTime: Int = getColumnIndexOrThrow(_stmt, "created_date_time")
                val _columnIndexOfStore: Int = getColumnIndexOrThrow(_stmt, "store")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfDependentId: Int = getColumnIndexOrThrow(_stmt, "dependent_id")
                val _result: Appointment?
                if (_stmt.step()) {
                    val _tmpAppointmentId: String
                    _tmpAppointmentId = _stmt.getText(_columnIndexOfAppointmentId)
                    val _tmpRequestedTime = Converters.toRequestedTime(
                        if (_stmt.isNull(_columnIndexOfRequestedTime)) null else _stmt.getText(_columnIndexOfRequestedTime))
                    val _tmpDate: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                    }
                    val _tmpTime: String?
                    if (_stmt.isNull(_columnIndexOfTime)) {
                        _tmpTime = null
                    } else {
                        _tmpTime = _stmt.getText(_columnIndexOfTime)
                    }
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    val _tmpCreatedDateTime = Converters.toCreatedDateTime(
                        if (_stmt.isNull(_columnIndexOfCreatedDateTime)) null else _stmt.getText(_columnIndexOfCreatedDateTime))
                    val _tmpStore = Converters.toStore(if (_stmt.isNull(_columnIndexOfStore)) null else _stmt.getText(_columnIndexOfStore))
                    val _tmpType = Converters.toType(if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType))
                    val _tmpDependentId: String?
                    if (_stmt.isNull(_columnIndexOfDependentId)) {
                        _tmpDependentId = null
                    } else {
                        _tmpDependentId = _stmt.getText(_columnIndexOfDependentId)
                    }
                    _result = Appointment()
                    _result.appointmentId = _tmpAppointmentId
                    _result.requestedTime = _tmpRequestedTime
                    _result.date = _tmpDate
                    _result.time = _tmpTime
                    _result.status = _tmpStatus
                    _result.userId = _tmpUserId
                    _result.createdDateTime = _tmpCreatedDateTime
                    _result.store = _tmpStore
                    _result.type = _tmpType
                    _result.dependentId = _tmpDependentId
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
     * Lists the user's appointments among the given statuses that have no dependent, newest
     * created_date_time first, as a Flow.
     */
    override fun observeRootByUserAndStatuses(userId: String?, statuses: List<Int>): Flow<List<Appointment>> {
        val _sql: String = buildString {
            append("SELECT * FROM appointment WHERE user_id = ")
            append("?")
            append(" AND status IN (")
            val _inputSize: Int = statuses.size
            appendPlaceholders(this, _inputSize)
            // "dependent_id IS NULL" keeps only rows where that column is NULL. "IS" is needed
            // because "= NULL" would never be true. It adds no parameter, so the binding indexes
            // match observeByStatuses.
            append(") AND dependent_id IS NULL ORDER BY created_date_time DESC")
        }
        // Re-emits the filtered list after each invalidation of the appointment table.
        return createFlow(database, false, arrayOf("appointment")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                if (userId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, userId)
                }
                _argIndex = 2
                for (_item: Int in statuses) {
                    _stmt.bindLong(_argIndex, _item.toLong())
                    _argIndex++
                }
                val _columnIndexOfAppointmentId: Int = getColumnIndexOrThrow(_stmt, "appointment_id")
                val _columnIndexOfRequestedTime: Int = getColumnIndexOrThrow(_stmt, "requested_time")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                val _columnIndexOfCreatedDateTime: Int = getColumnIndexOrThrow(_stmt, "created_date_time")
                val _columnIndexOfStore: Int = getColumnIndexOrThrow(_stmt, "store")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfDependentId: Int = getColumnIndexOrThrow(_stmt, "dependent_id")
                val _result: MutableList<Appointment> = mutableListOf()
                while (_stmt.step()) {
                    val _item_1: Appointment
                    val _tmpAppointmentId: String
                    _tmpAppointmentId = _stmt.getText(_columnIndexOfAppointmentId)
                    val _tmpRequestedTime = Converters.toRequestedTime(
                        if (_stmt.isNull(_columnIndexOfRequestedTime)) null else _stmt.getText(_columnIndexOfRequestedTime))
                    val _tmpDate: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                    }
                    val _tmpTime: String?
                    if (_stmt.isNull(_columnIndexOfTime)) {
                        _tmpTime = null
                    } else {
                        _tmpTime = _stmt.getText(_columnIndexOfTime)
                    }
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    val _tmpCreatedDateTime = Converters.toCreatedDateTime(
                        if (_stmt.isNull(_columnIndexOfCreatedDateTime)) null else _stmt.getText(_columnIndexOfCreatedDateTime))
                    val _tmpStore = Converters.toStore(if (_stmt.isNull(_columnIndexOfStore)) null else _stmt.getText(_columnIndexOfStore))
                    val _tmpType = Converters.toType(if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType))
                    val _tmpDependentId: String?
                    if (_stmt.isNull(_columnIndexOfDependentId)) {
                        _tmpDependentId = null
                    } else {
                        _tmpDependentId = _stmt.getText(_columnIndexOfDependentId)
                    }
                    _item_1 = Appointment()
                    _item_1.appointmentId = _tmpAppointmentId
                    _item_1.requestedTime = _tmpRequestedTime
                    _item_1.date = _tmpDate
                    _item_1.time = _tmpTime
                    _item_1.status = _tmpStatus
                    _item_1.userId = _tmpUserId
                    _item_1.createdDateTime = _tmpCreatedDateTime
                    _item_1.store = _tmpStore
                    _item_1.type = _tmpType
                    _item_1.dependentId = _tmpDependentId
                    _result.add(_item_1)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * LiveData of the appointment with the given id, or null when no row has it. A null id binds
     * NULL and so always yields null.
     */
    override fun liveById(appointmentId: String?): LiveData<Appointment?> {
        // Fixed SQL with one parameter, because the shape of the query does not depend on the
        // input.
        val _sql: String = "SELECT * FROM appointment WHERE appointment_id = ?"
        return database.invalidationTracker.createLiveData(arrayOf("appointment"), false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Same NULL binding rule as the user-id queries: "appointment_id = NULL" matches
                // nothing.
                if (appointmentId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, appointmentId)
                }
                val _columnIndexOfAppointmentId: Int = getColumnIndexOrThrow(_stmt, "appointment_id")
                val _columnIndexOfRequestedTime: Int = getColumnIndexOrThrow(_stmt, "requested_time")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                val _columnIndexOfCreatedDateTime: Int = getColumnIndexOrThrow(_stmt, "created_date_time")
                val _columnIndexOfStore: Int = getColumnIndexOrThrow(_stmt, "store")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfDependentId: Int = getColumnIndexOrThrow(_stmt, "dependent_id")
                // Only the first row returned is mapped, so if several rows shared an id, the one
                // SQLite returns first would win.
                val _result: Appointment?
                if (_stmt.step()) {
                    val _tmpAppointmentId: String
                    _tmpAppointmentId = _stmt.getText(_columnIndexOfAppointmentId)
                    val _tmpRequestedTime = Converters.toRequestedTime(
                        if (_stmt.isNull(_columnIndexOfRequestedTime)) null else _stmt.getText(_columnIndexOfRequestedTime))
                    val _tmpDate: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                    }
                    val _tmpTime: String?
                    if (_stmt.isNull(_columnIndexOfTime)) {
                        _tmpTime = null
                    } else {
                        _tmpTime = _stmt.getText(_columnIndexOfTime)
                    }
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    val _tmpCreatedDateTime = Converters.toCreatedDateTime(
                        if (_stmt.isNull(_columnIndexOfCreatedDateTime)) null else _stmt.getText(_columnIndexOfCreatedDateTime))
                    val _tmpStore = Converters.toStore(if (_stmt.isNull(_columnIndexOfStore)) null else _stmt.getText(_columnIndexOfStore))
                    val _tmpType = Converters.toType(if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType))
                    val _tmpDependentId: String?
                    if (_stmt.isNull(_columnIndexOfDependentId)) {
                        _tmpDependentId = null
                    } else {
                        _tmpDependentId = _stmt.getText(_columnIndexOfDependentId)
                    }
                    _result = Appointment()
                    _result.appointmentId = _tmpAppointmentId
                    _result.requestedTime = _tmpRequestedTime
                    _result.date = _tmpDate
                    _result.time = _tmpTime
                    _result.status = _tmpStatus
                    _result.userId = _tmpUserId
                    _result.createdDateTime = _tmpCreatedDateTime
                    _result.store = _tmpStore
                    _result.type = _tmpType
                    _result.dependentId = _tmpDependentId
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
     * Flow version of liveById that takes a non-null id. It emits null while no such row exists,
     * then the row once it is inserted.
     */
    override fun observeById(appointmentId: String): Flow<Appointment?> {
        val _sql: String = "SELECT * FROM appointment WHERE appointment_id = ?"
        return createFlow(database, false, arrayOf("appointment")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // No null branch is needed, because the Kotlin type already rules out a null id.
                _stmt.bindText(_argIndex, appointmentId)
                val _columnIndexOfAppointmentId: Int = getColumnIndexOrThrow(_stmt, "appointment_id")
                val _columnIndexOfRequestedTime: Int = getColumnIndexOrThrow(_stmt, "requested_time")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                val _columnIndexOfCreatedDateTime: Int = getColumnIndexOrThrow(_stmt, "created_date_time")
                val _columnIndexOfStore: Int = getColumnIndexOrThrow(_stmt, "store")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfDependentId: Int = getColumnIndexOrThrow(_stmt, "dependent_id")
                // Either the single mapped row or null, decided by one call to step().
                val _result: Appointment?
                if (_stmt.step()) {
                    val _tmpAppointmentId: String
                    _tmpAppointmentId = _stmt.getText(_columnIndexOfAppointmentId)
                    val _tmpRequestedTime = Converters.toRequestedTime(
                        if (_stmt.isNull(_columnIndexOfRequestedTime)) null else _stmt.getText(_columnIndexOfRequestedTime))
                    val _tmpDate: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                    }
                    val _tmpTime: String?
                    if (_stmt.isNull(_columnIndexOfTime)) {
                        _tmpTime = null
                    } else {
                        _tmpTime = _stmt.getText(_columnIndexOfTime)
                    }
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    val _tmpCreatedDateTime = Converters.toCreatedDateTime(
                        if (_stmt.isNull(_columnIndexOfCreatedDateTime)) null else _stmt.getText(_columnIndexOfCreatedDateTime))
                    val _tmpStore = Converters.toStore(if (_stmt.isNull(_columnIndexOfStore)) null else _stmt.getText(_columnIndexOfStore))
                    val _tmpType = Converters.toType(if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType))
                    val _tmpDependentId: String?
                    if (_stmt.isNull(_columnIndexOfDependentId)) {
                        _tmpDependentId = null
                    } else {
                        _tmpDependentId = _stmt.getText(_columnIndexOfDependentId)
                    }
                    _result = Appointment()
                    _result.appointmentId = _tmpAppointmentId
                    _result.requestedTime = _tmpRequestedTime
                    _result.date = _tmpDate
                    _result.time = _tmpTime
                    _result.status = _tmpStatus
                    _result.userId = _tmpUserId
                    _result.createdDateTime = _tmpCreatedDateTime
                    _result.store = _tmpStore
                    _result.type = _tmpType
                    _result.dependentId = _tmpDependentId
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
     * Supplies the insert SQL and binds one Appointment to it. The base class prepares the
     * statement on the given connection and runs it once per entity.
     */
    private class AppointmentInsertAdapter : EntityInsertAdapter<Appointment>() {
        /**
         * "OR REPLACE" makes SQLite delete any existing row that conflicts on a unique or
         * primary-key constraint and then insert the new one. That is why upsert never fails on a
         * duplicate key. The ten column names fix the parameter order used by bind below.
         */
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `Appointment` (`appointment_id`,`requested_time`,`date`,`time`,`status`,`user_id`,`created_date_time`,`store`,`type`,`dependent_id`) VALUES (?,?,?,?,?,?,?,?,?,?)"

        /**
         * Binds parameters 1 to 10 in the same order as the column list in createQuery. Reordering
         * either one without the other would write values into the wrong columns.
         */
        protected override fun bind(statement: SQLiteStatement, entity: Appointment) {
            // Bound with no null branch, unlike the nullable fields that follow.
            val _tmpAppointmentId: String = entity.appointmentId
            statement.bindText(1, _tmpAppointmentId)
            // The value is converted to text through Converters before binding, and a null result
            // is stored as SQL NULL. The read queries apply the matching Converters.to* function.
            val _tmp: String? = Converters.fromRequestedTime(entity.requestedTime)
            if (_tmp == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmp)
            }
            val _tmpDate: String? = entity.date
            if (_tmpDate == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpDate)
            }
            val _tmpTime: String? = entity.time
            if (_tmpTime == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpTime)
            }
            // The Int status is widened to Long for binding; the read side narrows it back with
            // toInt().
            statement.bindLong(5, entity.status.toLong())
            val _tmpUserId: String? = entity.userId
            if (_tmpUserId == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpUserId)
            }
            // Whatever text Converters.fromCreatedDateTime produces is what the queries sort on in
            // their ORDER BY created_date_time DESC clause.
            val _tmp_1: String? = Converters.fromCreatedDateTime(entity.createdDateTime)
            if (_tmp_1 == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmp_1)
            }
            val _tmp_2: String? = Converters.fromStore(entity.store)
            if (_tmp_2 == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmp_2)
            }
            val _tmp_3: String? = Converters.fromType(entity.type)
            if (_tmp_3 == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, _tmp_3)
            }
            // A null dependentId is stored as SQL NULL, which is the condition
            // observeRootByUserAndStatuses filters on.
            val _tmpDependentId: String? = entity.dependentId
            if (_tmpDependentId == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, _tmpDependentId)
            }
        }
    }

    /**
     * Static helpers that need no database instance.
     */
    companion object {

        /**
         * Returns an empty list, so this class declares no converter classes that must be supplied
         * from outside.
         */
        fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = kotlin.collections.emptyList()

        /**
         * Returns the standard library's shared empty list, typed as List<Appointment>.
         */
        fun emptyList(): List<Appointment> {
            return kotlin.collections.emptyList()
        }
    }
}
