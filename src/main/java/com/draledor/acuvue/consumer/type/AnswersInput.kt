package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional as Input

/**
 * Every answer defaults to Input.Absent, so a caller fills in only the answers it has.
 */
data class AnswersInput(
  val enoughTime: Input<Boolean> = Input.Absent,
  val additionalInfoAboutVisit: Input<AdditionalInfoAboutVisitDTOInput?> = Input.Absent,
  val canPutOffLenses: Input<Boolean> = Input.Absent,
  val haveQuestions: Input<Boolean> = Input.Absent,
  val haveQuestionsCustom: Input<String> = Input.Absent,
  val canPutOnLenses: Input<Boolean> = Input.Absent,
  val gotInfo: Input<Boolean> = Input.Absent,
  val gotWhereToGetAdviseHowToUse: Input<Boolean> = Input.Absent,
  val rate: Input<Int> = Input.Absent,
)
