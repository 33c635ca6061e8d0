package a2

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

// The app's scrambled names for androidx.sqlite, joined to the real library.
typealias b_2 = SQLiteConnection

/** SQLite: a = execSQL. */
object a_2 {
    fun a(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)
}
