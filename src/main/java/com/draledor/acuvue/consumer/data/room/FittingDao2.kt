package com.draledor.acuvue.consumer.data.room

import Q1.e_2
import Q1.g_2
import Q1.o_2
import W1.j_2
import app.sqlite.b_2
import app.sqlite.d_2
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import com.draledor.acuvue.consumer.data.models.Fitting

/**
 * Fitting rows are scoped by user_id. Reads filter on it, and updates match on user_id and id
 * together.
 */
internal class FittingDao2(private val database: o_2) : FittingDao {
    private val insertionAdapter = object : g_2<Fitting>() {
        protected override fun b(): String {
            // There are eight columns, bound 1 to 8 in this order. id and user_id are bound with
            // no null branch, unlike the JSON columns and fitType.
            return "INSERT OR REPLACE INTO `Fitting` (`id`,`user_id`,`store`,`created_date_time`,`fitted_brand_ids`,`fittedBrands`,`isAutoFitted`,`fitType`) VALUES (?,?,?,?,?,?,?,?)"
        }

        protected override fun a(statement: d_2, entity: Fitting) {
            statement.j(1, entity.id)
            statement.j(2, entity.userId)
            val _tmp = Converters.fromStore(entity.store)
            if (_tmp == null) {
                statement.i(3)
            } else {
                statement.j(3, _tmp)
            }
            val _tmp_1 = Converters.fromDateTime(entity.createdDateTime)
            if (_tmp_1 == null) {
                statement.i(4)
            } else {
                statement.j(4, _tmp_1)
            }
            val _tmp_2 = Converters.fromBrandIds(entity.fittedBrandIds)
            if (_tmp_2 == null) {
                statement.i(5)
            } else {
                statement.j(5, _tmp_2)
            }
            val _tmp_3 = Converters.fromBrands(entity.fittedBrands)
            if (_tmp_3 == null) {
                statement.i(6)
            } else {
                statement.j(6, _tmp_3)
            }
            // Stored as 1 or 0. The readers treat any non-zero value as true.
            val _tmp_4 = (if (entity.isAutoFitted) 1 else 0)
            statement.c(7, _tmp_4.toLong())
            val _tmpFitType = entity.fitType
            if (_tmpFitType == null) {
                statement.i(8)
            } else {
                statement.j(8, _tmpFitType)
            }
        }
    }

    private val updateAdapter = object : e_2<Fitting>() {
        protected override fun b(): String {
            // Parameters 9 and 10 repeat userId and id for the WHERE clause. A row is therefore
            // matched by the entity's own keys, and SET writes those same key values back. OR
            // REPLACE deletes any other row the update would clash with on a unique key.
            return "UPDATE OR REPLACE `Fitting` SET `id` = ?,`user_id` = ?,`store` = ?,`created_date_time` = ?,`fitted_brand_ids` = ?,`fittedBrands` = ?,`isAutoFitted` = ?,`fitType` = ? WHERE `user_id` = ? AND `id` = ?"
        }

        protected override fun a(statement: d_2, entity: Fitting) {
            statement.j(1, entity.id)
            statement.j(2, entity.userId)
            val _tmp = Converters.fromStore(entity.store)
            if (_tmp == null) {
                statement.i(3)
            } else {
                statement.j(3, _tmp)
            }
            val _tmp_1 = Converters.fromDateTime(entity.createdDateTime)
            if (_tmp_1 == null) {
                statement.i(4)
            } else {
                statement.j(4, _tmp_1)
            }
            val _tmp_2 = Converters.fromBrandIds(entity.fittedBrandIds)
            if (_tmp_2 == null) {
                statement.i(5)
            } else {
                statement.j(5, _tmp_2)
            }
            val _tmp_3 = Converters.fromBrands(entity.fittedBrands)
            if (_tmp_3 == null) {
                statement.i(6)
            } else {
                statement.j(6, _tmp_3)
            }
            val _tmp_4 = (if (entity.isAutoFitted) 1 else 0)
            statement.c(7, _tmp_4.toLong())
            val _tmpFitType = entity.fitType
            if (_tmpFitType == null) {
                statement.i(8)
            } else {
                statement.j(8, _tmpFitType)
            }
            // These two must stay after the eight SET values, because positions 9 and 10 are the
            // WHERE placeholders.
            statement.j(9, entity.userId)
            statement.j(10, entity.id)
        }
    }

    /**
     * Maps every row returned by sql to a Fitting. sql must have exactly one parameter, and it is
     * the user_id.
     */
    private fun queryFittings(sql: String, userId: String, connection: b_2): List<Fitting> {
        val statement = connection.d(sql)
        val list = ArrayList<Fitting>()
        try {
            statement.j(1, userId)
            val idIndex = j_2.c(statement, "id")
            val userIdIndex = j_2.c(statement, "user_id")
            val storeIndex = j_2.c(statement, "store")
            val createdDateTimeIndex = j_2.c(statement, "created_date_time")
            val fittedBrandIdsIndex = j_2.c(statement, "fitted_brand_ids")
            val fittedBrandsIndex = j_2.c(statement, "fittedBrands")
            val isAutoFittedIndex = j_2.c(statement, "isAutoFitted")
            val fitTypeIndex = j_2.c(statement, "fitType")
            // When no row matches, the result is an empty list, never null.
            while (statement.l()) {
                val item = Fitting()
                // id and user_id are read with no null check, matching how the adapters bind them.
                item.id = statement.k(idIndex)
                item.userId = statement.k(userIdIndex)
                val storeJson = if (statement.isNull(storeIndex)) null else statement.k(storeIndex)
                item.store = Converters.toStore(storeJson)
                val createdDateTimeJson = if (statement.isNull(createdDateTimeIndex)) null else statement.k(createdDateTimeIndex)
                item.createdDateTime = Converters.toDateTime(createdDateTimeJson)
                val fittedBrandIdsJson = if (statement.isNull(fittedBrandIdsIndex)) null else statement.k(fittedBrandIdsIndex)
                item.fittedBrandIds = Converters.toBrandIds(fittedBrandIdsJson)
                val fittedBrandsJson = if (statement.isNull(fittedBrandsIndex)) null else statement.k(fittedBrandsIndex)
                item.fittedBrands = Converters.toFittedBrands(fittedBrandsJson)
                val tmpIsAutoFitted = statement.getLong(isAutoFittedIndex).toInt()
                // Only a stored 0 gives false. Example: 1 gives true, and so does 2.
                item.isAutoFitted = tmpIsAutoFitted != 0
                val fitTypeValue = if (statement.isNull(fitTypeIndex)) null else statement.k(fitTypeIndex)
                item.fitType = fitTypeValue
                list.add(item)
            }
        } finally {
            // Closed in finally, so a converter that throws still ends with the statement closed.
            statement.close()
        }
        return list
    }

    /**
     * Same row mapping as queryFittings. A column change has to be made here, in queryFittings and
     * in both adapters.
     */
    private fun queryFittingsLive(sql: String, userId: String, connection: b_2): List<Fitting> {
        val statement = connection.d(sql)
        val list = ArrayList<Fitting>()
        try {
            statement.j(1, userId)
            val idIndex = j_2.c(statement, "id")
            val userIdIndex = j_2.c(statement, "user_id")
            val storeIndex = j_2.c(statement, "store")
            val createdDateTimeIndex = j_2.c(statement, "created_date_time")
            val fittedBrandIdsIndex = j_2.c(statement, "fitted_brand_ids")
            val fittedBrandsIndex = j_2.c(statement, "fittedBrands")
            val isAutoFittedIndex = j_2.c(statement, "isAutoFitted")
            val fitTypeIndex = j_2.c(statement, "fitType")
            while (statement.l()) {
                val item = Fitting()
                item.id = statement.k(idIndex)
                item.userId = statement.k(userIdIndex)
                val storeJson = if (statement.isNull(storeIndex)) null else statement.k(storeIndex)
                item.store = Converters.toStore(storeJson)
                val createdDateTimeJson = if (statement.isNull(createdDateTimeIndex)) null else statement.k(createdDateTimeIndex)
                item.createdDateTime = Converters.toDateTime(createdDateTimeJson)
                val fittedBrandIdsJson = if (statement.isNull(fittedBrandIdsIndex)) null else statement.k(fittedBrandIdsIndex)
                item.fittedBrandIds = Converters.toBrandIds(fittedBrandIdsJson)
                val fittedBrandsJson = if (statement.isNull(fittedBrandsIndex)) null else statement.k(fittedBrandsIndex)
                item.fittedBrands = Converters.toFittedBrands(fittedBrandsJson)
                val tmpIsAutoFitted = statement.getLong(isAutoFittedIndex).toInt()
                item.isAutoFitted = tmpIsAutoFitted != 0
                val fitTypeValue = if (statement.isNull(fitTypeIndex)) null else statement.k(fitTypeIndex)
                item.fitType = fitTypeValue
                list.add(item)
            }
        } finally {
            statement.close()
        }
        return list
    }

    public override fun observeFittings(userId: String): Flow<List<Fitting?>?> {
        val _sql: String = "SELECT * FROM fitting WHERE user_id = ?"
        return S1.g_2.a(
            database,
            false, arrayOf<String>("fitting")
        ) {
            queryFittings(_sql, userId, it)
        }
    }

    public override fun observeFittingsLive(userId: String): LiveData<List<Fitting?>?> {
        val _sql: String = "SELECT * FROM fitting WHERE user_id = ?"
        return database.r().j(
            arrayOf<String>("fitting"),
            false
        ) {
            queryFittingsLive(_sql, userId, it)
        }
    }

    public override fun insertAll(fitting: List<Fitting>) {
        W1.b_2.e(
            database,
            false,
            true
        ) {
            insertionAdapter.c(it, fitting)
        }
    }

    companion object {

        fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = kotlin.collections.emptyList()

        public fun emptyList(): List<Any?> = kotlin.collections.emptyList<Any?>()
    }
}
