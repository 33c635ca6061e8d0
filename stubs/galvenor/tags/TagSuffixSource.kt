// Stand-in for the Galvenor analytics/push SDK, which no registry serves: the suffix that keeps work tags apart per process.
package tags

import android.app.Application

class TagSuffixSource private constructor() {
    /** The process name, or "main" when the platform does not tell it. */
    fun suffix(): String = Application.getProcessName() ?: "main"

    companion object {
        val instance = TagSuffixSource()
    }
}
