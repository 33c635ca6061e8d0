/*
 * Stores Fitting records and reads them back per user. Writes go through the insert adapter. It
 * encodes store, creation time and both brand fields to text via Converters, stores isAutoFitted
 * as 1 or 0, and uses INSERT OR REPLACE. Reads select every row for one user_id and decode the
 * same columns in reverse through the two query helpers. observeFittings wraps one helper in a
 * Flow and observeFittingsLive wraps the other in LiveData, and both re-run when the fitting table
 * changes.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import com.draledor.acuvue.consumer.data.models.Fitting

/**
 * Every statement runs against the database given here, and both adapters are created once per
 * instance and reused.
 */
internal class FittingDao2(private val database: RoomDatabase) : FittingDao {
    private val insertionAdapter = object : EntityInsertAdapter<Fitting>() {
        protected override fun createQuery(): String {
            // Bind indexes 1 to 8 follow this column list. With OR REPLACE, a row that clashes on
            // a unique or primary key is deleted and the new one is written, so re-inserting the
            // same key overwrites the row instead of failing.
            return "INSERT OR REPLACE INTO `Fitting` (`id`,`user_id`,`store`,`created_date_time`,`fitted_brand_ids`,`fittedBrands`,`isAutoFitted`,`fitType`) VALUES (?,?,?,?,?,?,?,?)"
        }

        protected override fun bind(statement: SQLiteStatement, entity: Fitting) {
            // id and userId are bound with bindText directly, with no null branch, unlike the
            // converter results below.
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.userId)
            val _tmp = Converters.fromStore(entity.store)
            if (_tmp == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmp)
            }
            val _tmp_1 = Converters.fromDateTime(entity.createdDateTime)
            if (_tmp_1 == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmp_1)
            }
            val _tmp_2 = Converters.fromBrandIds(entity.fittedBrandIds)
            if (_tmp_2 == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmp_2)
            }
            val _tmp_3 = Converters.fromBrands(entity.fittedBrands)
            if (_tmp_3 == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmp_3)
            }
            // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
            // readers map any nonzero value back to true.
            val _tmp_4 = (if (entity.isAutoFitted) 1 else 0)
            statement.bindLong(7, _tmp_4.toLong())
            val _tmpFitType = entity.fitType
            if (_tmpFitType == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpFitType)
            }
        }
    }

    private val updateAdapter = object : EntityDeleteOrUpdateAdapter<Fitting>() {
        protected override fun createQuery(): String {
            // All eight columns are set, and the target row is found by both user_id and id, so
            // the statement has ten placeholders. OR REPLACE deletes any other row whose unique
            // key the new values would clash with, so the update can proceed.
            return "UPDATE OR REPLACE `Fitting` SET `id` = ?,`user_id` = ?,`store` = ?,`created_date_time` = ?,`fitted_brand_ids` = ?,`fittedBrands` = ?,`isAutoFitted` = ?,`fitType` = ? WHERE `user_id` = ? AND `id` = ?"
        }

        protected override fun bind(statement: SQLiteStatement, entity: Fitting) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.userId)
            val _tmp = Converters.fromStore(entity.store)
            if (_tmp == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmp)
            }
            val _tmp_1 = Converters.fromDateTime(entity.createdDateTime)
            if (_tmp_1 == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmp_1)
            }
            val _tmp_2 = Converters.fromBrandIds(entity.fittedBrandIds)
            if (_tmp_2 == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmp_2)
            }
            val _tmp_3 = Converters.fromBrands(entity.fittedBrands)
            if (_tmp_3 == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmp_3)
            }
            val _tmp_4 = (if (entity.isAutoFitted) 1 else 0)
            statement.bindLong(7, _tmp_4.toLong())
            val _tmpFitType = entity.fitType
            if (_tmpFitType == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpFitType)
            }
            // Indexes 9 and 10 feed the WHERE clause from the same entity, so the row matched is
            // the one already holding this entity's user_id and id.
            statement.bindText(9, entity.userId)
            statement.bindText(10, entity.id)
        }
    }

    /**
     * Runs sql with userId bound to its only placeholder and turns every row into a Fitting. When
     * the user has no rows it returns an empty list, not null.
     */
    private fun queryFittings(sql: String, userId: String, connection: SQLiteConnection): List<Fitting> {
        val statement = connection.prepare(sql)
        val list = ArrayList<Fitting>()
        try {
            statement.bindText(1, userId)
            // Column positions are resolved by name once, before the loop, and a missing column
            // throws before any row is read.
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val userIdIndex = getColumnIndexOrThrow(statement, "user_id")
            val storeIndex = getColumnIndexOrThrow(statement, "store")
            val createdDateTimeIndex = getColumnIndexOrThrow(statement, "created_date_time")
            val fittedBrandIdsIndex = getColumnIndexOrThrow(statement, "fitted_brand_ids")
            val fittedBrandsIndex = getColumnIndexOrThrow(statement, "fittedBrands")
            val isAutoFittedIndex = getColumnIndexOrThrow(statement, "isAutoFitted")
            val fitTypeIndex = getColumnIndexOrThrow(statement, "fitType")
            while (statement.step()) {
                // A fresh Fitting is built for each row and filled property by property, which
                // relies on Fitting having a no-argument constructor and mutable properties.
                val item = Fitting()
                item.id = statement.getText(idIndex)
                item.userId = statement.getText(userIdIndex)
                // Each nullable text column is read only when it is not NULL. The text or null
                // then goes to the matching Converters decoder, which reverses the encoding done
                // in the adapters.
                val storeJson = if (statement.isNull(storeIndex)) null else statement.getText(storeIndex)
                item.store = Converters.toStore(storeJson)
                val createdDateTimeJson = if (statement.isNull(createdDateTimeIndex)) null else statement.getText(createdDateTimeIndex)
                item.createdDateTime = Converters.toDateTime(createdDateTimeJson)
                val fittedBrandIdsJson = if (statement.isNull(fittedBrandIdsIndex)) null else statement.getText(fittedBrandIdsIndex)
                item.fittedBrandIds = Converters.toBrandIds(fittedBrandIdsJson)
                val fittedBrandsJson = if (statement.isNull(fittedBrandsIndex)) null else statement.getText(fittedBrandsIndex)
                item.fittedBrands = Converters.toFittedBrands(fittedBrandsJson)
                val tmpIsAutoFitted = statement.getLong(isAutoFittedIndex).toInt()
                // Any nonzero value counts as true, so 1 maps to true and 0 to false.
                item.isAutoFitted = tmpIsAutoFitted != 0
                val fitTypeValue = if (statement.isNull(fitTypeIndex)) null else statement.getText(fitTypeIndex)
                item.fitType = fitTypeValue
                list.add(item)
            }
        } finally {
            // The statement is closed even if a decoder throws. The list is returned after closing
            // because every row has already been copied into it.
            statement.close()
        }
        return list
    }

    /**
     * Applies the same row mapping as queryFittings and serves the LiveData variant.
     */
    private fun queryFittingsLive(sql: String, userId: String, connection: SQLiteConnection): List<Fitting> {
        val statement = connection.prepare(sql)
        val list = ArrayList<Fitting>()
        try {
            statement.bindText(1, userId)
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val userIdIndex = getColumnIndexOrThrow(statement, "user_id")
            val storeIndex = getColumnIndexOrThrow(statement, "store")
            val createdDateTimeIndex = getColumnIndexOrThrow(statement, "created_date_time")
            val fittedBrandIdsIndex = getColumnIndexOrThrow(statement, "fitted_brand_ids")
            val fittedBrandsIndex = getColumnIndexOrThrow(statement, "fittedBrands")
            val isAutoFittedIndex = getColumnIndexOrThrow(statement, "isAutoFitted")
            val fitTypeIndex = getColumnIndexOrThrow(statement, "fitType")
            while (statement.step()) {
                val item = Fitting()
                item.id = statement.getText(idIndex)
                item.userId = statement.getText(userIdIndex)
                val storeJson = if (statement.isNull(storeIndex)) null else statement.getText(storeIndex)
                item.store = Converters.toStore(storeJson)
                val createdDateTimeJson = if (statement.isNull(createdDateTimeIndex)) null else statement.getText(createdDateTimeIndex)
                item.createdDateTime = Converters.toDateTime(createdDateTimeJson)
                val fittedBrandIdsJson = if (statement.isNull(fittedBrandIdsIndex)) null else statement.getText(fittedBrandIdsIndex)
                item.fittedBrandIds = Converters.toBrandIds(fittedBrandIdsJson)
                val fittedBrandsJson = if (statement.isNull(fittedBrandsIndex)) null else statement.getText(fittedBrandsIndex)
                item.fittedBrands = Converters.toFittedBrands(fittedBrandsJson)
                val tmpIsAutoFitted = statement.getLong(isAutoFittedIndex).toInt()
                item.isAutoFitted = tmpIsAutoFitted != 0
                val fitTypeValue = if (statement.isNull(fitTypeIndex)) null else statement.getText(fitTypeIndex)
                item.fitType = fitTypeValue
                list.add(item)
            }
        } finally {
            statement.close()
        }
        return list
    }

    /**
     * The flag false runs the query outside a transaction. The flow emits a fresh list whenever
     * the fitting table is invalidated, for example after insertAll.
     */
    public override fun observeFittings(userId: String): Flow<List<Fitting?>?> {
        // userId is captured and bound on every re-run, so each flow only ever sees one user's
        // rows.
        val _sql: String = "SELECT * FROM fitting WHERE user_id = ?"
        return createFlow(
            database,
            false, arrayOf<String>("fitting")
        ) {
            queryFittings(_sql, userId, it)
        }
    }

    /**
     * Counterpart to observeFittings as LiveData. The invalidation tracker re-runs the query when
     * fitting changes while the LiveData is active, and false again means no transaction.
     */
    public override fun observeFittingsLive(userId: String): LiveData<List<Fitting?>?> {
        val _sql: String = "SELECT * FROM fitting WHERE user_id = ?"
        return database.invalidationTracker.createLiveData(
            arrayOf<String>("fitting"),
            false
        ) {
            queryFittingsLive(_sql, userId, it)
        }
    }

    public override fun insertAll(fitting: List<Fitting>) {
        // The whole list is written in one transaction on a writable connection, so a failure
        // part-way stores none of it; an empty list writes nothing.
        performBlocking(
            database,
            false,
            true
        ) {
            insertionAdapter.insert(it, fitting)
        }
    }

    companion object {

        /**
         * Fully qualified because the companion's own emptyList below would otherwise be picked
         * for an unqualified call inside this class.
         */
        fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = kotlin.collections.emptyList()

        public fun emptyList(): List<Any?> = kotlin.collections.emptyList<Any?>()
    }
}
