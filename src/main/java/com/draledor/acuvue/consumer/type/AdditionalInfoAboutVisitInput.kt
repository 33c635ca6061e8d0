package com.draledor.acuvue.consumer.type

import m3.g0_2
import r3.a_2

/**
 * data class for Additional Info about a Visit Input
 */

data class AdditionalInfoAboutVisitInput(
    val enoughTimeCareExplanation: g0_2<Boolean?> = g0_2.a_2.b,
    val enoughTimeSuitableSelection: g0_2<Boolean?> = g0_2.a_2.b,
    val enoughTimeEyeCheck: g0_2<Boolean?> = g0_2.a_2.b,
    val enoughTimeCustom: g0_2<String?> = g0_2.a_2.b,
    val enoughTimeUseTraining: g0_2<Boolean?> = g0_2.a_2.b
)
