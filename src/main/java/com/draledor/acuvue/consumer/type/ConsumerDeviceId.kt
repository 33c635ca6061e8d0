/*
 * Holds no fields, only an Apollo ObjectType named ConsumerDeviceId.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

public class ConsumerDeviceId {
  public companion object {
    public val type: ObjectType = ObjectType("ConsumerDeviceId")
  }
}
