package com.draledor.acuvue.consumer.type

import r3.D_2

/**
 * Holds no state; only the companion's type, built from "Product", is defined.
 */
class Product {
  companion object {
    val type = D_2("Product")
  }
}
