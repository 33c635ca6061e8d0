package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional

/**
 * data class for Additional Info about a Visit Input
 */

data class AdditionalInfoAboutVisitInput(
    val enoughTimeCareExplanation: Optional<Boolean?> = Optional.Absent,
    val enoughTimeSuitableSelection: Optional<Boolean?> = Optional.Absent,
    val enoughTimeEyeCheck: Optional<Boolean?> = Optional.Absent,
    val enoughTimeCustom: Optional<String?> = Optional.Absent,
    val enoughTimeUseTraining: Optional<Boolean?> = Optional.Absent
)
