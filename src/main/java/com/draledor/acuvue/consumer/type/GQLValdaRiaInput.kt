package com.draledor.acuvue.consumer.type

import r3.Input

/**
 * Every field defaults to Input.Absent, so callers name only the fields they set. Because the
 * wrapped types are nullable, a field can be absent or present holding null, and these are
 * different values.
 */
data class GQLValdaRiaInput(
        val whatDoYouLikeCustom: Input<List<String?>> = Input.Absent,
        val gadgetsUseDuration: Input<GadgetsUseDuration?> = Input.Absent,
        val lastVisionCheck: Input<com.draledor.acuvue.consumer.type.LastVisionCheck?> = Input.Absent,
        val meta: Input<com.draledor.acuvue.consumer.type.GQLValdaRiaMetaInput?> = Input.Absent,
        val id: Input<String?> = Input.Absent,
        val whatDoYouLikePredefined: Input<List<MelroTra?>> = Input.Absent,
        val consumerId: Input<String?> = Input.Absent,
        val timeOutsideDuration: Input<com.draledor.acuvue.consumer.type.TimeOutsideDuration?> = Input.Absent,
        val wearRegularity: Input<WearRegularity?> = Input.Absent,
        val dateOfBirth: Input<String?> = Input.Absent
)
