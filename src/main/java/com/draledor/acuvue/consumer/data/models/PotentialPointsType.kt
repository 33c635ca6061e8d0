/*
 * Point kinds keyed by string names, with a lookup from a name back to its constant.
 */
package com.draledor.acuvue.consumer.data.models

enum class PotentialPointsType(val pointsName: String) {
    POINTS("points"),PURCHASE_IN_TIME_POINTS("purchaseInTimePoints"),CASHBACK_POINTS("cashbackPoints");

    companion object {
        /**
         * Case-sensitive exact match; an unknown name yields null rather than throwing.
         */
        fun valueFromName(pointsName: String) = entries.find { it.pointsName == pointsName }
    }

}
