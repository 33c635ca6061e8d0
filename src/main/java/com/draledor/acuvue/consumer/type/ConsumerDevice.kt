/*
 * Holds no fields, only an Apollo ObjectType named ConsumerDevice.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

public class ConsumerDevice {
  public companion object {
    public val type: ObjectType = ObjectType("ConsumerDevice")
  }
}
