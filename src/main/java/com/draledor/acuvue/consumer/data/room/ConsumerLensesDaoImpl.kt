/*
 * Stores and reads ConsumerLenses rows in the consumerlenses table for the ConsumerLensDao
 * interface, running each call as SQL on a connection lent by the RoomDatabase. Reads go through
 * performSuspending, or through a LiveData made by the invalidation tracker, and both use the same
 * column-by-column row mapping: runQueryLensesByUserId handles a non-null user id and
 * runQueryLensesLive a nullable one. Writes go through performBlocking inside a transaction.
 * Deletes prepare their own statement, inserts hand the list to the nested
 * ConsumerLensesInsertionAdapter, and replaceLenses runs the interface's default body. Complex
 * fields become text through Converters and booleans become 1 or 0, so the INSERT column list, the
 * bind positions and the column names read back must all agree.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.lifecycle.LiveData
import com.draledor.acuvue.consumer.data.models.ConsumerLenses
import kotlin.reflect.KClass

/**
 * Keeps only the database and the insert adapter between calls. Each query and delete prepares its
 * own statement and closes it before returning, so no cursor or statement outlives a call.
 */
public class ConsumerLensesDaoImpl(
    private val database: RoomDatabase,
) : ConsumerLensDao {
    /**
     * Built once per DAO and reused by every insertLenses call; bind() reads only its arguments,
     * so the adapter keeps no per-call data of its own.
     */
    private val insertionAdapter: EntityInsertAdapter<ConsumerLenses> = ConsumerLensesInsertionAdapter()

    /**
     * Runs as a read-only, non-transactional suspend call. Rows come back sorted by ascending
     * order_id, and a user with no rows gets an empty list rather than null. The SQL text is
     * passed to the helper, which binds userId to its single placeholder at index 1.
     */
    override suspend fun fetchLensesOnce(userId: String): List<ConsumerLenses> =
        performSuspending(
            database,
            true,
            false,
            { connection ->
                runQueryLensesByUserId(
                    "SELECT * FROM consumerlenses WHERE user_id = ? ORDER BY order_id",
                    userId,
                    connection
                )
            },
        )

    /**
     * The two booleans are read-only false and in-transaction true, so the delete is a write
     * wrapped in a transaction. Deleting for a user that has no rows changes nothing and raises no
     * error.
     */
    override fun deleteByUserId(userId: String): Unit {
        performBlocking(
            database,
            false,
            true,
            { connection ->
                runDeleteByUserId(
                    "DELETE FROM consumerlenses WHERE user_id = ?",
                    userId,
                    connection,
                )
            },
        )
    }

    /**
     * Uses the same write flags as deleteByUserId, so the whole list is inserted inside one
     * transaction. If binding or executing any entity throws, the transaction is not committed and
     * the rows already inserted by this call are rolled back.
     */
    override fun insertLenses(consumerLenses: List<ConsumerLenses>): Unit {
        performBlocking(database, false, true, { connection ->
            runInsertLenses(this, consumerLenses, connection)
        })
    }

    /**
     * The replacement runs inside the same performBlocking wrapper as the other writes, so the interface's
     * default steps share that call.
     */
    override fun replaceLenses(consumerLenses: List<ConsumerLenses>, userId: String): Unit {
        // Passes the list and userId on unchanged, with the same read-only false and
        // in-transaction true flags as insertLenses and deleteByUserId.
        performBlocking(database, false, true, { connection ->
            runReplaceLenses(consumerLenses, userId, connection)
        })
    }

    /**
     * The LiveData re-runs the query each time the invalidation tracker reports a change to
     * consumerlenses, whichever user's rows changed. The false argument means the query itself is
     * not wrapped in a transaction. A null userId binds NULL, and because user_id = NULL is never
     * true in SQL, that case always yields an empty list.
     */
    override fun observeLensesByUserId(userId: String?): LiveData<List<ConsumerLenses>> =
        database.invalidationTracker.createLiveData(
            arrayOf("consumerlenses"),
            false
        ) { connection ->
            runQueryLensesLive(
                "SELECT * FROM consumerlenses WHERE user_id = ? ORDER BY order_id",
                userId,
                connection
            )
        }

    /**
     * Reached only from replaceLenses, inside its performBlocking block.
     */
    private fun runReplaceLenses(
        consumerLenses: List<ConsumerLenses>,
        userId: String,
        connection: SQLiteConnection,
    ) {
        // The super call runs the default body of ConsumerLensDao.replaceLenses. Calling
        // replaceLenses on this instead would re-enter the override above and recurse without end.
        super.replaceLenses(consumerLenses, userId)
    }

    /**
     * Binds one ConsumerLenses to the INSERT statement. Each placeholder position matches the
     * column order in createQuery().
     */
    public class ConsumerLensesInsertionAdapter : EntityInsertAdapter<ConsumerLenses>() {
        /**
         * nullif(?, 0) turns a consumerLensesId of 0 into NULL, so if that column is an integer
         * primary key the database picks a new key. Any other id is written as given, and OR
         * REPLACE first removes a row that conflicts with it on a primary or unique key. Example:
         * inserting an entity with id 7 while row 7 exists leaves a single row 7 holding the new
         * values.
         */
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `ConsumerLenses` (`consumer_lenses_id`,`id`,`user_id`,`brand_id`,`consumer_id`,`type`,`active`,`labels`,`locked`,`created_manual`,`reminder`,`reminder_notification`,`left_eyes`,`right_eyes`,`order_id`,`loyalty_points`,`brand_points`,`dependent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        /**
         * Every nullable text field takes the same route: null binds SQL NULL and anything else
         * binds as text. This is why the read side checks isNull before getText for those columns.
         */
        override fun bind(statement: SQLiteStatement, entity: ConsumerLenses) {
            // Positions 1 to 18 follow the column list in createQuery(). A new column must be added to both,
            // at the same position.
            statement.bindLong(1, entity.consumerLensesId)
            val _tmpId: String? = entity.id
            if (_tmpId == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpId)
            }
            val _tmpUserId: String? = entity.userId
            if (_tmpUserId == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpUserId)
            }
            val _tmpBrandId: String? = entity.brandId
            if (_tmpBrandId == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpBrandId)
            }
            val _tmpConsumerId: String? = entity.consumerId
            if (_tmpConsumerId == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpConsumerId)
            }
            val _tmpType: String? = entity.type
            if (_tmpType == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpType)
            }
            // Booleans are stored as integers, with true binding 1 and false binding 0. The read
            // side treats any non-zero value as true.
            val _tmp: Int = if (entity.isActive) 1 else 0
            statement.bindLong(7, _tmp.toLong())
            // This field and every later structured field (reminder, notification, eyes, points,
            // dependent) is stored as text produced by Converters. A null from a converter is
            // stored as SQL NULL, so the matching stringTo converter receives null when the row is
            // read back.
            val _tmpLabels: String? = Converters.labelsToString(entity.labels)
            if (_tmpLabels == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpLabels)
            }
            val _tmp_1: Int = if (entity.isLocked) 1 else 0
            statement.bindLong(9, _tmp_1.toLong())
            val _tmp_2: Int = if (entity.isCreatedManual) 1 else 0
            statement.bindLong(10, _tmp_2.toLong())
            val _tmpReminder: String? = Converters.reminderToString(entity.reminder)
            if (_tmpReminder == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, _tmpReminder)
            }
            // The entity property is lensesReminderNotification, but the column is
            // reminder_notification. Both mappers read the same pair, so renaming one side means
            // renaming it in all three places.
            val _tmpReminderNotification: String? =
                Converters.reminderNotificationToString(entity.lensesReminderNotification)
            if (_tmpReminderNotification == null) {
                statement.bindNull(12)
            } else {
                statement.bindText(12, _tmpReminderNotification)
            }
            val _tmpLeftEyes: String? = Converters.leftEyesToString(entity.leftEyes)
            if (_tmpLeftEyes == null) {
                statement.bindNull(13)
            } else {
                statement.bindText(13, _tmpLeftEyes)
            }
            val _tmpRightEyes: String? = Converters.rightEyesToString(entity.rightEyes)
            if (_tmpRightEyes == null) {
                statement.bindNull(14)
            } else {
                statement.bindText(14, _tmpRightEyes)
            }
            // orderId is an Int widened to Long here. Reading narrows it back with toInt(), which
            // returns any Int value unchanged, for example 42 is written as 42L and read back as
            // 42.
            statement.bindLong(15, entity.orderId.toLong())
            val _tmpLoyaltyPoints: String? = Converters.loyaltyPointsToString(entity.loyaltyPoints)
            if (_tmpLoyaltyPoints == null) {
                statement.bindNull(16)
            } else {
                statement.bindText(16, _tmpLoyaltyPoints)
            }
            val _tmpBrandPoints: String? = Converters.brandPointsToString(entity.brandPoints)
            if (_tmpBrandPoints == null) {
                statement.bindNull(17)
            } else {
                statement.bindText(17, _tmpBrandPoints)
            }
            val _tmpDependent: String? = Converters.dependentToString(entity.dependent)
            if (_tmpDependent == null) {
                statement.bindNull(18)
            } else {
                statement.bindText(18, _tmpDependent)
            }
        }
    }

    public companion object {
        /**
         * Returns an empty list. The converters used in this class are called directly on
         * Converters and are not obtained from the database.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()

        /**
         * Prepares the statement, binds the one placeholder and steps once, which is enough to run
         * a DELETE. The finally block closes the statement even when bindText or step throws.
         */
        private fun runDeleteByUserId(sql: String, userId: String, connection: SQLiteConnection) {
            val statement = connection.prepare(sql)
            try {
                val _argIndex = 1
                statement.bindText(_argIndex, userId)
                // A DELETE yields no rows, so the Boolean returned by step() is not needed.
                statement.step()
            } finally {
                statement.close()
            }
        }

        /**
         * Used only by observeLensesByUserId, so it runs again on every invalidation of
         * consumerlenses. Each run builds a new list from its own statement.
         */
        private fun runQueryLensesLive(
            sql: String,
            userId: String?,
            connection: SQLiteConnection,
        ): List<ConsumerLenses> {
            val statement = connection.prepare(sql)
            try {
                val _argIndex = 1
                // Binding NULL here makes the WHERE clause match nothing, so a null userId returns
                // an empty list without throwing.
                if (userId == null) {
                    statement.bindNull(_argIndex)
                } else {
                    statement.bindText(_argIndex, userId)
                }
                // Column positions are looked up once by name before the loop, so the order of
                // columns in SELECT * does not matter. A missing column throws here, before any
                // row is read.
                val _cursorIndexOfConsumerLensesId: Int = getColumnIndexOrThrow(statement, "consumer_lenses_id")
                val _cursorIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
                val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(statement, "user_id")
                val _cursorIndexOfBrandId: Int = getColumnIndexOrThrow(statement, "brand_id")
                val _cursorIndexOfConsumerId: Int = getColumnIndexOrThrow(statement, "consumer_id")
                val _cursorIndexOfType: Int = getColumnIndexOrThrow(statement, "type")
                val _cursorIndexOfActive: Int = getColumnIndexOrThrow(statement, "active")
                val _cursorIndexOfLabels: Int = getColumnIndexOrThrow(statement, "labels")
                val _cursorIndexOfLocked: Int = getColumnIndexOrThrow(statement, "locked")
                val _cursorIndexOfCreatedManual: Int = getColumnIndexOrThrow(statement, "created_manual")
                val _cursorIndexOfReminder: Int = getColumnIndexOrThrow(statement, "reminder")
                val _cursorIndexOfLensesReminderNotification: Int =
                    getColumnIndexOrThrow(statement, "reminder_notification")
                val _cursorIndexOfLeftEyes: Int = getColumnIndexOrThrow(statement, "left_eyes")
                val _cursorIndexOfRightEyes: Int = getColumnIndexOrThrow(statement, "right_eyes")
                val _cursorIndexOfOrderId: Int = getColumnIndexOrThrow(statement, "order_id")
                val _cursorIndexOfLoyaltyPoints: Int = getColumnIndexOrThrow(statement, "loyalty_points")
                val _cursorIndexOfBrandPoints: Int = getColumnIndexOrThrow(statement, "brand_points")
                val _cursorIndexOfDependent: Int = getColumnIndexOrThrow(statement, "dependent")
                val _result = mutableListOf<ConsumerLenses>()
                // step() returns true while a row is available. With no matching rows the loop
                // body never runs and an empty list is returned.
                while (statement.step()) {
                    val _item: ConsumerLenses
                    _item = ConsumerLenses()
                    // Read without an isNull check. getLong reports a NULL value as 0, so a NULL
                    // key would surface as 0.
                    _item.consumerLensesId = statement.getLong(_cursorIndexOfConsumerLensesId)
                    val _tmpId: String?
                    _tmpId = if (statement.isNull(_cursorIndexOfId)) null else statement.getText(_cursorIndexOfId)
                    _item.id = _tmpId
                    val _tmpUserId: String?
                    _tmpUserId =
                        if (statement.isNull(_cursorIndexOfUserId)) null else statement.getText(_cursorIndexOfUserId)
                    _item.userId = _tmpUserId
                    val _tmpBrandId: String?
                    _tmpBrandId =
                        if (statement.isNull(_cursorIndexOfBrandId)) null else statement.getText(_cursorIndexOfBrandId)
                    _item.brandId = _tmpBrandId
                    val _tmpConsumerId: String?
                    _tmpConsumerId =
                        if (statement.isNull(_cursorIndexOfConsumerId)) null else statement.getText(_cursorIndexOfConsumerId)
                    _item.consumerId = _tmpConsumerId
                    val _tmpType: String?
                    _tmpType = if (statement.isNull(_cursorIndexOfType)) null else statement.getText(_cursorIndexOfType)
                    _item.type = _tmpType
                    val _tmp: Int
                    // The stored value is narrowed with toInt() and compared to 0. For example, 1
                    // gives true, 0 gives false and 2 also gives true.
                    _tmp = statement.getLong(_cursorIndexOfActive).toInt()
                    _item.isActive = _tmp != 0
                    val _tmpLabels: String?
                    _tmpLabels =
                        if (statement.isNull(_cursorIndexOfLabels)) null else statement.getText(_cursorIndexOfLabels)
                    // _tmpLabels may be null, and the converter is called in that case too, so
                    // stringToLabels decides what a NULL column becomes.
                    _item.labels =
                        Converters.stringToLabels(_tmpLabels)
                    val _tmp_1: Int
                    _tmp_1 = statement.getLong(_cursorIndexOfLocked).toInt()
                    _item.isLocked = _tmp_1 != 0
                    val _tmp_2: Int
                    _tmp_2 = statement.getLong(_cursorIndexOfCreatedManual).toInt()
                    _item.isCreatedManual = _tmp_2 != 0
                    val _tmpReminder: String?
                    _tmpReminder =
                        if (statement.isNull(_cursorIndexOfReminder)) null else statement.getText(_cursorIndexOfReminder)
                    _item.reminder =
                        Converters.stringToReminder(_tmpReminder)
                    val _tmpLensesReminderNotification: String?
                    _tmpLensesReminderNotification =
                        if (statement.isNull(_cursorIndexOfLensesReminderNotification)) {
                            null
                        } else {
                            statement.getText(_cursorIndexOfLensesReminderNotification)
                        }
                    _item.lensesReminderNotification =
                        Converters.stringToReminderNotification(_tmpLensesReminderNotification)
                    val _tmpLeftEyes: String?
                    _tmpLeftEyes =
                        if (statement.isNull(_cursorIndexOfLeftEyes)) null else statement.getText(_cursorIndexOfLeftEyes)
                    _item.leftEyes =
                        Converters.stringToLeftEyes(_tmpLeftEyes)
                    val _tmpRightEyes: String?
                    _tmpRightEyes =
                        if (statement.isNull(_cursorIndexOfRightEyes)) null else statement.getText(_cursorIndexOfRightEyes)
                    _item.rightEyes =
                        Converters.stringToRightEyes(_tmpRightEyes)
                    val _tmpOrderId: Int
                    // order_id is narrowed with toInt(). Values written by bind() always fit,
                    // because they started as Int.
                    _tmpOrderId = statement.getLong(_cursorIndexOfOrderId).toInt()
                    _item.orderId = _tmpOrderId
                    val _tmpLoyaltyPoints: String?
                    _tmpLoyaltyPoints =
                        if (statement.isNull(_cursorIndexOfLoyaltyPoints)) null else statement.getText(_cursorIndexOfLoyaltyPoints)
                    _item.loyaltyPoints =
                        Converters.stringToLoyaltyPoints(_tmpLoyaltyPoints)
                    val _tmpBrandPoints: String?
                    _tmpBrandPoints =
                        if (statement.isNull(_cursorIndexOfBrandPoints)) null else statement.getText(_cursorIndexOfBrandPoints)
                    _item.brandPoints =
                        Converters.stringToBrandPoints(_tmpBrandPoints)
                    val _tmpDependent: String?
                    _tmpDependent =
                        if (statement.isNull(_cursorIndexOfDependent)) null else statement.getText(_cursorIndexOfDependent)
                    _item.dependent =
                        Converters.stringToDependent(_tmpDependent)
                    // Rows are appended in the order step() returns them, which the ORDER BY
                    // order_id clause makes ascending.
                    _result.add(_item)
                }
                // The return runs before the finally block, so the statement is closed after the
                // list is complete, and the returned list keeps no link to it.
                return _result
            } finally {
                // Closing in finally also covers a converter or getColumnIndexOrThrow throwing
                // partway through the rows.
                statement.close()
            }
        }

        /**
         * The companion reaches the DAO's insertionAdapter through dao.
         */
        private fun runInsertLenses(
            dao: ConsumerLensesDaoImpl,
            consumerLenses: List<ConsumerLenses>,
            connection: SQLiteConnection,
        ) {
            // The whole list is handed to the adapter in one call. Each entity is bound by bind(),
            // and the REPLACE rule applies to each.
            dao.insertionAdapter.insert(connection,
                consumerLenses)
        }

        /**
         * Uses the same mapping as runQueryLensesLive, but userId is non-null here, so text is
         * always bound. It is called only from fetchLensesOnce, once per call.
         */
        private fun runQueryLensesByUserId(
            sql: String,
            userId: String,
            connection: SQLiteConnection,
        ): List<ConsumerLenses> {
            val statement = connection.prepare(sql)
            try {
                val _argIndex = 1
                // With a non-null id, the only way to get an empty result is that no row has this
                // user_id.
                statement.bindText(_argIndex, userId)
                // These lookups must list the same column names that bind() writes in
                // createQuery(). A column added on the insert side is not read back until it is
                // added here and in runQueryLensesLive.
                val _cursorIndexOfConsumerLensesId: Int = getColumnIndexOrThrow(statement, "consumer_lenses_id")
                val _cursorIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
                val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(statement, "user_id")
                val _cursorIndexOfBrandId: Int = getColumnIndexOrThrow(statement, "brand_id")
                val _cursorIndexOfConsumerId: Int = getColumnIndexOrThrow(statement, "consumer_id")
                val _cursorIndexOfType: Int = getColumnIndexOrThrow(statement, "type")
                val _cursorIndexOfActive: Int = getColumnIndexOrThrow(statement, "active")
                val _cursorIndexOfLabels: Int = getColumnIndexOrThrow(statement, "labels")
                val _cursorIndexOfLocked: Int = getColumnIndexOrThrow(statement, "locked")
                val _cursorIndexOfCreatedManual: Int = getColumnIndexOrThrow(statement, "created_manual")
                val _cursorIndexOfReminder: Int = getColumnIndexOrThrow(statement, "reminder")
                val _cursorIndexOfLensesReminderNotification: Int =
                    getColumnIndexOrThrow(statement, "reminder_notification")
                val _cursorIndexOfLeftEyes: Int = getColumnIndexOrThrow(statement, "left_eyes")
                val _cursorIndexOfRightEyes: Int = getColumnIndexOrThrow(statement, "right_eyes")
                val _cursorIndexOfOrderId: Int = getColumnIndexOrThrow(statement, "order_id")
                val _cursorIndexOfLoyaltyPoints: Int = getColumnIndexOrThrow(statement, "loyalty_points")
                val _cursorIndexOfBrandPoints: Int = getColumnIndexOrThrow(statement, "brand_points")
                val _cursorIndexOfDependent: Int = getColumnIndexOrThrow(statement, "dependent")
                val _result = mutableListOf<ConsumerLenses>()
                // Each step() advances to the next row. When it returns false, every row has been
                // read and the loop ends.
                while (statement.step()) {
                    val _item: ConsumerLenses
                    _item = ConsumerLenses()
                    // A NULL key is read as 0 here, the same value that the insert side's nullif
                    // treats as "no key yet".
                    _item.consumerLensesId = statement.getLong(_cursorIndexOfConsumerLensesId)
                    val _tmpId: String?
                    _tmpId = if (statement.isNull(_cursorIndexOfId)) null else statement.getText(_cursorIndexOfId)
                    _item.id = _tmpId
                    val _tmpUserId: String?
                    _tmpUserId =
                        if (statement.isNull(_cursorIndexOfUserId)) null else statement.getText(_cursorIndexOfUserId)
                    _item.userId = _tmpUserId
                    val _tmpBrandId: String?
                    _tmpBrandId =
                        if (statement.isNull(_cursorIndexOfBrandId)) null else statement.getText(_cursorIndexOfBrandId)
                    _item.brandId = _tmpBrandId
                    val _tmpConsumerId: String?
                    _tmpConsumerId =
                        if (statement.isNull(_cursorIndexOfConsumerId)) null else statement.getText(_cursorIndexOfConsumerId)
                    _item.consumerId = _tmpConsumerId
                    val _tmpType: String?
                    _tmpType = if (statement.isNull(_cursorIndexOfType)) null else statement.getText(_cursorIndexOfType)
                    _item.type = _tmpType
                    val _tmp: Int
                    // The stored 1 or 0 from bind() reads back as true or false. Any other
                    // non-zero value also reads as true.
                    _tmp = statement.getLong(_cursorIndexOfActive).toInt()
                    _item.isActive = _tmp != 0
                    val _tmpLabels: String?
                    _tmpLabels =
                        if (statement.isNull(_cursorIndexOfLabels)) null else statement.getText(_cursorIndexOfLabels)
                    // The converter receives null when the labels column is NULL, matching a null
                    // returned by labelsToString on insert.
                    _item.labels =
                        Converters.stringToLabels(_tmpLabels)
                    val _tmp_1: Int
                    _tmp_1 = statement.getLong(_cursorIndexOfLocked).toInt()
                    _item.isLocked = _tmp_1 != 0
                    val _tmp_2: Int
                    _tmp_2 = statement.getLong(_cursorIndexOfCreatedManual).toInt()
                    _item.isCreatedManual = _tmp_2 != 0
                    val _tmpReminder: String?
                    _tmpReminder =
                        if (statement.isNull(_cursorIndexOfReminder)) null else statement.getText(_cursorIndexOfReminder)
                    _item.reminder =
                        Converters.stringToReminder(_tmpReminder)
                    val _tmpLensesReminderNotification: String?
                    _tmpLensesReminderNotification =
                        if (statement.isNull(_cursorIndexOfLensesReminderNotification)) {
                            null
                        } else {
                            statement.getText(_cursorIndexOfLensesReminderNotification)
                        }
                    _item.lensesReminderNotification =
                        Converters.stringToReminderNotification(_tmpLensesReminderNotification)
                    val _tmpLeftEyes: String?
                    _tmpLeftEyes =
                        if (statement.isNull(_cursorIndexOfLeftEyes)) null else statement.getText(_cursorIndexOfLeftEyes)
                    _item.leftEyes =
                        Converters.stringToLeftEyes(_tmpLeftEyes)
                    val _tmpRightEyes: String?
                    _tmpRightEyes =
                        if (statement.isNull(_cursorIndexOfRightEyes)) null else statement.getText(_cursorIndexOfRightEyes)
                    _item.rightEyes =
                        Converters.stringToRightEyes(_tmpRightEyes)
                    val _tmpOrderId: Int
                    // order_id is narrowed back to Int, mirroring the widening in bind().
                    _tmpOrderId = statement.getLong(_cursorIndexOfOrderId).toInt()
                    _item.orderId = _tmpOrderId
                    val _tmpLoyaltyPoints: String?
                    _tmpLoyaltyPoints =
                        if (statement.isNull(_cursorIndexOfLoyaltyPoints)) null else statement.getText(_cursorIndexOfLoyaltyPoints)
                    _item.loyaltyPoints =
                        Converters.stringToLoyaltyPoints(_tmpLoyaltyPoints)
                    val _tmpBrandPoints: String?
                    _tmpBrandPoints =
                        if (statement.isNull(_cursorIndexOfBrandPoints)) null else statement.getText(_cursorIndexOfBrandPoints)
                    _item.brandPoints =
                        Converters.stringToBrandPoints(_tmpBrandPoints)
                    val _tmpDependent: String?
                    _tmpDependent =
                        if (statement.isNull(_cursorIndexOfDependent)) null else statement.getText(_cursorIndexOfDependent)
                    _item.dependent =
                        Converters.stringToDependent(_tmpDependent)
                    // Each row becomes a new ConsumerLenses, so callers may change the returned
                    // objects without affecting later reads.
                    _result.add(_item)
                }
                // Returns the list built in this call; an empty list means no rows matched.
                return _result
            } finally {
                // The statement is closed before performSuspending hands the connection back,
                // whether the mapping finished or threw.
                statement.close()
            }
        }
    }
}
