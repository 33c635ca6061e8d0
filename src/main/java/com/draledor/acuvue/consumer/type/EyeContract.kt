package com.draledor.acuvue.consumer.type

import r3.D_2

class EyeContract {
  companion object {
    /**
     * Initialized a single time, on first companion object access.
     */
    public val type: D_2 = D_2("EyeContract")
  }
}
