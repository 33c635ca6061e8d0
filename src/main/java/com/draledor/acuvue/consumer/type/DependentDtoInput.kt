package com.draledor.acuvue.consumer.type

import r3.G_2
import r3.a_2

/**
 * Every field defaults to G_2.a_2.b, so a caller passes only the fields it sets, by name.
 */
data class DependentDtoInput(
  val consent: G_2<List<ConsentInput?>?> = G_2.a_2.b,
  val active: G_2<Boolean> = G_2.a_2.b,
  val id: G_2<String> = G_2.a_2.b,
  val firstName: G_2<String> = G_2.a_2.b,
  val gender: G_2<String> = G_2.a_2.b,
  val consumerId: G_2<String> = G_2.a_2.b,
  val lastModifiedDateTime: G_2<String> = G_2.a_2.b,
  val lastName: G_2<String> = G_2.a_2.b,
  val disabledDateTime: G_2<String> = G_2.a_2.b,
  val clExperience: G_2<ClExperienceInput?> = G_2.a_2.b,
  val dateOfBirth: G_2<String> = G_2.a_2.b,
  val createdDateTime: G_2<String> = G_2.a_2.b
)
