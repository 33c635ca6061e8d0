package com.draledor.acuvue.consumer.type

import r3.D_2

class EarnPointsInfo {
  companion object {
    /**
     * Built once, on first access to the companion object.
     */
    public val type: D_2 = D_2("EarnPointsInfo")
  }
}
