/*
 * Holds one Apollo ObjectType descriptor named AppointmentsData, name only.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class AppointmentsData {
  companion object {
    val type =
        ObjectType.Builder("AppointmentsData")
            .build()
  }
}
