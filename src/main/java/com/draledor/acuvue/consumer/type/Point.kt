package com.draledor.acuvue.consumer.type

import r3.D_2

/**
 * Holds no state; only the companion's type, built from "Point", is defined.
 */
class Point {
  companion object {
    val type = D_2("Point")
  }
}
