/*
 * Maps the eleven strings of the GraphQL enum WhatDoYouLike to Kotlin constants, with UNKNOWN__
 * standing in for any other string. safeValueOf decodes a received string and rawValue encodes a
 * constant back. knownValues and type expose only the eleven listed names.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class WhatDoYouLike(val rawValue: String) {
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
            "WhatDoYouLike",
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

        fun knownValues(): Array<WhatDoYouLike> {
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

        fun safeValueOf(rawValue: String): WhatDoYouLike {
            // Walks values() in declaration order and compares rawValue exactly, so "PC_GAMES"
            // yields PC_GAMES, while "pc_games" or an unlisted string such as "HIKING" yields
            // UNKNOWN__.
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
