package com.draledor.acuvue.consumer.type

import r3.D_2

class ConsumerLenses {
  companion object {
    /**
     * The literal repeats the class name; renaming the class leaves this string unchanged.
     */
    val type: D_2 =
        D_2(
          "ConsumerLenses"
        )
  }
}
