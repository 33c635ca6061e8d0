package com.draledor.acuvue.consumer.type

import r3.D_2

/**
 * Carries no instance data; only the companion type named after the class.
 */
public class ConsumerDeviceId {
  public companion object {
    public val type: D_2 = D_2("ConsumerDeviceId")
  }
}
