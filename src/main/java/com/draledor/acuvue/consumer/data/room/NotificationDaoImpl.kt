/*
 * Implements NotificationDao against a Room database, mapping Notification rows to and from
 * objects. observeByUserId returns LiveData that re-runs a per-user query whenever the
 * Notification table is invalidated. insertAll, deleteById and deleteByUserId each run as a
 * blocking write transaction on the calling thread. replaceAllForUser wraps the base class's
 * delete-then-insert in one outer transaction, so the base method reaches the two overrides
 * defined here. Every row write goes through NotificationInsertionAdapter, whose bind positions
 * must match the column order of its INSERT statement.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.draledor.acuvue.consumer.data.models.Notification
import kotlin.reflect.KClass

internal class NotificationDaoImpl(
    private val __db: RoomDatabase,
) : NotificationDao() {
    /**
     * Reused by every insertAll call; for each element of the list it binds the entity and
     * executes the prepared INSERT.
     */
    private val insertionAdapter = NotificationInsertionAdapter()

    public override fun observeByUserId(userId: String): LiveData<List<Notification>> {
        // The single ? is bound to userId below, so the value is passed as a parameter and never
        // becomes part of the SQL text.
        val _sql = "SELECT * FROM Notification WHERE user_id = ?"
        // Invalidation works per table, so a write to any user's rows re-runs this query, and
        // observers may receive a list that has not changed.
        return __db.invalidationTracker.createLiveData(
            tableNames = arrayOf("Notification"),
            inTransaction = false,
        ) { connection ->
            val _stmt = connection.prepare(_sql)
            try {
                // _argIndex is the 1-based position of the query's only placeholder.
                var _argIndex = 1
                _stmt.bindText(_argIndex, userId)
                // Indices are resolved by name once per run, so a renamed or missing column throws
                // before the first row is read.
                val _columnIndexOfNotificationId: Int = getColumnIndexOrThrow(_stmt, "notification_id")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "target_id")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfSourceObjectId: Int = getColumnIndexOrThrow(_stmt, "source_object_id")
                val _columnIndexOfDisplayData: Int = getColumnIndexOrThrow(_stmt, "display_data")
                val _columnIndexOfBrandId: Int = getColumnIndexOrThrow(_stmt, "brand_id")
                val _columnIndexOfExpiringPoints: Int = getColumnIndexOrThrow(_stmt, "expiring_points")
                val _columnIndexOfExpirationDate: Int = getColumnIndexOrThrow(_stmt, "expiration_date")
                val _columnIndexOfCmsSurveyId: Int = getColumnIndexOrThrow(_stmt, "cms_survey_id")
                val _columnIndexOfLockedUntil: Int = getColumnIndexOrThrow(_stmt, "locked_until")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "order_id")
                val _result: MutableList<Notification> = mutableListOf<Notification>()
                while (_stmt.step()) {
                    val _item: Notification
                    val _tmpNotificationId: Long
                    // notification_id is read as a Long. This pairs with the nullif in the insert,
                    // where a value of 0 is written as NULL.
                    _tmpNotificationId = _stmt.getLong(_columnIndexOfNotificationId)
                    val _tmpUserId: String
                    // user_id and id are read without a NULL check because the model types them as
                    // non-null Strings; the remaining text columns are checked one by one.
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTargetId: String?
                    if (_stmt.isNull(_columnIndexOfTargetId)) {
                        _tmpTargetId = null
                    } else {
                        _tmpTargetId = _stmt.getText(_columnIndexOfTargetId)
                    }
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfType)
                    }
                    // type is nullable text. The converter receives null for a NULL column and
                    // returns the value assigned to the item's type.
                    val _tmpType = Converters.toNotificationType(_tmp)
                    val _tmpSourceObjectId: String?
                    if (_stmt.isNull(_columnIndexOfSourceObjectId)) {
                        _tmpSourceObjectId = null
                    } else {
                        _tmpSourceObjectId = _stmt.getText(_columnIndexOfSourceObjectId)
                    }
                    val _tmpDisplayData: String?
                    if (_stmt.isNull(_columnIndexOfDisplayData)) {
                        _tmpDisplayData = null
                    } else {
                        _tmpDisplayData = _stmt.getText(_columnIndexOfDisplayData)
                    }
                    val _tmpBrandId: String?
                    if (_stmt.isNull(_columnIndexOfBrandId)) {
                        _tmpBrandId = null
                    } else {
                        _tmpBrandId = _stmt.getText(_columnIndexOfBrandId)
                    }
                    val _tmpExpiringPoints: String?
                    if (_stmt.isNull(_columnIndexOfExpiringPoints)) {
                        _tmpExpiringPoints = null
                    } else {
                        _tmpExpiringPoints = _stmt.getText(_columnIndexOfExpiringPoints)
                    }
                    val _tmpExpirationDate: String?
                    if (_stmt.isNull(_columnIndexOfExpirationDate)) {
                        _tmpExpirationDate = null
                    } else {
                        _tmpExpirationDate = _stmt.getText(_columnIndexOfExpirationDate)
                    }
                    val _tmpCmsSurveyId: String?
                    if (_stmt.isNull(_columnIndexOfCmsSurveyId)) {
                        _tmpCmsSurveyId = null
                    } else {
                        _tmpCmsSurveyId = _stmt.getText(_columnIndexOfCmsSurveyId)
                    }
                    val _tmpLockedUntil: String?
                    if (_stmt.isNull(_columnIndexOfLockedUntil)) {
                        _tmpLockedUntil = null
                    } else {
                        _tmpLockedUntil = _stmt.getText(_columnIndexOfLockedUntil)
                    }
                    val _tmpDate: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                    }
                    val _tmpOrderId: String?
                    if (_stmt.isNull(_columnIndexOfOrderId)) {
                        _tmpOrderId = null
                    } else {
                        _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
                    }
                    // The model is built with its no-argument constructor and then filled through
                    // setters, so every column here maps to a mutable property.
                    _item = Notification()
                    _item.notificationId = _tmpNotificationId
                    _item.userId = _tmpUserId
                    _item.id = _tmpId
                    _item.targetId = _tmpTargetId
                    _item.type = _tmpType
                    _item.sourceObjectId = _tmpSourceObjectId
                    _item.displayData = _tmpDisplayData
                    _item.brandId = _tmpBrandId
                    _item.expiringPoints = _tmpExpiringPoints
                    _item.expirationDate = _tmpExpirationDate
                    _item.cmsSurveyId = _tmpCmsSurveyId
                    _item.lockedUntil = _tmpLockedUntil
                    _item.date = _tmpDate
                    _item.orderId = _tmpOrderId
                    _result.add(_item)
                }
                // A user with no rows yields an empty list, not null.
                _result
            } finally {
                // Closing in finally frees the statement even when a lookup or conversion throws
                // partway through the rows.
                _stmt.close()
            }
        }
    }

    /**
     * Blocks the calling thread until the transaction ends, and an empty list writes nothing.
     * Because the adapter uses INSERT OR REPLACE, an incoming row that clashes with a uniqueness
     * constraint replaces the stored row instead of failing.
     */
    public override fun insertAll(notifications: List<Notification>) {
        performBlocking(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
            block = { db ->
                insertionAdapter.insert(db, notifications)
            },
        )
    }

    public override fun deleteById(notificationId: String) {
        // Matches the text id column, not notification_id. Every row carrying that id is removed
        // whatever its user_id, and an unknown id deletes nothing.
        val _sql = "DELETE FROM Notification WHERE id = ?"
        performBlocking(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
            block = { db ->
                val _stmt = db.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, notificationId)
                    // A single step executes the DELETE; it returns no rows to read.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            },
        )
    }

    public override fun deleteByUserId(userId: String) {
        // Removes only rows whose user_id equals the argument; a user with no stored rows makes
        // this a no-op.
        val _sql = "DELETE FROM Notification WHERE user_id = ?"
        performBlocking(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
            block = { db ->
                val _stmt = db.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, userId)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            },
        )
    }

    /**
     * The base method calls the deleteByUserId and insertAll overrides in this class, and each of
     * them asks for its own transaction while already inside this outer one. If the insert throws,
     * the earlier delete is rolled back with it, and an empty list simply clears the user's rows.
     */
    public override fun replaceAllForUser(notifications: List<Notification>, userId: String) {
        performBlocking(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
            block = { _ ->
                super@NotificationDaoImpl.replaceAllForUser(notifications, userId)
            },
        )
    }

    class NotificationInsertionAdapter : EntityInsertAdapter<Notification>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `Notification` (`notification_id`,`user_id`,`id`,`target_id`,`type`,`source_object_id`,`display_data`,`brand_id`,`expiring_points`,`expiration_date`,`cms_survey_id`,`locked_until`,`date`,`order_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: Notification) {
            // Bound as a plain long; the change from 0 to NULL happens in the SQL, not here.
            statement.bindLong(1, entity.notificationId)
            val _tmpUserId: String = entity.userId
            statement.bindText(2, _tmpUserId)
            val _tmpId: String = entity.id
            statement.bindText(3, _tmpId)
            val _tmpTargetId: String? = entity.targetId
            if (_tmpTargetId == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpTargetId)
            }
            // The converter's result, not the raw type, is stored, and a null result becomes SQL
            // NULL.
            val _tmpType: String? = Converters.fromNotificationType(entity.type)
            if (_tmpType == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpType)
            }
            // Each nullable field follows the same pattern: a null value is bound as NULL at its
            // position, and anything else is bound as text.
            val _tmpSourceObjectId: String? = entity.sourceObjectId
            if (_tmpSourceObjectId == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpSourceObjectId)
            }
            val _tmpDisplayData: String? = entity.displayData
            if (_tmpDisplayData == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmpDisplayData)
            }
            val _tmpBrandId: String? = entity.brandId
            if (_tmpBrandId == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpBrandId)
            }
            val _tmpExpiringPoints: String? = entity.expiringPoints
            if (_tmpExpiringPoints == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, _tmpExpiringPoints)
            }
            val _tmpExpirationDate: String? = entity.expirationDate
            if (_tmpExpirationDate == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, _tmpExpirationDate)
            }
            val _tmpCmsSurveyId: String? = entity.cmsSurveyId
            if (_tmpCmsSurveyId == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, _tmpCmsSurveyId)
            }
            val _tmpLockedUntil: String? = entity.lockedUntil
            if (_tmpLockedUntil == null) {
                statement.bindNull(12)
            } else {
                statement.bindText(12, _tmpLockedUntil)
            }
            val _tmpDate: String? = entity.date
            if (_tmpDate == null) {
                statement.bindNull(13)
            } else {
                statement.bindText(13, _tmpDate)
            }
            val _tmpOrderId: String? = entity.orderId
            if (_tmpOrderId == null) {
                statement.bindNull(14)
            } else {
                statement.bindText(14, _tmpOrderId)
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
