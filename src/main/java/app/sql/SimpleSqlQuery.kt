/*
 * Wraps a raw SQL string and an optional argument array as a SupportSQLiteQuery, imported here
 * under the alias SqlProgram. When the query runs, bindTo hands the arguments to ArgBinder, which
 * maps each Kotlin value to the matching typed bind call on the statement.
 */
package app.sql

import androidx.sqlite.db.SupportSQLiteProgram as SqlStatement
import androidx.sqlite.db.SupportSQLiteQuery as SqlProgram

class SimpleSqlQuery(
    private val query: String,
    private val bindArgs: Array<Any?>?
) : SqlProgram {

    constructor(query: String) : this(query, null)

    override val sql: String
        get() = query

    /**
     * A null argument array counts as zero arguments.
     */
    override val argCount: Int
        get() = bindArgs?.size ?: 0

    override fun bindTo(statement: SqlStatement) {
        ArgBinder.bind(statement, bindArgs)
    }

    companion object ArgBinder {
        /**
         * Widens Float to Double, and Int, Short and Byte to Long. Boolean becomes 1 or 0. Any
         * other type, such as a List, throws IllegalArgumentException.
         */
        private fun bindArg(s: SqlStatement, index: Int, objArg: Any?) {
            if (objArg == null) {
                s.bindNull(index)
            } else if (objArg is ByteArray) {
                s.bindBlob(index, objArg)
            } else if (objArg is Float) {
                s.bindDouble(index, objArg.toDouble())
            } else if (objArg is Double) {
                s.bindDouble(index, objArg)
            } else if (objArg is Long) {
                s.bindLong(index, objArg)
            } else if (objArg is Int) {
                s.bindLong(index, objArg.toLong())
            } else if (objArg is Short) {
                s.bindLong(index, objArg.toLong())
            } else if (objArg is Byte) {
                s.bindLong(index, objArg.toLong())
            } else if (objArg is String) {
                s.bindString(index, objArg)
            } else if (objArg is Boolean) {
                s.bindLong(index, if (objArg) 1L else 0L)
            } else {
                throw IllegalArgumentException(
                    "Cannot bind $objArg at index $index Supported types: Null, ByteArray, Float, " +
                            "Double, Long, Int, Short, Byte, String"
                )
            }
        }

        fun bind(statement: SqlStatement, os: Array<Any?>?) {
            if (os != null) {
                // For example, the arguments [null, "a", true] bind NULL at 1, the string at 2 and
                // 1L at 3.
                var i = 0
                for (o in os) {
                    // Statement indexes start at 1
                    bindArg(statement, ++i, o)
                }
            }
        }
    }
}
