package com.draledor.acuvue.consumer.type

import r3.D_2

class DependentOrdersInfo {
  companion object {
    /**
     * Built once, when the companion object is first accessed, from this exact name.
     */
    public val type: D_2 = D_2("DependentOrdersInfo")
  }
}
