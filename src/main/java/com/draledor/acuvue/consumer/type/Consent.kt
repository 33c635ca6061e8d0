/*
 * Holds no fields, only an Apollo ObjectType named Consent.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

public class Consent {
  public companion object {
    public val type: ObjectType = ObjectType("Consent")
  }
}
