package com.draledor.acuvue.consumer

import r3.I_2

class CustomerQuery : I_2 {
  data class RightEye2(
    val value: String?,
    val property: String?
  )

  data class Rules(
    val matchAmountWithProductRule: MatchAmountWithProductRule?
  )

  data class SalesforceStoreInfo(
    val rating: String?
  )

  /**
   * Same shape as SalesforceStoreInfo but a separate type, so the two are not interchangeable.
   */
  data class SalesforceStoreInfo1(
    val rating: String?
  )

  /**
   * Lens values are kept as nullable strings, so nothing here parses or range-checks them.
   */
  data class ScannedProduct(
    val axis: String?,
    val baseCurve: String?,
    val power: String?,
    val extraPower: String?,
    val cylinder: String?,
    val marketingName: String?
  )

  /**
   * Unlike ScannedProduct, packSize is a nullable Int.
   */
  data class ScannedProduct1(
    val marketingName: String?,
    val axis: String?,
    val baseCurve: String?,
    val myAcuvueBrandCode: String?,
    val cylinder: String?,
    val packSize: Int?,
    val power: String?
  )

  data class ServicesAvailability(
    val annualEyeCheckAvailability: Boolean?,
    val controlVisitAvailability: Boolean?
  )

}
