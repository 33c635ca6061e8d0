package com.draledor.acuvue.consumer.type

import r3.ObjectType

/**
 * No fields here; the companion builds the ScannedProduct ObjectType only.
 */
class ScannedProduct() {
  companion object {
    val type : ObjectType = ObjectType.Builder("ScannedProduct").build()
  }
}
