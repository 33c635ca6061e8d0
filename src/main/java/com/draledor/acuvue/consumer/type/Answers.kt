/*
 * Declares an Apollo ObjectType descriptor carrying only the GraphQL type name Answers.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class Answers {
    companion object {
        val type: ObjectType = ObjectType.Builder("Answers").build()
    }
}
