package com.draledor.acuvue.consumer.type

import r3.r_2

class Date {
  companion object {
    /**
     * "Date" is paired with "kotlin.Any", not a narrower Kotlin type.
     */
    val type: r_2 = r_2(
          "Date",
          "kotlin.Any"
        )
  }
}
