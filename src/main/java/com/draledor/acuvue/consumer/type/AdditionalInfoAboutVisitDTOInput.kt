package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional as Input

/**
 * The Absent defaults keep unset flags apart from flags explicitly set to null.
 */
data class AdditionalInfoAboutVisitDTOInput (
    val enoughTimeCareExplanation: Input<Boolean?> = Input.Absent,
    val enoughTimeSuitableSelection: Input<Boolean?> = Input.Absent,
    val enoughTimeEyeCheck: Input<Boolean?> = Input.Absent,
    val enoughTimeCustom: Input<String?> = Input.Absent,
    val enoughTimeUseTraining: Input<Boolean?> = Input.Absent
)
