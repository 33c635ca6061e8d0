package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so a caller passes only the fields it sets, by name.
 */
data class DependentDtoInput(
  val consent: Optional<List<ConsentInput?>?> = Optional.Absent,
  val active: Optional<Boolean> = Optional.Absent,
  val id: Optional<String> = Optional.Absent,
  val firstName: Optional<String> = Optional.Absent,
  val gender: Optional<String> = Optional.Absent,
  val consumerId: Optional<String> = Optional.Absent,
  val lastModifiedDateTime: Optional<String> = Optional.Absent,
  val lastName: Optional<String> = Optional.Absent,
  val disabledDateTime: Optional<String> = Optional.Absent,
  val clExperience: Optional<ClExperienceInput?> = Optional.Absent,
  val dateOfBirth: Optional<String> = Optional.Absent,
  val createdDateTime: Optional<String> = Optional.Absent
)
