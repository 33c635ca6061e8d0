package W1

import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection

/**
 * The app's scrambled name for androidx.room.util.TableInfo (a_2 = Column, c_2 = ForeignKey,
 * d_2 = Index, e.a = read). Two descriptions are equal when the TableInfo they hold are equal.
 */
class o_2 private constructor(private val info: TableInfo) {
    constructor(name: String, columns: Map<String, a_2>, foreignKeys: Set<c_2>, indices: Set<d_2>) : this(
        TableInfo(
            name,
            columns.mapValues { it.value.column },
            foreignKeys.mapTo(LinkedHashSet()) { it.foreignKey },
            indices.mapTo(LinkedHashSet()) { it.index }
        )
    )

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
        fun a(connection: SQLiteConnection, tableName: String) = o_2(TableInfo.read(connection, tableName))
    }

    override fun equals(other: Any?): Boolean = other is o_2 && info == other.info

    override fun hashCode(): Int = info.hashCode()

    override fun toString(): String = info.toString()
}
