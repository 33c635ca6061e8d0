/*
 * Describes a GraphQL query that asks about active dependent orders for one id and reads back a
 * single Boolean result. GetActiveDependentOrdersVariablesAdapter writes the id as the UUID
 * variable. ActiveDependentOrdersAdapter, wrapped by obj(), decodes the response into
 * ActiveDependentOrdersData, which holds an ActiveDependentOrdersResult. As data classes, two
 * queries with the same id compare equal.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.ActiveDependentOrdersAdapter
import adapters.GetActiveDependentOrdersVariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetActiveDependentOrdersQuery(
    val id: Any,
) : Query<GetActiveDependentOrdersQuery.ActiveDependentOrdersData> {
    override fun adapter(): Adapter<ActiveDependentOrdersData> {
        return ActiveDependentOrdersAdapter.obj()
    }

    override fun document(): String {
        return GetActiveDependentOrdersQueryText.text()
    }

    override fun id(): String = "07729bff49d161828105c4aa7b01996fcbe443e93b10905f99cdc68cdbf5b088"

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Query.type).selections(emptyList()).build()

    /**
     * Returns the same name the document gives the operation, GetActiveDependentOrdersQuery.
     */
    override fun name(): String = "GetActiveDependentOrdersQuery"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetActiveDependentOrdersVariablesAdapter.write(writer, customScalarAdapters, this)
    }

    override fun toString(): String {
        return "GetActiveDependentOrdersQuery(id=$id)"
    }

    companion object GetActiveDependentOrdersQueryText {
        fun text(): String = "query GetActiveDependentOrdersQuery(${'$'}id: UUID!) { getActiveDependentOrdersById(id: ${'$'}id) { result } }"
    }

    /**
     * The property is named activeDependentOrders, but the document's field is
     * getActiveDependentOrdersById, and that is the name toString prints.
     */
    data class ActiveDependentOrdersData(
        val activeDependentOrders: ActiveDependentOrdersResult?,
    ) : Query.Data {
        override fun toString(): String {
            return "Data(getActiveDependentOrdersById=$activeDependentOrders)"
        }
    }

    data class ActiveDependentOrdersResult(
        val result: kotlin.Boolean?,
    ) {
        override fun toString(): String {
            return "GetActiveDependentOrdersById(result=$result)"
        }
    }
}
