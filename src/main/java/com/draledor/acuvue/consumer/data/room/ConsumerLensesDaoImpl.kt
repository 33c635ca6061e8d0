package com.draledor.acuvue.consumer.data.room

import Q1.g_2
import Q1.o_2
import W1.b_2
import W1.j_2
import app.sqlite.d_2
import androidx.lifecycle.LiveData
import com.draledor.acuvue.consumer.data.models.ConsumerLenses
import kotlin.reflect.KClass

/**
 * Data access for the consumerlenses table. Every read and write goes through the database passed
 * in. Queries return rows for one user, sorted by order_id.
 */
public class ConsumerLensesDaoImpl(
    private val database: o_2,
) : ConsumerLensDao {
    /**
     * One adapter is built per DAO and reused for every insertLenses call.
     */
    private val insertionAdapter: g_2<ConsumerLenses> = ConsumerLensesInsertionAdapter()

    /**
     * The rows are sorted by order_id, so callers get them in the stored order. A user with no
     * rows gets an empty list.
     */
    override suspend fun fetchLensesOnce(userId: String): List<ConsumerLenses> =
        b_2.g(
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

    override fun deleteByUserId(userId: String): Unit {
        b_2.e(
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

    override fun insertLenses(consumerLenses: List<ConsumerLenses>): Unit {
        b_2.e(database, false, true, { connection ->
            runInsertLenses(this, consumerLenses, connection)
        })
    }

    /**
     * The replacement runs inside the same b_2.e wrapper as the other writes, so the interface's
     * default steps share that call.
     */
    override fun replaceLenses(consumerLenses: List<ConsumerLenses>, userId: String): Unit {
        b_2.e(database, false, true, { connection ->
            runReplaceLenses(consumerLenses, userId, connection)
        })
    }

    /**
     * A null userId is bound as SQL NULL. Since user_id = NULL matches no row, the list is then
     * always empty.
     */
    override fun observeLensesByUserId(userId: String?): LiveData<List<ConsumerLenses>> =
        database.r().j(
            arrayOf("consumerlenses"),
            false
        ) { connection ->
            runQueryLensesLive(
                "SELECT * FROM consumerlenses WHERE user_id = ? ORDER BY order_id",
                userId,
                connection
            )
        }

    private fun runReplaceLenses(
        consumerLenses: List<ConsumerLenses>,
        userId: String,
        connection: a2.b_2,
    ) {
        // This calls the interface's default replaceLenses body, not this class's override, so it
        // cannot recurse back into the wrapper.
        super.replaceLenses(consumerLenses, userId)
    }

    /**
     * Binds one ConsumerLenses to the INSERT statement. Each placeholder position matches the
     * column order in b().
     */
    public class ConsumerLensesInsertionAdapter : g_2<ConsumerLenses>() {
        /**
         * INSERT OR REPLACE overwrites a row that clashes on a unique or primary key instead of
         * failing. nullif(?, 0) turns a consumerLensesId of 0 into NULL, so an unsaved entity does
         * not claim key 0.
         */
        override fun b(): String =
            "INSERT OR REPLACE INTO `ConsumerLenses` (`consumer_lenses_id`,`id`,`user_id`,`brand_id`,`consumer_id`,`type`,`active`,`labels`,`locked`,`created_manual`,`reminder`,`reminder_notification`,`left_eyes`,`right_eyes`,`order_id`,`loyalty_points`,`brand_points`,`dependent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun a(statement: d_2, entity: ConsumerLenses) {
            // Positions 1 to 18 follow the column list in b(). A new column must be added to both,
            // at the same position.
            statement.c(1, entity.consumerLensesId)
            val _tmpId: String? = entity.id
            if (_tmpId == null) {
                statement.i(2)
            } else {
                statement.j(2, _tmpId)
            }
            val _tmpUserId: String? = entity.userId
            if (_tmpUserId == null) {
                statement.i(3)
            } else {
                statement.j(3, _tmpUserId)
            }
            val _tmpBrandId: String? = entity.brandId
            if (_tmpBrandId == null) {
                statement.i(4)
            } else {
                statement.j(4, _tmpBrandId)
            }
            val _tmpConsumerId: String? = entity.consumerId
            if (_tmpConsumerId == null) {
                statement.i(5)
            } else {
                statement.j(5, _tmpConsumerId)
            }
            val _tmpType: String? = entity.type
            if (_tmpType == null) {
                statement.i(6)
            } else {
                statement.j(6, _tmpType)
            }
            // Booleans are stored as 1 or 0 and read back as "not zero". For example, true is
            // written as 1 and read back as true.
            val _tmp: Int = if (entity.isActive) 1 else 0
            statement.c(7, _tmp.toLong())
            // Structured fields are stored as strings from Converters. When the converter returns
            // null, the column is given NULL instead of a string.
            val _tmpLabels: String? = Converters.labelsToString(entity.labels)
            if (_tmpLabels == null) {
                statement.i(8)
            } else {
                statement.j(8, _tmpLabels)
            }
            val _tmp_1: Int = if (entity.isLocked) 1 else 0
            statement.c(9, _tmp_1.toLong())
            val _tmp_2: Int = if (entity.isCreatedManual) 1 else 0
            statement.c(10, _tmp_2.toLong())
            val _tmpReminder: String? = Converters.reminderToString(entity.reminder)
            if (_tmpReminder == null) {
                statement.i(11)
            } else {
                statement.j(11, _tmpReminder)
            }
            val _tmpReminderNotification: String? =
                Converters.reminderNotificationToString(entity.lensesReminderNotification)
            if (_tmpReminderNotification == null) {
                statement.i(12)
            } else {
                statement.j(12, _tmpReminderNotification)
            }
            val _tmpLeftEyes: String? = Converters.leftEyesToString(entity.leftEyes)
            if (_tmpLeftEyes == null) {
                statement.i(13)
            } else {
                statement.j(13, _tmpLeftEyes)
            }
            val _tmpRightEyes: String? = Converters.rightEyesToString(entity.rightEyes)
            if (_tmpRightEyes == null) {
                statement.i(14)
            } else {
                statement.j(14, _tmpRightEyes)
            }
            // orderId is an Int widened to a long. The read side narrows it back with toInt(), so
            // every written value comes back unchanged.
            statement.c(15, entity.orderId.toLong())
            val _tmpLoyaltyPoints: String? = Converters.loyaltyPointsToString(entity.loyaltyPoints)
            if (_tmpLoyaltyPoints == null) {
                statement.i(16)
            } else {
                statement.j(16, _tmpLoyaltyPoints)
            }
            val _tmpBrandPoints: String? = Converters.brandPointsToString(entity.brandPoints)
            if (_tmpBrandPoints == null) {
                statement.i(17)
            } else {
                statement.j(17, _tmpBrandPoints)
            }
            val _tmpDependent: String? = Converters.dependentToString(entity.dependent)
            if (_tmpDependent == null) {
                statement.i(18)
            } else {
                statement.j(18, _tmpDependent)
            }
        }
    }

    public companion object {
        /**
         * Converters is called directly by name in this class, so no converter class has to be
         * supplied here.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()

        /**
         * The statement is closed in finally, so it is released even when binding or stepping
         * throws.
         */
        private fun runDeleteByUserId(sql: String, userId: String, connection: a2.b_2) {
            val statement = connection.d(sql)
            try {
                val _argIndex = 1
                statement.j(_argIndex, userId)
                statement.l()
            } finally {
                statement.close()
            }
        }

        /**
         * This is the same row mapping as runQueryLensesByUserId, but userId may be null and is
         * then bound as NULL.
         */
        private fun runQueryLensesLive(
            sql: String,
            userId: String?,
            connection: a2.b_2,
        ): List<ConsumerLenses> {
            val statement = connection.d(sql)
            try {
                val _argIndex = 1
                if (userId == null) {
                    statement.i(_argIndex)
                } else {
                    statement.j(_argIndex, userId)
                }
                // Column positions are looked up by name once, before the loop. The mapping
                // therefore does not depend on the column order that SELECT * returns.
                val _cursorIndexOfConsumerLensesId: Int = j_2.c(statement, "consumer_lenses_id")
                val _cursorIndexOfId: Int = j_2.c(statement, "id")
                val _cursorIndexOfUserId: Int = j_2.c(statement, "user_id")
                val _cursorIndexOfBrandId: Int = j_2.c(statement, "brand_id")
                val _cursorIndexOfConsumerId: Int = j_2.c(statement, "consumer_id")
                val _cursorIndexOfType: Int = j_2.c(statement, "type")
                val _cursorIndexOfActive: Int = j_2.c(statement, "active")
                val _cursorIndexOfLabels: Int = j_2.c(statement, "labels")
                val _cursorIndexOfLocked: Int = j_2.c(statement, "locked")
                val _cursorIndexOfCreatedManual: Int = j_2.c(statement, "created_manual")
                val _cursorIndexOfReminder: Int = j_2.c(statement, "reminder")
                val _cursorIndexOfLensesReminderNotification: Int =
                    j_2.c(statement, "reminder_notification")
                val _cursorIndexOfLeftEyes: Int = j_2.c(statement, "left_eyes")
                val _cursorIndexOfRightEyes: Int = j_2.c(statement, "right_eyes")
                val _cursorIndexOfOrderId: Int = j_2.c(statement, "order_id")
                val _cursorIndexOfLoyaltyPoints: Int = j_2.c(statement, "loyalty_points")
                val _cursorIndexOfBrandPoints: Int = j_2.c(statement, "brand_points")
                val _cursorIndexOfDependent: Int = j_2.c(statement, "dependent")
                // When no row matches, the loop never runs and an empty list is returned.
                val _result = mutableListOf<ConsumerLenses>()
                while (statement.l()) {
                    val _item: ConsumerLenses
                    // A new entity is built for every row, so list items never share state.
                    _item = ConsumerLenses()
                    _item.consumerLensesId = statement.getLong(_cursorIndexOfConsumerLensesId)
                    val _tmpId: String?
                    _tmpId = if (statement.isNull(_cursorIndexOfId)) null else statement.k(_cursorIndexOfId)
                    _item.id = _tmpId
                    val _tmpUserId: String?
                    _tmpUserId =
                        if (statement.isNull(_cursorIndexOfUserId)) null else statement.k(_cursorIndexOfUserId)
                    _item.userId = _tmpUserId
                    val _tmpBrandId: String?
                    _tmpBrandId =
                        if (statement.isNull(_cursorIndexOfBrandId)) null else statement.k(_cursorIndexOfBrandId)
                    _item.brandId = _tmpBrandId
                    val _tmpConsumerId: String?
                    _tmpConsumerId =
                        if (statement.isNull(_cursorIndexOfConsumerId)) null else statement.k(_cursorIndexOfConsumerId)
                    _item.consumerId = _tmpConsumerId
                    val _tmpType: String?
                    _tmpType = if (statement.isNull(_cursorIndexOfType)) null else statement.k(_cursorIndexOfType)
                    _item.type = _tmpType
                    val _tmp: Int
                    _tmp = statement.getLong(_cursorIndexOfActive).toInt()
                    // Any nonzero value reads as true, so a stored 2 also gives isActive = true.
                    _item.isActive = _tmp != 0
                    val _tmpLabels: String?
                    _tmpLabels =
                        if (statement.isNull(_cursorIndexOfLabels)) null else statement.k(_cursorIndexOfLabels)
                    // A NULL column is passed on to the converter as null. The converter decides
                    // what the field becomes.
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
                        if (statement.isNull(_cursorIndexOfReminder)) null else statement.k(_cursorIndexOfReminder)
                    _item.reminder =
                        Converters.stringToReminder(_tmpReminder)
                    val _tmpLensesReminderNotification: String?
                    _tmpLensesReminderNotification =
                        if (statement.isNull(_cursorIndexOfLensesReminderNotification)) {
                            null
                        } else {
                            statement.k(_cursorIndexOfLensesReminderNotification)
                        }
                    _item.lensesReminderNotification =
                        Converters.stringToReminderNotification(_tmpLensesReminderNotification)
                    val _tmpLeftEyes: String?
                    _tmpLeftEyes =
                        if (statement.isNull(_cursorIndexOfLeftEyes)) null else statement.k(_cursorIndexOfLeftEyes)
                    _item.leftEyes =
                        Converters.stringToLeftEyes(_tmpLeftEyes)
                    val _tmpRightEyes: String?
                    _tmpRightEyes =
                        if (statement.isNull(_cursorIndexOfRightEyes)) null else statement.k(_cursorIndexOfRightEyes)
                    _item.rightEyes =
                        Converters.stringToRightEyes(_tmpRightEyes)
                    val _tmpOrderId: Int
                    // toInt() keeps only the low 32 bits. Values written through the adapter are
                    // Ints, so they round-trip exactly.
                    _tmpOrderId = statement.getLong(_cursorIndexOfOrderId).toInt()
                    _item.orderId = _tmpOrderId
                    val _tmpLoyaltyPoints: String?
                    _tmpLoyaltyPoints =
                        if (statement.isNull(_cursorIndexOfLoyaltyPoints)) null else statement.k(_cursorIndexOfLoyaltyPoints)
                    _item.loyaltyPoints =
                        Converters.stringToLoyaltyPoints(_tmpLoyaltyPoints)
                    val _tmpBrandPoints: String?
                    _tmpBrandPoints =
                        if (statement.isNull(_cursorIndexOfBrandPoints)) null else statement.k(_cursorIndexOfBrandPoints)
                    _item.brandPoints =
                        Converters.stringToBrandPoints(_tmpBrandPoints)
                    val _tmpDependent: String?
                    _tmpDependent =
                        if (statement.isNull(_cursorIndexOfDependent)) null else statement.k(_cursorIndexOfDependent)
                    _item.dependent =
                        Converters.stringToDependent(_tmpDependent)
                    _result.add(_item)
                }
                return _result
            } finally {
                statement.close()
            }
        }

        /**
         * _connection is the DAO instance itself. The companion uses it to reach that instance's
         * insertionAdapter.
         */
        private fun runInsertLenses(
            _connection: ConsumerLensesDaoImpl,
            consumerLenses: List<ConsumerLenses>,
            connection: a2.b_2,
        ) {
            // The whole list is handed to the adapter in one call. Each entity is bound by a(),
            // and the REPLACE rule applies to each.
            _connection.insertionAdapter.c(connection,
                consumerLenses)
        }

        private fun runQueryLensesByUserId(
            sql: String,
            userId: String,
            connection: a2.b_2,
        ): List<ConsumerLenses> {
            // userId is non-null here and is always bound as a string, so the result is limited to
            // that user's rows.
            val statement = connection.d(sql)
            try {
                val _argIndex = 1
                statement.j(_argIndex, userId)
                val _cursorIndexOfConsumerLensesId: Int = j_2.c(statement, "consumer_lenses_id")
                val _cursorIndexOfId: Int = j_2.c(statement, "id")
                val _cursorIndexOfUserId: Int = j_2.c(statement, "user_id")
                val _cursorIndexOfBrandId: Int = j_2.c(statement, "brand_id")
                val _cursorIndexOfConsumerId: Int = j_2.c(statement, "consumer_id")
                val _cursorIndexOfType: Int = j_2.c(statement, "type")
                val _cursorIndexOfActive: Int = j_2.c(statement, "active")
                val _cursorIndexOfLabels: Int = j_2.c(statement, "labels")
                val _cursorIndexOfLocked: Int = j_2.c(statement, "locked")
                val _cursorIndexOfCreatedManual: Int = j_2.c(statement, "created_manual")
                val _cursorIndexOfReminder: Int = j_2.c(statement, "reminder")
                val _cursorIndexOfLensesReminderNotification: Int =
                    j_2.c(statement, "reminder_notification")
                val _cursorIndexOfLeftEyes: Int = j_2.c(statement, "left_eyes")
                val _cursorIndexOfRightEyes: Int = j_2.c(statement, "right_eyes")
                val _cursorIndexOfOrderId: Int = j_2.c(statement, "order_id")
                val _cursorIndexOfLoyaltyPoints: Int = j_2.c(statement, "loyalty_points")
                val _cursorIndexOfBrandPoints: Int = j_2.c(statement, "brand_points")
                val _cursorIndexOfDependent: Int = j_2.c(statement, "dependent")
                val _result = mutableListOf<ConsumerLenses>()
                // Rows arrive already sorted by order_id, and the list keeps that order.
                while (statement.l()) {
                    val _item: ConsumerLenses
                    _item = ConsumerLenses()
                    _item.consumerLensesId = statement.getLong(_cursorIndexOfConsumerLensesId)
                    val _tmpId: String?
                    _tmpId = if (statement.isNull(_cursorIndexOfId)) null else statement.k(_cursorIndexOfId)
                    _item.id = _tmpId
                    val _tmpUserId: String?
                    _tmpUserId =
                        if (statement.isNull(_cursorIndexOfUserId)) null else statement.k(_cursorIndexOfUserId)
                    _item.userId = _tmpUserId
                    val _tmpBrandId: String?
                    _tmpBrandId =
                        if (statement.isNull(_cursorIndexOfBrandId)) null else statement.k(_cursorIndexOfBrandId)
                    _item.brandId = _tmpBrandId
                    val _tmpConsumerId: String?
                    _tmpConsumerId =
                        if (statement.isNull(_cursorIndexOfConsumerId)) null else statement.k(_cursorIndexOfConsumerId)
                    _item.consumerId = _tmpConsumerId
                    val _tmpType: String?
                    _tmpType = if (statement.isNull(_cursorIndexOfType)) null else statement.k(_cursorIndexOfType)
                    _item.type = _tmpType
                    val _tmp: Int
                    _tmp = statement.getLong(_cursorIndexOfActive).toInt()
                    _item.isActive = _tmp != 0
                    val _tmpLabels: String?
                    _tmpLabels =
                        if (statement.isNull(_cursorIndexOfLabels)) null else statement.k(_cursorIndexOfLabels)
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
                        if (statement.isNull(_cursorIndexOfReminder)) null else statement.k(_cursorIndexOfReminder)
                    _item.reminder =
                        Converters.stringToReminder(_tmpReminder)
                    val _tmpLensesReminderNotification: String?
                    _tmpLensesReminderNotification =
                        if (statement.isNull(_cursorIndexOfLensesReminderNotification)) {
                            null
                        } else {
                            statement.k(_cursorIndexOfLensesReminderNotification)
                        }
                    _item.lensesReminderNotification =
                        Converters.stringToReminderNotification(_tmpLensesReminderNotification)
                    val _tmpLeftEyes: String?
                    _tmpLeftEyes =
                        if (statement.isNull(_cursorIndexOfLeftEyes)) null else statement.k(_cursorIndexOfLeftEyes)
                    _item.leftEyes =
                        Converters.stringToLeftEyes(_tmpLeftEyes)
                    val _tmpRightEyes: String?
                    _tmpRightEyes =
                        if (statement.isNull(_cursorIndexOfRightEyes)) null else statement.k(_cursorIndexOfRightEyes)
                    _item.rightEyes =
                        Converters.stringToRightEyes(_tmpRightEyes)
                    val _tmpOrderId: Int
                    _tmpOrderId = statement.getLong(_cursorIndexOfOrderId).toInt()
                    _item.orderId = _tmpOrderId
                    val _tmpLoyaltyPoints: String?
                    _tmpLoyaltyPoints =
                        if (statement.isNull(_cursorIndexOfLoyaltyPoints)) null else statement.k(_cursorIndexOfLoyaltyPoints)
                    _item.loyaltyPoints =
                        Converters.stringToLoyaltyPoints(_tmpLoyaltyPoints)
                    val _tmpBrandPoints: String?
                    _tmpBrandPoints =
                        if (statement.isNull(_cursorIndexOfBrandPoints)) null else statement.k(_cursorIndexOfBrandPoints)
                    _item.brandPoints =
                        Converters.stringToBrandPoints(_tmpBrandPoints)
                    val _tmpDependent: String?
                    _tmpDependent =
                        if (statement.isNull(_cursorIndexOfDependent)) null else statement.k(_cursorIndexOfDependent)
                    _item.dependent =
                        Converters.stringToDependent(_tmpDependent)
                    _result.add(_item)
                }
                return _result
            } finally {
                statement.close()
            }
        }
    }
}
