/*
 * The companion holds an ObjectType built only from the SalesForceStoreInfo name.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class SalesForceStoreInfo() {
  companion object {
    val type : ObjectType = ObjectType.Builder("SalesForceStoreInfo").build()
  }
}
