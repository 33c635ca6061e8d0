/*
 * The companion holds the ObjectType descriptor for the schema type Reminder.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class Reminder {
  companion object {
    val type = ObjectType("Reminder")
  }
}
