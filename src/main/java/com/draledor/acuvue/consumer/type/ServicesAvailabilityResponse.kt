package com.draledor.acuvue.consumer.type

import r3.ObjectType

/**
 * Has no members besides the companion's ServicesAvailabilityResponse ObjectType.
 */
class ServicesAvailabilityResponse() {
  companion object {
    val type : ObjectType = ObjectType.Builder("ServicesAvailabilityResponse").build()
  }
}
