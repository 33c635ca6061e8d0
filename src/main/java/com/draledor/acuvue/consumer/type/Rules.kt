package com.draledor.acuvue.consumer.type

import r3.ObjectType

/**
 * Empty class; all it offers is the companion's Rules ObjectType.
 */
class Rules() {
  companion object {
    val type : ObjectType = ObjectType.Builder("Rules").build()
  }
}
