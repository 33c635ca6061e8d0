/*
 * Exposes the object type descriptor for LensesReminderNotification, built with only its name.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class LensesReminderNotification {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("LensesReminderNotification").build()
  }
}
