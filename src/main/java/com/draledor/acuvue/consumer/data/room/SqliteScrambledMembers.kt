package com.draledor.acuvue.consumer.data.room

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// The scrambled member names the DAOs call on androidx.sqlite, joined to the real members.

/** SQLiteConnection.d = prepare. */
fun SQLiteConnection.d(sql: String): SQLiteStatement = prepare(sql)

/** SQLiteStatement: c = bindLong, j = bindText, i = bindNull, k = getText, l = step. */
fun SQLiteStatement.c(index: Int, value: Long) = bindLong(index, value)

fun SQLiteStatement.j(index: Int, value: String) = bindText(index, value)

fun SQLiteStatement.i(index: Int) = bindNull(index)

fun SQLiteStatement.k(index: Int): String = getText(index)

fun SQLiteStatement.l(): Boolean = step()

/** InvalidationTracker.j = createLiveData. */
fun <T> androidx.room.InvalidationTracker.j(tableNames: Array<String>, inTransaction: Boolean, compute: (SQLiteConnection) -> T?): androidx.lifecycle.LiveData<T> =
    createLiveData(tableNames, inTransaction, compute)
