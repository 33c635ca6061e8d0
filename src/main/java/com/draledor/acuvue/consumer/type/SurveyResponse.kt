/*
 * Holds only an ObjectType named SurveyResponse, built from the name alone.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Survey response.
 */
class SurveyResponse() {
    companion object {
        val type: ObjectType = ObjectType.Builder("SurveyResponse").build()
    }
}
