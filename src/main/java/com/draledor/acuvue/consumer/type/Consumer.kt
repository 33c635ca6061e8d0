/*
 * Holds no fields, only an Apollo ObjectType named Consumer.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

public class Consumer {
  public companion object {
    public val type: ObjectType = ObjectType("Consumer")
  }
}
