/*
 * Stores and reads NotificationCenterItem rows in a Room database to fulfil the FittingBatchDao
 * contract. observeAll builds a Flow that re-runs its query each time the NotificationCenterItem
 * table is invalidated and maps every row to an item. deleteAll and insertAll each run as their
 * own suspending write transaction, and replaceAll runs the inherited body inside a single
 * transaction. Rows are written through NotificationCenterItemInsertionAdapter, whose bind
 * positions must match the column list in its INSERT statement.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.draledor.acuvue.consumer.data.models.NotificationCenterItem
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

internal class NotificationCenterItemDaoImpl(
    private val __db: RoomDatabase,
) : FittingBatchDao {
    /**
     * One adapter instance is reused by every insertAll call, which prepares the INSERT from
     * createQuery and binds and executes it for each element of the list.
     */
    private val insertionAdapter = NotificationCenterItemInsertionAdapter()

    /**
     * Because the inherited body runs inside this transaction, an exception anywhere in it rolls
     * back every change it made before the throw.
     */
    public override suspend fun replaceAll(notifications: List<NotificationCenterItem>): Unit =
        performInTransactionSuspending(__db) {
            // Runs the interface's default implementation inside one transaction
            super@NotificationCenterItemDaoImpl.replaceAll(notifications)
        }

    public override fun observeAll(): Flow<List<NotificationCenterItem>> {
        // active_on is compared as text, so rows come newest first only if the stored strings sort
        // lexically in time order.
        val _sql = "SELECT * FROM NotificationCenterItem ORDER BY active_on DESC"
        // The table array tells Room which invalidations trigger a re-query, and false means the
        // read is not wrapped in a transaction; each run emits a fresh list.
        return createFlow(__db, false, arrayOf("NotificationCenterItem")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // Indices are resolved by name once per run, so a missing column throws before any
                // row is read rather than partway through the loop.
                val _columnIndexOfNotificationId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfAcknowledged: Int = getColumnIndexOrThrow(_stmt, "acknowledged")
                val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
                val _columnIndexOfActiveOn: Int = getColumnIndexOrThrow(_stmt, "active_on")
                val _columnIndexOfExpiredOn: Int = getColumnIndexOrThrow(_stmt, "expired_on")
                val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                val _columnIndexOfLogEvent: Int = getColumnIndexOrThrow(_stmt, "logEvent")
                val _result: MutableList<NotificationCenterItem> = mutableListOf<NotificationCenterItem>()
                while (_stmt.step()) {
                    val _tmpNotificationId: String = _stmt.getText(_columnIndexOfNotificationId)
                    val _tmpType: String = _stmt.getText(_columnIndexOfType)
                    // Booleans are stored as integers: 0 reads as false and any other value reads
                    // as true.
                    val _tmpAcknowledged: Boolean = _stmt.getLong(_columnIndexOfAcknowledged).toInt() != 0
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfCategory)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfCategory)
                    }
                    // Category may be NULL in storage, and a NULL column reaches the converter as
                    // null.
                    val _tmpCategory = Converters.toCategory(_tmp)
                    val _tmpActiveOn: String = _stmt.getText(_columnIndexOfActiveOn)
                    val _tmpExpiredOn: String = _stmt.getText(_columnIndexOfExpiredOn)
                    val _tmpData: String = _stmt.getText(_columnIndexOfData)
                    val _item = NotificationCenterItem(
                        _tmpNotificationId,
                        _tmpType,
                        _tmpAcknowledged,
                        _tmpCategory,
                        _tmpActiveOn,
                        _tmpExpiredOn,
                        _tmpData,
                    )
                    // key and logEvent are not constructor parameters, so they are assigned after
                    // the item is built.
                    _item.key = _stmt.getLong(_columnIndexOfKey).toInt()
                    if (_stmt.isNull(_columnIndexOfLogEvent)) {
                        _item.logEvent = null
                    } else {
                        _item.logEvent = _stmt.getText(_columnIndexOfLogEvent)
                    }
                    _result.add(_item)
                }
                _result
            } finally {
                // Closing in finally releases the statement even if a column lookup or conversion
                // throws.
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteAll() {
        // There is no WHERE clause, so every row is removed; on an empty table the single step
        // changes nothing.
        val _sql = "DELETE FROM NotificationCenterItem"
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
            block = { db ->
                val _stmt = db.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            },
        )
    }

    /**
     * The whole list goes in one transaction, and an empty list inserts nothing. Under INSERT OR
     * ABORT a conflicting row throws, and the exception leaves the transaction, so none of this
     * batch is committed.
     */
    public override suspend fun insertAll(notifications: List<NotificationCenterItem>) {
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
            block = { db ->
                insertionAdapter.insert(db, notifications)
            },
        )
    }

    class NotificationCenterItemInsertionAdapter : EntityInsertAdapter<NotificationCenterItem>() {
        /**
         * Placeholders are 1-based and follow the column list. nullif(?, 0) stores a key of 0 as
         * NULL, so an item whose key is 0 is written with NULL in that column.
         */
        protected override fun createQuery(): String =
            "INSERT OR ABORT INTO `NotificationCenterItem` (`id`,`type`,`acknowledged`,`category`,`active_on`,`expired_on`,`data`,`key`,`logEvent`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?)"

        protected override fun bind(statement: SQLiteStatement, entity: NotificationCenterItem) {
            statement.bindText(1, entity.notificationId)
            statement.bindText(2, entity.type)
            val _tmp = if (entity.acknowledged) 1L else 0L
            statement.bindLong(3, _tmp)
            // The converter may return null, which is bound as SQL NULL rather than as text.
            val _tmpCategory: String? = Converters.fromCategory(entity.category)
            if (_tmpCategory == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpCategory)
            }
            statement.bindText(5, entity.activeOn)
            statement.bindText(6, entity.expiredOn)
            statement.bindText(7, entity.data)
            statement.bindLong(8, entity.key.toLong())
            val _tmpLogEvent: String? = entity.logEvent
            if (_tmpLogEvent == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, _tmpLogEvent)
            }
        }
    }

    public companion object {
        /**
         * Returns an empty list, so this DAO declares no converter classes that must be supplied
         * to it.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
