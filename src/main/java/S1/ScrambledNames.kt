package S1

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow

/** The app's scrambled name for Room's FlowUtil (a = createFlow). */
object g_2 {
    fun <R> a(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (app.sqlite.b_2) -> R): Flow<R> =
        createFlow(db, inTransaction, tableNames) { block(app.sqlite.b_2(it)) }
}
