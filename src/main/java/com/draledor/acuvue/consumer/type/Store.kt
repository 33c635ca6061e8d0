/*
 * Holds only an ObjectType named Store, built from the name alone.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Store information
 */
class Store() {
    companion object {
        val type: ObjectType = ObjectType.Builder("Store").build()
    }
}
