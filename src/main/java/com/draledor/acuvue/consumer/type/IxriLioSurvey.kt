/*
 * Declares an Apollo ObjectType descriptor carrying only the GraphQL type name IxriLioSurvey.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class IxriLioSurvey {
    companion object {
        val type: ObjectType = ObjectType.Builder("IxriLioSurvey").build()
    }
}
