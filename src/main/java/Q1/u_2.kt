package Q1

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection

/**
 * The app's scrambled name for androidx.room.RoomOpenDelegate: a = createAllTables, b =
 * dropAllTables, f = onCreate, g = onOpen, h = onPreMigrate, i = onPostMigrate, j = onValidateSchema
 * (its result type, a_2, is RoomOpenDelegate.ValidationResult).
 */
abstract class u_2(version: Int, identityHash: String, legacyIdentityHash: String) :
    RoomOpenDelegate(version, identityHash, legacyIdentityHash) {
    abstract fun a(connection: SQLiteConnection)
    abstract fun b(connection: SQLiteConnection)
    abstract fun f(connection: SQLiteConnection)
    abstract fun g(connection: SQLiteConnection)
    abstract fun h(connection: SQLiteConnection)
    abstract fun i(connection: SQLiteConnection)
    abstract fun j(connection: SQLiteConnection): ValidationResult

    override fun createAllTables(connection: SQLiteConnection) = a(connection)
    override fun dropAllTables(connection: SQLiteConnection) = b(connection)
    override fun onCreate(connection: SQLiteConnection) = f(connection)
    override fun onOpen(connection: SQLiteConnection) = g(connection)
    override fun onPreMigrate(connection: SQLiteConnection) = h(connection)
    override fun onPostMigrate(connection: SQLiteConnection) = i(connection)
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult = j(connection)

    companion object {
        /** The scrambled name of the RoomOpenDelegate.ValidationResult constructor. */
        fun a_2(isValid: Boolean, expectedFoundMsg: String?) = ValidationResult(isValid, expectedFoundMsg)
    }
}
