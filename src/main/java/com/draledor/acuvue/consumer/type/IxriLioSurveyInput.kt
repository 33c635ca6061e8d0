package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional as Input

/**
 * Any? fields go unchecked here, and unset fields default to Absent, not null.
 */
data class IxriLioSurveyInput (
    val expirationDate: Input<Any?> = Input.Absent,
    val createdAt: Input<Any?> = Input.Absent,
    val id: Input<String?> = Input.Absent,
    val answers: Input<Any?> = Input.Absent,
    val storeId: Input<String?> = Input.Absent,
    val meta: Input<Any?> = Input.Absent
)
