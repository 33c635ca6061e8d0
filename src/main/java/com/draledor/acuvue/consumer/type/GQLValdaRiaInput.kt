package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional as Input

/**
 * Every field defaults to Input.Absent, so callers name only the fields they set. Because the
 * wrapped types are nullable, a field can be absent or present holding null, and these are
 * different values.
 */
data class GQLValdaRiaInput(
        val whatDoYouLikeCustom: Input<String?> = Input.Absent,
        val gadgetsUseDuration: Input<GadgetsUseDurationInput?> = Input.Absent,
        val lastVisionCheck: Input<String?> = Input.Absent,
        val meta: Input<MetaVPInput?> = Input.Absent,
        val id: Input<String?> = Input.Absent,
        val whatDoYouLikePredefined: Input<List<WhatDoYouLikeInput?>?> = Input.Absent,
        val consumerId: Input<String?> = Input.Absent,
        val timeOutsideDuration: Input<TimeOutsideDurationInput?> = Input.Absent,
        val wearRegularity: Input<WearFrequencyInput?> = Input.Absent,
        val dateOfBirth: Input<String?> = Input.Absent
)
