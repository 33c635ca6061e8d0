/*
 * Implements a Room database over 17 data tables plus room_master_table. It creates these tables,
 * drops them, checks an opened file against the expected layout, turns on foreign keys when a
 * connection opens, and hands out 16 DAO objects. Room calls createOpenDelegate and
 * createInvalidationTracker, and the delegate's methods each receive the connection to work on.
 * Four places must agree on table names and columns: createAllTables, dropAllTables,
 * onValidateSchema and the tracker's list. The identity hash string also appears twice: once in
 * the delegate's constructor and once in the row written to room_master_table.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * The three suppressions cover the whole class, including the anonymous delegate object and every
 * getter below. No behaviour depends on them.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
class ApplicationDatabase_Impl : ApplicationDatabase() {
    /**
     * Each lazy block here runs at most once, on the first read of its value. Kotlin's default
     * lazy is synchronized, so two threads calling userDao() at the same moment still share one
     * UserDaoImpl. The block passes this database to the constructor only when the getter is first
     * called, not while the class is being constructed.
     */
    private val _userDao = lazy { UserDaoImpl(this) }
    /**
     * Built on the first voucherDao() call and kept for the life of this database object, like
     * every other field in this group.
     */
    private val _voucherDao = lazy { VoucherDaoImpl(this) }
    /**
     * _pointDao builds a PointDaoImpl, and pointDao() returns it typed as OrderDao2.
     * getRequiredTypeConverterClasses keeps the same pairing of OrderDao2 with PointDaoImpl, so a
     * change to one side needs the matching change in the other.
     */
    private val _pointDao = lazy { PointDaoImpl(this) }
    /**
     * AppointmentRepositoryImpl is the object that appointmentDao() returns, typed as
     * AppointmentDao. The converter map pairs the same two types.
     */
    private val _appointmentDao = lazy { AppointmentRepositoryImpl(this) }
    /**
     * Read only by accountHistoryDao(), which returns it as AccountHistoryDao.
     */
    private val _accountHistoryDao = lazy { AccountHistoryDaoImpl(this) }
    /**
     * _valdaRiaDao holds a PurchaseDao and is read by purchaseDao(), whose return type is
     * ValdaRiaDao. The getter valdaRiaDao() reads _valdaRiaDao2 instead. When editing, keep each
     * field tied to its getter as shown, because the names alone do not tell which getter reads
     * which field.
     */
    private val _valdaRiaDao = lazy { PurchaseDao(this) }
    /**
     * _fittingDao builds a FittingDao2, which fittingDao() returns typed as FittingDao.
     */
    private val _fittingDao = lazy { FittingDao2(this) }
    /**
     * Built on the first notificationDao() call and returned as NotificationDao.
     */
    private val _notificationDao = lazy { NotificationDaoImpl(this) }
    /**
     * _userDao2 builds a ConfigurationDao, which configurationDao() returns typed as UserDao2.
     * Nothing here connects it to _userDao or UserDaoImpl beyond the similar name.
     */
    private val _userDao2 = lazy { ConfigurationDao(this) }
    /**
     * ConsumerLensesDaoImpl is what consumerLensDao() returns, typed as ConsumerLensDao.
     */
    private val _consumerLensesDao = lazy { ConsumerLensesDaoImpl(this) }
    /**
     * orderDao() returns this OrderDaoImpl as OrderDao. It is a different object from the
     * PointDaoImpl that pointDao() returns as OrderDao2.
     */
    private val _orderDao = lazy { OrderDaoImpl(this) }
    /**
     * _valdaRiaDao2 builds a ValdaRiaDaoImpl, which valdaRiaDao() returns typed as ValdaRiaDao2.
     */
    private val _valdaRiaDao2 = lazy { ValdaRiaDaoImpl(this) }
    /**
     * Built on the first brandDao() call and returned as BrandDao.
     */
    private val _brandDao = lazy { BrandDaoImpl(this) }
    /**
     * Built on the first appointmentDatesDao() call and returned as AppointmentDatesDao.
     */
    private val _appointmentDatesDao = lazy { AppointmentDatesDaoImpl(this) }
    /**
     * _fittingBatchDao builds a NotificationCenterItemDaoImpl, which fittingBatchDao() returns
     * typed as FittingBatchDao.
     */
    private val _fittingBatchDao = lazy { NotificationCenterItemDaoImpl(this) }
    /**
     * _earnPointDao builds an EarnPointInfoDao, which earnPointInfoDao() returns typed as
     * EarnPointDao. This is the last of the 16 lazy fields. Each field has exactly one getter at
     * the end of the class.
     */
    private val _earnPointDao = lazy { EarnPointInfoDao(this) }
    /**
     * This builds a new RoomOpenDelegate object on each call. Its createAllTables, dropAllTables,
     * onOpen, onPreMigrate and onValidateSchema methods act only on the connection passed to them.
     */
    protected override fun createOpenDelegate(): RoomOpenDelegate {
        // The first string here must equal the identity_hash that createAllTables inserts into
        // room_master_table. Any change to a table in createAllTables needs the matching change in
        // onValidateSchema, or onValidateSchema reports that table as different on its next check.
        val _openDelegate = object : RoomOpenDelegate(149, "cf604caa2ca8c4357261be507d9ed350", "b9ebbf9f7633006f0a07b02e35a9ffa3") {
            // Runs its statements one after another on the single connection passed in, with User
            // first and the nine tables that reference it afterwards. On a new file every
            // statement creates something. On a file that already has all the tables, only the
            // INSERT OR REPLACE at the end changes anything.
            public override fun createAllTables(connection: SQLiteConnection) {
                // IF NOT EXISTS means that running createAllTables on a file that already has a
                // table keeps the old table as it is, even if its columns differ. Such a difference
                // only shows up in onValidateSchema.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `User` (`user_id` TEXT NOT NULL, `acuvue_id` TEXT, `user_name` TEXT, `phone_number` TEXT, `email` TEXT, `first_name` TEXT, `last_name` TEXT, `birth_date` TEXT, `gender` TEXT, `status` TEXT, `balance` INTEGER NOT NULL, `has_fittings` INTEGER NOT NULL, `consent` TEXT, `cl_experience` TEXT, `signature` TEXT, `communication_permissions` TEXT, `compliance_period_end_date` TEXT, `latest_brand_id` TEXT, `aec_availability` INTEGER NOT NULL, `cv_availability` INTEGER NOT NULL, `store_group_code` TEXT, `has_dependents` INTEGER NOT NULL, `dependents_counter` INTEGER NOT NULL, `fittings` TEXT, `userOnboarding` TEXT, PRIMARY KEY(`user_id`))")
                // Voucher's key is the pair (user_id, name). A user may hold many vouchers but
                // each name at most once, and the same name may repeat across users. With foreign
                // keys on, deleting a User removes its vouchers. Changing a User's user_id while
                // vouchers still point at it fails, because the update action is NO ACTION.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Voucher` (`user_id` TEXT NOT NULL, `allowed_products` TEXT, `name` TEXT NOT NULL, `full_name` TEXT NOT NULL, `requires_fitting` INTEGER NOT NULL, `type` TEXT, `value` INTEGER NOT NULL, `order` INTEGER NOT NULL, `brandId` TEXT, `title` TEXT, `description` TEXT, `labels` TEXT, `voucherType` TEXT, `updatedAt` TEXT, `status` TEXT, `showOnPointsScale` INTEGER, `rules` TEXT, `packSize` INTEGER NOT NULL, `externalLink` TEXT, `color` TEXT, `endDate` TEXT, `startDate` TEXT, `brands` TEXT, `count` INTEGER NOT NULL, `totalCount` INTEGER NOT NULL, `image` TEXT, `available` INTEGER NOT NULL, `requiredToApply` TEXT, PRIMARY KEY(`user_id`, `name`), FOREIGN KEY(`user_id`) REFERENCES `User`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // Each of the nine indexes in createAllTables covers only user_id and is not
                // unique. SQLite uses such an index to find the child rows that a delete on User
                // cascades into. Without the index, each such delete scans the whole child table.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Voucher_user_id` ON `Voucher` (`user_id`)")
                // user_id is both the primary key and the foreign key, so each user has at most
                // one Point row. Inserting a second row for the same user breaks the primary key.
                // Example: with foreign keys on, deleting User 'u1' that has two Voucher rows and
                // one Point row removes all three rows.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Point` (`user_id` TEXT NOT NULL, `balance` INTEGER NOT NULL, PRIMARY KEY(`user_id`), FOREIGN KEY(`user_id`) REFERENCES `User`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // A TEXT primary key already makes SQLite keep an internal index on user_id. This
                // named index is created besides it, and onValidateSchema expects it by this exact
                // name.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Point_user_id` ON `Point` (`user_id`)")
                // Brand has no user column and no foreign key, so its rows are shared by all users
                // and deleting a User leaves them untouched. INTEGER PRIMARY KEY makes id the
                // rowid, so inserting with id NULL lets SQLite choose the next value.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Brand` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hidden` INTEGER NOT NULL, `hiddenForC2C` INTEGER NOT NULL, `product` TEXT, `labels` TEXT)")
                // user_id may be NULL here. SQLite does not check a foreign key whose child value
                // is NULL, so such rows need no User and are not removed by the cascade. The same
                // holds for ConsumerLenses and ValdaRia.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Appointment` (`appointment_id` TEXT NOT NULL, `requested_time` TEXT, `date` TEXT, `time` TEXT, `status` INTEGER NOT NULL, `user_id` TEXT, `created_date_time` TEXT, `store` TEXT, `type` TEXT, `dependent_id` TEXT, PRIMARY KEY(`appointment_id`), FOREIGN KEY(`user_id`) REFERENCES `User`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // Appointment's key is appointment_id alone, so the same appointment_id cannot be
                // stored under two users or twice for one user. Rows whose user_id is NULL are
                // still placed in this index.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Appointment_user_id` ON `Appointment` (`user_id`)")
                // created_date_time is INTEGER NOT NULL here but TEXT in Appointment and Fitting.
                // onValidateSchema expects exactly these types for each table.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Purchase` (`id` TEXT NOT NULL, `products` TEXT, `created_date_time` INTEGER NOT NULL, `store` TEXT, `points_earned` INTEGER NOT NULL, `bonus_points_earned` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `purchase_date` TEXT, `voucher_type` TEXT, `voucher_value` TEXT, `voucher_name` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `User`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // Purchase requires user_id, so, unlike Appointment, every purchase must name a
                // User. With foreign keys on, an insert whose user_id matches no User row fails,
                // and deleting the User removes that user's purchases.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Purchase_user_id` ON `Purchase` (`user_id`)")
                // Fitting's key is (user_id, id), so a fitting id can be stored once under each
                // user but not twice for the same user. isAutoFitted is INTEGER NOT NULL, so every
                // insert must supply a value for it.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Fitting` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `store` TEXT, `created_date_time` TEXT, `fitted_brand_ids` TEXT, `fittedBrands` TEXT, `isAutoFitted` INTEGER NOT NULL, `fitType` TEXT, PRIMARY KEY(`user_id`, `id`), FOREIGN KEY(`user_id`) REFERENCES `User`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // This name follows the index_<table>_user_id pattern shared by all nine indexes.
                // onValidateSchema looks the index up by exactly this name, so renaming it only
                // here makes Fitting fail validation.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Fitting_user_id` ON `Fitting` (`user_id`)")
                // AUTOINCREMENT makes SQLite never hand out a rowid it has used before, even after
                // rows are deleted, so account_history_id only grows. The same holds for the other
                // AUTOINCREMENT keys in createAllTables.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `AccountHistory` (`account_history_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `isAutoFitted` INTEGER NOT NULL, `appointment_id` TEXT, `date` TEXT, `raw_category` TEXT, `category` TEXT, `category_title` TEXT, `sub_text` TEXT, `type` TEXT, `expiryDate` INTEGER NOT NULL, `sourceObjectId` TEXT, `fittedBrands` TEXT, `voucherName` TEXT, `voucherType` TEXT, `dateOfUse` INTEGER NOT NULL, `points` INTEGER NOT NULL, `store` TEXT, FOREIGN KEY(`user_id`) REFERENCES `User`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // AccountHistory's key is generated, so nothing prevents two rows with the same
                // content; each insert adds a new row. expiryDate, dateOfUse and points are
                // INTEGER NOT NULL, while date is TEXT.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_AccountHistory_user_id` ON `AccountHistory` (`user_id`)")
                // notification_id is generated, and id is TEXT NOT NULL with no unique constraint.
                // Storing the same id twice therefore gives two rows with different
                // notification_id values, for example 7 and 8.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`notification_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `id` TEXT NOT NULL, `target_id` TEXT, `type` TEXT, `source_object_id` TEXT, `display_data` TEXT, `brand_id` TEXT, `expiring_points` TEXT, `expiration_date` TEXT, `cms_survey_id` TEXT, `locked_until` TEXT, `date` TEXT, `order_id` TEXT, FOREIGN KEY(`user_id`) REFERENCES `User`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // Notification and AccountHistory both require user_id. With foreign keys on, each
                // of their rows needs a matching User when it is inserted, and the rows go away
                // when that User is deleted.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Notification_user_id` ON `Notification` (`user_id`)")
                // config requires a user_id but declares no foreign key and no index. An insert
                // whose user_id matches no User is accepted, and deleting a User leaves its config
                // rows in place. Example: after User 'u1' is deleted, config rows with user_id
                // 'u1' are still there.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `name` TEXT, `configuration` TEXT)")
                // order_id here is INTEGER NOT NULL, while the Order table keys its rows by
                // order_number and stores its own order_id as TEXT. No foreign key links the two
                // tables.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ConsumerLenses` (`consumer_lenses_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `user_id` TEXT, `brand_id` TEXT, `consumer_id` TEXT, `type` TEXT, `active` INTEGER NOT NULL, `labels` TEXT, `locked` INTEGER NOT NULL, `created_manual` INTEGER NOT NULL, `reminder` TEXT, `reminder_notification` TEXT, `left_eyes` TEXT, `right_eyes` TEXT, `order_id` INTEGER NOT NULL, `loyalty_points` TEXT, `brand_points` TEXT, `dependent` TEXT, FOREIGN KEY(`user_id`) REFERENCES `User`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // This index serves the ConsumerLenses foreign key. Rows with a NULL user_id are
                // indexed too, but no User delete reaches them.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ConsumerLenses_user_id` ON `ConsumerLenses` (`user_id`)")
                // Order is quoted with backticks because ORDER is an SQL keyword, so every
                // statement that names this table needs the same quoting. The 28 columns from
                // voucher_user_id to voucher_requiredToApply repeat Voucher's 28 columns in the
                // same order with a prefix. All of them are nullable, even where Voucher's columns
                // are NOT NULL, so an order row can carry no voucher by leaving them NULL. Order
                // has no foreign key, so deleting a User leaves that user's orders.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Order` (`order_number` TEXT NOT NULL, `user_id` TEXT NOT NULL, `order_id` TEXT NOT NULL, `status` TEXT, `order_date` TEXT, `delivery_date` TEXT, `last_modified_date` TEXT, `products` TEXT, `purchase` TEXT, `store` TEXT, `voucher_id` TEXT, `is_hidden_for_C2C` INTEGER NOT NULL, `potential_points` TEXT, `voucher_user_id` TEXT, `voucher_allowed_products` TEXT, `voucher_name` TEXT, `voucher_full_name` TEXT, `voucher_requires_fitting` INTEGER, `voucher_type` TEXT, `voucher_value` INTEGER, `voucher_order` INTEGER, `voucher_brandId` TEXT, `voucher_title` TEXT, `voucher_description` TEXT, `voucher_labels` TEXT, `voucher_voucherType` TEXT, `voucher_updatedAt` TEXT, `voucher_status` TEXT, `voucher_showOnPointsScale` INTEGER, `voucher_rules` TEXT, `voucher_packSize` INTEGER, `voucher_externalLink` TEXT, `voucher_color` TEXT, `voucher_endDate` TEXT, `voucher_startDate` TEXT, `voucher_brands` TEXT, `voucher_count` INTEGER, `voucher_totalCount` INTEGER, `voucher_image` TEXT, `voucher_available` INTEGER, `voucher_requiredToApply` TEXT, PRIMARY KEY(`order_number`))")
                // vision_profile_id is generated, and can_update_date_of_birth is the only other
                // NOT NULL column. Rows with a NULL user_id are tied to no User.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ValdaRia` (`vision_profile_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `consumer_id` TEXT, `date_of_birth` TEXT, `wear_frequency` TEXT, `time_outside_duration` TEXT, `gadgets_use_duration` TEXT, `what_do_you_like_predefined` TEXT, `what_do_you_like_custom` TEXT, `last_vision_check` TEXT, `can_update_date_of_birth` INTEGER NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `User`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // This index on a nullable user_id is the last of the nine, and ValdaRia is the
                // last table with a foreign key to User.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ValdaRia_user_id` ON `ValdaRia` (`user_id`)")
                // Keyed by appointment_type, so the table holds at most one row per type. A plain
                // INSERT with an existing type fails on the primary key. There is no user column,
                // so the rows are shared by all users.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `AppointmentDates` (`appointment_type` TEXT NOT NULL, `start_date` TEXT, `end_date` TEXT, `max_end_date` TEXT, PRIMARY KEY(`appointment_type`))")
                // Every column except logEvent is NOT NULL. key is declared eighth yet is the
                // generated primary key. id is not unique here, so two items with the same id
                // become two rows with different keys.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `NotificationCenterItem` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `acknowledged` INTEGER NOT NULL, `category` TEXT NOT NULL, `active_on` TEXT NOT NULL, `expired_on` TEXT NOT NULL, `data` TEXT NOT NULL, `key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `logEvent` TEXT)")
                // Has the same columns as ConsumerLenses except reminder_notification, and has
                // neither the foreign key nor the index. Its rows are therefore not removed when a
                // User is deleted, and its user_id is not checked against User.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `AvailableConsumerLenses` (`consumer_lenses_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `user_id` TEXT, `brand_id` TEXT, `consumer_id` TEXT, `type` TEXT, `active` INTEGER NOT NULL, `labels` TEXT, `locked` INTEGER NOT NULL, `created_manual` INTEGER NOT NULL, `reminder` TEXT, `left_eyes` TEXT, `right_eyes` TEXT, `order_id` INTEGER NOT NULL, `loyalty_points` TEXT, `brand_points` TEXT, `dependent` TEXT)")
                // Every data column is nullable TEXT. The only value SQLite requires is the
                // generated id, which is declared last.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `EarnPointInfo` (`ixriLioSurvey` TEXT, `appointments` TEXT, `compliancePeriodEndDate` TEXT, `valdaRia` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // dropAllTables does not drop this table, so it survives a drop and recreate and
                // then gets its row overwritten by the next line.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // This writes the same hash string that is passed first to RoomOpenDelegate above,
                // and the two must stay identical. INSERT OR REPLACE on a fixed id keeps a single
                // row, so running createAllTables again overwrites that row instead of adding a
                // second one.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf604caa2ca8c4357261be507d9ed350')")
            }

            public override fun dropAllTables(connection: SQLiteConnection) {
                // This drops every table that createAllTables creates, except room_master_table.
                // IF EXISTS lets it run on a schema that is only partly built. With foreign keys
                // on, dropping User first deletes its rows, and that cascades into the child tables
                // before they are dropped themselves.
                connection.execSQL("DROP TABLE IF EXISTS `User`")
                // Voucher is dropped after User. If foreign keys were on, its rows were already
                // removed by the cascade, and this line removes the empty table together with its
                // index, since SQLite drops a table's indexes with the table.
                connection.execSQL("DROP TABLE IF EXISTS `Voucher`")
                connection.execSQL("DROP TABLE IF EXISTS `Point`")
                // Brand has no foreign key, so the User drop does not touch it, and its rows
                // disappear only through this line.
                connection.execSQL("DROP TABLE IF EXISTS `Brand`")
                connection.execSQL("DROP TABLE IF EXISTS `Appointment`")
                connection.execSQL("DROP TABLE IF EXISTS `Purchase`")
                connection.execSQL("DROP TABLE IF EXISTS `Fitting`")
                connection.execSQL("DROP TABLE IF EXISTS `AccountHistory`")
                connection.execSQL("DROP TABLE IF EXISTS `Notification`")
                // config keeps its rows through the User drop because it has no foreign key, and
                // it loses them only here.
                connection.execSQL("DROP TABLE IF EXISTS `config`")
                connection.execSQL("DROP TABLE IF EXISTS `ConsumerLenses`")
                // The backticks around Order are needed here just as in createAllTables, because
                // ORDER is a keyword.
                connection.execSQL("DROP TABLE IF EXISTS `Order`")
                connection.execSQL("DROP TABLE IF EXISTS `ValdaRia`")
                connection.execSQL("DROP TABLE IF EXISTS `AppointmentDates`")
                connection.execSQL("DROP TABLE IF EXISTS `NotificationCenterItem`")
                // AvailableConsumerLenses has no foreign key, so, like config and Order, it is
                // emptied only by its own drop.
                connection.execSQL("DROP TABLE IF EXISTS `AvailableConsumerLenses`")
                // EarnPointInfo is the last of the 17 drops. There are no DROP INDEX statements
                // because each index is dropped with its table.
                connection.execSQL("DROP TABLE IF EXISTS `EarnPointInfo`")
            }

            // Empty, so nothing is inserted after the tables are created. A new file starts with
            // no rows except the one written to room_master_table.
            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                // Foreign key enforcement in SQLite is a per-connection setting that starts off.
                // Only connections that pass through this line check User references and run the
                // ON DELETE CASCADE rules. Without it, deleting a User would leave its Voucher,
                // Point and other child rows behind.
                connection.execSQL("PRAGMA foreign_keys = ON")
                // The qualified this makes the call go to the enclosing database from inside the
                // RoomOpenDelegate object.
                this@ApplicationDatabase_Impl.internalInitInvalidationTracker(connection)
            }

            // Empty, so nothing in this class runs after a migration.
            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Runs before migrations. dropFtsSyncTriggers removes FTS sync triggers on the
            // connection passed in. None of the 17 tables is an FTS table, so this schema has
            // nothing of its own for the call to remove.
            public override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            // This checks the 17 tables in the same order that createAllTables creates them. For
            // each table it compares the description built here with what TableInfo.read returns for
            // that table name.
            // It returns a result built with true and no message only when every table matches.
            public override fun onValidateSchema(connection: SQLiteConnection):
                    RoomOpenDelegate.ValidationResult {
                // LinkedHashMap keeps insertion order, so the map lists columns in the same order
                // as createAllTables. A failure message then prints the Expected columns in that
                // order. The compare itself looks columns up by name, not by position.
                val _columnsUser: MutableMap<String, TableInfo.Column> =
                    LinkedHashMap()
                // Each entry mirrors its column in createAllTables. The type string is the same,
                // true appears exactly on the NOT NULL columns, and 1 appears only on the primary
                // key column.
                // The last three values are the same for every column in this file.
                _columnsUser.put("user_id", TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("acuvue_id", TableInfo.Column("acuvue_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("user_name", TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("phone_number", TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("email", TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("first_name", TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("last_name", TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("birth_date", TableInfo.Column("birth_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("status", TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // balance is INTEGER NOT NULL both here and in Point, so both tables need a value
                // for it on every insert.
                _columnsUser.put("balance", TableInfo.Column("balance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("has_fittings", TableInfo.Column("has_fittings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("consent", TableInfo.Column("consent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("cl_experience", TableInfo.Column("cl_experience", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("signature", TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("communication_permissions", TableInfo.Column("communication_permissions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("compliance_period_end_date", TableInfo.Column("compliance_period_end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("latest_brand_id", TableInfo.Column("latest_brand_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("aec_availability", TableInfo.Column("aec_availability", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("cv_availability", TableInfo.Column("cv_availability", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("store_group_code", TableInfo.Column("store_group_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("has_dependents", TableInfo.Column("has_dependents", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("dependents_counter", TableInfo.Column("dependents_counter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("fittings", TableInfo.Column("fittings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("userOnboarding", TableInfo.Column("userOnboarding", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // User references nothing and has no named index, so both sets stay empty.
                // TableInfo.read reads foreign keys and indexes from the file as well, and they
                // take part in the compare.
                val _foreignKeysUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesUser: MutableSet<TableInfo.Index> = mutableSetOf()
                // The expected description combines the table name with the three collections
                // built just above. The same four-part pattern repeats for every table below.
                val _infoUser: TableInfo = TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser)
                // TableInfo.read asks SQLite, through the connection, for the table's current
                // columns, foreign keys and indexes. For a table that does not exist it finds no
                // columns, so the compare fails and the Found part of the message shows an empty
                // description.
                val _existingUser: TableInfo = TableInfo.read(connection, "User")
                // This returns on the first table whose description differs, so tables after it in
                // onValidateSchema are not compared in that pass. The message names the table and
                // its model class, then gives the expected and the found descriptions.
                if (!_infoUser.equals(_existingUser)) {
                    return RoomOpenDelegate.ValidationResult(false, "User(com.draledor.acuvue.consumer.data.models.User).\n Expected:\n" + _infoUser + "\n Found:\n" + _existingUser)
                }
                val _columnsVoucher: MutableMap<String, TableInfo.Column> =
                    LinkedHashMap()
                _columnsVoucher.put("user_id", TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVoucher.put("allowed_products", TableInfo.Column("allowed_products", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // user_id gets 1 and name gets 2, following the order in PRIMARY KEY(`user_id`,
                // `name`) in createAllTables.
                _columnsVoucher.put("name", TableInfo.Column("name", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVoucher.put("full_name", TableInfo.Column("full_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVoucher.put("requires_fitting", TableInfo.Column("requires_fitting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVoucher.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVoucher.put("value", TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVoucher.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVoucher.put("brandId", TableInfo.Column("brandId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVoucher.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVoucher.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVoucher.put("labels", TableInfo.Column("labels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVoucher.put("voucherType", TableInfo.Column("voucherType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVoucher.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVoucher.put("status", TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // showOnPointsScale is the only INTEGER column in Voucher declared without NOT
                // NULL, so its not-null flag is false while every other INTEGER column here has
                // true.
                _columnsVoucher.put("showOnPointsScale", TableInfo.Column("showOnPointsScale", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVoucher.put("rules", TableInfo.Column("rules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVoucher.put("packSize", TableInfo.Column("packSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVoucher.put("externalLink", TableInfo.Column("externalLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVoucher.put("color", TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVoucher.put("endDate", TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVoucher.put("startDate", TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVoucher.put("brands", TableInfo.Column("brands", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVoucher.put("count", TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVoucher.put("totalCount", TableInfo.Column("totalCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVoucher.put("image", TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVoucher.put("available", TableInfo.Column("available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVoucher.put("requiredToApply", TableInfo.Column("requiredToApply", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysVoucher: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                // This spells out the same rule as createAllTables: parent User, user_id to
                // user_id, CASCADE on delete and NO ACTION on update. Here the delete action comes
                // first, which is the reverse of the SQL text.
                _foreignKeysVoucher.add(TableInfo.ForeignKey("User", "CASCADE", "NO ACTION", listOf("user_id"), listOf("user_id")))
                val _indicesVoucher: MutableSet<TableInfo.Index> = mutableSetOf()
                // The Index arguments are the name, a flag that is false for a non-unique index,
                // the column list and one sort order per column. createAllTables gives no order,
                // so SQLite's default ASC is what the file holds and what is expected here.
                _indicesVoucher.add(TableInfo.Index("index_Voucher_user_id", false, listOf("user_id"), listOf("ASC")))
                val _infoVoucher: TableInfo = TableInfo("Voucher", _columnsVoucher, _foreignKeysVoucher, _indicesVoucher)
                val _existingVoucher: TableInfo = TableInfo.read(connection, "Voucher")
                if (!_infoVoucher.equals(_existingVoucher)) {
                    return RoomOpenDelegate.ValidationResult(false, "Voucher(com.draledor.acuvue.consumer.data.models.Voucher).\n Expected:\n" + _infoVoucher + "\n Found:\n" + _existingVoucher)
                }
                // Point expects one foreign key and one index, both on user_id, and user_id is
                // also key position 1.
                val _columnsPoint: MutableMap<String, TableInfo.Column> =
                    LinkedHashMap()
                _columnsPoint.put("user_id", TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPoint.put("balance", TableInfo.Column("balance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPoint: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                _foreignKeysPoint.add(TableInfo.ForeignKey("User", "CASCADE", "NO ACTION", listOf("user_id"), listOf("user_id")))
                val _indicesPoint: MutableSet<TableInfo.Index> = mutableSetOf()
                _indicesPoint.add(TableInfo.Index("index_Point_user_id", false, listOf("user_id"), listOf("ASC")))
                val _infoPoint: TableInfo = TableInfo("Point", _columnsPoint, _foreignKeysPoint, _indicesPoint)
                val _existingPoint: TableInfo = TableInfo.read(connection, "Point")
                if (!_infoPoint.equals(_existingPoint)) {
                    return RoomOpenDelegate.ValidationResult(false, "Point(com.draledor.acuvue.consumer.data.models.Point).\n Expected:\n" + _infoPoint + "\n Found:\n" + _existingPoint)
                }
                // Brand expects no foreign key and no index. id is INTEGER with key position 1,
                // and the other four columns are not part of the key.
                val _columnsBrand: MutableMap<String, TableInfo.Column> =
                    LinkedHashMap()
                _columnsBrand.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBrand.put("hidden", TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBrand.put("hiddenForC2C", TableInfo.Column("hiddenForC2C", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBrand.put("product", TableInfo.Column("product", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBrand.put("labels", TableInfo.Column("labels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBrand: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesBrand: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoBrand: TableInfo = TableInfo("Brand", _columnsBrand, _foreignKeysBrand, _indicesBrand)
                val _existingBrand: TableInfo = TableInfo.read(connection, "Brand")
                if (!_infoBrand.equals(_existingBrand)) {
                    return RoomOpenDelegate.ValidationResult(false, "Brand(com.draledor.acuvue.consumer.data.models.Brand).\n Expected:\n" + _infoBrand + "\n Found:\n" + _existingBrand)
                }
                // user_id has false for not-null here, matching the nullable column in
                // createAllTables, while the foreign key added below still points it at User.
                val _columnsAppointment: MutableMap<String, TableInfo.Column> =
                    LinkedHashMap()
                _columnsAppointment.put("appointment_id", TableInfo.Column("appointment_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointment.put("requested_time", TableInfo.Column("requested_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointment.put("date", TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointment.put("time", TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // status is INTEGER NOT NULL in Appointment, unlike the TEXT status columns of
                // User, Voucher and Order.
                _columnsAppointment.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointment.put("user_id", TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointment.put("created_date_time", TableInfo.Column("created_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointment.put("store", TableInfo.Column("store", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointment.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointment.put("dependent_id", TableInfo.Column("dependent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAppointment: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                _foreignKeysAppointment.add(TableInfo.ForeignKey("User", "CASCADE", "NO ACTION", listOf("user_id"), listOf("user_id")))
                val _indicesAppointment: MutableSet<TableInfo.Index> = mutableSetOf()
                _indicesAppointment.add(TableInfo.Index("index_Appointment_user_id", false, listOf("user_id"), listOf("ASC")))
                val _infoAppointment: TableInfo = TableInfo("Appointment", _columnsAppointment, _foreignKeysAppointment, _indicesAppointment)
                val _existingAppointment: TableInfo = TableInfo.read(connection, "Appointment")
                if (!_infoAppointment.equals(_existingAppointment)) {
                    return RoomOpenDelegate.ValidationResult(false, "Appointment(com.draledor.acuvue.consumer.data.models.Appointment).\n Expected:\n" + _infoAppointment + "\n Found:\n" + _existingAppointment)
                }
                val _columnsPurchase: MutableMap<String, TableInfo.Column> =
                    LinkedHashMap()
                _columnsPurchase.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPurchase.put("products", TableInfo.Column("products", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPurchase.put("created_date_time", TableInfo.Column("created_date_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPurchase.put("store", TableInfo.Column("store", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPurchase.put("points_earned", TableInfo.Column("points_earned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPurchase.put("bonus_points_earned", TableInfo.Column("bonus_points_earned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPurchase.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPurchase.put("purchase_date", TableInfo.Column("purchase_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPurchase.put("voucher_type", TableInfo.Column("voucher_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // voucher_value is TEXT in Purchase, while the Order table stores its
                // voucher_value as INTEGER. Each block checks only its own table's declared type.
                _columnsPurchase.put("voucher_value", TableInfo.Column("voucher_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPurchase.put("voucher_name", TableInfo.Column("voucher_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPurchase: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                _foreignKeysPurchase.add(TableInfo.ForeignKey("User", "CASCADE", "NO ACTION", listOf("user_id"), listOf("user_id")))
                val _indicesPurchase: MutableSet<TableInfo.Index> = mutableSetOf()
                _indicesPurchase.add(TableInfo.Index("index_Purchase_user_id", false, listOf("user_id"), listOf("ASC")))
                val _infoPurchase: TableInfo = TableInfo("Purchase", _columnsPurchase, _foreignKeysPurchase, _indicesPurchase)
                val _existingPurchase: TableInfo = TableInfo.read(connection, "Purchase")
                if (!_infoPurchase.equals(_existingPurchase)) {
                    return RoomOpenDelegate.ValidationResult(false, "Purchase(com.draledor.acuvue.consumer.data.models.Purchase).\n Expected:\n" + _infoPurchase + "\n Found:\n" + _existingPurchase)
                }
                val _columnsFitting: MutableMap<String, TableInfo.Column> =
                    LinkedHashMap()
                // id gets 2 and user_id gets 1 even though id is listed first, because
                // createAllTables declares PRIMARY KEY(`user_id`, `id`).
                _columnsFitting.put("id", TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFitting.put("user_id", TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFitting.put("store", TableInfo.Column("store", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFitting.put("created_date_time", TableInfo.Column("created_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFitting.put("fitted_brand_ids", TableInfo.Column("fitted_brand_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFitting.put("fittedBrands", TableInfo.Column("fittedBrands", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFitting.put("isAutoFitted", TableInfo.Column("isAutoFitted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFitting.put("fitType", TableInfo.Column("fitType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysFitting: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                _foreignKeysFitting.add(TableInfo.ForeignKey("User", "CASCADE", "NO ACTION", listOf("user_id"), listOf("user_id")))
                val _indicesFitting: MutableSet<TableInfo.Index> = mutableSetOf()
                _indicesFitting.add(TableInfo.Index("index_Fitting_user_id", false, listOf("user_id"), listOf("ASC")))
                val _infoFitting: TableInfo = TableInfo("Fitting", _columnsFitting, _foreignKeysFitting, _indicesFitting)
                val _existingFitting: TableInfo = TableInfo.read(connection, "Fitting")
                // Example: if the file's Fitting had id at key position 1, the six tables before
                // Fitting would pass, this compare would fail, and the ten tables after Fitting
                // would not be read in that pass.
                if (!_infoFitting.equals(_existingFitting)) {
                    return RoomOpenDelegate.ValidationResult(false, "Fitting(com.draledor.acuvue.consumer.data.models.Fitting).\n Expected:\n" + _infoFitting + "\n Found:\n" + _existingFitting)
                }
                // AccountHistory expects 18 columns. Adding a column to its CREATE statement
                // without adding it here makes this table fail the check.
                val _columnsAccountHistory: MutableMap<String, TableInfo.Column> =
                    LinkedHashMap()
                _columnsAccountHistory.put("account_history_id", TableInfo.Column("account_history_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccountHistory.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccountHistory.put("isAutoFitted", TableInfo.Column("isAutoFitted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccountHistory.put("appointment_id", TableInfo.Column("appointment_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccountHistory.put("date", TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccountHistory.put("raw_category", TableInfo.Column("raw_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccountHistory.put("category", TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccountHistory.put("category_title", TableInfo.Column("category_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccountHistory.put("sub_text", TableInfo.Column("sub_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccountHistory.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccountHistory.put("expiryDate", TableInfo.Column("expiryDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccountHistory.put("sourceObjectId", TableInfo.Column("sourceObjectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccountHistory.put("fittedBrands", TableInfo.Column("fittedBrands", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccountHistory.put("voucherName", TableInfo.Column("voucherName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccountHistory.put("voucherType", TableInfo.Column("voucherType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccountHistory.put("dateOfUse", TableInfo.Column("dateOfUse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccountHistory.put("points", TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccountHistory.put("store", TableInfo.Column("store", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAccountHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                _foreignKeysAccountHistory.add(TableInfo.ForeignKey("User", "CASCADE", "NO ACTION", listOf("user_id"), listOf("user_id")))
                val _indicesAccountHistory: MutableSet<TableInfo.Index> = mutableSetOf()
                _indicesAccountHistory.add(TableInfo.Index("index_AccountHistory_user_id", false, listOf("user_id"), listOf("ASC")))
                val _infoAccountHistory: TableInfo = TableInfo("AccountHistory", _columnsAccountHistory, _foreignKeysAccountHistory, _indicesAccountHistory)
                val _existingAccountHistory: TableInfo = TableInfo.read(connection, "AccountHistory")
                if (!_infoAccountHistory.equals(_existingAccountHistory)) {
                    return RoomOpenDelegate.ValidationResult(false, "AccountHistory(com.draledor.acuvue.consumer.data.models.AccountHistory).\n Expected:\n" + _infoAccountHistory + "\n Found:\n" + _existingAccountHistory)
                }
                // Here id is true for not-null but 0 for key position: it is required yet is not
                // the key, which is notification_id.
                val _columnsNotification: MutableMap<String, TableInfo.Column> =
                    LinkedHashMap()
                _columnsNotification.put("notification_id", TableInfo.Column("notification_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotification.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotification.put("id", TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotification.put("target_id", TableInfo.Column("target_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotification.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotification.put("source_object_id", TableInfo.Column("source_object_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotification.put("display_data", TableInfo.Column("display_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotification.put("brand_id", TableInfo.Column("brand_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotification.put("expiring_points", TableInfo.Column("expiring_points", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotification.put("expiration_date", TableInfo.Column("expiration_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotification.put("cms_survey_id", TableInfo.Column("cms_survey_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotification.put("locked_until", TableInfo.Column("locked_until", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotification.put("date", TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotification.put("order_id", TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysNotification: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                _foreignKeysNotification.add(TableInfo.ForeignKey("User", "CASCADE", "NO ACTION", listOf("user_id"), listOf("user_id")))
                val _indicesNotification: MutableSet<TableInfo.Index> = mutableSetOf()
                _indicesNotification.add(TableInfo.Index("index_Notification_user_id", false, listOf("user_id"), listOf("ASC")))
                val _infoNotification: TableInfo = TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification)
                val _existingNotification: TableInfo = TableInfo.read(connection, "Notification")
                if (!_infoNotification.equals(_existingNotification)) {
                    return RoomOpenDelegate.ValidationResult(false, "Notification(com.draledor.acuvue.consumer.data.models.Notification).\n Expected:\n" + _infoNotification + "\n Found:\n" + _existingNotification)
                }
                // config expects an empty foreign key set. Declaring a foreign key on config in
                // createAllTables without adding it here would make this check fail.
                val _columnsConfig: MutableMap<String, TableInfo.Column> =
                    LinkedHashMap()
                _columnsConfig.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConfig.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConfig.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConfig.put("configuration", TableInfo.Column("configuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysConfig: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesConfig: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoConfig: TableInfo = TableInfo("config", _columnsConfig, _foreignKeysConfig, _indicesConfig)
                val _existingConfig: TableInfo = TableInfo.read(connection, "config")
                if (!_infoConfig.equals(_existingConfig)) {
                    // This message names the table config and the model class Configuration. It is
                    // the only table in this method whose two names differ.
                    return RoomOpenDelegate.ValidationResult(false, "config(com.draledor.acuvue.consumer.data.models.Configuration).\n Expected:\n" + _infoConfig + "\n Found:\n" + _existingConfig)
                }
                // ConsumerLenses expects 18 columns, including reminder_notification, which the
                // AvailableConsumerLenses check further down does not list.
                val _columnsConsumerLenses: MutableMap<String, TableInfo.Column> =
                    LinkedHashMap()
                _columnsConsumerLenses.put("consumer_lenses_id", TableInfo.Column("consumer_lenses_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConsumerLenses.put("id", TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConsumerLenses.put("user_id", TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConsumerLenses.put("brand_id", TableInfo.Column("brand_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConsumerLenses.put("consumer_id", TableInfo.Column("consumer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConsumerLenses.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConsumerLenses.put("active", TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConsumerLenses.put("labels", TableInfo.Column("labels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConsumerLenses.put("locked", TableInfo.Column("locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConsumerLenses.put("created_manual", TableInfo.Column("created_manual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConsumerLenses.put("reminder", TableInfo.Column("reminder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConsumerLenses.put("reminder_notification", TableInfo.Column("reminder_notification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConsumerLenses.put("left_eyes", TableInfo.Column("left_eyes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConsumerLenses.put("right_eyes", TableInfo.Column("right_eyes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConsumerLenses.put("order_id", TableInfo.Column("order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConsumerLenses.put("loyalty_points", TableInfo.Column("loyalty_points", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConsumerLenses.put("brand_points", TableInfo.Column("brand_points", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConsumerLenses.put("dependent", TableInfo.Column("dependent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysConsumerLenses: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                _foreignKeysConsumerLenses.add(TableInfo.ForeignKey("User", "CASCADE", "NO ACTION", listOf("user_id"), listOf("user_id")))
                val _indicesConsumerLenses: MutableSet<TableInfo.Index> = mutableSetOf()
                _indicesConsumerLenses.add(TableInfo.Index("index_ConsumerLenses_user_id", false, listOf("user_id"), listOf("ASC")))
                val _infoConsumerLenses: TableInfo = TableInfo("ConsumerLenses", _columnsConsumerLenses, _foreignKeysConsumerLenses, _indicesConsumerLenses)
                val _existingConsumerLenses: TableInfo = TableInfo.read(connection, "ConsumerLenses")
                if (!_infoConsumerLenses.equals(_existingConsumerLenses)) {
                    return RoomOpenDelegate.ValidationResult(false, "ConsumerLenses(com.draledor.acuvue.consumer.data.models.ConsumerLenses).\n Expected:\n" + _infoConsumerLenses + "\n Found:\n" + _existingConsumerLenses)
                }
                // Order expects 41 columns: 13 of its own, then the 28 voucher_ columns that
                // repeat Voucher's layout.
                val _columnsOrder: MutableMap<String, TableInfo.Column> =
                    LinkedHashMap()
                _columnsOrder.put("order_number", TableInfo.Column("order_number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("order_id", TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("status", TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("order_date", TableInfo.Column("order_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("delivery_date", TableInfo.Column("delivery_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("last_modified_date", TableInfo.Column("last_modified_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("products", TableInfo.Column("products", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("purchase", TableInfo.Column("purchase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("store", TableInfo.Column("store", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_id", TableInfo.Column("voucher_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("is_hidden_for_C2C", TableInfo.Column("is_hidden_for_C2C", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("potential_points", TableInfo.Column("potential_points", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_user_id", TableInfo.Column("voucher_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_allowed_products", TableInfo.Column("voucher_allowed_products", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_name", TableInfo.Column("voucher_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_full_name", TableInfo.Column("voucher_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // voucher_requires_fitting is nullable here, although requires_fitting is NOT NULL
                // in Voucher. An order row without a voucher holds NULL in it.
                _columnsOrder.put("voucher_requires_fitting", TableInfo.Column("voucher_requires_fitting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_type", TableInfo.Column("voucher_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_value", TableInfo.Column("voucher_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_order", TableInfo.Column("voucher_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_brandId", TableInfo.Column("voucher_brandId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_title", TableInfo.Column("voucher_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_description", TableInfo.Column("voucher_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_labels", TableInfo.Column("voucher_labels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_voucherType", TableInfo.Column("voucher_voucherType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_updatedAt", TableInfo.Column("voucher_updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_status", TableInfo.Column("voucher_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_showOnPointsScale", TableInfo.Column("voucher_showOnPointsScale", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_rules", TableInfo.Column("voucher_rules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_packSize", TableInfo.Column("voucher_packSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_externalLink", TableInfo.Column("voucher_externalLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_color", TableInfo.Column("voucher_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_endDate", TableInfo.Column("voucher_endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_startDate", TableInfo.Column("voucher_startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_brands", TableInfo.Column("voucher_brands", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_count", TableInfo.Column("voucher_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_totalCount", TableInfo.Column("voucher_totalCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_image", TableInfo.Column("voucher_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_available", TableInfo.Column("voucher_available", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrder.put("voucher_requiredToApply", TableInfo.Column("voucher_requiredToApply", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // Order expects no foreign key even though user_id is required, so its rows are
                // not tied to User rows.
                val _foreignKeysOrder: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesOrder: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoOrder: TableInfo = TableInfo("Order", _columnsOrder, _foreignKeysOrder, _indicesOrder)
                val _existingOrder: TableInfo = TableInfo.read(connection, "Order")
                if (!_infoOrder.equals(_existingOrder)) {
                    return RoomOpenDelegate.ValidationResult(false, "Order(com.draledor.acuvue.consumer.data.models.Order).\n Expected:\n" + _infoOrder + "\n Found:\n" + _existingOrder)
                }
                // ValdaRia pairs a nullable user_id with a foreign key and an index, as
                // Appointment and ConsumerLenses do.
                val _columnsValdaRia: MutableMap<String, TableInfo.Column> =
                    LinkedHashMap()
                _columnsValdaRia.put("vision_profile_id", TableInfo.Column("vision_profile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsValdaRia.put("user_id", TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsValdaRia.put("consumer_id", TableInfo.Column("consumer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsValdaRia.put("date_of_birth", TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsValdaRia.put("wear_frequency", TableInfo.Column("wear_frequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsValdaRia.put("time_outside_duration", TableInfo.Column("time_outside_duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsValdaRia.put("gadgets_use_duration", TableInfo.Column("gadgets_use_duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsValdaRia.put("what_do_you_like_predefined", TableInfo.Column("what_do_you_like_predefined", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsValdaRia.put("what_do_you_like_custom", TableInfo.Column("what_do_you_like_custom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsValdaRia.put("last_vision_check", TableInfo.Column("last_vision_check", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsValdaRia.put("can_update_date_of_birth", TableInfo.Column("can_update_date_of_birth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysValdaRia: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                _foreignKeysValdaRia.add(TableInfo.ForeignKey("User", "CASCADE", "NO ACTION", listOf("user_id"), listOf("user_id")))
                val _indicesValdaRia: MutableSet<TableInfo.Index> = mutableSetOf()
                _indicesValdaRia.add(TableInfo.Index("index_ValdaRia_user_id", false, listOf("user_id"), listOf("ASC")))
                val _infoValdaRia: TableInfo = TableInfo("ValdaRia", _columnsValdaRia, _foreignKeysValdaRia, _indicesValdaRia)
                val _existingValdaRia: TableInfo = TableInfo.read(connection, "ValdaRia")
                if (!_infoValdaRia.equals(_existingValdaRia)) {
                    return RoomOpenDelegate.ValidationResult(false, "ValdaRia(com.draledor.acuvue.consumer.data.models.ValdaRia).\n Expected:\n" + _infoValdaRia + "\n Found:\n" + _existingValdaRia)
                }
                // appointment_type is the single key column, and the three date columns are
                // nullable TEXT.
                val _columnsAppointmentDates: MutableMap<String, TableInfo.Column> =
                    LinkedHashMap()
                _columnsAppointmentDates.put("appointment_type", TableInfo.Column("appointment_type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointmentDates.put("start_date", TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointmentDates.put("end_date", TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppointmentDates.put("max_end_date", TableInfo.Column("max_end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAppointmentDates: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesAppointmentDates: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoAppointmentDates: TableInfo = TableInfo("AppointmentDates", _columnsAppointmentDates, _foreignKeysAppointmentDates, _indicesAppointmentDates)
                val _existingAppointmentDates: TableInfo = TableInfo.read(connection, "AppointmentDates")
                if (!_infoAppointmentDates.equals(_existingAppointmentDates)) {
                    return RoomOpenDelegate.ValidationResult(false, "AppointmentDates(com.draledor.acuvue.consumer.data.models.AppointmentDates).\n Expected:\n" + _infoAppointmentDates + "\n Found:\n" + _existingAppointmentDates)
                }
                // Every column except logEvent is checked as NOT NULL, matching createAllTables.
                val _columnsNotificationCenterItem: MutableMap<String, TableInfo.Column> =
                    LinkedHashMap()
                _columnsNotificationCenterItem.put("id", TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotificationCenterItem.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotificationCenterItem.put("acknowledged", TableInfo.Column("acknowledged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotificationCenterItem.put("category", TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotificationCenterItem.put("active_on", TableInfo.Column("active_on", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotificationCenterItem.put("expired_on", TableInfo.Column("expired_on", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotificationCenterItem.put("data", TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // key gets 1 even though it is listed eighth, matching createAllTables, where key is
                // the primary key.
                _columnsNotificationCenterItem.put("key", TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotificationCenterItem.put("logEvent", TableInfo.Column("logEvent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysNotificationCenterItem: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesNotificationCenterItem: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoNotificationCenterItem: TableInfo = TableInfo("NotificationCenterItem", _columnsNotificationCenterItem, _foreignKeysNotificationCenterItem, _indicesNotificationCenterItem)
                val _existingNotificationCenterItem: TableInfo = TableInfo.read(connection, "NotificationCenterItem")
                if (!_infoNotificationCenterItem.equals(_existingNotificationCenterItem)) {
                    return RoomOpenDelegate.ValidationResult(false, "NotificationCenterItem(com.draledor.acuvue.consumer.data.models.NotificationCenterItem).\n Expected:\n" + _infoNotificationCenterItem + "\n Found:\n" +
                            _existingNotificationCenterItem)
                }
                // The foreign key and index sets stay empty here, unlike those of ConsumerLenses,
                // which shares most of these columns.
                val _columnsAvailableConsumerLenses: MutableMap<String, TableInfo.Column> =
                    LinkedHashMap()
                _columnsAvailableConsumerLenses.put("consumer_lenses_id", TableInfo.Column("consumer_lenses_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAvailableConsumerLenses.put("id", TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAvailableConsumerLenses.put("user_id", TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAvailableConsumerLenses.put("brand_id", TableInfo.Column("brand_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAvailableConsumerLenses.put("consumer_id", TableInfo.Column("consumer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAvailableConsumerLenses.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAvailableConsumerLenses.put("active", TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAvailableConsumerLenses.put("labels", TableInfo.Column("labels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAvailableConsumerLenses.put("locked", TableInfo.Column("locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAvailableConsumerLenses.put("created_manual", TableInfo.Column("created_manual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAvailableConsumerLenses.put("reminder", TableInfo.Column("reminder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAvailableConsumerLenses.put("left_eyes", TableInfo.Column("left_eyes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAvailableConsumerLenses.put("right_eyes", TableInfo.Column("right_eyes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAvailableConsumerLenses.put("order_id", TableInfo.Column("order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAvailableConsumerLenses.put("loyalty_points", TableInfo.Column("loyalty_points", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAvailableConsumerLenses.put("brand_points", TableInfo.Column("brand_points", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAvailableConsumerLenses.put("dependent", TableInfo.Column("dependent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAvailableConsumerLenses: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesAvailableConsumerLenses: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoAvailableConsumerLenses: TableInfo = TableInfo("AvailableConsumerLenses",
                    _columnsAvailableConsumerLenses, _foreignKeysAvailableConsumerLenses, _indicesAvailableConsumerLenses)
                val _existingAvailableConsumerLenses: TableInfo = TableInfo.read(connection, "AvailableConsumerLenses")
                if (!_infoAvailableConsumerLenses.equals(_existingAvailableConsumerLenses)) {
                    return RoomOpenDelegate.ValidationResult(false, "AvailableConsumerLenses(com.draledor.acuvue.consumer.data.models.AvailableConsumerLenses).\n Expected:\n" + _infoAvailableConsumerLenses + "\n Found:\n" +
                            _existingAvailableConsumerLenses)
                }
                // id is added last, matching its position in createAllTables. Only its key
                // position of 1 marks it as the key.
                val _columnsEarnPointInfo: MutableMap<String, TableInfo.Column> =
                    LinkedHashMap()
                _columnsEarnPointInfo.put("ixriLioSurvey", TableInfo.Column("ixriLioSurvey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEarnPointInfo.put("appointments", TableInfo.Column("appointments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEarnPointInfo.put("compliancePeriodEndDate", TableInfo.Column("compliancePeriodEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEarnPointInfo.put("valdaRia", TableInfo.Column("valdaRia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEarnPointInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysEarnPointInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesEarnPointInfo: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoEarnPointInfo: TableInfo = TableInfo("EarnPointInfo", _columnsEarnPointInfo, _foreignKeysEarnPointInfo, _indicesEarnPointInfo)
                val _existingEarnPointInfo: TableInfo = TableInfo.read(connection, "EarnPointInfo")
                if (!_infoEarnPointInfo.equals(_existingEarnPointInfo)) {
                    return RoomOpenDelegate.ValidationResult(false, "EarnPointInfo(com.draledor.acuvue.consumer.data.models.EarnPointInfo).\n Expected:\n" + _infoEarnPointInfo + "\n Found:\n" + _existingEarnPointInfo)
                }
                // Tables in the file that are not among the 17 are never compared, so an extra
                // table does not make this result false.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        // Each call returns this new object. Its methods use the outer database only through the
        // qualified call in onOpen; everything else acts on the connection passed in.
        return _openDelegate
    }

    /**
     * All 17 tables from createAllTables are listed here. Only tables named here get change
     * notifications, so a table added in createAllTables must be added here too. The two empty
     * maps mean there are no shadow tables and no views.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // The names are plain strings without SQL quoting, so Order appears bare here even though
        // SQL text must quote it. The list follows the order of createAllTables.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "User", "Voucher", "Point", "Brand", "Appointment", "Purchase", "Fitting", "AccountHistory", "Notification", "config", "ConsumerLenses",
            "Order", "ValdaRia", "AppointmentDates", "NotificationCenterItem", "AvailableConsumerLenses", "EarnPointInfo")
    }

    /** Deletes the rows of every table of the database file. */
    public override fun clearAllTables() {
        // performBlocking runs the lambda on a connection and waits for its result. True marks the
        // work as read-only and false asks for no transaction, since the query only reads the
        // schema. Only rows of type table are returned, so indexes, views and triggers are
        // skipped. step() moves to each next row and returns false after the last one, getText(0)
        // reads the name, and use closes the statement even if reading throws.
        val tables = performBlocking(this, true, false) { connection ->
            connection.prepare("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')")
                .use { statement -> buildList { while (statement.step()) add(statement.getText(0)) } }
        }
        // Every name from the query is passed on, so tables that are in the file but not in
        // createAllTables are emptied too. sqlite_sequence is left out of the query, so its
        // counters survive: if AccountHistory had ids 1 to 5 before the clear, the next insert
        // afterwards gets 6.
        performClear(true, *tables.toTypedArray())
    }

    /**
     * There is one entry per DAO type returned by the getters. Each entry is keyed by the
     * interface and filled from the class its lazy field builds, with the same pairs as the
     * fields. For example, ValdaRiaDao pairs with PurchaseDao, and FittingBatchDao pairs with
     * NotificationCenterItemDaoImpl.
     */
    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        // mutableMapOf keeps insertion order, so the 16 entries come out in the same order as the
        // lazy fields. Each key is the type its getter returns.
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(UserDao::class, UserDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(VoucherDao::class, VoucherDaoImpl.getRequiredConverters())
        // OrderDao2 is keyed to PointDaoImpl's converters, the same class that pointDao() returns.
        _typeConvertersMap.put(OrderDao2::class, PointDaoImpl.getRequiredConverters())
        // AppointmentDao is keyed to AppointmentRepositoryImpl, the class built by
        // _appointmentDao.
        _typeConvertersMap.put(AppointmentDao::class, AppointmentRepositoryImpl.getRequiredConverters())
        _typeConvertersMap.put(AccountHistoryDao::class, AccountHistoryDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(ValdaRiaDao::class, PurchaseDao.getRequiredConverters())
        // FittingDao is keyed to FittingDao2's converters, which matches the object fittingDao()
        // returns.
        _typeConvertersMap.put(FittingDao::class, FittingDao2.getRequiredConverters())
        _typeConvertersMap.put(NotificationDao::class, NotificationDaoImpl.getRequiredConverters())
        // UserDao2 is keyed to ConfigurationDao, the class that configurationDao() returns. It is
        // a separate entry from UserDao and UserDaoImpl.
        _typeConvertersMap.put(UserDao2::class, ConfigurationDao.getRequiredConverters())
        _typeConvertersMap.put(ConsumerLensDao::class, ConsumerLensesDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(OrderDao::class, OrderDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(ValdaRiaDao2::class, ValdaRiaDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(BrandDao::class, BrandDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(AppointmentDatesDao::class, AppointmentDatesDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(FittingBatchDao::class, NotificationCenterItemDaoImpl.getRequiredConverters())
        // EarnPointDao is keyed to EarnPointInfoDao, the last of the 16 pairs and the same pairing
        // as the last lazy field.
        _typeConvertersMap.put(EarnPointDao::class, EarnPointInfoDao.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * Returns a new empty set on each call, so this database declares no AutoMigrationSpec
     * classes. This agrees with createAutoMigrations returning no Migration.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    /**
     * This returns a new empty list on each call, so no Migration comes from here.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> = mutableListOf()

    /**
     * Each getter returns its lazy field's value. The first call builds the DAO, and every later
     * call returns that same instance for the life of this database object.
     */
    public override fun userDao(): UserDao = _userDao.value

    public override fun voucherDao(): VoucherDao = _voucherDao.value

    /**
     * pointDao() is typed OrderDao2 and returns the PointDaoImpl from _pointDao. orderDao()
     * further down returns a different object, the OrderDaoImpl.
     */
    public override fun pointDao(): OrderDao2 = _pointDao.value

    public override fun appointmentDao(): AppointmentDao = _appointmentDao.value

    public override fun accountHistoryDao(): AccountHistoryDao = _accountHistoryDao.value

    /**
     * fittingDao() returns the FittingDao2 held by _fittingDao.
     */
    public override fun fittingDao(): FittingDao = _fittingDao.value

    public override fun notificationDao(): NotificationDao = _notificationDao.value

    /**
     * configurationDao() is typed UserDao2 and returns the ConfigurationDao from _userDao2, not
     * anything built by _userDao.
     */
    public override fun configurationDao(): UserDao2 = _userDao2.value

    public override fun consumerLensDao(): ConsumerLensDao = _consumerLensesDao.value

    public override fun orderDao(): OrderDao = _orderDao.value

    /**
     * purchaseDao() is typed ValdaRiaDao and reads _valdaRiaDao, which holds a PurchaseDao.
     * valdaRiaDao() further down reads the other field, _valdaRiaDao2.
     */
    public override fun purchaseDao(): ValdaRiaDao = _valdaRiaDao.value

    public override fun appointmentDatesDao(): AppointmentDatesDao = _appointmentDatesDao.value

    /**
     * fittingBatchDao() returns the NotificationCenterItemDaoImpl held by _fittingBatchDao.
     */
    public override fun fittingBatchDao(): FittingBatchDao = _fittingBatchDao.value

    public override fun brandDao(): BrandDao = _brandDao.value

    /**
     * valdaRiaDao() is typed ValdaRiaDao2 and returns the ValdaRiaDaoImpl from _valdaRiaDao2.
     */
    public override fun valdaRiaDao(): ValdaRiaDao2 = _valdaRiaDao2.value

    /**
     * The getters follow their own order rather than the order of the fields, but
     * earnPointInfoDao() comes last in both. It returns the EarnPointInfoDao from _earnPointDao.
     */
    public override fun earnPointInfoDao(): EarnPointDao = _earnPointDao.value
}
