package Q1

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/** The app's scrambled name for androidx.room.EntityInsertAdapter: b = createQuery, a = bind, c/d = insert. */
abstract class g_2<T> : EntityInsertAdapter<T>() {
    protected abstract fun b(): String
    protected abstract fun a(statement: SQLiteStatement, entity: T)

    override fun createQuery(): String = b()
    override fun bind(statement: SQLiteStatement, entity: T) = a(statement, entity)

    fun c(connection: SQLiteConnection, entities: Iterable<T>) = insert(connection, entities)
    fun d(connection: SQLiteConnection, entity: T) = insert(connection, entity)
}

/** The app's scrambled name for androidx.room.EntityDeleteOrUpdateAdapter: b = createQuery, a = bind. */
abstract class e_2<T> : EntityDeleteOrUpdateAdapter<T>() {
    protected abstract fun b(): String
    protected abstract fun a(statement: SQLiteStatement, entity: T)

    override fun createQuery(): String = b()
    override fun bind(statement: SQLiteStatement, entity: T) = a(statement, entity)
}
