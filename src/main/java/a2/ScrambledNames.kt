package a2

import androidx.sqlite.execSQL

// The app's scrambled names for androidx.sqlite (b_2 = SQLiteConnection, a_2.a = SQLite.execSQL).
typealias b_2 = app.sqlite.b_2

object a_2 {
    fun a(connection: app.sqlite.b_2, sql: String) = connection.connection.execSQL(sql)
}
