package com.draledor.acuvue.consumer.type

import r3.G_2

/**
 * Every field defaults to G_2.a_2.b, so all three arguments are optional.
 */
public data class ConsentInput(
  val value: G_2 = G_2.a_2.b,
  val date: G_2 = G_2.a_2.b,
  val consent: G_2 = G_2.a_2.b
)
