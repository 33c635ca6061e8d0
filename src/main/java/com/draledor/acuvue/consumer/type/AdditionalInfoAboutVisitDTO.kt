/*
 * Declares an Apollo ObjectType descriptor carrying only the GraphQL type name
 * AdditionalInfoAboutVisitDTO.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class AdditionalInfoAboutVisitDTO {
    companion object {
        val type: ObjectType = ObjectType.Builder("AdditionalInfoAboutVisitDTO").build()
    }
}
