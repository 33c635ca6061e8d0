package com.draledor.acuvue.consumer.type

import r3.D_2

/**
 * Holds no instance state; only the companion type, built from the class name.
 */
public class Consent {
  public companion object {
    public val type: D_2 = D_2("Consent")
  }
}
