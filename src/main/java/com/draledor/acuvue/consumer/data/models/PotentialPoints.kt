/*
 * Serializable pairing of a mutable point count with its PotentialPointsType.
 */
package com.draledor.acuvue.consumer.data.models

import java.io.Serializable

class PotentialPoints(var point: Int,var pointType: PotentialPointsType):Serializable {

}
