package W1

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * The app's scrambled name for androidx.room.util.DBUtil: e = performBlocking, g = performSuspending,
 * f = performInTransactionSuspending, b = dropFtsSyncTriggers.
 */
object b_2 {
    fun <R> e(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performBlocking(db, isReadOnly, inTransaction, block)

    suspend fun <R> g(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)

    suspend fun <R> f(db: RoomDatabase, block: suspend () -> R): R = performInTransactionSuspending(db, block)

    fun b(connection: SQLiteConnection) = dropFtsSyncTriggers(connection)
}

/** The app's scrambled name for androidx.room.util.StatementUtil: c = getColumnIndexOrThrow. */
object j_2 {
    fun c(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)
}
