package com.draledor.acuvue.consumer.type

import r3.D_2

class GQLValdaRia {
  companion object {
    /**
     * Holds no state; only this companion value, built once on first use.
     */
    val type: D_2 = D_2("GQLValdaRia")
  }
}
