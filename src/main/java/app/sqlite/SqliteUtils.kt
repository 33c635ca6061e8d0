/*
 * Small SQLite helpers: run one statement in a single step, and raise an SQLException built from
 * an error code.
 */
package app.sqlite

import android.database.SQLException
import androidx.sqlite.SQLiteConnection as SqliteConnection

fun SqliteConnection.execute(sql: String) {
    val statement = prepare(sql)
    try {
        statement.step()
    } finally {
        statement.close()
    }
}

fun throwSqlError(errCode: Int, message: String?): Nothing {
    val errorMsg = StringBuilder("Error code: $errCode")
    if (message != null) {
        errorMsg.append(", message: $message")
    }
    throw SQLException(errorMsg.toString())
}
