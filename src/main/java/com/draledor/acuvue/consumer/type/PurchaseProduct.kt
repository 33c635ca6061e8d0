package com.draledor.acuvue.consumer.type

import r3.D_2

/**
 * Holds no state; only the companion's type, built from "PurchaseProduct", is defined.
 */
class PurchaseProduct {
  companion object {
    val type = D_2("PurchaseProduct")
  }
}
