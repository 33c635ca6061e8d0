package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the schema type for AdditionalInfoAboutVisit
 */

class AdditionalInfoAboutVisit {
    companion object {
        /**
         * Built once when the companion is first loaded, then shared.
         */
        val type: ObjectType = ObjectType("AdditionalInfoAboutVisit")
    }
}
