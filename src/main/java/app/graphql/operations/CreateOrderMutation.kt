/*
 * Defines one GraphQL mutation that sends an OrderContractInput and gets back the created order
 * with its voucher, products, potential points and store. The companion's query() supplies the
 * operation text that document() returns. serializeVariables passes the variables to
 * MutationSerializer. adapter() parses the response into CreateOrderData, whose nested classes are
 * the ones with the "2" suffix. The classes without the suffix hold the same fields but type their
 * nested lists as List<*>.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.CreateOrderDataAdapter
import app.graphql.adapter.MutationSerializer
import com.draledor.acuvue.consumer.type.OrderContractInput
import com.draledor.acuvue.consumer.type.OrderStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The type argument CreateOrderData is the type that adapter() produces. The order property is the
 * only variable the query text declares, as $order.
 */
data class CreateOrderMutation(val order: OrderContractInput) : Mutation<CreateOrderMutation.CreateOrderData> {
    companion object {
        /**
         * The backslash before each $ keeps $order literal instead of being read as a Kotlin
         * string template. Field names in this selection set match the properties of
         * CreateOrderResult and its nested classes, so adding a field means changing both.
         */
        fun query(): String =
        "mutation CreateOrder(\$order: OrderContractInput!) { createOrder(order: \$order) { id orderStatus orderDate systemId deliveryDate lastModifiedDateTime voucher { allowedProducts name requiresFitting type value title description voucherType brands { product fullName labels { name labelEndDate labelStartDate } } } voucherId products { brand eye { property value } materialCode packSize productQuantity productBelongsTo productOwner { profile { firstName isActive lastName } type } } potentialPoints { pointsType value } store { id name address workingHours phone practicePhone code latitude longitude } } }"
    }

    data class Brand(
        val product: String?,
        val fullName: String?,
        val labels: List<*>?,
    )
    /**
     * Its nested lists are List<*> and id is Any?, so element types are not checked at compile
     * time and readers must cast them.
     */
    data class CreateOrder(
        val id: Any?,
        val orderStatus: OrderStatus?,
        val orderDate: String?,
        val systemId: String?,
        val deliveryDate: String?,
        val lastModifiedDateTime: Any?,
        val voucher: Voucher?,
        val voucherId: String?,
        val products: List<*>?,
        val potentialPoints: List<*>?,
        val store: Store?,
    )
    data class Data(
        val createOrder: CreateOrder?,
    ) : Mutation.Data
    data class Eye(
        val property: String?,
        val value: String?,
    )
    data class Label(
        val name: String?,
        val labelEndDate: String?,
        val labelStartDate: String?,
    )
    data class PotentialPoint(
        val pointsType: String?,
        val value: Int?,
    )
    data class Product(
        val brand: String?,
        val eye: List<*>?,
        val materialCode: String?,
        val packSize: Int?,
        val productQuantity: Int?,
        val productBelongsTo: Any?,
        val productOwner: ProductOwner?,
    )
    data class ProductOwner(
        val profile: Profile?,
        val type: String?,
    )
    data class Profile(
        val firstName: String?,
        val isActive: Boolean?,
        val lastName: String?,
    )
    data class Store(
        val id: Any?,
        val name: String?,
        val address: String?,
        val workingHours: String?,
        val phone: String?,
        val practicePhone: String?,
        val code: String?,
        val latitude: String?,
        val longitude: String?,
    )
    data class Voucher(
        val allowedProducts: List<*>?,
        val name: String?,
        val requiresFitting: Boolean?,
        val type: String?,
        val value: Int?,
        val title: String?,
        val description: String?,
        val voucherType: String?,
        val brands: List<*>?,
    )
    override fun document(): String = query()
    /**
     * Builds the root field as "data" on the schema's Mutation type with an empty selection list.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Mutation.type).selections(emptyList()).build()

    override fun name(): String = "CreateOrder"
    /**
     * Apollo sends this identifier in place of the full text when persisted queries are used, so
     * it has to change whenever query() changes.
     */
    override fun id(): String = "d71e2dd3d6b8fdeaa5e58473b85df585c82534e693b8ee1519bad83899a8d9f5"
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Writes the variables through the shared serializer, which receives this whole instance
        // rather than just the order.
        MutationSerializer.serializeVariables(writer, customScalarAdapters, this)
    }
    /**
     * obj() wraps the data adapter so that it reads the response's data field as a JSON object.
     */
    override fun adapter(): Adapter<CreateOrderData> = CreateOrderDataAdapter.obj()

    data class Label2(
        val name: String?,
        val labelEndDate: String?,
        val labelStartDate: String?,
    )

    /**
     * Typed counterpart of CreateOrder. Both the lists and their elements are nullable, so a null
     * entry inside products or potentialPoints is valid.
     */
    data class CreateOrderResult(
        val id: Any?,
        val orderStatus: OrderStatus?,
        val orderDate: String?,
        val systemId: String?,
        val deliveryDate: String?,
        val lastModifiedDateTime: Any?,
        val voucher: Voucher2?,
        val voucherId: String?,
        val products: List<Product2?>?,
        val potentialPoints: List<PotentialPoint?>?,
        val store: Store2?,
    )

    /**
     * Reuses ProductOwner from the untyped set, because that class has no list fields to type.
     */
    data class Product2(
        val brand: String?,
        val eye: List<Eye2?>?,
        val materialCode: String?,
        val packSize: Int?,
        val productQuantity: Int?,
        val productBelongsTo: Any?,
        val productOwner: ProductOwner?,
    )

    data class Brand2(
        val product: String?,
        val fullName: String?,
        val labels: List<Label2?>?,
    )

    data class Eye2(
        val property: String?,
        val value: String?,
    )

    data class Store2(
        val id: Any?,
        val name: String?,
        val address: String?,
        val workingHours: String?,
        val phone: String?,
        val practicePhone: String?,
        val code: String?,
        val latitude: String?,
        val longitude: String?,
    )

    /**
     * allowedProducts holds strings, and brands holds Brand2 entries, whose labels are Label2.
     */
    data class Voucher2(
        val allowedProducts: List<String?>?,
        val name: String?,
        val requiresFitting: Boolean?,
        val type: String?,
        val value: Int?,
        val title: String?,
        val description: String?,
        val voucherType: String?,
        val brands: List<Brand2?>?,
    )

    /**
     * The root of the parsed response. createOrder is nullable, so callers must check it before
     * reading the created order.
     */
    data class CreateOrderData(
        val createOrder: CreateOrderResult?,
    ) : Mutation.Data
}
