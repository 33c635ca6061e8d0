package com.draledor.acuvue.consumer.data.room

import Q1.u_2
import W1.o_2
import app.sqlite.b_2
import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
class ApplicationDatabase_Impl : ApplicationDatabase() {
    /**
     * Each DAO is built once, on first access, and then reused. Kotlin's default lazy mode locks,
     * so two threads asking at the same time still get the same instance. Use the getters at the
     * bottom to see which field serves which DAO type. For example, _pointDao is returned by
     * getOrderDao2, _userDao2 by getUserDao2 and _fittingBatchDao by getFittingBatchDao.
     */
    private val _userDao = lazy { UserDaoImpl(this) }
    private val _voucherDao = lazy { VoucherDaoImpl(this) }
    private val _pointDao = lazy { PointDaoImpl(this) }
    private val _appointmentDao = lazy { AppointmentRepositoryImpl(this) }
    private val _accountHistoryDao = lazy { AccountHistoryDaoImpl(this) }
    private val _valdaRiaDao = lazy { PurchaseDao(this) }
    private val _fittingDao = lazy { FittingDao2(this) }
    private val _notificationDao = lazy { NotificationDaoImpl(this) }
    private val _userDao2 = lazy { ConfigurationDao(this) }
    private val _consumerLensesDao = lazy { ConsumerLensesDaoImpl(this) }
    private val _orderDao = lazy { OrderDaoImpl(this) }
    private val _valdaRiaDao2 = lazy { ValdaRiaDaoImpl(this) }
    private val _brandDao = lazy { BrandDaoImpl(this) }
    private val _appointmentDatesDao = lazy { AppointmentDatesDaoImpl(this) }
    private val _fittingBatchDao = lazy { NotificationCenterItemDaoImpl(this) }
    private val _earnPointDao = lazy { EarnPointInfoDao(this) }
    /**
     * This builds a new u_2 object on each call. Its a, b, g, i and j methods act only on the
     * connection passed to them.
     */
    protected override fun l(): u_2 {
        // The first string here must equal the identity_hash that a inserts into
        // room_master_table. Any change to a table in a needs the matching change in j, or j
        // reports that table as different on its next check.
        val _openDelegate = object : u_2(149, "cf604caa2ca8c4357261be507d9ed350", "b98a1c02ad1ba2811b1ac84d7fff4531") {
            public override fun a(connection: b_2) {
                // IF NOT EXISTS means that running a on a file that already has a table keeps the
                // old table as it is, even if its columns differ. Such a difference only shows up
                // in j.
                a2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `User` (`user_id` TEXT NOT NULL, `acuvue_id` TEXT, `user_name` TEXT, `phone_number` TEXT, `email` TEXT, `first_name` TEXT, `last_name` TEXT, `birth_date` TEXT, `gender` TEXT, `status` TEXT, `balance` INTEGER NOT NULL, `has_fittings` INTEGER NOT NULL, `consent` TEXT, `cl_experience` TEXT, `signature` TEXT, `communication_permissions` TEXT, `compliance_period_end_date` TEXT, `latest_brand_id` TEXT, `aec_availability` INTEGER NOT NULL, `cv_availability` INTEGER NOT NULL, `store_group_code` TEXT, `has_dependents` INTEGER NOT NULL, `dependents_counter` INTEGER NOT NULL, `fittings` TEXT, `userOnboarding` TEXT, PRIMARY KEY(`user_id`))")
                // Rows are keyed by the pair user_id and name, so a second row with the same pair
                // conflicts with the first. The same user can still hold many vouchers with
                // different names.
                a2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `Voucher` (`user_id` TEXT NOT NULL, `allowed_products` TEXT, `name` TEXT NOT NULL, `full_name` TEXT NOT NULL, `requires_fitting` INTEGER NOT NULL, `type` TEXT, `value` INTEGER NOT NULL, `order` INTEGER NOT NULL, `brandId` TEXT, `title` TEXT, `description` TEXT, `labels` TEXT, `voucherType` TEXT, `updatedAt` TEXT, `status` TEXT, `showOnPointsScale` INTEGER, `rules` TEXT, `packSize` INTEGER NOT NULL, `externalLink` TEXT, `color` TEXT, `endDate` TEXT, `startDate` TEXT, `brands` TEXT, `count` INTEGER NOT NULL, `totalCount` INTEGER NOT NULL, `image` TEXT, `available` INTEGER NOT NULL, `requiredToApply` TEXT, PRIMARY KEY(`user_id`, `name`), FOREIGN KEY(`user_id`) REFERENCES `User`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                a2.a_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_Voucher_user_id` ON `Voucher` (`user_id`)")
                // user_id alone is the primary key, so there is one Point row per user at most,
                // and it goes away with that User.
                a2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `Point` (`user_id` TEXT NOT NULL, `balance` INTEGER NOT NULL, PRIMARY KEY(`user_id`), FOREIGN KEY(`user_id`) REFERENCES `User`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                a2.a_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_Point_user_id` ON `Point` (`user_id`)")
                a2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `Brand` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hidden` INTEGER NOT NULL, `hiddenForC2C` INTEGER NOT NULL, `product` TEXT, `labels` TEXT)")
                // user_id may be NULL here. SQLite does not check a foreign key whose child value
                // is NULL, so such rows need no User and are not removed by the cascade. The same
                // holds for ConsumerLenses and ValdaRia.
                a2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `Appointment` (`appointment_id` TEXT NOT NULL, `requested_time` TEXT, `date` TEXT, `time` TEXT, `status` INTEGER NOT NULL, `user_id` TEXT, `created_date_time` TEXT, `store` TEXT, `type` TEXT, `dependent_id` TEXT, PRIMARY KEY(`appointment_id`), FOREIGN KEY(`user_id`) REFERENCES `User`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                a2.a_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_Appointment_user_id` ON `Appointment` (`user_id`)")
                // created_date_time is INTEGER NOT NULL here but TEXT in Appointment and Fitting.
                // j expects exactly these types for each table.
                a2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `Purchase` (`id` TEXT NOT NULL, `products` TEXT, `created_date_time` INTEGER NOT NULL, `store` TEXT, `points_earned` INTEGER NOT NULL, `bonus_points_earned` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `purchase_date` TEXT, `voucher_type` TEXT, `voucher_value` TEXT, `voucher_name` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `User`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                a2.a_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_Purchase_user_id` ON `Purchase` (`user_id`)")
                // The primary key is (user_id, id), so the same fitting id can appear once under
                // each user.
                a2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `Fitting` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `store` TEXT, `created_date_time` TEXT, `fitted_brand_ids` TEXT, `fittedBrands` TEXT, `isAutoFitted` INTEGER NOT NULL, `fitType` TEXT, PRIMARY KEY(`user_id`, `id`), FOREIGN KEY(`user_id`) REFERENCES `User`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                a2.a_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_Fitting_user_id` ON `Fitting` (`user_id`)")
                // AUTOINCREMENT makes SQLite never hand out a rowid it has used before, even after
                // rows are deleted, so account_history_id only grows. The same holds for the other
                // AUTOINCREMENT keys in a.
                a2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `AccountHistory` (`account_history_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `isAutoFitted` INTEGER NOT NULL, `appointment_id` TEXT, `date` TEXT, `raw_category` TEXT, `category` TEXT, `category_title` TEXT, `sub_text` TEXT, `type` TEXT, `expiryDate` INTEGER NOT NULL, `sourceObjectId` TEXT, `fittedBrands` TEXT, `voucherName` TEXT, `voucherType` TEXT, `dateOfUse` INTEGER NOT NULL, `points` INTEGER NOT NULL, `store` TEXT, FOREIGN KEY(`user_id`) REFERENCES `User`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                a2.a_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_AccountHistory_user_id` ON `AccountHistory` (`user_id`)")
                // id is NOT NULL but not unique, because only notification_id is the key. The same
                // id can be stored in more than one row.
                a2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `Notification` (`notification_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `id` TEXT NOT NULL, `target_id` TEXT, `type` TEXT, `source_object_id` TEXT, `display_data` TEXT, `brand_id` TEXT, `expiring_points` TEXT, `expiration_date` TEXT, `cms_survey_id` TEXT, `locked_until` TEXT, `date` TEXT, `order_id` TEXT, FOREIGN KEY(`user_id`) REFERENCES `User`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                a2.a_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_Notification_user_id` ON `Notification` (`user_id`)")
                // config has user_id NOT NULL but declares no foreign key or index, so its rows
                // stay when a User is deleted.
                a2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `name` TEXT, `configuration` TEXT)")
                // This has the same columns as AvailableConsumerLenses plus reminder_notification.
                // Unlike that table, it cascades when a User is deleted.
                a2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `ConsumerLenses` (`consumer_lenses_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `user_id` TEXT, `brand_id` TEXT, `consumer_id` TEXT, `type` TEXT, `active` INTEGER NOT NULL, `labels` TEXT, `locked` INTEGER NOT NULL, `created_manual` INTEGER NOT NULL, `reminder` TEXT, `reminder_notification` TEXT, `left_eyes` TEXT, `right_eyes` TEXT, `order_id` INTEGER NOT NULL, `loyalty_points` TEXT, `brand_points` TEXT, `dependent` TEXT, FOREIGN KEY(`user_id`) REFERENCES `User`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                a2.a_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_ConsumerLenses_user_id` ON `ConsumerLenses` (`user_id`)")
                // `Order`, like the `order` column in Voucher, is an SQL keyword, so every
                // statement that names it must keep the backquotes. The voucher_ columns repeat
                // the Voucher columns under a prefix. All of them are nullable here, including
                // those that are NOT NULL in Voucher. Order has no foreign key to User, so its
                // rows stay when a User is deleted.
                a2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `Order` (`order_number` TEXT NOT NULL, `user_id` TEXT NOT NULL, `order_id` TEXT NOT NULL, `status` TEXT, `order_date` TEXT, `delivery_date` TEXT, `last_modified_date` TEXT, `products` TEXT, `purchase` TEXT, `store` TEXT, `voucher_id` TEXT, `is_hidden_for_C2C` INTEGER NOT NULL, `potential_points` TEXT, `voucher_user_id` TEXT, `voucher_allowed_products` TEXT, `voucher_name` TEXT, `voucher_full_name` TEXT, `voucher_requires_fitting` INTEGER, `voucher_type` TEXT, `voucher_value` INTEGER, `voucher_order` INTEGER, `voucher_brandId` TEXT, `voucher_title` TEXT, `voucher_description` TEXT, `voucher_labels` TEXT, `voucher_voucherType` TEXT, `voucher_updatedAt` TEXT, `voucher_status` TEXT, `voucher_showOnPointsScale` INTEGER, `voucher_rules` TEXT, `voucher_packSize` INTEGER, `voucher_externalLink` TEXT, `voucher_color` TEXT, `voucher_endDate` TEXT, `voucher_startDate` TEXT, `voucher_brands` TEXT, `voucher_count` INTEGER, `voucher_totalCount` INTEGER, `voucher_image` TEXT, `voucher_available` INTEGER, `voucher_requiredToApply` TEXT, PRIMARY KEY(`order_number`))")
                a2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `ValdaRia` (`vision_profile_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `consumer_id` TEXT, `date_of_birth` TEXT, `wear_frequency` TEXT, `time_outside_duration` TEXT, `gadgets_use_duration` TEXT, `what_do_you_like_predefined` TEXT, `what_do_you_like_custom` TEXT, `last_vision_check` TEXT, `can_update_date_of_birth` INTEGER NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `User`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                a2.a_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_ValdaRia_user_id` ON `ValdaRia` (`user_id`)")
                // The only key is appointment_type, so there is at most one row per type. The
                // table has no user_id, so that row is shared by all users.
                a2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `AppointmentDates` (`appointment_type` TEXT NOT NULL, `start_date` TEXT, `end_date` TEXT, `max_end_date` TEXT, PRIMARY KEY(`appointment_type`))")
                // key, not id, is the primary key, so id may repeat. Every column except key and
                // logEvent is NOT NULL.
                a2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `NotificationCenterItem` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `acknowledged` INTEGER NOT NULL, `category` TEXT NOT NULL, `active_on` TEXT NOT NULL, `expired_on` TEXT NOT NULL, `data` TEXT NOT NULL, `key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `logEvent` TEXT)")
                // This table has no foreign key, so its rows stay when a User is deleted.
                a2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `AvailableConsumerLenses` (`consumer_lenses_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `user_id` TEXT, `brand_id` TEXT, `consumer_id` TEXT, `type` TEXT, `active` INTEGER NOT NULL, `labels` TEXT, `locked` INTEGER NOT NULL, `created_manual` INTEGER NOT NULL, `reminder` TEXT, `left_eyes` TEXT, `right_eyes` TEXT, `order_id` INTEGER NOT NULL, `loyalty_points` TEXT, `brand_points` TEXT, `dependent` TEXT)")
                // There is no user_id column, and id is the autoincrementing key even though it is
                // listed last.
                a2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `EarnPointInfo` (`ixriLioSurvey` TEXT, `appointments` TEXT, `compliancePeriodEndDate` TEXT, `valdaRia` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // b does not drop this table, so it survives a drop and recreate and then gets its
                // row overwritten by the next line.
                a2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // This writes the same hash string that is passed first to u_2 above, and the two
                // must stay identical. INSERT OR REPLACE on a fixed id keeps a single row, so
                // running a again overwrites that row instead of adding a second one.
                a2.a_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf604caa2ca8c4357261be507d9ed350')")
            }

            public override fun b(connection: b_2) {
                // This drops every table that a creates, except room_master_table. IF EXISTS lets
                // it run on a schema that is only partly built. With foreign keys on, dropping
                // User first deletes its rows, and that cascades into the child tables before they
                // are dropped themselves.
                a2.a_2.a(connection, "DROP TABLE IF EXISTS `User`")
                a2.a_2.a(connection, "DROP TABLE IF EXISTS `Voucher`")
                a2.a_2.a(connection, "DROP TABLE IF EXISTS `Point`")
                a2.a_2.a(connection, "DROP TABLE IF EXISTS `Brand`")
                a2.a_2.a(connection, "DROP TABLE IF EXISTS `Appointment`")
                a2.a_2.a(connection, "DROP TABLE IF EXISTS `Purchase`")
                a2.a_2.a(connection, "DROP TABLE IF EXISTS `Fitting`")
                a2.a_2.a(connection, "DROP TABLE IF EXISTS `AccountHistory`")
                a2.a_2.a(connection, "DROP TABLE IF EXISTS `Notification`")
                a2.a_2.a(connection, "DROP TABLE IF EXISTS `config`")
                a2.a_2.a(connection, "DROP TABLE IF EXISTS `ConsumerLenses`")
                a2.a_2.a(connection, "DROP TABLE IF EXISTS `Order`")
                a2.a_2.a(connection, "DROP TABLE IF EXISTS `ValdaRia`")
                a2.a_2.a(connection, "DROP TABLE IF EXISTS `AppointmentDates`")
                a2.a_2.a(connection, "DROP TABLE IF EXISTS `NotificationCenterItem`")
                a2.a_2.a(connection, "DROP TABLE IF EXISTS `AvailableConsumerLenses`")
                a2.a_2.a(connection, "DROP TABLE IF EXISTS `EarnPointInfo`")
            }

            public override fun f(connection: b_2) {
            }

            public override fun g(connection: b_2) {
                a2.a_2.a(connection, "PRAGMA foreign_keys = ON")
                // The qualified this makes the call go to the enclosing database from inside the
                // u_2 object.
                this@ApplicationDatabase_Impl.H(connection)
            }

            public override fun h(connection: b_2) {
            }

            public override fun i(connection: b_2) {
                W1.b_2.b(connection)
            }

            // This checks the 17 tables in the same order that a creates them. For each table it
            // compares the description built here with what o_2.e.a returns for that table name.
            // It returns a result built with true and no message only when every table matches.
            public override fun j(connection: b_2):
                    u_2.a_2 {
                val _columnsUser: MutableMap<String, o_2.a_2> =
                    LinkedHashMap()
                // Each entry mirrors its column in a. The type string is the same, true appears
                // exactly on the NOT NULL columns, and 1 appears only on the primary key column.
                // The last three values are the same for every column in this file.
                _columnsUser.put("user_id", o_2.a_2("user_id", "TEXT", true, 1, null, 1))
                _columnsUser.put("acuvue_id", o_2.a_2("acuvue_id", "TEXT", false, 0, null, 1))
                _columnsUser.put("user_name", o_2.a_2("user_name", "TEXT", false, 0, null, 1))
                _columnsUser.put("phone_number", o_2.a_2("phone_number", "TEXT", false, 0, null, 1))
                _columnsUser.put("email", o_2.a_2("email", "TEXT", false, 0, null, 1))
                _columnsUser.put("first_name", o_2.a_2("first_name", "TEXT", false, 0, null, 1))
                _columnsUser.put("last_name", o_2.a_2("last_name", "TEXT", false, 0, null, 1))
                _columnsUser.put("birth_date", o_2.a_2("birth_date", "TEXT", false, 0, null, 1))
                _columnsUser.put("gender", o_2.a_2("gender", "TEXT", false, 0, null, 1))
                _columnsUser.put("status", o_2.a_2("status", "TEXT", false, 0, null, 1))
                _columnsUser.put("balance", o_2.a_2("balance", "INTEGER", true, 0, null, 1))
                _columnsUser.put("has_fittings", o_2.a_2("has_fittings", "INTEGER", true, 0, null, 1))
                _columnsUser.put("consent", o_2.a_2("consent", "TEXT", false, 0, null, 1))
                _columnsUser.put("cl_experience", o_2.a_2("cl_experience", "TEXT", false, 0, null, 1))
                _columnsUser.put("signature", o_2.a_2("signature", "TEXT", false, 0, null, 1))
                _columnsUser.put("communication_permissions", o_2.a_2("communication_permissions", "TEXT", false, 0, null, 1))
                _columnsUser.put("compliance_period_end_date", o_2.a_2("compliance_period_end_date", "TEXT", false, 0, null, 1))
                _columnsUser.put("latest_brand_id", o_2.a_2("latest_brand_id", "TEXT", false, 0, null, 1))
                _columnsUser.put("aec_availability", o_2.a_2("aec_availability", "INTEGER", true, 0, null, 1))
                _columnsUser.put("cv_availability", o_2.a_2("cv_availability", "INTEGER", true, 0, null, 1))
                _columnsUser.put("store_group_code", o_2.a_2("store_group_code", "TEXT", false, 0, null, 1))
                _columnsUser.put("has_dependents", o_2.a_2("has_dependents", "INTEGER", true, 0, null, 1))
                _columnsUser.put("dependents_counter", o_2.a_2("dependents_counter", "INTEGER", true, 0, null, 1))
                _columnsUser.put("fittings", o_2.a_2("fittings", "TEXT", false, 0, null, 1))
                _columnsUser.put("userOnboarding", o_2.a_2("userOnboarding", "TEXT", false, 0, null, 1))
                val _foreignKeysUser: MutableSet<o_2.c_2> = mutableSetOf()
                val _indicesUser: MutableSet<o_2.d_2> = mutableSetOf()
                val _infoUser: o_2 = o_2("User", _columnsUser, _foreignKeysUser, _indicesUser)
                val _existingUser: o_2 = o_2.e.a(connection, "User")
                // This returns on the first table whose description differs, so tables after it in
                // j are not compared in that pass. The message names the table and its model
                // class, then gives the expected and the found descriptions.
                if (!_infoUser.equals(_existingUser)) {
                    return u_2.a_2(false, "User(com.draledor.acuvue.consumer.data.models.User).\n Expected:\n" + _infoUser + "\n Found:\n" + _existingUser)
                }
                val _columnsVoucher: MutableMap<String, o_2.a_2> =
                    LinkedHashMap()
                _columnsVoucher.put("user_id", o_2.a_2("user_id", "TEXT", true, 1, null, 1))
                _columnsVoucher.put("allowed_products", o_2.a_2("allowed_products", "TEXT", false, 0, null, 1))
                // user_id gets 1 and name gets 2, following the order in PRIMARY KEY(`user_id`,
                // `name`) in a.
                _columnsVoucher.put("name", o_2.a_2("name", "TEXT", true, 2, null, 1))
                _columnsVoucher.put("full_name", o_2.a_2("full_name", "TEXT", true, 0, null, 1))
                _columnsVoucher.put("requires_fitting", o_2.a_2("requires_fitting", "INTEGER", true, 0, null, 1))
                _columnsVoucher.put("type", o_2.a_2("type", "TEXT", false, 0, null, 1))
                _columnsVoucher.put("value", o_2.a_2("value", "INTEGER", true, 0, null, 1))
                _columnsVoucher.put("order", o_2.a_2("order", "INTEGER", true, 0, null, 1))
                _columnsVoucher.put("brandId", o_2.a_2("brandId", "TEXT", false, 0, null, 1))
                _columnsVoucher.put("title", o_2.a_2("title", "TEXT", false, 0, null, 1))
                _columnsVoucher.put("description", o_2.a_2("description", "TEXT", false, 0, null, 1))
                _columnsVoucher.put("labels", o_2.a_2("labels", "TEXT", false, 0, null, 1))
                _columnsVoucher.put("voucherType", o_2.a_2("voucherType", "TEXT", false, 0, null, 1))
                _columnsVoucher.put("updatedAt", o_2.a_2("updatedAt", "TEXT", false, 0, null, 1))
                _columnsVoucher.put("status", o_2.a_2("status", "TEXT", false, 0, null, 1))
                _columnsVoucher.put("showOnPointsScale", o_2.a_2("showOnPointsScale", "INTEGER", false, 0, null, 1))
                _columnsVoucher.put("rules", o_2.a_2("rules", "TEXT", false, 0, null, 1))
                _columnsVoucher.put("packSize", o_2.a_2("packSize", "INTEGER", true, 0, null, 1))
                _columnsVoucher.put("externalLink", o_2.a_2("externalLink", "TEXT", false, 0, null, 1))
                _columnsVoucher.put("color", o_2.a_2("color", "TEXT", false, 0, null, 1))
                _columnsVoucher.put("endDate", o_2.a_2("endDate", "TEXT", false, 0, null, 1))
                _columnsVoucher.put("startDate", o_2.a_2("startDate", "TEXT", false, 0, null, 1))
                _columnsVoucher.put("brands", o_2.a_2("brands", "TEXT", false, 0, null, 1))
                _columnsVoucher.put("count", o_2.a_2("count", "INTEGER", true, 0, null, 1))
                _columnsVoucher.put("totalCount", o_2.a_2("totalCount", "INTEGER", true, 0, null, 1))
                _columnsVoucher.put("image", o_2.a_2("image", "TEXT", false, 0, null, 1))
                _columnsVoucher.put("available", o_2.a_2("available", "INTEGER", true, 0, null, 1))
                _columnsVoucher.put("requiredToApply", o_2.a_2("requiredToApply", "TEXT", false, 0, null, 1))
                val _foreignKeysVoucher: MutableSet<o_2.c_2> = mutableSetOf()
                // This spells out the same rule as a: parent User, user_id to user_id, CASCADE on
                // delete and NO ACTION on update. Here the delete action comes first, which is the
                // reverse of the SQL text.
                _foreignKeysVoucher.add(o_2.c_2("User", "CASCADE", "NO ACTION", listOf("user_id"), listOf("user_id")))
                val _indicesVoucher: MutableSet<o_2.d_2> = mutableSetOf()
                // false and "ASC" match a CREATE INDEX with no UNIQUE and no sort direction.
                _indicesVoucher.add(o_2.d_2("index_Voucher_user_id", false, listOf("user_id"), listOf("ASC")))
                val _infoVoucher: o_2 = o_2("Voucher", _columnsVoucher, _foreignKeysVoucher, _indicesVoucher)
                val _existingVoucher: o_2 = o_2.e.a(connection, "Voucher")
                if (!_infoVoucher.equals(_existingVoucher)) {
                    return u_2.a_2(false, "Voucher(com.draledor.acuvue.consumer.data.models.Voucher).\n Expected:\n" + _infoVoucher + "\n Found:\n" + _existingVoucher)
                }
                val _columnsPoint: MutableMap<String, o_2.a_2> =
                    LinkedHashMap()
                _columnsPoint.put("user_id", o_2.a_2("user_id", "TEXT", true, 1, null, 1))
                _columnsPoint.put("balance", o_2.a_2("balance", "INTEGER", true, 0, null, 1))
                val _foreignKeysPoint: MutableSet<o_2.c_2> = mutableSetOf()
                _foreignKeysPoint.add(o_2.c_2("User", "CASCADE", "NO ACTION", listOf("user_id"), listOf("user_id")))
                val _indicesPoint: MutableSet<o_2.d_2> = mutableSetOf()
                _indicesPoint.add(o_2.d_2("index_Point_user_id", false, listOf("user_id"), listOf("ASC")))
                val _infoPoint: o_2 = o_2("Point", _columnsPoint, _foreignKeysPoint, _indicesPoint)
                val _existingPoint: o_2 = o_2.e.a(connection, "Point")
                if (!_infoPoint.equals(_existingPoint)) {
                    return u_2.a_2(false, "Point(com.draledor.acuvue.consumer.data.models.Point).\n Expected:\n" + _infoPoint + "\n Found:\n" + _existingPoint)
                }
                val _columnsBrand: MutableMap<String, o_2.a_2> =
                    LinkedHashMap()
                _columnsBrand.put("id", o_2.a_2("id", "INTEGER", true, 1, null, 1))
                _columnsBrand.put("hidden", o_2.a_2("hidden", "INTEGER", true, 0, null, 1))
                _columnsBrand.put("hiddenForC2C", o_2.a_2("hiddenForC2C", "INTEGER", true, 0, null, 1))
                _columnsBrand.put("product", o_2.a_2("product", "TEXT", false, 0, null, 1))
                _columnsBrand.put("labels", o_2.a_2("labels", "TEXT", false, 0, null, 1))
                val _foreignKeysBrand: MutableSet<o_2.c_2> = mutableSetOf()
                val _indicesBrand: MutableSet<o_2.d_2> = mutableSetOf()
                val _infoBrand: o_2 = o_2("Brand", _columnsBrand, _foreignKeysBrand, _indicesBrand)
                val _existingBrand: o_2 = o_2.e.a(connection, "Brand")
                if (!_infoBrand.equals(_existingBrand)) {
                    return u_2.a_2(false, "Brand(com.draledor.acuvue.consumer.data.models.Brand).\n Expected:\n" + _infoBrand + "\n Found:\n" + _existingBrand)
                }
                val _columnsAppointment: MutableMap<String, o_2.a_2> =
                    LinkedHashMap()
                _columnsAppointment.put("appointment_id", o_2.a_2("appointment_id", "TEXT", true, 1, null, 1))
                _columnsAppointment.put("requested_time", o_2.a_2("requested_time", "TEXT", false, 0, null, 1))
                _columnsAppointment.put("date", o_2.a_2("date", "TEXT", false, 0, null, 1))
                _columnsAppointment.put("time", o_2.a_2("time", "TEXT", false, 0, null, 1))
                _columnsAppointment.put("status", o_2.a_2("status", "INTEGER", true, 0, null, 1))
                _columnsAppointment.put("user_id", o_2.a_2("user_id", "TEXT", false, 0, null, 1))
                _columnsAppointment.put("created_date_time", o_2.a_2("created_date_time", "TEXT", false, 0, null, 1))
                _columnsAppointment.put("store", o_2.a_2("store", "TEXT", false, 0, null, 1))
                _columnsAppointment.put("type", o_2.a_2("type", "TEXT", false, 0, null, 1))
                _columnsAppointment.put("dependent_id", o_2.a_2("dependent_id", "TEXT", false, 0, null, 1))
                val _foreignKeysAppointment: MutableSet<o_2.c_2> = mutableSetOf()
                _foreignKeysAppointment.add(o_2.c_2("User", "CASCADE", "NO ACTION", listOf("user_id"), listOf("user_id")))
                val _indicesAppointment: MutableSet<o_2.d_2> = mutableSetOf()
                _indicesAppointment.add(o_2.d_2("index_Appointment_user_id", false, listOf("user_id"), listOf("ASC")))
                val _infoAppointment: o_2 = o_2("Appointment", _columnsAppointment, _foreignKeysAppointment, _indicesAppointment)
                val _existingAppointment: o_2 = o_2.e.a(connection, "Appointment")
                if (!_infoAppointment.equals(_existingAppointment)) {
                    return u_2.a_2(false, "Appointment(com.draledor.acuvue.consumer.data.models.Appointment).\n Expected:\n" + _infoAppointment + "\n Found:\n" + _existingAppointment)
                }
                val _columnsPurchase: MutableMap<String, o_2.a_2> =
                    LinkedHashMap()
                _columnsPurchase.put("id", o_2.a_2("id", "TEXT", true, 1, null, 1))
                _columnsPurchase.put("products", o_2.a_2("products", "TEXT", false, 0, null, 1))
                _columnsPurchase.put("created_date_time", o_2.a_2("created_date_time", "INTEGER", true, 0, null, 1))
                _columnsPurchase.put("store", o_2.a_2("store", "TEXT", false, 0, null, 1))
                _columnsPurchase.put("points_earned", o_2.a_2("points_earned", "INTEGER", true, 0, null, 1))
                _columnsPurchase.put("bonus_points_earned", o_2.a_2("bonus_points_earned", "INTEGER", true, 0, null, 1))
                _columnsPurchase.put("user_id", o_2.a_2("user_id", "TEXT", true, 0, null, 1))
                _columnsPurchase.put("purchase_date", o_2.a_2("purchase_date", "TEXT", false, 0, null, 1))
                _columnsPurchase.put("voucher_type", o_2.a_2("voucher_type", "TEXT", false, 0, null, 1))
                _columnsPurchase.put("voucher_value", o_2.a_2("voucher_value", "TEXT", false, 0, null, 1))
                _columnsPurchase.put("voucher_name", o_2.a_2("voucher_name", "TEXT", false, 0, null, 1))
                val _foreignKeysPurchase: MutableSet<o_2.c_2> = mutableSetOf()
                _foreignKeysPurchase.add(o_2.c_2("User", "CASCADE", "NO ACTION", listOf("user_id"), listOf("user_id")))
                val _indicesPurchase: MutableSet<o_2.d_2> = mutableSetOf()
                _indicesPurchase.add(o_2.d_2("index_Purchase_user_id", false, listOf("user_id"), listOf("ASC")))
                val _infoPurchase: o_2 = o_2("Purchase", _columnsPurchase, _foreignKeysPurchase, _indicesPurchase)
                val _existingPurchase: o_2 = o_2.e.a(connection, "Purchase")
                if (!_infoPurchase.equals(_existingPurchase)) {
                    return u_2.a_2(false, "Purchase(com.draledor.acuvue.consumer.data.models.Purchase).\n Expected:\n" + _infoPurchase + "\n Found:\n" + _existingPurchase)
                }
                val _columnsFitting: MutableMap<String, o_2.a_2> =
                    LinkedHashMap()
                // id gets 2 and user_id gets 1 even though id is listed first, because a declares
                // PRIMARY KEY(`user_id`, `id`).
                _columnsFitting.put("id", o_2.a_2("id", "TEXT", true, 2, null, 1))
                _columnsFitting.put("user_id", o_2.a_2("user_id", "TEXT", true, 1, null, 1))
                _columnsFitting.put("store", o_2.a_2("store", "TEXT", false, 0, null, 1))
                _columnsFitting.put("created_date_time", o_2.a_2("created_date_time", "TEXT", false, 0, null, 1))
                _columnsFitting.put("fitted_brand_ids", o_2.a_2("fitted_brand_ids", "TEXT", false, 0, null, 1))
                _columnsFitting.put("fittedBrands", o_2.a_2("fittedBrands", "TEXT", false, 0, null, 1))
                _columnsFitting.put("isAutoFitted", o_2.a_2("isAutoFitted", "INTEGER", true, 0, null, 1))
                _columnsFitting.put("fitType", o_2.a_2("fitType", "TEXT", false, 0, null, 1))
                val _foreignKeysFitting: MutableSet<o_2.c_2> = mutableSetOf()
                _foreignKeysFitting.add(o_2.c_2("User", "CASCADE", "NO ACTION", listOf("user_id"), listOf("user_id")))
                val _indicesFitting: MutableSet<o_2.d_2> = mutableSetOf()
                _indicesFitting.add(o_2.d_2("index_Fitting_user_id", false, listOf("user_id"), listOf("ASC")))
                val _infoFitting: o_2 = o_2("Fitting", _columnsFitting, _foreignKeysFitting, _indicesFitting)
                val _existingFitting: o_2 = o_2.e.a(connection, "Fitting")
                if (!_infoFitting.equals(_existingFitting)) {
                    return u_2.a_2(false, "Fitting(com.draledor.acuvue.consumer.data.models.Fitting).\n Expected:\n" + _infoFitting + "\n Found:\n" + _existingFitting)
                }
                val _columnsAccountHistory: MutableMap<String, o_2.a_2> =
                    LinkedHashMap()
                _columnsAccountHistory.put("account_history_id", o_2.a_2("account_history_id", "INTEGER", true, 1, null, 1))
                _columnsAccountHistory.put("user_id", o_2.a_2("user_id", "TEXT", true, 0, null, 1))
                _columnsAccountHistory.put("isAutoFitted", o_2.a_2("isAutoFitted", "INTEGER", true, 0, null, 1))
                _columnsAccountHistory.put("appointment_id", o_2.a_2("appointment_id", "TEXT", false, 0, null, 1))
                _columnsAccountHistory.put("date", o_2.a_2("date", "TEXT", false, 0, null, 1))
                _columnsAccountHistory.put("raw_category", o_2.a_2("raw_category", "TEXT", false, 0, null, 1))
                _columnsAccountHistory.put("category", o_2.a_2("category", "TEXT", false, 0, null, 1))
                _columnsAccountHistory.put("category_title", o_2.a_2("category_title", "TEXT", false, 0, null, 1))
                _columnsAccountHistory.put("sub_text", o_2.a_2("sub_text", "TEXT", false, 0, null, 1))
                _columnsAccountHistory.put("type", o_2.a_2("type", "TEXT", false, 0, null, 1))
                _columnsAccountHistory.put("expiryDate", o_2.a_2("expiryDate", "INTEGER", true, 0, null, 1))
                _columnsAccountHistory.put("sourceObjectId", o_2.a_2("sourceObjectId", "TEXT", false, 0, null, 1))
                _columnsAccountHistory.put("fittedBrands", o_2.a_2("fittedBrands", "TEXT", false, 0, null, 1))
                _columnsAccountHistory.put("voucherName", o_2.a_2("voucherName", "TEXT", false, 0, null, 1))
                _columnsAccountHistory.put("voucherType", o_2.a_2("voucherType", "TEXT", false, 0, null, 1))
                _columnsAccountHistory.put("dateOfUse", o_2.a_2("dateOfUse", "INTEGER", true, 0, null, 1))
                _columnsAccountHistory.put("points", o_2.a_2("points", "INTEGER", true, 0, null, 1))
                _columnsAccountHistory.put("store", o_2.a_2("store", "TEXT", false, 0, null, 1))
                val _foreignKeysAccountHistory: MutableSet<o_2.c_2> = mutableSetOf()
                _foreignKeysAccountHistory.add(o_2.c_2("User", "CASCADE", "NO ACTION", listOf("user_id"), listOf("user_id")))
                val _indicesAccountHistory: MutableSet<o_2.d_2> = mutableSetOf()
                _indicesAccountHistory.add(o_2.d_2("index_AccountHistory_user_id", false, listOf("user_id"), listOf("ASC")))
                val _infoAccountHistory: o_2 = o_2("AccountHistory", _columnsAccountHistory, _foreignKeysAccountHistory, _indicesAccountHistory)
                val _existingAccountHistory: o_2 = o_2.e.a(connection, "AccountHistory")
                if (!_infoAccountHistory.equals(_existingAccountHistory)) {
                    return u_2.a_2(false, "AccountHistory(com.draledor.acuvue.consumer.data.models.AccountHistory).\n Expected:\n" + _infoAccountHistory + "\n Found:\n" + _existingAccountHistory)
                }
                val _columnsNotification: MutableMap<String, o_2.a_2> =
                    LinkedHashMap()
                _columnsNotification.put("notification_id", o_2.a_2("notification_id", "INTEGER", true, 1, null, 1))
                _columnsNotification.put("user_id", o_2.a_2("user_id", "TEXT", true, 0, null, 1))
                _columnsNotification.put("id", o_2.a_2("id", "TEXT", true, 0, null, 1))
                _columnsNotification.put("target_id", o_2.a_2("target_id", "TEXT", false, 0, null, 1))
                _columnsNotification.put("type", o_2.a_2("type", "TEXT", false, 0, null, 1))
                _columnsNotification.put("source_object_id", o_2.a_2("source_object_id", "TEXT", false, 0, null, 1))
                _columnsNotification.put("display_data", o_2.a_2("display_data", "TEXT", false, 0, null, 1))
                _columnsNotification.put("brand_id", o_2.a_2("brand_id", "TEXT", false, 0, null, 1))
                _columnsNotification.put("expiring_points", o_2.a_2("expiring_points", "TEXT", false, 0, null, 1))
                _columnsNotification.put("expiration_date", o_2.a_2("expiration_date", "TEXT", false, 0, null, 1))
                _columnsNotification.put("cms_survey_id", o_2.a_2("cms_survey_id", "TEXT", false, 0, null, 1))
                _columnsNotification.put("locked_until", o_2.a_2("locked_until", "TEXT", false, 0, null, 1))
                _columnsNotification.put("date", o_2.a_2("date", "TEXT", false, 0, null, 1))
                _columnsNotification.put("order_id", o_2.a_2("order_id", "TEXT", false, 0, null, 1))
                val _foreignKeysNotification: MutableSet<o_2.c_2> = mutableSetOf()
                _foreignKeysNotification.add(o_2.c_2("User", "CASCADE", "NO ACTION", listOf("user_id"), listOf("user_id")))
                val _indicesNotification: MutableSet<o_2.d_2> = mutableSetOf()
                _indicesNotification.add(o_2.d_2("index_Notification_user_id", false, listOf("user_id"), listOf("ASC")))
                val _infoNotification: o_2 = o_2("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification)
                val _existingNotification: o_2 = o_2.e.a(connection, "Notification")
                if (!_infoNotification.equals(_existingNotification)) {
                    return u_2.a_2(false, "Notification(com.draledor.acuvue.consumer.data.models.Notification).\n Expected:\n" + _infoNotification + "\n Found:\n" + _existingNotification)
                }
                val _columnsConfig: MutableMap<String, o_2.a_2> =
                    LinkedHashMap()
                _columnsConfig.put("id", o_2.a_2("id", "INTEGER", true, 1, null, 1))
                _columnsConfig.put("user_id", o_2.a_2("user_id", "TEXT", true, 0, null, 1))
                _columnsConfig.put("name", o_2.a_2("name", "TEXT", false, 0, null, 1))
                _columnsConfig.put("configuration", o_2.a_2("configuration", "TEXT", false, 0, null, 1))
                val _foreignKeysConfig: MutableSet<o_2.c_2> = mutableSetOf()
                val _indicesConfig: MutableSet<o_2.d_2> = mutableSetOf()
                val _infoConfig: o_2 = o_2("config", _columnsConfig, _foreignKeysConfig, _indicesConfig)
                val _existingConfig: o_2 = o_2.e.a(connection, "config")
                if (!_infoConfig.equals(_existingConfig)) {
                    return u_2.a_2(false, "config(com.draledor.acuvue.consumer.data.models.Configuration).\n Expected:\n" + _infoConfig + "\n Found:\n" + _existingConfig)
                }
                val _columnsConsumerLenses: MutableMap<String, o_2.a_2> =
                    LinkedHashMap()
                _columnsConsumerLenses.put("consumer_lenses_id", o_2.a_2("consumer_lenses_id", "INTEGER", true, 1, null, 1))
                _columnsConsumerLenses.put("id", o_2.a_2("id", "TEXT", false, 0, null, 1))
                _columnsConsumerLenses.put("user_id", o_2.a_2("user_id", "TEXT", false, 0, null, 1))
                _columnsConsumerLenses.put("brand_id", o_2.a_2("brand_id", "TEXT", false, 0, null, 1))
                _columnsConsumerLenses.put("consumer_id", o_2.a_2("consumer_id", "TEXT", false, 0, null, 1))
                _columnsConsumerLenses.put("type", o_2.a_2("type", "TEXT", false, 0, null, 1))
                _columnsConsumerLenses.put("active", o_2.a_2("active", "INTEGER", true, 0, null, 1))
                _columnsConsumerLenses.put("labels", o_2.a_2("labels", "TEXT", false, 0, null, 1))
                _columnsConsumerLenses.put("locked", o_2.a_2("locked", "INTEGER", true, 0, null, 1))
                _columnsConsumerLenses.put("created_manual", o_2.a_2("created_manual", "INTEGER", true, 0, null, 1))
                _columnsConsumerLenses.put("reminder", o_2.a_2("reminder", "TEXT", false, 0, null, 1))
                _columnsConsumerLenses.put("reminder_notification", o_2.a_2("reminder_notification", "TEXT", false, 0, null, 1))
                _columnsConsumerLenses.put("left_eyes", o_2.a_2("left_eyes", "TEXT", false, 0, null, 1))
                _columnsConsumerLenses.put("right_eyes", o_2.a_2("right_eyes", "TEXT", false, 0, null, 1))
                _columnsConsumerLenses.put("order_id", o_2.a_2("order_id", "INTEGER", true, 0, null, 1))
                _columnsConsumerLenses.put("loyalty_points", o_2.a_2("loyalty_points", "TEXT", false, 0, null, 1))
                _columnsConsumerLenses.put("brand_points", o_2.a_2("brand_points", "TEXT", false, 0, null, 1))
                _columnsConsumerLenses.put("dependent", o_2.a_2("dependent", "TEXT", false, 0, null, 1))
                val _foreignKeysConsumerLenses: MutableSet<o_2.c_2> = mutableSetOf()
                _foreignKeysConsumerLenses.add(o_2.c_2("User", "CASCADE", "NO ACTION", listOf("user_id"), listOf("user_id")))
                val _indicesConsumerLenses: MutableSet<o_2.d_2> = mutableSetOf()
                _indicesConsumerLenses.add(o_2.d_2("index_ConsumerLenses_user_id", false, listOf("user_id"), listOf("ASC")))
                val _infoConsumerLenses: o_2 = o_2("ConsumerLenses", _columnsConsumerLenses, _foreignKeysConsumerLenses, _indicesConsumerLenses)
                val _existingConsumerLenses: o_2 = o_2.e.a(connection, "ConsumerLenses")
                if (!_infoConsumerLenses.equals(_existingConsumerLenses)) {
                    return u_2.a_2(false, "ConsumerLenses(com.draledor.acuvue.consumer.data.models.ConsumerLenses).\n Expected:\n" + _infoConsumerLenses + "\n Found:\n" + _existingConsumerLenses)
                }
                val _columnsOrder: MutableMap<String, o_2.a_2> =
                    LinkedHashMap()
                _columnsOrder.put("order_number", o_2.a_2("order_number", "TEXT", true, 1, null, 1))
                _columnsOrder.put("user_id", o_2.a_2("user_id", "TEXT", true, 0, null, 1))
                _columnsOrder.put("order_id", o_2.a_2("order_id", "TEXT", true, 0, null, 1))
                _columnsOrder.put("status", o_2.a_2("status", "TEXT", false, 0, null, 1))
                _columnsOrder.put("order_date", o_2.a_2("order_date", "TEXT", false, 0, null, 1))
                _columnsOrder.put("delivery_date", o_2.a_2("delivery_date", "TEXT", false, 0, null, 1))
                _columnsOrder.put("last_modified_date", o_2.a_2("last_modified_date", "TEXT", false, 0, null, 1))
                _columnsOrder.put("products", o_2.a_2("products", "TEXT", false, 0, null, 1))
                _columnsOrder.put("purchase", o_2.a_2("purchase", "TEXT", false, 0, null, 1))
                _columnsOrder.put("store", o_2.a_2("store", "TEXT", false, 0, null, 1))
                _columnsOrder.put("voucher_id", o_2.a_2("voucher_id", "TEXT", false, 0, null, 1))
                _columnsOrder.put("is_hidden_for_C2C", o_2.a_2("is_hidden_for_C2C", "INTEGER", true, 0, null, 1))
                _columnsOrder.put("potential_points", o_2.a_2("potential_points", "TEXT", false, 0, null, 1))
                _columnsOrder.put("voucher_user_id", o_2.a_2("voucher_user_id", "TEXT", false, 0, null, 1))
                _columnsOrder.put("voucher_allowed_products", o_2.a_2("voucher_allowed_products", "TEXT", false, 0, null, 1))
                _columnsOrder.put("voucher_name", o_2.a_2("voucher_name", "TEXT", false, 0, null, 1))
                _columnsOrder.put("voucher_full_name", o_2.a_2("voucher_full_name", "TEXT", false, 0, null, 1))
                _columnsOrder.put("voucher_requires_fitting", o_2.a_2("voucher_requires_fitting", "INTEGER", false, 0, null, 1))
                _columnsOrder.put("voucher_type", o_2.a_2("voucher_type", "TEXT", false, 0, null, 1))
                _columnsOrder.put("voucher_value", o_2.a_2("voucher_value", "INTEGER", false, 0, null, 1))
                _columnsOrder.put("voucher_order", o_2.a_2("voucher_order", "INTEGER", false, 0, null, 1))
                _columnsOrder.put("voucher_brandId", o_2.a_2("voucher_brandId", "TEXT", false, 0, null, 1))
                _columnsOrder.put("voucher_title", o_2.a_2("voucher_title", "TEXT", false, 0, null, 1))
                _columnsOrder.put("voucher_description", o_2.a_2("voucher_description", "TEXT", false, 0, null, 1))
                _columnsOrder.put("voucher_labels", o_2.a_2("voucher_labels", "TEXT", false, 0, null, 1))
                _columnsOrder.put("voucher_voucherType", o_2.a_2("voucher_voucherType", "TEXT", false, 0, null, 1))
                _columnsOrder.put("voucher_updatedAt", o_2.a_2("voucher_updatedAt", "TEXT", false, 0, null, 1))
                _columnsOrder.put("voucher_status", o_2.a_2("voucher_status", "TEXT", false, 0, null, 1))
                _columnsOrder.put("voucher_showOnPointsScale", o_2.a_2("voucher_showOnPointsScale", "INTEGER", false, 0, null, 1))
                _columnsOrder.put("voucher_rules", o_2.a_2("voucher_rules", "TEXT", false, 0, null, 1))
                _columnsOrder.put("voucher_packSize", o_2.a_2("voucher_packSize", "INTEGER", false, 0, null, 1))
                _columnsOrder.put("voucher_externalLink", o_2.a_2("voucher_externalLink", "TEXT", false, 0, null, 1))
                _columnsOrder.put("voucher_color", o_2.a_2("voucher_color", "TEXT", false, 0, null, 1))
                _columnsOrder.put("voucher_endDate", o_2.a_2("voucher_endDate", "TEXT", false, 0, null, 1))
                _columnsOrder.put("voucher_startDate", o_2.a_2("voucher_startDate", "TEXT", false, 0, null, 1))
                _columnsOrder.put("voucher_brands", o_2.a_2("voucher_brands", "TEXT", false, 0, null, 1))
                _columnsOrder.put("voucher_count", o_2.a_2("voucher_count", "INTEGER", false, 0, null, 1))
                _columnsOrder.put("voucher_totalCount", o_2.a_2("voucher_totalCount", "INTEGER", false, 0, null, 1))
                _columnsOrder.put("voucher_image", o_2.a_2("voucher_image", "TEXT", false, 0, null, 1))
                _columnsOrder.put("voucher_available", o_2.a_2("voucher_available", "INTEGER", false, 0, null, 1))
                _columnsOrder.put("voucher_requiredToApply", o_2.a_2("voucher_requiredToApply", "TEXT", false, 0, null, 1))
                val _foreignKeysOrder: MutableSet<o_2.c_2> = mutableSetOf()
                val _indicesOrder: MutableSet<o_2.d_2> = mutableSetOf()
                val _infoOrder: o_2 = o_2("Order", _columnsOrder, _foreignKeysOrder, _indicesOrder)
                val _existingOrder: o_2 = o_2.e.a(connection, "Order")
                if (!_infoOrder.equals(_existingOrder)) {
                    return u_2.a_2(false, "Order(com.draledor.acuvue.consumer.data.models.Order).\n Expected:\n" + _infoOrder + "\n Found:\n" + _existingOrder)
                }
                val _columnsValdaRia: MutableMap<String, o_2.a_2> =
                    LinkedHashMap()
                _columnsValdaRia.put("vision_profile_id", o_2.a_2("vision_profile_id", "INTEGER", true, 1, null, 1))
                _columnsValdaRia.put("user_id", o_2.a_2("user_id", "TEXT", false, 0, null, 1))
                _columnsValdaRia.put("consumer_id", o_2.a_2("consumer_id", "TEXT", false, 0, null, 1))
                _columnsValdaRia.put("date_of_birth", o_2.a_2("date_of_birth", "TEXT", false, 0, null, 1))
                _columnsValdaRia.put("wear_frequency", o_2.a_2("wear_frequency", "TEXT", false, 0, null, 1))
                _columnsValdaRia.put("time_outside_duration", o_2.a_2("time_outside_duration", "TEXT", false, 0, null, 1))
                _columnsValdaRia.put("gadgets_use_duration", o_2.a_2("gadgets_use_duration", "TEXT", false, 0, null, 1))
                _columnsValdaRia.put("what_do_you_like_predefined", o_2.a_2("what_do_you_like_predefined", "TEXT", false, 0, null, 1))
                _columnsValdaRia.put("what_do_you_like_custom", o_2.a_2("what_do_you_like_custom", "TEXT", false, 0, null, 1))
                _columnsValdaRia.put("last_vision_check", o_2.a_2("last_vision_check", "TEXT", false, 0, null, 1))
                _columnsValdaRia.put("can_update_date_of_birth", o_2.a_2("can_update_date_of_birth", "INTEGER", true, 0, null, 1))
                val _foreignKeysValdaRia: MutableSet<o_2.c_2> = mutableSetOf()
                _foreignKeysValdaRia.add(o_2.c_2("User", "CASCADE", "NO ACTION", listOf("user_id"), listOf("user_id")))
                val _indicesValdaRia: MutableSet<o_2.d_2> = mutableSetOf()
                _indicesValdaRia.add(o_2.d_2("index_ValdaRia_user_id", false, listOf("user_id"), listOf("ASC")))
                val _infoValdaRia: o_2 = o_2("ValdaRia", _columnsValdaRia, _foreignKeysValdaRia, _indicesValdaRia)
                val _existingValdaRia: o_2 = o_2.e.a(connection, "ValdaRia")
                if (!_infoValdaRia.equals(_existingValdaRia)) {
                    return u_2.a_2(false, "ValdaRia(com.draledor.acuvue.consumer.data.models.ValdaRia).\n Expected:\n" + _infoValdaRia + "\n Found:\n" + _existingValdaRia)
                }
                val _columnsAppointmentDates: MutableMap<String, o_2.a_2> =
                    LinkedHashMap()
                _columnsAppointmentDates.put("appointment_type", o_2.a_2("appointment_type", "TEXT", true, 1, null, 1))
                _columnsAppointmentDates.put("start_date", o_2.a_2("start_date", "TEXT", false, 0, null, 1))
                _columnsAppointmentDates.put("end_date", o_2.a_2("end_date", "TEXT", false, 0, null, 1))
                _columnsAppointmentDates.put("max_end_date", o_2.a_2("max_end_date", "TEXT", false, 0, null, 1))
                val _foreignKeysAppointmentDates: MutableSet<o_2.c_2> = mutableSetOf()
                val _indicesAppointmentDates: MutableSet<o_2.d_2> = mutableSetOf()
                val _infoAppointmentDates: o_2 = o_2("AppointmentDates", _columnsAppointmentDates, _foreignKeysAppointmentDates, _indicesAppointmentDates)
                val _existingAppointmentDates: o_2 = o_2.e.a(connection, "AppointmentDates")
                if (!_infoAppointmentDates.equals(_existingAppointmentDates)) {
                    return u_2.a_2(false, "AppointmentDates(com.draledor.acuvue.consumer.data.models.AppointmentDates).\n Expected:\n" + _infoAppointmentDates + "\n Found:\n" + _existingAppointmentDates)
                }
                val _columnsNotificationCenterItem: MutableMap<String, o_2.a_2> =
                    LinkedHashMap()
                // id gets 0: it is NOT NULL but is not part of any key.
                _columnsNotificationCenterItem.put("id", o_2.a_2("id", "TEXT", true, 0, null, 1))
                _columnsNotificationCenterItem.put("type", o_2.a_2("type", "TEXT", true, 0, null, 1))
                _columnsNotificationCenterItem.put("acknowledged", o_2.a_2("acknowledged", "INTEGER", true, 0, null, 1))
                _columnsNotificationCenterItem.put("category", o_2.a_2("category", "TEXT", true, 0, null, 1))
                _columnsNotificationCenterItem.put("active_on", o_2.a_2("active_on", "TEXT", true, 0, null, 1))
                _columnsNotificationCenterItem.put("expired_on", o_2.a_2("expired_on", "TEXT", true, 0, null, 1))
                _columnsNotificationCenterItem.put("data", o_2.a_2("data", "TEXT", true, 0, null, 1))
                // key gets 1 even though it is listed eighth, matching a, where key is the primary
                // key.
                _columnsNotificationCenterItem.put("key", o_2.a_2("key", "INTEGER", true, 1, null, 1))
                _columnsNotificationCenterItem.put("logEvent", o_2.a_2("logEvent", "TEXT", false, 0, null, 1))
                val _foreignKeysNotificationCenterItem: MutableSet<o_2.c_2> = mutableSetOf()
                val _indicesNotificationCenterItem: MutableSet<o_2.d_2> = mutableSetOf()
                val _infoNotificationCenterItem: o_2 = o_2("NotificationCenterItem", _columnsNotificationCenterItem, _foreignKeysNotificationCenterItem, _indicesNotificationCenterItem)
                val _existingNotificationCenterItem: o_2 = o_2.e.a(connection, "NotificationCenterItem")
                if (!_infoNotificationCenterItem.equals(_existingNotificationCenterItem)) {
                    return u_2.a_2(false, "NotificationCenterItem(com.draledor.acuvue.consumer.data.models.NotificationCenterItem).\n Expected:\n" + _infoNotificationCenterItem + "\n Found:\n" +
                            _existingNotificationCenterItem)
                }
                val _columnsAvailableConsumerLenses: MutableMap<String, o_2.a_2> =
                    LinkedHashMap()
                _columnsAvailableConsumerLenses.put("consumer_lenses_id", o_2.a_2("consumer_lenses_id", "INTEGER", true, 1, null, 1))
                _columnsAvailableConsumerLenses.put("id", o_2.a_2("id", "TEXT", false, 0, null, 1))
                _columnsAvailableConsumerLenses.put("user_id", o_2.a_2("user_id", "TEXT", false, 0, null, 1))
                _columnsAvailableConsumerLenses.put("brand_id", o_2.a_2("brand_id", "TEXT", false, 0, null, 1))
                _columnsAvailableConsumerLenses.put("consumer_id", o_2.a_2("consumer_id", "TEXT", false, 0, null, 1))
                _columnsAvailableConsumerLenses.put("type", o_2.a_2("type", "TEXT", false, 0, null, 1))
                _columnsAvailableConsumerLenses.put("active", o_2.a_2("active", "INTEGER", true, 0, null, 1))
                _columnsAvailableConsumerLenses.put("labels", o_2.a_2("labels", "TEXT", false, 0, null, 1))
                _columnsAvailableConsumerLenses.put("locked", o_2.a_2("locked", "INTEGER", true, 0, null, 1))
                _columnsAvailableConsumerLenses.put("created_manual", o_2.a_2("created_manual", "INTEGER", true, 0, null, 1))
                _columnsAvailableConsumerLenses.put("reminder", o_2.a_2("reminder", "TEXT", false, 0, null, 1))
                _columnsAvailableConsumerLenses.put("left_eyes", o_2.a_2("left_eyes", "TEXT", false, 0, null, 1))
                _columnsAvailableConsumerLenses.put("right_eyes", o_2.a_2("right_eyes", "TEXT", false, 0, null, 1))
                _columnsAvailableConsumerLenses.put("order_id", o_2.a_2("order_id", "INTEGER", true, 0, null, 1))
                _columnsAvailableConsumerLenses.put("loyalty_points", o_2.a_2("loyalty_points", "TEXT", false, 0, null, 1))
                _columnsAvailableConsumerLenses.put("brand_points", o_2.a_2("brand_points", "TEXT", false, 0, null, 1))
                _columnsAvailableConsumerLenses.put("dependent", o_2.a_2("dependent", "TEXT", false, 0, null, 1))
                val _foreignKeysAvailableConsumerLenses: MutableSet<o_2.c_2> = mutableSetOf()
                val _indicesAvailableConsumerLenses: MutableSet<o_2.d_2> = mutableSetOf()
                val _infoAvailableConsumerLenses: o_2 = o_2("AvailableConsumerLenses",
                    _columnsAvailableConsumerLenses, _foreignKeysAvailableConsumerLenses, _indicesAvailableConsumerLenses)
                val _existingAvailableConsumerLenses: o_2 = o_2.e.a(connection, "AvailableConsumerLenses")
                if (!_infoAvailableConsumerLenses.equals(_existingAvailableConsumerLenses)) {
                    return u_2.a_2(false, "AvailableConsumerLenses(com.draledor.acuvue.consumer.data.models.AvailableConsumerLenses).\n Expected:\n" + _infoAvailableConsumerLenses + "\n Found:\n" +
                            _existingAvailableConsumerLenses)
                }
                val _columnsEarnPointInfo: MutableMap<String, o_2.a_2> =
                    LinkedHashMap()
                _columnsEarnPointInfo.put("ixriLioSurvey", o_2.a_2("ixriLioSurvey", "TEXT", false, 0, null, 1))
                _columnsEarnPointInfo.put("appointments", o_2.a_2("appointments", "TEXT", false, 0, null, 1))
                _columnsEarnPointInfo.put("compliancePeriodEndDate", o_2.a_2("compliancePeriodEndDate", "TEXT", false, 0, null, 1))
                _columnsEarnPointInfo.put("valdaRia", o_2.a_2("valdaRia", "TEXT", false, 0, null, 1))
                // id is listed last but is the only primary key column, so it carries the 1.
                _columnsEarnPointInfo.put("id", o_2.a_2("id", "INTEGER", true, 1, null, 1))
                val _foreignKeysEarnPointInfo: MutableSet<o_2.c_2> = mutableSetOf()
                val _indicesEarnPointInfo: MutableSet<o_2.d_2> = mutableSetOf()
                val _infoEarnPointInfo: o_2 = o_2("EarnPointInfo", _columnsEarnPointInfo, _foreignKeysEarnPointInfo, _indicesEarnPointInfo)
                val _existingEarnPointInfo: o_2 = o_2.e.a(connection, "EarnPointInfo")
                if (!_infoEarnPointInfo.equals(_existingEarnPointInfo)) {
                    return u_2.a_2(false, "EarnPointInfo(com.draledor.acuvue.consumer.data.models.EarnPointInfo).\n Expected:\n" + _infoEarnPointInfo + "\n Found:\n" + _existingEarnPointInfo)
                }
                return u_2.a_2(true, null)
            }
        }
        return _openDelegate
    }

    /**
     * All 17 tables from a are listed here. Only tables named here get change notifications, so a
     * table added in a must be added here too. The two empty maps mean there are no shadow tables
     * and no views.
     */
    protected override fun k(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "User", "Voucher", "Point", "Brand", "Appointment", "Purchase", "Fitting", "AccountHistory", "Notification", "config", "ConsumerLenses",
            "Order", "ValdaRia", "AppointmentDates", "NotificationCenterItem", "AvailableConsumerLenses", "EarnPointInfo")
    }

    /**
     * There is one entry per DAO type returned by the getters. Each entry is keyed by the
     * interface and filled from the class its lazy field builds, with the same pairs as the
     * fields. For example, ValdaRiaDao pairs with PurchaseDao, and FittingBatchDao pairs with
     * NotificationCenterItemDaoImpl.
     */
    protected override fun w(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(UserDao::class, UserDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(VoucherDao::class, VoucherDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(OrderDao2::class, PointDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(AppointmentDao::class, AppointmentRepositoryImpl.getRequiredConverters())
        _typeConvertersMap.put(AccountHistoryDao::class, AccountHistoryDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(ValdaRiaDao::class, PurchaseDao.getRequiredConverters())
        _typeConvertersMap.put(FittingDao::class, FittingDao2.getRequiredConverters())
        _typeConvertersMap.put(NotificationDao::class, NotificationDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(UserDao2::class, ConfigurationDao.getRequiredConverters())
        _typeConvertersMap.put(ConsumerLensDao::class, ConsumerLensesDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(OrderDao::class, OrderDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(ValdaRiaDao2::class, ValdaRiaDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(BrandDao::class, BrandDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(AppointmentDatesDao::class, AppointmentDatesDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(FittingBatchDao::class, NotificationCenterItemDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(EarnPointDao::class, EarnPointInfoDao.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * This returns a new empty set on every call, so no auto-migration spec classes are declared.
     */
    public override fun u(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    /**
     * This returns a new empty list on each call, so no Migration comes from here. This i takes
     * the spec map and is separate from the i(connection) on the u_2 object above.
     */
    public override fun i(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> = mutableListOf()

    /**
     * Each getter only reads its lazy value, so a DAO is created on the first call to its getter
     * and never before.
     */
    public override fun userDao(): UserDao = _userDao.value

    public override fun voucherDao(): VoucherDao = _voucherDao.value

    public override fun pointDao(): OrderDao2 = _pointDao.value

    public override fun appointmentDao(): AppointmentDao = _appointmentDao.value

    public override fun accountHistoryDao(): AccountHistoryDao = _accountHistoryDao.value

    public override fun fittingDao(): FittingDao = _fittingDao.value

    public override fun notificationDao(): NotificationDao = _notificationDao.value

    public override fun configurationDao(): UserDao2 = _userDao2.value

    public override fun consumerLensDao(): ConsumerLensDao = _consumerLensesDao.value

    public override fun orderDao(): OrderDao = _orderDao.value

    public override fun purchaseDao(): ValdaRiaDao = _valdaRiaDao.value

    public override fun appointmentDatesDao(): AppointmentDatesDao = _appointmentDatesDao.value

    public override fun fittingBatchDao(): FittingBatchDao = _fittingBatchDao.value

    public override fun brandDao(): BrandDao = _brandDao.value

    public override fun valdaRiaDao(): ValdaRiaDao2 = _valdaRiaDao2.value

    public override fun earnPointInfoDao(): EarnPointDao = _earnPointDao.value
}
