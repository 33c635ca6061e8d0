/*
 * The companion holds the ObjectType descriptor for the schema type ProductPoint.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class ProductPoint {
  companion object {
    val type = ObjectType("ProductPoint")
  }
}
