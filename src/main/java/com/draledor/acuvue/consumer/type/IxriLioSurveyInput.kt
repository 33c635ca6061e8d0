/*
 * Holds GraphQL input for a survey record; every field defaults to Optional.Absent, so fields left
 * unset are omitted from the request.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional

data class IxriLioSurveyInput (
    val expirationDate: Optional<Any?> = Optional.Absent,
    val createdAt: Optional<Any?> = Optional.Absent,
    val id: Optional<String?> = Optional.Absent,
    val answers: Optional<Any?> = Optional.Absent,
    val storeId: Optional<String?> = Optional.Absent,
    val meta: Optional<Any?> = Optional.Absent
)
