package app.ui.mapping

import android.content.Context
import android.text.TextUtils

/**
 * Maps displayed experience texts back to their options.
 * Uses Android string resources as the source of truth.
 */
object TextResourceLookup {
fun findNameByText(text: String?, context: Context): String {
    if (!TextUtils.isEmpty(text)) {
        for (value in ExperienceType.entries) {
            // Matching uses the current locale's string, so text stored under another language
            // finds no match.
            if (context.getString(value.textResId) == text) {
                return value.name
            }
        }
    }
    // Null, empty or unmatched text falls back to NEWWEAR, the same default toDependent uses when
    // the experience is missing.
    return "NEWWEAR"
}

fun findOrdinalByText(text: String?, context: Context):Int {
    if (!TextUtils.isEmpty(text)) {
        for (value in ExperienceType.entries) {
            if (context.getString(value.textResId) == text) {
                return value.ordinal
            }
        }
    }
    // -1 marks no match; getTextResIdByOrdinal returns null for it.
    return -1
}

fun getTextResIdByOrdinal(ordinal: Int): Int? {
    return ExperienceType.entries.getOrNull(ordinal)?.textResId
}
}
