package com.draledor.acuvue.consumer.type

import r3.ObjectTypeRef

/**
 * Type reference built from the name alone; the class has no instance members.
 */
class Banner {
  companion object {
    val type =
        ObjectTypeRef.Builder("Banner")
            .build()
  }
}
