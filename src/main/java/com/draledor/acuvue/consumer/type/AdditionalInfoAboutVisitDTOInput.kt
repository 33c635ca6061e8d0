/*
 * Carries visit-time feedback flags and one free-text field as GraphQL input; each field defaults
 * to Optional.Absent, meaning omitted rather than sent as null.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional

data class AdditionalInfoAboutVisitDTOInput (
    val enoughTimeCareExplanation: Optional<Boolean?> = Optional.Absent,
    val enoughTimeSuitableSelection: Optional<Boolean?> = Optional.Absent,
    val enoughTimeEyeCheck: Optional<Boolean?> = Optional.Absent,
    val enoughTimeCustom: Optional<String?> = Optional.Absent,
    val enoughTimeUseTraining: Optional<Boolean?> = Optional.Absent
)
