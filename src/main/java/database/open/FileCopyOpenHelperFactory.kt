/*
 * Builds an open helper by wrapping the delegate factory's helper in Room's
 * PrePackagedCopyOpenHelper, imported as AgeRestrictionDialog. It passes the name, file and stream
 * callback, plus the schema version from the configuration callback. The file-level suppressions
 * let Kotlin reference that restricted-visibility Room class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.open

import androidx.room.support.PrePackagedCopyOpenHelper as AgeRestrictionDialog
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.io.File
import java.io.InputStream
import java.util.concurrent.Callable

class FileCopyOpenHelperFactory(
    private val name: String?,
    private val corruptionFile: File?,
    private val corruptionCallback: Callable<InputStream?>?,
    private val delegate: SupportSQLiteOpenHelper.Factory
) :
    SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return AgeRestrictionDialog(
            configuration.context, name, corruptionFile, corruptionCallback,
            configuration.callback.version,
            delegate.create(configuration)
        )
    }
}
