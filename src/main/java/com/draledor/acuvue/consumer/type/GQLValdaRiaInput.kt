package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers name only the fields they set. Because the
 * wrapped types are nullable, a field can be absent or present holding null, and these are
 * different values.
 */
data class GQLValdaRiaInput(
        val whatDoYouLikeCustom: Optional<String?> = Optional.Absent,
        val gadgetsUseDuration: Optional<GadgetsUseDurationInput?> = Optional.Absent,
        val lastVisionCheck: Optional<String?> = Optional.Absent,
        val meta: Optional<MetaVPInput?> = Optional.Absent,
        val id: Optional<String?> = Optional.Absent,
        val whatDoYouLikePredefined: Optional<List<WhatDoYouLikeInput?>?> = Optional.Absent,
        val consumerId: Optional<String?> = Optional.Absent,
        val timeOutsideDuration: Optional<TimeOutsideDurationInput?> = Optional.Absent,
        val wearRegularity: Optional<WearFrequencyInput?> = Optional.Absent,
        val dateOfBirth: Optional<String?> = Optional.Absent
)
