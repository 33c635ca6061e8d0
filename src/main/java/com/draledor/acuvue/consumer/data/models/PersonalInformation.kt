/*
 * Pairs an untyped data value with a SurveyQuestion, so readers must cast data themselves.
 */
package com.draledor.acuvue.consumer.data.models

import app.valdaria.SurveyQuestion

data class PersonalInformation(
    val data: Any,
    val type: SurveyQuestion
)
