package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.AdditionalInfoAboutVisitInput

import m3.b_2
import m3.d_2
import com.apollographql.apollo3.api.Optional as g0_2
import m3.q_2

import q3.f_2
import q3.g_2

object AdditionalInfoAboutVisitInput_InputAdapter : b_2<AdditionalInfoAboutVisitInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): AdditionalInfoAboutVisitInput {
    // Only writing is supported; reading this type back always throws.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Keys are written in this order; a field is included only when its value is a g0_2.c_2.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: AdditionalInfoAboutVisitInput,
  ) {
    // Any other g0_2, which may include the default, leaves the key out of the JSON entirely.
    if (value.enoughTimeCareExplanation is g0_2.Present) {
      writer.Y0("enoughTimeCareExplanation")
      d_2.e(d_2.l).b(writer, customScalarAdapters, value.enoughTimeCareExplanation)
    }
    if (value.enoughTimeSuitableSelection is g0_2.Present) {
      writer.Y0("enoughTimeSuitableSelection")
      d_2.e(d_2.l).b(writer, customScalarAdapters, value.enoughTimeSuitableSelection)
    }
    if (value.enoughTimeEyeCheck is g0_2.Present) {
      writer.Y0("enoughTimeEyeCheck")
      d_2.e(d_2.l).b(writer, customScalarAdapters, value.enoughTimeEyeCheck)
    }
    if (value.enoughTimeCustom is g0_2.Present) {
      writer.Y0("enoughTimeCustom")
      // This field uses d_2.i where the other four use d_2.l.
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.enoughTimeCustom)
    }
    if (value.enoughTimeUseTraining is g0_2.Present) {
      writer.Y0("enoughTimeUseTraining")
      d_2.e(d_2.l).b(writer, customScalarAdapters, value.enoughTimeUseTraining)
    }
  }
}
