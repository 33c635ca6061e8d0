/*
 * Reads and writes Order rows through Room's SQLiteConnection API, where each row also carries an
 * optional Voucher spread over 28 voucher_-prefixed columns. Writes run in blocking write
 * transactions: insertAll passes the list to an insert adapter that binds 41 placeholders per
 * order, and deleteByUserId and replaceOrders use the same transactional path. Reads prepare a
 * statement, bind the key, look up each column index by name, step through the rows and rebuild
 * Order and Voucher objects, closing the statement in finally. getOrdersFlow and observeOrders
 * register the order table with Room's invalidation tracking, so every committed write reruns
 * their query.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.draledor.acuvue.consumer.data.models.Order
import com.draledor.acuvue.consumer.data.models.Voucher
import kotlinx.coroutines.flow.Flow

/**
 * Every public method reaches SQLite only through this database. One-shot work goes through
 * performBlocking or performSuspending. Observed queries go through Room's invalidation tracking
 * on the same database.
 */
class OrderDaoImpl(
    private val database: RoomDatabase,
) : OrderDao {

    /**
     * Used by every insertAll call. For each order in the list it binds the 41 values and runs its
     * INSERT on the connection of the current transaction.
     */
    private val insertAdapter = OrderInsertAdapter()
    private val updateAdapter = OrderUpdateAdapter()

    /**
     * Returns a cold Flow. Each collector runs the query once when collection starts, then again
     * whenever Room reports a committed write to the order table, and emits the whole list each
     * time. The false argument keeps the read itself out of a transaction.
     */
    override fun getOrdersFlow(userId: String?): Flow<List<Order>> {
        // The table named here must be the one the query reads. The lowercase "order" and the
        // `Order` used in the adapters' SQL refer to the same table, because SQLite compares table
        // names without regard to case.
        return createFlow(database, false, arrayOf("order")) { collector ->
            readOrdersByUserList(
                "SELECT * FROM `order` WHERE user_id = ? ORDER BY order_date DESC, order_number DESC",
                userId,
                collector
            )
        }
    }

    /**
     * All orders are written in one transaction, so if binding or stepping any row throws, none of
     * the list is kept. An empty list commits nothing. The caller's thread blocks until the
     * commit, after which observers of the order table rerun their queries.
     */
    override fun insertAll(orders: List<Order>) {
        performBlocking(database, isReadOnly = false, inTransaction = true) { connection ->
            insertAdapter.insert(connection, orders)
        }
    }

    /**
     * Its SQL names 41 columns with 41 placeholders, and bindOrder must fill indices 1 to 41 in
     * that same column order. A field added to Order or Voucher needs a matching position here, in
     * the update adapter and in all three readers below.
     */
    private class OrderInsertAdapter : EntityInsertAdapter<Order>() {
        /**
         * With INSERT OR REPLACE, a new row that collides with an existing row on a unique or
         * primary key makes SQLite delete the old row and insert this one. Re-inserting a known
         * order therefore refreshes every column instead of failing.
         */
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `Order` (`order_number`,`user_id`,`order_id`,`status`,`order_date`,`delivery_date`,`last_modified_date`,`products`,`purchase`,`store`,`voucher_id`,`is_hidden_for_C2C`,`potential_points`,`voucher_user_id`,`voucher_allowed_products`,`voucher_name`,`voucher_full_name`,`voucher_requires_fitting`,`voucher_type`,`voucher_value`,`voucher_order`,`voucher_brandId`,`voucher_title`,`voucher_description`,`voucher_labels`,`voucher_voucherType`,`voucher_updatedAt`,`voucher_status`,`voucher_showOnPointsScale`,`voucher_rules`,`voucher_packSize`,`voucher_externalLink`,`voucher_color`,`voucher_endDate`,`voucher_startDate`,`voucher_brands`,`voucher_count`,`voucher_totalCount`,`voucher_image`,`voucher_available`,`voucher_requiredToApply`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        /**
         * The base adapter calls this once for each entity, before it steps the statement. All
         * binding work is delegated to bindOrder.
         */
        override fun bind(
            statement: SQLiteStatement,
            entity: Order,
        ) {
            bindOrder(statement, entity)
        }

        /**
         * Placeholders 1 to 13 hold the order's own fields and 14 to 41 hold the flattened
         * voucher. A nullable text field that is null becomes SQL NULL, not a string.
         * Object-valued fields are first turned into text by Converters.
         */
        protected fun bindOrder(statement: SQLiteStatement, entity: Order) {
            // order_number, user_id and order_id are bound directly as text. The readers read
            // these three columns back without any isNull check.
            statement.bindText(1, entity.orderNumber)
            statement.bindText(2, entity.userId)
            statement.bindText(3, entity.orderId)
            // Every optional text field follows the same rule: a Kotlin null is bound as SQL NULL,
            // and the readers turn NULL back into null through isNull.
            val _tmpStatus: String? = entity.status
            if (_tmpStatus == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpStatus)
            }
            val _tmpOrderDate: String? = entity.orderDate
            if (_tmpOrderDate == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpOrderDate)
            }
            val _tmpDeliveryDate: String? = entity.deliveryDate
            if (_tmpDeliveryDate == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpDeliveryDate)
            }
            // Converters.fromLastModified turns the timestamp value into text. When it returns
            // null, the column stays NULL and the readers later pass null to toLastModified.
            val lastModifiedText: String? =
                Converters.fromLastModified(entity.lastModifiedDateTime)
            if (lastModifiedText == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, lastModifiedText)
            }
            // Products, purchase and store are stored as converted text whose format is decided
            // entirely by Converters. Changing one of those converters therefore changes how rows
            // already on disk decode.
            val productsText: String? = Converters.fromProducts(entity.products)
            if (productsText == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, productsText)
            }
            val purchaseText: String? = Converters.fromPurchase(entity.purchase)
            if (purchaseText == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, purchaseText)
            }
            val storeText: String? = Converters.fromStore(entity.store)
            if (storeText == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, storeText)
            }
            // voucherId is a column of its own and is bound independently of the embedded voucher.
            // A row can have a voucher_id and no voucher columns, or the other way round.
            val _tmpVoucherId: String? = entity.voucherId
            if (_tmpVoucherId == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, _tmpVoucherId)
            }
            // Booleans are stored as integers. hiddenForC2C = true binds 1 and false binds 0, and
            // the readers map any non-zero value back to true.
            statement.bindLong(12, if (entity.hiddenForC2C) 1 else 0)
            // potentialPoints goes through Converters like the other object fields. A null result
            // leaves column 13 NULL.
            val potentialPointsText: String? = Converters.fromPotentialPoints(entity.potentialPoints)
            if (potentialPointsText == null) {
                statement.bindNull(13)
            } else {
                statement.bindText(13, potentialPointsText)
            }
            // The voucher is stored inline rather than in a table of its own. When it is present
            // its fields fill columns 14 to 41. When it is absent, all 28 of those columns get
            // NULL, which is exactly the condition the readers check to rebuild a null voucher.
            val _tmpVoucher: Voucher? = entity.voucher
            if (_tmpVoucher != null) {
                // userId, name and fullName are bound as text without null checks, so a stored
                // voucher always has these three columns non-NULL. Because of that, a present
                // voucher can never read back as absent.
                statement.bindText(14, _tmpVoucher.userId)
                val allowedProductsText: String? =
                    Converters.fromAllowedProducts(_tmpVoucher.allowedProducts)
                if (allowedProductsText == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, allowedProductsText)
                }
                statement.bindText(16, _tmpVoucher.name)
                statement.bindText(17, _tmpVoucher.fullName)
                // requiresFitting is stored as 1 or 0, and the readers treat any non-zero value as
                // true.
                statement.bindLong(18, if (_tmpVoucher.requiresFitting) 1 else 0)
                val _tmpType: String? = _tmpVoucher.type
                if (_tmpType == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindText(19, _tmpType)
                }
                // value and order are Ints widened to Long for binding. The readers narrow them
                // back with toInt, which returns the original value for anything written here.
                statement.bindLong(20, _tmpVoucher.value.toLong())
                statement.bindLong(21, _tmpVoucher.order.toLong())
                val _tmpBrandId: String? = _tmpVoucher.brandId
                if (_tmpBrandId == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindText(22, _tmpBrandId)
                }
                val _tmpTitle: String? = _tmpVoucher.title
                if (_tmpTitle == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindText(23, _tmpTitle)
                }
                val _tmpDescription: String? = _tmpVoucher.description
                if (_tmpDescription == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindText(24, _tmpDescription)
                }
                val labelsText: String? = Converters.fromLabels(_tmpVoucher.labels)
                if (labelsText == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindText(25, labelsText)
                }
                val _tmpVoucherType: String? = _tmpVoucher.voucherType
                if (_tmpVoucherType == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindText(26, _tmpVoucherType)
                }
                val _tmpUpdatedAt: String? = _tmpVoucher.updatedAt
                if (_tmpUpdatedAt == null) {
                    statement.bindNull(27)
                } else {
                    statement.bindText(27, _tmpUpdatedAt)
                }
                val _tmpStatus_1: String? = _tmpVoucher.status
                if (_tmpStatus_1 == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindText(28, _tmpStatus_1)
                }
                // showOnPointsScale is a nullable Boolean with three states: null binds NULL, true
                // binds 1 and false binds 0. The readers reverse this mapping, so false comes back
                // as false and not as null.
                val _tmpShowOnPointsScale: Boolean? = _tmpVoucher.showOnPointsScale
                val showOnPointsScaleValue: Int? = if (_tmpShowOnPointsScale == null) {
                    null
                } else {
                    (if (_tmpShowOnPointsScale) 1 else 0)
                }
                if (showOnPointsScaleValue == null) {
                    statement.bindNull(29)
                } else {
                    statement.bindLong(29, showOnPointsScaleValue.toLong())
                }
                val rulesText: String? = Converters.fromRules(_tmpVoucher.rules)
                if (rulesText == null) {
                    statement.bindNull(30)
                } else {
                    statement.bindText(30, rulesText)
                }
                // packSize, count and totalCount are non-null Ints and are always bound as
                // integers whenever a voucher is present.
                statement.bindLong(31, _tmpVoucher.packSize.toLong())
                val _tmpExternalLink: String? = _tmpVoucher.externalLink
                if (_tmpExternalLink == null) {
                    statement.bindNull(32)
                } else {
                    statement.bindText(32, _tmpExternalLink)
                }
                val _tmpColor: String? = _tmpVoucher.color
                if (_tmpColor == null) {
                    statement.bindNull(33)
                } else {
                    statement.bindText(33, _tmpColor)
                }
                val _tmpEndDate: String? = _tmpVoucher.endDate
                if (_tmpEndDate == null) {
                    statement.bindNull(34)
                } else {
                    statement.bindText(34, _tmpEndDate)
                }
                val _tmpStartDate: String? = _tmpVoucher.startDate
                if (_tmpStartDate == null) {
                    statement.bindNull(35)
                } else {
                    statement.bindText(35, _tmpStartDate)
                }
                val brandsText: String? = Converters.fromBrands(_tmpVoucher.brands)
                if (brandsText == null) {
                    statement.bindNull(36)
                } else {
                    statement.bindText(36, brandsText)
                }
                statement.bindLong(37, _tmpVoucher.count.toLong())
                statement.bindLong(38, _tmpVoucher.totalCount.toLong())
                val _tmpImage: String? = _tmpVoucher.image
                if (_tmpImage == null) {
                    statement.bindNull(39)
                } else {
                    statement.bindText(39, _tmpImage)
                }
                // isAvailable is stored as 1 or 0, the same way as the other Boolean columns.
                statement.bindLong(40, if (_tmpVoucher.isAvailable) 1 else 0)
                val requiredToApplyText: String? =
                    Converters.fromRequiredToApply(_tmpVoucher.requiredToApply)
                if (requiredToApplyText == null) {
                    statement.bindNull(41)
                } else {
                    statement.bindText(41, requiredToApplyText)
                }
            } else {
                // With no voucher, each of the 28 voucher placeholders from 14 to 41 gets NULL.
                // This keeps the all-NULL test in the readers true for this order, so the order
                // reads back with voucher = null.
                statement.bindNull(14)
                statement.bindNull(15)
                statement.bindNull(16)
                statement.bindNull(17)
                statement.bindNull(18)
                statement.bindNull(19)
                statement.bindNull(20)
                statement.bindNull(21)
                statement.bindNull(22)
                statement.bindNull(23)
                statement.bindNull(24)
                statement.bindNull(25)
                statement.bindNull(26)
                statement.bindNull(27)
                statement.bindNull(28)
                statement.bindNull(29)
                statement.bindNull(30)
                statement.bindNull(31)
                statement.bindNull(32)
                statement.bindNull(33)
                statement.bindNull(34)
                statement.bindNull(35)
                statement.bindNull(36)
                statement.bindNull(37)
                statement.bindNull(38)
                statement.bindNull(39)
                statement.bindNull(40)
                statement.bindNull(41)
            }
        }
    }

    /**
     * Binds the same 41 values as the insert adapter, then binds the order number again at
     * placeholder 42 for the WHERE clause. The result is that every column of the row whose
     * order_number matches is rewritten.
     */
    private class OrderUpdateAdapter : EntityDeleteOrUpdateAdapter<Order>() {
        /**
         * UPDATE OR ABORT means a constraint violation stops only this statement and undoes its
         * changes. If no row has the given order_number, nothing changes and no error is raised.
         */
        override fun createQuery(): String =
            "UPDATE OR ABORT `Order` SET `order_number` = ?,`user_id` = ?,`order_id` = ?,`status` = ?,`order_date` = ?,`delivery_date` = ?,`last_modified_date` = ?,`products` = ?,`purchase` = ?,`store` = ?,`voucher_id` = ?,`is_hidden_for_C2C` = ?,`potential_points` = ?,`voucher_user_id` = ?,`voucher_allowed_products` = ?,`voucher_name` = ?,`voucher_full_name` = ?,`voucher_requires_fitting` = ?,`voucher_type` = ?,`voucher_value` = ?,`voucher_order` = ?,`voucher_brandId` = ?,`voucher_title` = ?,`voucher_description` = ?,`voucher_labels` = ?,`voucher_voucherType` = ?,`voucher_updatedAt` = ?,`voucher_status` = ?,`voucher_showOnPointsScale` = ?,`voucher_rules` = ?,`voucher_packSize` = ?,`voucher_externalLink` = ?,`voucher_color` = ?,`voucher_endDate` = ?,`voucher_startDate` = ?,`voucher_brands` = ?,`voucher_count` = ?,`voucher_totalCount` = ?,`voucher_image` = ?,`voucher_available` = ?,`voucher_requiredToApply` = ? WHERE `order_number` = ?"

        /**
         * The base adapter calls this for each entity it updates. Binding is delegated to this
         * class's own bindOrder, which adds placeholder 42.
         */
        override fun bind(
            statement: SQLiteStatement,
            entity: Order,
        ) {
            bindOrder(statement, entity)
        }

        /**
         * Placeholders 1 to 41 follow the insert adapter's order exactly, so the two methods must
         * be changed together. Only placeholder 42 is extra.
         */
        protected fun bindOrder(statement: SQLiteStatement, entity: Order) {
            // Binding order_number at 1 writes back the same value the row already has. The row
            // itself is located through placeholder 42, which carries the same value.
            statement.bindText(1, entity.orderNumber)
            statement.bindText(2, entity.userId)
            statement.bindText(3, entity.orderId)
            val _tmpStatus: String? = entity.status
            if (_tmpStatus == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpStatus)
            }
            val _tmpOrderDate: String? = entity.orderDate
            if (_tmpOrderDate == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpOrderDate)
            }
            val _tmpDeliveryDate: String? = entity.deliveryDate
            if (_tmpDeliveryDate == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpDeliveryDate)
            }
            val lastModifiedText: String? =
                Converters.fromLastModified(entity.lastModifiedDateTime)
            if (lastModifiedText == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, lastModifiedText)
            }
            val productsText: String? = Converters.fromProducts(entity.products)
            if (productsText == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, productsText)
            }
            val purchaseText: String? = Converters.fromPurchase(entity.purchase)
            if (purchaseText == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, purchaseText)
            }
            val storeText: String? = Converters.fromStore(entity.store)
            if (storeText == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, storeText)
            }
            val _tmpVoucherId: String? = entity.voucherId
            if (_tmpVoucherId == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, _tmpVoucherId)
            }
            statement.bindLong(12, if (entity.hiddenForC2C) 1 else 0)
            val potentialPointsText: String? = Converters.fromPotentialPoints(entity.potentialPoints)
            if (potentialPointsText == null) {
                statement.bindNull(13)
            } else {
                statement.bindText(13, potentialPointsText)
            }
            // The voucher is bound here under the same rules as for insert: a present voucher
            // fills 14 to 41, and an absent one leaves all of them NULL.
            val _tmpVoucher: Voucher? = entity.voucher
            if (_tmpVoucher != null) {
                statement.bindText(14, _tmpVoucher.userId)
                val allowedProductsText: String? =
                    Converters.fromAllowedProducts(_tmpVoucher.allowedProducts)
                if (allowedProductsText == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, allowedProductsText)
                }
                statement.bindText(16, _tmpVoucher.name)
                statement.bindText(17, _tmpVoucher.fullName)
                statement.bindLong(18, if (_tmpVoucher.requiresFitting) 1 else 0)
                val _tmpType: String? = _tmpVoucher.type
                if (_tmpType == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindText(19, _tmpType)
                }
                statement.bindLong(20, _tmpVoucher.value.toLong())
                statement.bindLong(21, _tmpVoucher.order.toLong())
                val _tmpBrandId: String? = _tmpVoucher.brandId
                if (_tmpBrandId == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindText(22, _tmpBrandId)
                }
                val _tmpTitle: String? = _tmpVoucher.title
                if (_tmpTitle == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindText(23, _tmpTitle)
                }
                val _tmpDescription: String? = _tmpVoucher.description
                if (_tmpDescription == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindText(24, _tmpDescription)
                }
                val labelsText: String? = Converters.fromLabels(_tmpVoucher.labels)
                if (labelsText == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindText(25, labelsText)
                }
                val _tmpVoucherType: String? = _tmpVoucher.voucherType
                if (_tmpVoucherType == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindText(26, _tmpVoucherType)
                }
                val _tmpUpdatedAt: String? = _tmpVoucher.updatedAt
                if (_tmpUpdatedAt == null) {
                    statement.bindNull(27)
                } else {
                    statement.bindText(27, _tmpUpdatedAt)
                }
                val _tmpStatus_1: String? = _tmpVoucher.status
                if (_tmpStatus_1 == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindText(28, _tmpStatus_1)
                }
                val _tmpShowOnPointsScale: Boolean? = _tmpVoucher.showOnPointsScale
                val showOnPointsScaleValue: Int? = if (_tmpShowOnPointsScale == null) {
                    null
                } else {
                    (if (_tmpShowOnPointsScale) 1 else 0)
                }
                if (showOnPointsScaleValue == null) {
                    statement.bindNull(29)
                } else {
                    statement.bindLong(29, showOnPointsScaleValue.toLong())
                }
                val rulesText: String? = Converters.fromRules(_tmpVoucher.rules)
                if (rulesText == null) {
                    statement.bindNull(30)
                } else {
                    statement.bindText(30, rulesText)
                }
                statement.bindLong(31, _tmpVoucher.packSize.toLong())
                val _tmpExternalLink: String? = _tmpVoucher.externalLink
                if (_tmpExternalLink == null) {
                    statement.bindNull(32)
                } else {
                    statement.bindText(32, _tmpExternalLink)
                }
                val _tmpColor: String? = _tmpVoucher.color
                if (_tmpColor == null) {
                    statement.bindNull(33)
                } else {
                    statement.bindText(33, _tmpColor)
                }
                val _tmpEndDate: String? = _tmpVoucher.endDate
                if (_tmpEndDate == null) {
                    statement.bindNull(34)
                } else {
                    statement.bindText(34, _tmpEndDate)
                }
                val _tmpStartDate: String? = _tmpVoucher.startDate
                if (_tmpStartDate == null) {
                    statement.bindNull(35)
                } else {
                    statement.bindText(35, _tmpStartDate)
                }
                val brandsText: String? = Converters.fromBrands(_tmpVoucher.brands)
                if (brandsText == null) {
                    statement.bindNull(36)
                } else {
                    statement.bindText(36, brandsText)
                }
                statement.bindLong(37, _tmpVoucher.count.toLong())
                statement.bindLong(38, _tmpVoucher.totalCount.toLong())
                val _tmpImage: String? = _tmpVoucher.image
                if (_tmpImage == null) {
                    statement.bindNull(39)
                } else {
                    statement.bindText(39, _tmpImage)
                }
                statement.bindLong(40, if (_tmpVoucher.isAvailable) 1 else 0)
                val requiredToApplyText: String? =
                    Converters.fromRequiredToApply(_tmpVoucher.requiredToApply)
                if (requiredToApplyText == null) {
                    statement.bindNull(41)
                } else {
                    statement.bindText(41, requiredToApplyText)
                }
            } else {
                // All voucher placeholders get NULL, so updating an order to have no voucher
                // clears every voucher column of the stored row.
                statement.bindNull(14)
                statement.bindNull(15)
                statement.bindNull(16)
                statement.bindNull(17)
                statement.bindNull(18)
                statement.bindNull(19)
                statement.bindNull(20)
                statement.bindNull(21)
                statement.bindNull(22)
                statement.bindNull(23)
                statement.bindNull(24)
                statement.bindNull(25)
                statement.bindNull(26)
                statement.bindNull(27)
                statement.bindNull(28)
                statement.bindNull(29)
                statement.bindNull(30)
                statement.bindNull(31)
                statement.bindNull(32)
                statement.bindNull(33)
                statement.bindNull(34)
                statement.bindNull(35)
                statement.bindNull(36)
                statement.bindNull(37)
                statement.bindNull(38)
                statement.bindNull(39)
                statement.bindNull(40)
                statement.bindNull(41)
            }
            // This fills the WHERE clause. For example, an order numbered "A1" binds "A1" at both
            // 1 and 42, and so updates the row whose order_number is "A1".
            statement.bindText(42, entity.orderNumber)
        }
    }

    /**
     * Helpers that need no instance and do not touch the database.
     */
    companion object {

        /**
         * Returns an empty list, so this DAO reports no converter classes to callers that ask for
         * them.
         */
        fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = kotlin.collections.emptyList()

        /**
         * Returns an empty read-only list without running any query.
         */
        fun emptyOrders(): List<Order> {
            return emptyList()
        }
    }

    /**
     * The LiveData counterpart of getOrdersFlow, with the same query and ordering. While the
     * LiveData is active, Room reruns readOrdersByUser after each committed write to the order
     * table and posts the new list. The false argument keeps the read out of a transaction.
     */
    override fun observeOrders(userId: String?): LiveData<List<Order>> {
        return database.invalidationTracker.createLiveData(arrayOf("order"), false) { c ->
            readOrdersByUser(
                "SELECT * FROM `order` WHERE user_id = ? ORDER BY order_date DESC, order_number DESC",
                userId,
                c
            )
        }
    }

    /**
     * Blocks the caller until the transaction ends. If the default implementation throws, the
     * transaction is rolled back, so no part of the replacement is kept.
     */
    override fun replaceOrders(orders: List<Order>, userId: String) {
        // Runs the interface's default implementation inside a single transaction
        performBlocking(database, isReadOnly = false, inTransaction = true) { _ ->
            super@OrderDaoImpl.replaceOrders(orders, userId)
        }
    }

    /**
     * Suspends while a read-only connection runs findOrderById. Returns the order whose order_id
     * equals the argument, or null when no row matches.
     */
    override suspend fun getOrdersForUser(orderId: String): Order? {
        return performSuspending(database, isReadOnly = true, inTransaction = false) { c ->
            findOrderById("SELECT * FROM `order` WHERE order_id = ?", orderId, c)
        }
    }

    /**
     * Runs the DELETE in its own write transaction and blocks the caller. For a user with no
     * orders nothing changes. After the commit, observers of the order table rerun their queries.
     */
    override fun deleteByUserId(userId: String) {
        performBlocking(database, isReadOnly = false, inTransaction = true) { c ->
            deleteByUserId("DELETE FROM `order` WHERE user_id = ?", userId, c)
        }
    }

    /**
     * Binds the user ID to the single placeholder and steps once. A DELETE finishes in one step
     * and returns no row, so the step's result is not used. The finally block closes the statement
     * even when the step throws.
     */
    private fun deleteByUserId(query: String, userId: String, collector: SQLiteConnection) {
        val st = collector.prepare(query)
        try {
            st.bindText(1, userId)
            st.step()
        } finally {
            st.close()
        }
    }

    /**
     * Resolves every column index by name before stepping. getColumnIndexOrThrow throws if the
     * result lacks any listed column, so a schema missing one fails here instead of reading the
     * wrong column. Only the first result row is mapped.
     */
    private fun findOrderById(query: String, orderId: String, collector: SQLiteConnection): Order? {
        val st = collector.prepare(query)
        try {
            st.bindText(1, orderId)
            // Indices are looked up by name, not by position, so a change in the column order of
            // the table does not affect the mapping.
            val orderNumberIdx = getColumnIndexOrThrow(st, "order_number")
            val userIdIdx = getColumnIndexOrThrow(st, "user_id")
            val orderIdIdx = getColumnIndexOrThrow(st, "order_id")
            val statusIdx = getColumnIndexOrThrow(st, "status")
            val orderDateIdx = getColumnIndexOrThrow(st, "order_date")
            val deliveryDateIdx = getColumnIndexOrThrow(st, "delivery_date")
            val lastModIdx = getColumnIndexOrThrow(st, "last_modified_date")
            val productsIdx = getColumnIndexOrThrow(st, "products")
            val purchaseIdx = getColumnIndexOrThrow(st, "purchase")
            val storeIdx = getColumnIndexOrThrow(st, "store")
            val voucherIdIdx = getColumnIndexOrThrow(st, "voucher_id")
            val hiddenC2CIdx = getColumnIndexOrThrow(st, "is_hidden_for_C2C")
            val potentialPointsIdx = getColumnIndexOrThrow(st, "potential_points")
            // Voucher columns (same as readOrdersByUser)
            val vUserIdIdx = getColumnIndexOrThrow(st, "voucher_user_id")
            val vAllowedProductsIdx = getColumnIndexOrThrow(st, "voucher_allowed_products")
            val vNameIdx = getColumnIndexOrThrow(st, "voucher_name")
            val vFullNameIdx = getColumnIndexOrThrow(st, "voucher_full_name")
            val vRequiresFittingIdx = getColumnIndexOrThrow(st, "voucher_requires_fitting")
            val vTypeIdx = getColumnIndexOrThrow(st, "voucher_type")
            val vValueIdx = getColumnIndexOrThrow(st, "voucher_value")
            val vOrderIdx = getColumnIndexOrThrow(st, "voucher_order")
            val vBrandIdIdx = getColumnIndexOrThrow(st, "voucher_brandId")
            val vTitleIdx = getColumnIndexOrThrow(st, "voucher_title")
            val vDescriptionIdx = getColumnIndexOrThrow(st, "voucher_description")
            val vLabelsIdx = getColumnIndexOrThrow(st, "voucher_labels")
            val vVoucherTypeIdx = getColumnIndexOrThrow(st, "voucher_voucherType")
            val vUpdatedAtIdx = getColumnIndexOrThrow(st, "voucher_updatedAt")
            val vStatusIdx = getColumnIndexOrThrow(st, "voucher_status")
            val vShowOnPointsScaleIdx = getColumnIndexOrThrow(st, "voucher_showOnPointsScale")
            val vRulesIdx = getColumnIndexOrThrow(st, "voucher_rules")
            val vPackSizeIdx = getColumnIndexOrThrow(st, "voucher_packSize")
            val vExternalLinkIdx = getColumnIndexOrThrow(st, "voucher_externalLink")
            val vColorIdx = getColumnIndexOrThrow(st, "voucher_color")
            val vEndDateIdx = getColumnIndexOrThrow(st, "voucher_endDate")
            val vStartDateIdx = getColumnIndexOrThrow(st, "voucher_startDate")
            val vBrandsIdx = getColumnIndexOrThrow(st, "voucher_brands")
            val vCountIdx = getColumnIndexOrThrow(st, "voucher_count")
            val vTotalCountIdx = getColumnIndexOrThrow(st, "voucher_totalCount")
            val vImageIdx = getColumnIndexOrThrow(st, "voucher_image")
            val vAvailableIdx = getColumnIndexOrThrow(st, "voucher_available")
            val vRequiredToApplyIdx = getColumnIndexOrThrow(st, "voucher_requiredToApply")

            // step() returns false when no row matches, and the method then returns null.
            // Otherwise only this first row is mapped, and any further rows with the same order_id
            // are left unread.
            return if (st.step()) {
                // A Voucher is built only if at least one of its 28 columns is non-NULL. For
                // example, an order inserted with voucher = null has all of them NULL and reads
                // back with voucher = null. A row where only some voucher columns are set still
                // produces a Voucher.
                val voucher: Voucher? = if (st.isNull(vUserIdIdx) && st.isNull(vAllowedProductsIdx) && st.isNull(vNameIdx) && st.isNull(
                        vFullNameIdx
                    ) && st.isNull(vRequiresFittingIdx) && st.isNull(
                        vTypeIdx
                    ) && st.isNull(vValueIdx) && st.isNull(vOrderIdx) && st.isNull(vBrandIdIdx) && st.isNull(
                        vTitleIdx
                    ) && st.isNull(vDescriptionIdx) && st.isNull(vLabelsIdx) && st.isNull(
                        vVoucherTypeIdx
                    ) && st.isNull(vUpdatedAtIdx) &&
                    st.isNull(vStatusIdx) && st.isNull(vShowOnPointsScaleIdx) && st.isNull(vRulesIdx) &&
                    st.isNull(vPackSizeIdx) && st.isNull(vExternalLinkIdx) && st.isNull(vColorIdx) &&
                    st.isNull(vEndDateIdx) && st.isNull(vStartDateIdx) && st.isNull(vBrandsIdx) &&
                    st.isNull(vCountIdx) && st.isNull(vTotalCountIdx) && st.isNull(vImageIdx) &&
                    st.isNull(vAvailableIdx) && st.isNull(vRequiredToApplyIdx)
                ) null else Voucher().apply {
                    // userId, name and fullName are read without an isNull check. This matches the
                    // adapters, which always bind text for these three whenever a voucher exists.
                    userId = st.getText(vUserIdIdx)
                    allowedProducts = Converters.toAllowedProducts(
                        if (st.isNull(vAllowedProductsIdx)) null else st.getText(
                            vAllowedProductsIdx
                        )
                    )
                    name = st.getText(vNameIdx)
                    fullName = st.getText(vFullNameIdx)
                    // Turns the stored integer back into a Boolean: 1 gives true, 0 gives false,
                    // and any other non-zero value also gives true.
                    requiresFitting = (st.getLong(vRequiresFittingIdx).toInt() != 0)
                    type = if (st.isNull(vTypeIdx)) null else st.getText(vTypeIdx)
                    // The Long is narrowed with toInt, which keeps the value for anything the
                    // adapters wrote, since they only bind widened Ints. A value outside the Int
                    // range would wrap; for example, 4294967297 becomes 1.
                    value = st.getLong(vValueIdx).toInt()
                    order = st.getLong(vOrderIdx).toInt()
                    brandId = if (st.isNull(vBrandIdIdx)) null else st.getText(vBrandIdIdx)
                    title = if (st.isNull(vTitleIdx)) null else st.getText(vTitleIdx)
                    description =
                        if (st.isNull(vDescriptionIdx)) null else st.getText(vDescriptionIdx)
                    labels = Converters.toLabels(
                        if (st.isNull(vLabelsIdx)) null else st.getText(
                            vLabelsIdx
                        )
                    )
                    voucherType =
                        if (st.isNull(vVoucherTypeIdx)) null else st.getText(vVoucherTypeIdx)
                    updatedAt = if (st.isNull(vUpdatedAtIdx)) null else st.getText(vUpdatedAtIdx)
                    status = if (st.isNull(vStatusIdx)) null else st.getText(vStatusIdx)
                    // A three-state read: NULL stays null, 0 becomes false and any other integer
                    // becomes true. This mirrors the binding in bindOrder.
                    val spsVal = if (st.isNull(vShowOnPointsScaleIdx)) null else st.getLong(
                        vShowOnPointsScaleIdx
                    ).toInt()
                    showOnPointsScale = if (spsVal == null) null else (spsVal != 0)
                    rules = Converters.toRules(
                        if (st.isNull(vRulesIdx)) null else st.getText(
                            vRulesIdx
                        )
                    )
                    // packSize, count and totalCount are read without isNull. By SQLite's
                    // conversion rules, a NULL in one of these columns reads as 0.
                    packSize = st.getLong(vPackSizeIdx).toInt()
                    externalLink = if (st.isNull(vExternalLinkIdx)) null else st.getText(
                        vExternalLinkIdx
                    )
                    color = if (st.isNull(vColorIdx)) null else st.getText(vColorIdx)
                    endDate = if (st.isNull(vEndDateIdx)) null else st.getText(vEndDateIdx)
                    startDate = if (st.isNull(vStartDateIdx)) null else st.getText(vStartDateIdx)
                    brands = Converters.toBrands(
                        if (st.isNull(vBrandsIdx)) null else st.getText(
                            vBrandsIdx
                        )
                    )
                    count = st.getLong(vCountIdx).toInt()
                    totalCount = st.getLong(vTotalCountIdx).toInt()
                    image = if (st.isNull(vImageIdx)) null else st.getText(vImageIdx)
                    // isAvailable is read as non-zero means true, like the other stored Booleans.
                    isAvailable = st.getLong(vAvailableIdx).toInt() != 0
                    requiredToApply = Converters.toRequiredToApply(
                        if (st.isNull(vRequiredToApplyIdx)) null else st.getText(
                            vRequiredToApplyIdx
                        )
                    )
                }
                // The Order is built after the voucher, so the finished voucher, or null, can be
                // attached in a single assignment at the end.
                Order().apply {
                    orderNumber = st.getText(orderNumberIdx)
                    userId = st.getText(userIdIdx)
                    // this.orderId is needed because the function's orderId parameter would
                    // otherwise shadow the Order property inside apply.
                    this.orderId = st.getText(orderIdIdx)
                    status = if (st.isNull(statusIdx)) null else st.getText(statusIdx)
                    orderDate = if (st.isNull(orderDateIdx)) null else st.getText(orderDateIdx)
                    deliveryDate = if (st.isNull(deliveryDateIdx)) null else st.getText(deliveryDateIdx)
                    // Each converted column passes null to its Converters function when the column
                    // is NULL. How an absent value decodes is therefore decided by Converters.
                    lastModifiedDateTime = Converters.toLastModified(
                        if (st.isNull(lastModIdx)) null else st.getText(lastModIdx)
                    )
                    products = Converters.toProducts(
                        if (st.isNull(productsIdx)) null else st.getText(productsIdx)
                    )
                    purchase = Converters.toPurchase(
                        if (st.isNull(purchaseIdx)) null else st.getText(purchaseIdx)
                    )
                    store =
                        Converters.toStore(if (st.isNull(storeIdx)) null else st.getText(storeIdx))
                    voucherId = if (st.isNull(voucherIdIdx)) null else st.getText(voucherIdIdx)
                    // Stored as 1 or 0. Any non-zero value is read as hidden.
                    hiddenForC2C = st.getLong(hiddenC2CIdx).toInt() != 0
                    potentialPoints = Converters.toPotentialPoints(
                        if (st.isNull(potentialPointsIdx)) null else st.getText(
                            potentialPointsIdx
                        )
                    )
                    // this.voucher names the Order property. The plain name voucher is the local
                    // value built above.
                    this.voucher = voucher
                }
            } else null
        } finally {
            st.close()
        }
    }

    /**
     * Backs getOrdersFlow. It binds the user ID or NULL, resolves all 41 column indices once, then
     * steps through every row in query order and builds one Order per row into a new list. No
     * matching rows gives an empty list, and the statement is closed in finally even if mapping
     * throws.
     */
    private fun readOrdersByUserList(
        query: String,
        userId: String?,
        collector: SQLiteConnection,
    ): List<Order> {
        val st = collector.prepare(query)
        return try {
            // A null userId is bound as SQL NULL. Because `user_id = NULL` is never true in SQL,
            // the query then returns no rows and the list comes back empty.
            if (userId == null) {
                st.bindNull(1)
            } else {
                st.bindText(1, userId)
            }

            // Indices are resolved once, before the loop, so the work done for each row is only
            // positional reads.
            val orderNumberIdx = getColumnIndexOrThrow(st, "order_number")
            val userIdIdx = getColumnIndexOrThrow(st, "user_id")
            val orderIdIdx = getColumnIndexOrThrow(st, "order_id")
            val statusIdx = getColumnIndexOrThrow(st, "status")
            val orderDateIdx = getColumnIndexOrThrow(st, "order_date")
            val deliveryDateIdx = getColumnIndexOrThrow(st, "delivery_date")
            val lastModIdx = getColumnIndexOrThrow(st, "last_modified_date")
            val productsIdx = getColumnIndexOrThrow(st, "products")
            val purchaseIdx = getColumnIndexOrThrow(st, "purchase")
            val storeIdx = getColumnIndexOrThrow(st, "store")
            val voucherIdIdx = getColumnIndexOrThrow(st, "voucher_id")
            val hiddenC2CIdx = getColumnIndexOrThrow(st, "is_hidden_for_C2C")
            val potentialPointsIdx = getColumnIndexOrThrow(st, "potential_points")

            val voucherUserIdIdx = getColumnIndexOrThrow(st, "voucher_user_id")
            val voucherAllowedProductsIdx = getColumnIndexOrThrow(st, "voucher_allowed_products")
            val voucherNameIdx = getColumnIndexOrThrow(st, "voucher_name")
            val voucherFullNameIdx = getColumnIndexOrThrow(st, "voucher_full_name")
            val voucherRequiresFittingIdx =
                getColumnIndexOrThrow(st, "voucher_requires_fitting")
            val voucherTypeIdx = getColumnIndexOrThrow(st, "voucher_type")
            val voucherValueIdx = getColumnIndexOrThrow(st, "voucher_value")
            val voucherOrderIdx = getColumnIndexOrThrow(st, "voucher_order")
            val voucherBrandIdIdx = getColumnIndexOrThrow(st, "voucher_brandId")
            val voucherTitleIdx = getColumnIndexOrThrow(st, "voucher_title")
            val voucherDescriptionIdx = getColumnIndexOrThrow(st, "voucher_description")
            val voucherLabelsIdx = getColumnIndexOrThrow(st, "voucher_labels")
            val voucherVoucherTypeIdx = getColumnIndexOrThrow(st, "voucher_voucherType")
            val voucherUpdatedAtIdx = getColumnIndexOrThrow(st, "voucher_updatedAt")
            val voucherStatusIdx = getColumnIndexOrThrow(st, "voucher_status")
            val voucherShowOnPointsScaleIdx =
                getColumnIndexOrThrow(st, "voucher_showOnPointsScale")
            val voucherRulesIdx = getColumnIndexOrThrow(st, "voucher_rules")
            val voucherPackSizeIdx = getColumnIndexOrThrow(st, "voucher_packSize")
            val voucherExternalLinkIdx = getColumnIndexOrThrow(st, "voucher_externalLink")
            val voucherColorIdx = getColumnIndexOrThrow(st, "voucher_color")
            val voucherEndDateIdx = getColumnIndexOrThrow(st, "voucher_endDate")
            val voucherStartDateIdx = getColumnIndexOrThrow(st, "voucher_startDate")
            val voucherBrandsIdx = getColumnIndexOrThrow(st, "voucher_brands")
            val voucherCountIdx = getColumnIndexOrThrow(st, "voucher_count")
            val voucherTotalCountIdx = getColumnIndexOrThrow(st, "voucher_totalCount")
            val voucherImageIdx = getColumnIndexOrThrow(st, "voucher_image")
            val voucherAvailableIdx = getColumnIndexOrThrow(st, "voucher_available")
            val voucherRequiredToApplyIdx =
                getColumnIndexOrThrow(st, "voucher_requiredToApply")

            // Filled in the order the query returns rows: most recent order_date first, and ties
            // broken by the larger order_number.
            val list = ArrayList<Order>()
            // Each step() moves to the next row and returns false after the last one, which ends
            // the loop.
            while (st.step()) {
                // Uses the same all-NULL test as findOrderById: the order carries no voucher only
                // when all 28 voucher columns are NULL.
                val _tmpVoucher: Voucher?
                val tmpVoucher_0: Voucher?
                if (st.isNull(voucherUserIdIdx) && st.isNull(voucherAllowedProductsIdx) && st.isNull(
                        voucherNameIdx
                    ) &&
                    st.isNull(voucherFullNameIdx) && st.isNull(voucherRequiresFittingIdx) && st.isNull(
                        voucherTypeIdx
                    ) &&
                    st.isNull(voucherValueIdx) && st.isNull(voucherOrderIdx) && st.isNull(voucherBrandIdIdx) &&
                    st.isNull(voucherTitleIdx) && st.isNull(voucherDescriptionIdx) && st.isNull(
                        voucherLabelsIdx
                    ) &&
                    st.isNull(voucherVoucherTypeIdx) && st.isNull(voucherUpdatedAtIdx) && st.isNull(
                        voucherStatusIdx
                    ) &&
                    st.isNull(voucherShowOnPointsScaleIdx) && st.isNull(voucherRulesIdx) && st.isNull(
                        voucherPackSizeIdx
                    ) &&
                    st.isNull(voucherExternalLinkIdx) && st.isNull(voucherColorIdx) && st.isNull(
                        voucherEndDateIdx
                    ) &&
                    st.isNull(voucherStartDateIdx) && st.isNull(voucherBrandsIdx) && st.isNull(
                        voucherCountIdx
                    ) &&
                    st.isNull(voucherTotalCountIdx) && st.isNull(voucherImageIdx) && st.isNull(
                        voucherAvailableIdx
                    ) &&
                    st.isNull(voucherRequiredToApplyIdx)
                ) {
                    // Every voucher column is NULL, so the order gets no voucher. This is the
                    // state both adapters write when Order.voucher is null.
                    tmpVoucher_0 = null
                } else {
                    // At least one voucher column is set, so a Voucher is created and filled field
                    // by field. Required text fields are read directly, and optional ones go
                    // through isNull checks.
                    tmpVoucher_0 = Voucher()
                    val tv = tmpVoucher_0
                    tv.userId = st.getText(voucherUserIdIdx)
                    tv.allowedProducts = Converters.toAllowedProducts(
                        if (st.isNull(voucherAllowedProductsIdx)) null else st.getText(
                            voucherAllowedProductsIdx
                        )
                    )
                    tv.name = st.getText(voucherNameIdx)
                    tv.fullName = st.getText(voucherFullNameIdx)
                    // requiresFitting is 1 or 0 on disk, and any non-zero value becomes true.
                    tv.requiresFitting = st.getLong(voucherRequiresFittingIdx).toInt() != 0
                    tv.type = if (st.isNull(voucherTypeIdx)) null else st.getText(voucherTypeIdx)
                    // value and order are narrowed from Long with toInt. For anything the adapters
                    // stored this returns the original Int.
                    tv.value = st.getLong(voucherValueIdx).toInt()
                    tv.order = st.getLong(voucherOrderIdx).toInt()
                    tv.brandId =
                        if (st.isNull(voucherBrandIdIdx)) null else st.getText(voucherBrandIdIdx)
                    tv.title =
                        if (st.isNull(voucherTitleIdx)) null else st.getText(voucherTitleIdx)
                    tv.description =
                        if (st.isNull(voucherDescriptionIdx)) null else st.getText(
                            voucherDescriptionIdx
                        )
                    tv.labels = Converters.toLabels(
                        if (st.isNull(voucherLabelsIdx)) null else st.getText(
                            voucherLabelsIdx
                        )
                    )
                    tv.voucherType = if (st.isNull(voucherVoucherTypeIdx)) null else st.getText(
                        voucherVoucherTypeIdx
                    )
                    tv.updatedAt =
                        if (st.isNull(voucherUpdatedAtIdx)) null else st.getText(voucherUpdatedAtIdx)
                    tv.status = if (st.isNull(voucherStatusIdx)) null else st.getText(voucherStatusIdx)
                    // Keeps all three states of the nullable Boolean: NULL gives null, 0 gives
                    // false and any other value gives true.
                    val spsVal = if (st.isNull(voucherShowOnPointsScaleIdx)) null else st.getLong(
                        voucherShowOnPointsScaleIdx
                    ).toInt()
                    tv.showOnPointsScale = if (spsVal == null) null else (spsVal != 0)
                    tv.rules = Converters.toRules(
                        if (st.isNull(voucherRulesIdx)) null else st.getText(
                            voucherRulesIdx
                        )
                    )
                    // packSize, count and totalCount are read without isNull. Under SQLite's rules
                    // a NULL here reads as 0.
                    tv.packSize = st.getLong(voucherPackSizeIdx).toInt()
                    tv.externalLink =
                        if (st.isNull(voucherExternalLinkIdx)) null else st.getText(voucherExternalLinkIdx)
                    tv.color =
                        if (st.isNull(voucherColorIdx)) null else st.getText(voucherColorIdx)
                    tv.endDate =
                        if (st.isNull(voucherEndDateIdx)) null else st.getText(voucherEndDateIdx)
                    tv.startDate =
                        if (st.isNull(voucherStartDateIdx)) null else st.getText(voucherStartDateIdx)
                    tv.brands = Converters.toBrands(
                        if (st.isNull(voucherBrandsIdx)) null else st.getText(
                            voucherBrandsIdx
                        )
                    )
                    tv.count = st.getLong(voucherCountIdx).toInt()
                    tv.totalCount = st.getLong(voucherTotalCountIdx).toInt()
                    tv.image =
                        if (st.isNull(voucherImageIdx)) null else st.getText(voucherImageIdx)
                    // isAvailable: 1 gives true and 0 gives false.
                    tv.isAvailable = st.getLong(voucherAvailableIdx).toInt() != 0
                    tv.requiredToApply = Converters.toRequiredToApply(
                        if (st.isNull(voucherRequiredToApplyIdx)) null else st.getText(
                            voucherRequiredToApplyIdx
                        )
                    )
                }
                // The chosen voucher, or null, is copied into _tmpVoucher, which the Order apply
                // block below reads.
                _tmpVoucher = tmpVoucher_0

                // Builds one Order per row. Converted columns pass null to their Converters
                // function when the column is NULL.
                val _item = Order().apply {
                    orderNumber = st.getText(orderNumberIdx)
                    // this.userId targets the Order property, because this function's userId
                    // parameter would otherwise shadow it inside apply.
                    this.userId = st.getText(userIdIdx)
                    orderId = st.getText(orderIdIdx)
                    status = if (st.isNull(statusIdx)) null else st.getText(statusIdx)
                    orderDate = if (st.isNull(orderDateIdx)) null else st.getText(orderDateIdx)
                    deliveryDate = if (st.isNull(deliveryDateIdx)) null else st.getText(deliveryDateIdx)
                    lastModifiedDateTime = Converters.toLastModified(
                        if (st.isNull(lastModIdx)) null else st.getText(lastModIdx)
                    )
                    products = Converters.toProducts(
                        if (st.isNull(productsIdx)) null else st.getText(productsIdx)
                    )
                    purchase = Converters.toPurchase(
                        if (st.isNull(purchaseIdx)) null else st.getText(purchaseIdx)
                    )
                    store =
                        Converters.toStore(if (st.isNull(storeIdx)) null else st.getText(storeIdx))
                    voucherId = if (st.isNull(voucherIdIdx)) null else st.getText(voucherIdIdx)
                    // Stored as 1 or 0, so any non-zero value means hidden.
                    hiddenForC2C = st.getLong(hiddenC2CIdx).toInt() != 0
                    potentialPoints = Converters.toPotentialPoints(
                        if (st.isNull(potentialPointsIdx)) null else st.getText(
                            potentialPointsIdx
                        )
                    )

                    // Attaches the voucher decided above. An order whose voucher columns are all
                    // NULL ends up with voucher = null.
                    voucher = _tmpVoucher
                }

                // Rows are appended in step order, so the list keeps the ORDER BY of the query.
                list.add(_item)
            }
            // Returned as the try expression's value. The finally block still closes the statement
            // afterwards.
            list
        } finally {
            st.close()
        }
    }

    /**
     * Backs observeOrders and maps rows exactly as readOrdersByUserList does, but returns a
     * MutableList. If the column mapping changed in only one of the two readers, the LiveData and
     * Flow views of the same table would disagree.
     */
    private fun readOrdersByUser(
        query: String,
        userId: String?,
        collector: SQLiteConnection,
    ): MutableList<Order> {
        val st = collector.prepare(query)
        return try {
            // A null userId becomes SQL NULL, which no user_id equals, so the result list is
            // empty.
            if (userId == null) {
                st.bindNull(1)
            } else {
                st.bindText(1, userId)
            }
            // All 41 indices are resolved before the first step. A missing column throws here, and
            // no rows are read.
            val orderNumberIdx = getColumnIndexOrThrow(st, "order_number")
            val userIdIdx = getColumnIndexOrThrow(st, "user_id")
            val orderIdIdx = getColumnIndexOrThrow(st, "order_id")
            val statusIdx = getColumnIndexOrThrow(st, "status")
            val orderDateIdx = getColumnIndexOrThrow(st, "order_date")
            val deliveryDateIdx = getColumnIndexOrThrow(st, "delivery_date")
            val lastModifiedDateTimeIdx = getColumnIndexOrThrow(st, "last_modified_date")
            val productsIdx = getColumnIndexOrThrow(st, "products")
            val purchaseIdx = getColumnIndexOrThrow(st, "purchase")
            val storeIdx = getColumnIndexOrThrow(st, "store")
            val voucherIdIdx = getColumnIndexOrThrow(st, "voucher_id")
            val isHiddenForC2CIdx = getColumnIndexOrThrow(st, "is_hidden_for_C2C")
            val potentialPointsIdx = getColumnIndexOrThrow(st, "potential_points")
            val voucherUserIdIdx = getColumnIndexOrThrow(st, "voucher_user_id")
            val voucherAllowedProductsIdx = getColumnIndexOrThrow(st, "voucher_allowed_products")
            val voucherNameIdx = getColumnIndexOrThrow(st, "voucher_name")
            val voucherFullNameIdx = getColumnIndexOrThrow(st, "voucher_full_name")
            val voucherRequiresFittingIdx =
                getColumnIndexOrThrow(st, "voucher_requires_fitting")
            val voucherTypeIdx = getColumnIndexOrThrow(st, "voucher_type")
            val voucherValueIdx = getColumnIndexOrThrow(st, "voucher_value")
            val voucherOrderIdx = getColumnIndexOrThrow(st, "voucher_order")
            val voucherBrandIdIdx = getColumnIndexOrThrow(st, "voucher_brandId")
            val voucherTitleIdx = getColumnIndexOrThrow(st, "voucher_title")
            val voucherDescriptionIdx = getColumnIndexOrThrow(st, "voucher_description")
            val voucherLabelsIdx = getColumnIndexOrThrow(st, "voucher_labels")
            val voucherVoucherTypeIdx = getColumnIndexOrThrow(st, "voucher_voucherType")
            val voucherUpdatedAtIdx = getColumnIndexOrThrow(st, "voucher_updatedAt")
            val voucherStatusIdx = getColumnIndexOrThrow(st, "voucher_status")
            val voucherShowOnPointsScaleIdx =
                getColumnIndexOrThrow(st, "voucher_showOnPointsScale")
            val voucherRulesIdx = getColumnIndexOrThrow(st, "voucher_rules")
            val voucherPackSizeIdx = getColumnIndexOrThrow(st, "voucher_packSize")
            val voucherExternalLinkIdx = getColumnIndexOrThrow(st, "voucher_externalLink")
            val voucherColorIdx = getColumnIndexOrThrow(st, "voucher_color")
            val voucherEndDateIdx = getColumnIndexOrThrow(st, "voucher_endDate")
            val voucherStartDateIdx = getColumnIndexOrThrow(st, "voucher_startDate")
            val voucherBrandsIdx = getColumnIndexOrThrow(st, "voucher_brands")
            val voucherCountIdx = getColumnIndexOrThrow(st, "voucher_count")
            val voucherTotalCountIdx = getColumnIndexOrThrow(st, "voucher_totalCount")
            val voucherImageIdx = getColumnIndexOrThrow(st, "voucher_image")
            val voucherAvailableIdx = getColumnIndexOrThrow(st, "voucher_available")
            val voucherRequiredToApplyIdx =
                getColumnIndexOrThrow(st, "voucher_requiredToApply")

            // Collects the rows in query order: newest order_date first, then the larger
            // order_number.
            val result = mutableListOf<Order>()
            // Steps until the cursor passes the last row. With no matches the loop body never runs
            // and the list stays empty.
            while (st.step()) {
                // The voucher is treated as absent only when every one of its 28 columns is NULL,
                // which is the state the adapters bind for a missing voucher.
                val _tmpVoucher: Voucher?
                val _tmp_voucher_nested: Voucher?
                if (st.isNull(voucherUserIdIdx) &&
                    st.isNull(voucherAllowedProductsIdx) &&
                    st.isNull(voucherNameIdx) &&
                    st.isNull(voucherFullNameIdx) &&
                    st.isNull(voucherRequiresFittingIdx) &&
                    st.isNull(voucherTypeIdx) &&
                    st.isNull(voucherValueIdx) &&
                    st.isNull(voucherOrderIdx) &&
                    st.isNull(voucherBrandIdIdx) &&
                    st.isNull(voucherTitleIdx) &&
                    st.isNull(voucherDescriptionIdx) &&
                    st.isNull(voucherLabelsIdx) &&
                    st.isNull(voucherVoucherTypeIdx) &&
                    st.isNull(voucherUpdatedAtIdx) &&
                    st.isNull(voucherStatusIdx) &&
                    st.isNull(voucherShowOnPointsScaleIdx) &&
                    st.isNull(voucherRulesIdx) &&
                    st.isNull(voucherPackSizeIdx) &&
                    st.isNull(voucherExternalLinkIdx) &&
                    st.isNull(voucherColorIdx) &&
                    st.isNull(voucherEndDateIdx) &&
                    st.isNull(voucherStartDateIdx) &&
                    st.isNull(voucherBrandsIdx) &&
                    st.isNull(voucherCountIdx) &&
                    st.isNull(voucherTotalCountIdx) &&
                    st.isNull(voucherImageIdx) &&
                    st.isNull(voucherAvailableIdx) &&
                    st.isNull(voucherRequiredToApplyIdx)
                ) {
                    // Every voucher column is NULL, so the order keeps no voucher.
                    _tmp_voucher_nested = null
                } else {
                    // Some voucher column is non-NULL, so a full Voucher is rebuilt. userId, name
                    // and fullName are read without null checks, as the adapters always write
                    // them.
                    val v = Voucher()
                    v.userId = st.getText(voucherUserIdIdx)
                    v.allowedProducts = Converters.toAllowedProducts(
                        if (st.isNull(voucherAllowedProductsIdx)) null else st.getText(
                            voucherAllowedProductsIdx
                        )
                    )
                    v.name = st.getText(voucherNameIdx)
                    v.fullName = st.getText(voucherFullNameIdx)
                    // Integer 1 or 0 back to Boolean, where any non-zero value is true.
                    v.requiresFitting = st.getLong(voucherRequiresFittingIdx).toInt() != 0
                    v.type = if (st.isNull(voucherTypeIdx)) null else st.getText(voucherTypeIdx)
                    // The Long is narrowed with toInt, which keeps any value the adapters wrote,
                    // since they only bind widened Ints.
                    v.value = st.getLong(voucherValueIdx).toInt()
                    v.order = st.getLong(voucherOrderIdx).toInt()
                    v.brandId =
                        if (st.isNull(voucherBrandIdIdx)) null else st.getText(voucherBrandIdIdx)
                    v.title = if (st.isNull(voucherTitleIdx)) null else st.getText(voucherTitleIdx)
                    v.description =
                        if (st.isNull(voucherDescriptionIdx)) null else st.getText(
                            voucherDescriptionIdx
                        )
                    v.labels = Converters.toLabels(
                        if (st.isNull(voucherLabelsIdx)) null else st.getText(
                            voucherLabelsIdx
                        )
                    )
                    v.voucherType =
                        if (st.isNull(voucherVoucherTypeIdx)) null else st.getText(voucherVoucherTypeIdx)
                    v.updatedAt =
                        if (st.isNull(voucherUpdatedAtIdx)) null else st.getText(voucherUpdatedAtIdx)
                    v.status = if (st.isNull(voucherStatusIdx)) null else st.getText(voucherStatusIdx)
                    // NULL stays null, 0 becomes false and any other integer becomes true,
                    // matching the three-state binding in bindOrder.
                    val showOnPointsScaleVal = if (st.isNull(voucherShowOnPointsScaleIdx)) null else st.getLong(voucherShowOnPointsScaleIdx).toInt()
                    v.showOnPointsScale =
                        if (showOnPointsScaleVal == null) null else showOnPointsScaleVal != 0
                    v.rules =
                        Converters.toRules(
                            if (st.isNull(voucherRulesIdx)) null else st.getText(
                                voucherRulesIdx
                            )
                        )
                    // Read without isNull. A NULL packSize, count or totalCount comes back as 0
                    // under SQLite's conversion rules.
                    v.packSize = st.getLong(voucherPackSizeIdx).toInt()
                    v.externalLink =
                        if (st.isNull(voucherExternalLinkIdx)) null else st.getText(voucherExternalLinkIdx)
                    v.color =
                        if (st.isNull(voucherColorIdx)) null else st.getText(voucherColorIdx)
                    v.endDate =
                        if (st.isNull(voucherEndDateIdx)) null else st.getText(voucherEndDateIdx)
                    v.startDate =
                        if (st.isNull(voucherStartDateIdx)) null else st.getText(voucherStartDateIdx)
                    v.brands = Converters.toBrands(
                        if (st.isNull(voucherBrandsIdx)) null else st.getText(
                            voucherBrandsIdx
                        )
                    )
                    v.count = st.getLong(voucherCountIdx).toInt()
                    v.totalCount = st.getLong(voucherTotalCountIdx).toInt()
                    v.image = if (st.isNull(voucherImageIdx)) null else st.getText(voucherImageIdx)
                    // isAvailable: non-zero means true.
                    v.isAvailable = st.getLong(voucherAvailableIdx).toInt() != 0
                    v.requiredToApply =
                        Converters.toRequiredToApply(
                            if (st.isNull(voucherRequiredToApplyIdx)) null else st.getText(
                                voucherRequiredToApplyIdx
                            )
                        )

                    // The finished voucher is handed out of the else branch so both branches
                    // assign the same variable.
                    _tmp_voucher_nested = v
                }
                _tmpVoucher = _tmp_voucher_nested
                // Builds the Order from the order's own 13 columns and attaches the voucher chosen
                // above.
                val _item: Order = Order().apply {
                    orderNumber = st.getText(orderNumberIdx)
                    // this.userId writes the Order property. The bare name would resolve to this
                    // function's userId parameter.
                    this.userId = st.getText(userIdIdx)
                    orderId = st.getText(orderIdIdx)
                    status = if (st.isNull(statusIdx)) null else st.getText(statusIdx)
                    orderDate = if (st.isNull(orderDateIdx)) null else st.getText(orderDateIdx)
                    deliveryDate = if (st.isNull(deliveryDateIdx)) null else st.getText(deliveryDateIdx)
                    lastModifiedDateTime = Converters.toLastModified(
                        if (st.isNull(lastModifiedDateTimeIdx)) null else st.getText(
                            lastModifiedDateTimeIdx
                        )
                    )
                    products = Converters.toProducts(
                        if (st.isNull(productsIdx)) null else st.getText(
                            productsIdx
                        )
                    )
                    purchase = Converters.toPurchase(
                        if (st.isNull(purchaseIdx)) null else st.getText(
                            purchaseIdx
                        )
                    )
                    store =
                        Converters.toStore(if (st.isNull(storeIdx)) null else st.getText(storeIdx))
                    voucherId = if (st.isNull(voucherIdIdx)) null else st.getText(voucherIdIdx)
                    // Stored as 1 or 0; any non-zero value is read as hidden.
                    hiddenForC2C = st.getLong(isHiddenForC2CIdx).toInt() != 0
                    potentialPoints = Converters.toPotentialPoints(
                        if (st.isNull(potentialPointsIdx)) null else st.getText(
                            potentialPointsIdx
                        )
                    )
                    // Either the rebuilt Voucher or null, depending on the all-NULL test above.
                    this.voucher = _tmpVoucher
                }
                // Appended in step order, which keeps the newest-first ordering from the query.
                result.add(_item)
            }
            // Returned as this method's declared MutableList. observeOrders exposes it to
            // observers as List<Order>.
            result
        } finally {
            // Closing in finally releases the prepared statement even when a getColumnIndexOrThrow
            // call or a converter throws.
            st.close()
        }
    }
}
