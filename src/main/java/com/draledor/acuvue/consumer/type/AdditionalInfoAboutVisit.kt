package com.draledor.acuvue.consumer.type

import m3.d0_2

/**
 * Holds the schema type for AdditionalInfoAboutVisit
 */

class AdditionalInfoAboutVisit {
    companion object {
        /**
         * Built once when the companion is first loaded, then shared.
         */
        val type: d0_2 = d0_2("AdditionalInfoAboutVisit")
    }
}
