package com.draledor.acuvue.consumer

import com.draledor.acuvue.consumer.type.Specialties
import com.draledor.acuvue.consumer.type.StoreSubType
import com.draledor.acuvue.consumer.type.StoreType
import r3.I_2

class CustomerQuery : I_2 {
  /**
   * Every field is nullable with no default; latitude and longitude are strings, so parse them
   * before doing any math.
   */
  data class Store(
    val id: kotlin.Any?,
    val name: kotlin.String?,
    val displayName: kotlin.String?,
    val storeType: StoreType?,
    val storeSubType: StoreSubType?,
    val country: kotlin.String?,
    val city: kotlin.String?,
    val phone: kotlin.String?,
    val practicePhone: kotlin.String?,
    val workingHours: kotlin.String?,
    val address: kotlin.String?,
    val code: kotlin.String?,
    val specialties: Specialties?,
    val latitude: kotlin.String?,
    val longitude: kotlin.String?
  )

  /**
   * Has no id or coordinates, so it cannot be matched to a Store or placed on a map.
   */
  data class Store1(
    val displayName: kotlin.String?,
    val name: kotlin.String?,
    val address: kotlin.String?,
    val phone: kotlin.String?,
    val practicePhone: kotlin.String?,
    val workingHours: kotlin.String?,
    val storeType: StoreType?,
    val storeSubType: StoreSubType?
  )

  /**
   * Same fields as Store, but a Store never equals a Store2, even with identical values.
   */
  data class Store2(
    val id: kotlin.Any?,
    val name: kotlin.String?,
    val displayName: kotlin.String?,
    val storeType: StoreType?,
    val storeSubType: StoreSubType?,
    val country: kotlin.String?,
    val city: kotlin.String?,
    val phone: kotlin.String?,
    val practicePhone: kotlin.String?,
    val workingHours: kotlin.String?,
    val address: kotlin.String?,
    val code: kotlin.String?,
    val specialties: Specialties?,
    val latitude: kotlin.String?,
    val longitude: kotlin.String?
  )
}
