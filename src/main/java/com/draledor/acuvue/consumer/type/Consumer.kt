package com.draledor.acuvue.consumer.type

import r3.D_2

/**
 * No instance members; the type string matches the class name.
 */
public class Consumer {
  public companion object {
    public val type: D_2 = D_2("Consumer")
  }
}
