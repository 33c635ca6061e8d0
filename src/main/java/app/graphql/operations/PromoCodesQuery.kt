/*
 * Describes a GraphQL query that lists the promo codes for one consumer id.
 * PromoCodesVariablesAdapter writes consumerId, and the client sends DOCUMENT or the id.
 * PromoCodeListAdapter reads the reply into PromoCodesData, a nullable list of GetPromoCodeList
 * entries with start and expiry as strings, points, status, type and a user id. The value classes
 * compare and hash field by field, so equal requests or replies are interchangeable as map keys.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.PromoCodeListAdapter
import app.graphql.adapter.PromoCodesVariablesAdapter
import com.draledor.acuvue.consumer.type.PromoCodeStatus
import com.draledor.acuvue.consumer.type.Type
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * consumerId is Any because DOCUMENT types it as the custom scalar UUID!. Its runtime class must
 * be one the CustomScalarAdapters in use can write, and it must not be null.
 */
class PromoCodesQuery(val consumerId: Any) : Query<PromoCodesQuery.PromoCodesData> {
  override fun document(): String = DOCUMENT()

  /**
   * Returns the same constant whatever consumerId was given. Apollo can send it in place of the
   * document text for persisted queries.
   */
  override fun id(): String = "e43608f6d8c41abaa9a8c5a3c2be83a4ab7eed91d15894a341d5cd2cbef104d3"

  override fun rootField(): CompiledField =
    CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Query.type).selections(emptyList()).build()

  /**
   * Here the operation name includes the word Query, matching the name written in DOCUMENT.
   */
  override fun name(): String = "PromoCodesQuery"

  override fun adapter(): Adapter<PromoCodesData> = PromoCodeListAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PromoCodesVariablesAdapter.write(writer, customScalarAdapters, this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PromoCodesQuery) return false

    if (consumerId != other.consumerId) return false

    return true
  }

  /**
   * consumerId is non-null, so its hashCode is called directly without a 0 fallback.
   */
  override fun hashCode(): Int {
    var result = consumerId.hashCode()
    return result
  }

  override fun toString(): String = "PromoCodesQuery(consumerId=$consumerId)"

  /**
   * promoCodeList holds the getPromoCodeList field of the reply, which is why toString prints it
   * under that name.
   */
  class PromoCodesData(val promoCodeList: List<GetPromoCodeList?>?) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PromoCodesData) return false

      if (promoCodeList != other.promoCodeList) return false

      return true
    }

    override fun hashCode(): Int {
      var result = promoCodeList?.hashCode() ?: 0
      return result
    }

    override fun toString(): String = "Data(getPromoCodeList=$promoCodeList)"
  }

  /**
   * expiredOn and startOn stay raw strings, so no date parsing or validation happens here. userId
   * is untyped Any?.
   */
  class GetPromoCodeList(
    val expiredOn: String?,
    val name: String?,
    val points: Int?,
    val startOn: String?,
    val status: PromoCodeStatus?,
    val type: Type?,
    val userId: Any?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetPromoCodeList) return false

      if (expiredOn != other.expiredOn) return false
      if (name != other.name) return false
      if (points != other.points) return false
      if (startOn != other.startOn) return false
      if (status != other.status) return false
      if (type != other.type) return false
      if (userId != other.userId) return false

      return true
    }

    /**
     * The fold follows constructor order. Reordering the fields would change the hash values but
     * not equality.
     */
    override fun hashCode(): Int {
      var result = expiredOn?.hashCode() ?: 0
      result = 31 * result + (name?.hashCode() ?: 0)
      result = 31 * result + (points?.hashCode() ?: 0)
      result = 31 * result + (startOn?.hashCode() ?: 0)
      result = 31 * result + (status?.hashCode() ?: 0)
      result = 31 * result + (type?.hashCode() ?: 0)
      result = 31 * result + (userId?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "GetPromoCodeList(expiredOn=$expiredOn, name=$name, points=$points, startOn=$startOn, status=$status, type=$type, userId=$userId)"
  }

  companion object {
    /**
     * Selects the same seven fields that GetPromoCodeList holds.
     */
    fun DOCUMENT(): String = "query PromoCodesQuery(\$consumerId: UUID!) { getPromoCodeList(consumerId: \$consumerId) { expiredOn name points startOn status type userId } }"
  }
}
