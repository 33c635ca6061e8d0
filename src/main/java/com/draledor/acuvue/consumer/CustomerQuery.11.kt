package com.draledor.acuvue.consumer

import com.draledor.acuvue.consumer.type.TransactionType
import r3.Operation2

/**
 * Silences the warning raised when nested lambdas reuse the implicit `it` parameter name.
 */
@Suppress("NestedLambdaShadowedImplicitParameter")
class CustomerQuery : Operation2 {
  /**
   * Every field is nullable, so absent values arrive as null; date and consumerId stay untyped as
   * Any?.
   */
  data class PointsNode(
    val date: Any?,
    val tags: List<String?>?,
    val reasonId: String?,
    val consumerId: Any?,
    val points: Int?,
    val campaignBonusPoint: List<CampaignBonusPoint?>?,
    val transactionType: TransactionType?,
    val expiryDate: String?,
    val sourceObjectId: String?,
    val purchase: Purchase?,
  )

  data class PointsTransactionByAuthIdAndType(
    val pointsEdges: List<PointsEdge?>?,
  )

  data class PotentialPoint(
    val pointsType: String?,
    val value: Int?,
  )

  /**
   * Product only wraps a list of Product1; the numbered Product classes have different fields and
   * are not interchangeable.
   */
  data class Product(
    val products: List<Product1?>?,
  )

  data class Product1(
    val brand: String?,
    val packSize: Int?,
    val amount: Int?,
  )

  data class Product2(
    val brand: String?,
    val packSize: Int?,
  )

  data class Product3(
    val brand: String?,
    val eye: List<Eye?>?,
    val materialCode: String?,
    val packSize: Int?,
    val price: Double?,
    val productQuantity: Int?,
    val productBelongsTo: Any?,
    val productOwner: ProductOwner?,
  )

  data class ProductOwner(
    val profile: Profile1?,
    val type: String?,
  )
}
