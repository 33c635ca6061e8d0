package app.brand

import android.content.Context
import androidx.annotation.PluralsRes

/** LocalizedPlurals as its callers reach it: LocalizedPlurals.instance, and the context passed first. */
internal val LocalizedPlurals.instance: LocalizedPlurals get() = this

internal fun LocalizedPlurals.getRussianQuantity(context: Context, @PluralsRes pluralId: Int, quantity: Int, number: Int): String =
    context.getRussianQuantity(pluralId, quantity, number)
