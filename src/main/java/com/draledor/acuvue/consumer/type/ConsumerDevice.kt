package com.draledor.acuvue.consumer.type

import r3.D_2

public class ConsumerDevice {
  public companion object {
    /**
     * Built from the string "ConsumerDevice", equal to this class's name.
     */
    public val type: D_2 = D_2("ConsumerDevice")
  }
}
