package app.sqlite

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// The app's scrambled names for the androidx.sqlite driver types, as thin wrappers over the real ones
// (the app's generated DAO code calls them under their scrambled member names).

/** SQLiteConnection: d = prepare. */
class b_2(val connection: SQLiteConnection) {
    fun d(sql: String): d_2 = d_2(connection.prepare(sql))
}

/** SQLiteStatement: c = bindLong, i = bindNull, j = bindText, k = getText, l = step. */
class d_2(val statement: SQLiteStatement) : AutoCloseable {
    fun c(index: Int, value: Long) = statement.bindLong(index, value)
    fun i(index: Int) = statement.bindNull(index)
    fun j(index: Int, value: String) = statement.bindText(index, value)
    fun k(index: Int): String = statement.getText(index)
    fun l(): Boolean = statement.step()
    fun isNull(index: Int): Boolean = statement.isNull(index)
    fun getLong(index: Int): Long = statement.getLong(index)
    override fun close() = statement.close()
}
