/*
 * Holds the same eleven interests as WhatDoYouLike under the GraphQL enum name WhatDoYouLikeInput,
 * with its own UNKNOWN__ fallback, its own knownValues list and its own string lookup.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class WhatDoYouLikeInput(val rawValue: String) {
    RUNNING("RUNNING"),
    SWIMMING("SWIMMING"),
    SPORT("SPORT"),
    TRAVEL("TRAVEL"),
    BICYCLE("BICYCLE"),
    MEETING_WITH_FRIENDS("MEETING_WITH_FRIENDS"),
    READING("READING"),
    SKIING("SKIING"),
    DRIVING("DRIVING"),
    PC_GAMES("PC_GAMES"),
    PLAYING_WITH_CHILDREN("PLAYING_WITH_CHILDREN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "WhatDoYouLikeInput",
            listOf(
            	"RUNNING",
            	"SWIMMING",
            	"SPORT",
            	"TRAVEL",
            	"BICYCLE",
            	"MEETING_WITH_FRIENDS",
            	"READING",
            	"SKIING",
            	"DRIVING",
            	"PC_GAMES",
            	"PLAYING_WITH_CHILDREN"
            )
        )

        /**
         * Each call builds a new eleven-element array that never contains UNKNOWN__, so a caller
         * can change the returned array without affecting later calls.
         */
        fun knownValues(): Array<WhatDoYouLikeInput> {
            return arrayOf(
            	RUNNING,
            	SWIMMING,
            	SPORT,
            	TRAVEL,
            	BICYCLE,
            	MEETING_WITH_FRIENDS,
            	READING,
            	SKIING,
            	DRIVING,
            	PC_GAMES,
            	PLAYING_WITH_CHILDREN
            )
        }

        fun safeValueOf(rawValue: String): WhatDoYouLikeInput {
            // A string that matches no constant, for example "HIKING", ends up as UNKNOWN__ rather
            // than raising an exception.
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
