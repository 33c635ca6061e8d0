package app.sqlite

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// The app's scrambled names for androidx.sqlite, joined to the real library.
typealias b_2 = SQLiteConnection
typealias d_2 = SQLiteStatement
