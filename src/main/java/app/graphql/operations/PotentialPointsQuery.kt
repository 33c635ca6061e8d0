/*
 * Describes a GraphQL query that takes an order input and returns a list of point entries, each
 * with a type and a value. PotentialPointsVariablesAdapter writes the order, and the client sends
 * DOCUMENT or the id. PotentialPointsAdapter reads the reply into PotentialPointsData holding
 * GetPotentialPoint items. Every class compares and hashes field by field, so identical requests
 * or replies are equal.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.PotentialPointsAdapter
import app.graphql.adapter.PotentialPointsVariablesAdapter
import com.draledor.acuvue.consumer.type.OrderContractInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * order is non-null because DOCUMENT declares the variable as OrderContractInput!.
 */
class PotentialPointsQuery(val order: OrderContractInput) : Query<PotentialPointsQuery.PotentialPointsData> {
  override fun id(): String = "8803bc154eddab1b63013a63e12d94ace962ae3e560013f7daca1ffad3a89e62"

  override fun document(): String = DOCUMENT()

  override fun rootField(): CompiledField =
    CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Query.type).selections(emptyList()).build()

  /**
   * Same as the operation name written in DOCUMENT.
   */
  override fun name(): String = "PotentialPoints"

  override fun adapter(): Adapter<PotentialPointsData> = PotentialPointsAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole query object, so the variables adapter reads order from it.
    PotentialPointsVariablesAdapter.write(writer, customScalarAdapters, this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PotentialPointsQuery) return false

    if (order != other.order) return false

    return true
  }

  override fun hashCode(): Int {
    var result = order.hashCode()
    return result
  }

  override fun toString(): String = "PotentialPointsQuery(order=$order)"

  /**
   * Both the list and its items are nullable, so a null list and a list holding null entries are
   * different results.
   */
  class PotentialPointsData(val potentialPoints: List<GetPotentialPoint?>?) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PotentialPointsData) return false

      if (potentialPoints != other.potentialPoints) return false

      return true
    }

    override fun hashCode(): Int {
      var result = potentialPoints?.hashCode() ?: 0
      return result
    }

    override fun toString(): String = "Data(getPotentialPoints=$potentialPoints)"
  }

  class GetPotentialPoint(val pointsType: String?, val value: Int?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetPotentialPoint) return false

      if (pointsType != other.pointsType) return false
      if (value != other.value) return false

      return true
    }

    /**
     * Folds with 31 and uses 0 for null. For example, pointsType null and value 5 give 31*0+5 = 5,
     * since an Int hashes to itself.
     */
    override fun hashCode(): Int {
      var result = pointsType?.hashCode() ?: 0
      result = 31 * result + (value?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "GetPotentialPoint(pointsType=$pointsType, value=$value)"
  }

  companion object {
    /**
     * Selects only pointsType and value, the two fields GetPotentialPoint holds.
     */
    fun DOCUMENT(): String = "query PotentialPoints(\$order: OrderContractInput!) { getPotentialPoints(order: \$order) { pointsType value } }"
  }
}
