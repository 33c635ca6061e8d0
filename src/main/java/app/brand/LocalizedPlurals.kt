/*
 * Formats plural strings with Russian plural rules whatever the device locale, by resolving the
 * resource through a context configured for ru. The object's wrappers let Java callers reach the
 * Context extensions.
 */
package app.brand

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.annotation.PluralsRes
import java.util.Locale

internal object LocalizedPlurals {

    val instance get() = this

    /**
     * The JvmName is needed because this wrapper and the extension below compile to the same JVM
     * signature.
     */
    @JvmName("getRussianQuantityOf")
    fun getRussianQuantity(context: Context, @PluralsRes pluralId: Int, quantity: Int, number: Int): String =
        context.getRussianQuantity(pluralId, quantity, number)

    @JvmName("getRussianQuantityWithArgsOf")
    fun getRussianQuantityWithArgs(context: Context, @PluralsRes pluralId: Int, quantity: Int, string1: String, string2: String, string3: String, number: Int): String =
        context.getRussianQuantityWithArgs(pluralId, quantity, string1, string2, string3, number)

    /**
     * Returns the string from pluralId.
     */

    fun Context.getRussianQuantityWithArgs(@PluralsRes pluralId: Int, quantity: Int, string1: String, string2: String, string3: String, number: Int): String {
        // Copying the configuration leaves the caller's context untouched. If no configured
        // context comes back, the default resources are used.
        val config = Configuration(resources.configuration)
        config.setLocale(Locale("ru"))
        val ruResources = createConfigurationContext(config)?.resources
        val translatedResources: Resources = ruResources ?: resources
        // quantity picks the plural form and is also the first format argument. Under Russian
        // rules, 21 selects the one form and 5 the many form.
        return translatedResources.getQuantityString(pluralId, quantity, quantity, string1, string2, string3, number)
    }

    fun Context.getRussianQuantity(@PluralsRes pluralId: Int, quantity: Int, number: Int): String {
        val config = Configuration(resources.configuration)
        config.setLocale(Locale("ru"))
        val ruResources = createConfigurationContext(config)?.resources
        val translatedResources: Resources = ruResources ?: resources
        return translatedResources.getQuantityString(pluralId, quantity, quantity, number)
    }
}
