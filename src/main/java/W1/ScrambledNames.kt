package W1

import androidx.room.RoomDatabase
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending

// The app's scrambled names for Room's util package, joined to the real functions and TableInfo.

/** DBUtil: b = dropFtsSyncTriggers, e = performBlocking, f = performInTransactionSuspending, g = performSuspending. */
object b_2 {
    fun b(connection: app.sqlite.b_2) = dropFtsSyncTriggers(connection.connection)

    fun <R> e(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (app.sqlite.b_2) -> R): R =
        performBlocking(db, isReadOnly, inTransaction) { block(app.sqlite.b_2(it)) }

    suspend fun <R> f(db: RoomDatabase, block: suspend () -> R): R = performInTransactionSuspending(db, block)

    suspend fun <R> g(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (app.sqlite.b_2) -> R): R =
        performSuspending(db, isReadOnly, inTransaction) { block(app.sqlite.b_2(it)) }
}

/** SQLiteStatementUtil: c = getColumnIndexOrThrow. */
object j_2 {
    fun c(statement: app.sqlite.d_2, name: String): Int = getColumnIndexOrThrow(statement.statement, name)
}

/** TableInfo (a_2 = Column, c_2 = ForeignKey, d_2 = Index, e.a = read), holding the real TableInfo it compares by. */
class o_2 private constructor(val info: TableInfo) {
    constructor(name: String, columns: Map<String, a_2>, foreignKeys: Set<c_2>, indices: Set<d_2>?) :
        this(TableInfo(name, columns.mapValues { it.value.column }, foreignKeys.mapTo(HashSet()) { it.foreignKey },
            indices?.mapTo(HashSet()) { it.index }))

    class a_2(name: String, type: String, notNull: Boolean, primaryKeyPosition: Int, defaultValue: String?, createdFrom: Int) {
        val column = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
    }

    class c_2(referenceTable: String, onDelete: String, onUpdate: String, columnNames: List<String>, referenceColumnNames: List<String>) {
        val foreignKey = TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames)
    }

    class d_2(name: String, unique: Boolean, columns: List<String>, orders: List<String>) {
        val index = TableInfo.Index(name, unique, columns, orders)
    }

    object e {
        fun a(connection: app.sqlite.b_2, tableName: String) = o_2(TableInfo.read(connection.connection, tableName))
    }

    override fun equals(other: Any?) = other is o_2 && info == other.info
    override fun hashCode() = info.hashCode()
    override fun toString() = info.toString()
}
