package Q1

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

// The app's scrambled names for Room's runtime classes; the app's generated database code overrides
// and calls them under their scrambled member names, which these bridges forward to the real ones.

/** RoomDatabase: l = createOpenDelegate, k = createInvalidationTracker, w/u/i = converter and auto-migration hooks, r = getInvalidationTracker, H = internalInitInvalidationTracker. */
abstract class o_2 : RoomDatabase() {
    protected abstract fun l(): u_2
    protected abstract fun k(): InvalidationTracker
    protected open fun w(): Map<KClass<*>, List<KClass<*>>> = emptyMap()
    open fun u(): Set<KClass<out AutoMigrationSpec>> = emptySet()
    open fun i(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = emptyList()

    override fun createOpenDelegate(): RoomOpenDelegateMarker = l()
    override fun createInvalidationTracker(): InvalidationTracker = k()
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = w()
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = u()
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        i(autoMigrationSpecs)

    /** Deletes the rows of every table of the database file. */
    override fun clearAllTables() {
        val tables = performBlocking(this, true, false) { connection ->
            connection.prepare("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')")
                .use { statement -> buildList { while (statement.step()) add(statement.getText(0)) } }
        }
        performClear(true, *tables.toTypedArray())
    }

    protected fun H(connection: app.sqlite.b_2) = internalInitInvalidationTracker(connection.connection)

    fun r(): Tracker = Tracker(invalidationTracker)

    /** InvalidationTracker: j = createLiveData. */
    class Tracker(private val tracker: InvalidationTracker) {
        fun <T> j(tableNames: Array<String>, inTransaction: Boolean, compute: (app.sqlite.b_2) -> T?): LiveData<T> =
            tracker.createLiveData(tableNames, inTransaction) { compute(app.sqlite.b_2(it)) }
    }
}

/** RoomOpenDelegate: a = createAllTables, b = dropAllTables, f = onCreate, g = onOpen, h = onPostMigrate, i = onPreMigrate, j = onValidateSchema. */
abstract class u_2(version: Int, identityHash: String, legacyIdentityHash: String) :
    RoomOpenDelegate(version, identityHash, legacyIdentityHash) {
    abstract fun a(connection: app.sqlite.b_2)
    abstract fun b(connection: app.sqlite.b_2)
    abstract fun f(connection: app.sqlite.b_2)
    abstract fun g(connection: app.sqlite.b_2)
    abstract fun h(connection: app.sqlite.b_2)
    abstract fun i(connection: app.sqlite.b_2)
    abstract fun j(connection: app.sqlite.b_2): a_2

    override fun createAllTables(connection: SQLiteConnection) = a(app.sqlite.b_2(connection))
    override fun dropAllTables(connection: SQLiteConnection) = b(app.sqlite.b_2(connection))
    override fun onCreate(connection: SQLiteConnection) = f(app.sqlite.b_2(connection))
    override fun onOpen(connection: SQLiteConnection) = g(app.sqlite.b_2(connection))
    override fun onPostMigrate(connection: SQLiteConnection) = h(app.sqlite.b_2(connection))
    override fun onPreMigrate(connection: SQLiteConnection) = i(app.sqlite.b_2(connection))
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult = j(app.sqlite.b_2(connection)).result

    /** ValidationResult. */
    class a_2(isValid: Boolean, expectedFoundMsg: String?) {
        val result = ValidationResult(isValid, expectedFoundMsg)
    }
}

/** EntityInsertAdapter: a = bind, b = createQuery, c = insert(list), d = insert(one). */
abstract class g_2<T> : EntityInsertAdapter<T>() {
    protected abstract fun a(statement: app.sqlite.d_2, entity: T)
    protected abstract fun b(): String

    override fun bind(statement: SQLiteStatement, entity: T) = a(app.sqlite.d_2(statement), entity)
    override fun createQuery(): String = b()
    fun c(connection: app.sqlite.b_2, entities: Iterable<T>) = insert(connection.connection, entities)
    fun d(connection: app.sqlite.b_2, entity: T) = insert(connection.connection, entity)
}

/** EntityDeleteOrUpdateAdapter: a = bind, b = createQuery, c = handle, d = handleMultiple. */
abstract class e_2<T> : EntityDeleteOrUpdateAdapter<T>() {
    protected abstract fun a(statement: app.sqlite.d_2, entity: T)
    protected abstract fun b(): String

    override fun bind(statement: SQLiteStatement, entity: T) = a(app.sqlite.d_2(statement), entity)
    override fun createQuery(): String = b()
    fun c(connection: app.sqlite.b_2, entity: T) = handle(connection.connection, entity)
    fun d(connection: app.sqlite.b_2, entities: Iterable<T>) = handleMultiple(connection.connection, entities)
}
