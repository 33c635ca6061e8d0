/*
 * Declares an Apollo GraphQL query that asks the server for the vouchers available to one order
 * contract, together with the Kotlin data classes the reply is read into. The Apollo runtime
 * writes the single order variable through serializeVariables and sends document() or the id()
 * string. It then parses the JSON through adapter() into Data. Data reaches AvailableVoucher,
 * Brand2, Label2, Rules2, MatchAmountWithProductRule2, Products, ProductItem and RequiredToApply.
 * A parallel set (AvailableVouchersByOrder, Brand, Label, Rules, MatchAmountWithProductRule,
 * Product, Product1) repeats the same shape.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.AvailableVouchersAdapter
import app.graphql.adapter.AvailableVouchersByOrderVariablesAdapter
import com.draledor.acuvue.consumer.type.OrderContractInput
import com.draledor.acuvue.consumer.type.ProductType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Because this is a data class, two queries built from equal OrderContractInput values compare
 * equal and share a hash code.
 */
data class AvailableVouchersByOrderQuery(val order: OrderContractInput) : Query<AvailableVouchersByOrderQuery.Data> {
    /**
     * The root field is given an empty selection list, so the reply's field structure is described
     * only by the adapter and the document string, not here.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Query.type).selections(emptyList()).build()

    /**
     * Must match the operation name written inside OPERATION_DOCUMENT.
     */
    override fun name(): String = "AvailableVouchersByOrderQuery"

    /**
     * A fixed identifier that Apollo can send in place of the full text for persisted queries.
     * Changing the document text without changing this value would send an id that no longer
     * matches it.
     */
    override fun id(): String = "90284f3bdd2018ae5e6056746427270dc0deab076b41f12848165451d7cc90b8"

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Passes this to the variables adapter so it can read order, and forwards customScalarAdapters
     * for any custom scalars inside the input.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AvailableVouchersByOrderVariablesAdapter.writeVariables(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the generated adapter for a JSON object, which Apollo uses to turn the
     * response's data object into Data.
     */
    override fun adapter(): Adapter<Data> = AvailableVouchersAdapter.obj()

    /**
     * Both the list and its elements are nullable: a null list and a list holding null entries are
     * distinct results callers must handle.
     */
    data class Data(val availableVouchersByOrder: List<AvailableVoucher?>?) : Query.Data {
        // Returns the same list reference under a second name.
        val availableVouchers: List<AvailableVoucher?>? get() = availableVouchersByOrder
    }

    /**
     * Holds the same fields as AvailableVoucher, but its brands and rules use Brand and Rules
     * instead of Brand2 and Rules2.
     */
    data class AvailableVouchersByOrder(
        val additionalProperties: Any?,
        val allowedProducts: List<String?>?,
        val available: Boolean?,
        val behaveAsRegularVoucher: String?,
        val brand: String?,
        val brands: List<Brand?>?,
        val color: String?,
        val count: Int?,
        val createdAt: String?,
        val description: String?,
        val endDate: Any?,
        val externalLink: String?,
        val id: String?,
        val image: String?,
        val imageUrl: String?,
        val name: String?,
        val packSize: Int?,
        val requiredToApply: List<RequiredToApply?>?,
        val requiresFitting: Boolean?,
        val rules: Rules?,
        val showOnPointsScale: Boolean?,
        val startDate: Any?,
        val status: String?,
        val title: String?,
        val totalCount: Int?,
        val type: String?,
        val updatedAt: String?,
        val value: Int?,
        val voucherType: String?,
    )

    /**
     * Null when the voucher has no matchAmountWithProductRule.
     */
    data class Rules(
        val matchAmountWithProductRule: MatchAmountWithProductRule?,
    )

    /**
     * condition is kept as a raw string; products is the outer layer of the two-level products
     * selection.
     */
    data class MatchAmountWithProductRule(
        val condition: String?,
        val products: List<Product?>?,
    )

    /**
     * Inner wrapper matching products { products { ... } } in the document.
     */
    data class Product(
        val products: List<Product1?>?,
    )

    /**
     * One required brand, pack size and amount entry.
     */
    data class Product1(
        val brand: String?,
        val packSize: Int?,
        val amount: Int?,
    )

    /**
     * Field names follow the brands selection in the document; productType is read into the
     * schema's ProductType enum.
     */
    data class Brand(
        val alternativeBrands: String?,
        val archived: Boolean?,
        val category: String?,
        val condition: String?,
        val fullName: String?,
        val hidden: Boolean?,
        val hiddenForC2C: Boolean?,
        val id: String?,
        val isNew: Boolean?,
        val jnjId: String?,
        val newProductEndDate: String?,
        val product: String?,
        val productType: ProductType?,
        val requiresFitting: Boolean?,
        val schedule: String?,
        val shortName: String?,
        val labels: List<Label?>?,
    )

    /**
     * Label date bounds are kept as plain strings, not parsed dates.
     */
    data class Label(
        val name: String?,
        val labelEndDate: String?,
        val labelStartDate: String?,
    )

    /**
     * Used by both voucher classes. additionalProperties is typed Any? because its JSON shape is
     * not fixed here.
     */
    data class RequiredToApply(
        val additionalProperties: Any?,
        val amount: Int?,
        val brand: String?,
        val packSize: Int?,
    )

    /**
     * The getter returns the literal on each access; each \$ is escaped so Kotlin does not treat
     * it as string interpolation.
     */
    companion object {
        // GraphQL document sent for this operation
        val OPERATION_DOCUMENT: String
            get() = "query AvailableVouchersByOrderQuery(\$order: OrderContractInput!) { availableVouchersByOrder(order: \$order) { additionalProperties allowedProducts available behaveAsRegularVoucher brand brands { alternativeBrands archived category condition fullName hidden hiddenForC2C id isNew jnjId newProductEndDate product productType requiresFitting schedule shortName labels { name labelEndDate labelStartDate } } color count createdAt description endDate externalLink id image imageUrl name packSize requiredToApply { additionalProperties amount brand packSize } requiresFitting rules { matchAmountWithProductRule { condition products { products { brand packSize amount } } } } showOnPointsScale startDate status title totalCount type updatedAt value voucherType } }"
    }

    /**
     * Shape used under Rules2; its products list holds Products.
     */
    data class MatchAmountWithProductRule2(
        val condition: String?,
        val products: List<Products?>?,
    )

    /**
     * Same fields as Label, used by Brand2.
     */
    data class Label2(
        val name: String?,
        val labelEndDate: String?,
        val labelStartDate: String?,
    )

    /**
     * Wraps MatchAmountWithProductRule2 for AvailableVoucher.rules.
     */
    data class Rules2(
        val matchAmountWithProductRule: MatchAmountWithProductRule2?,
    )

    /**
     * Same fields as Brand, with labels typed as Label2.
     */
    data class Brand2(
        val alternativeBrands: String?,
        val archived: Boolean?,
        val category: String?,
        val condition: String?,
        val fullName: String?,
        val hidden: Boolean?,
        val hiddenForC2C: Boolean?,
        val id: String?,
        val isNew: Boolean?,
        val jnjId: String?,
        val newProductEndDate: String?,
        val product: String?,
        val productType: ProductType?,
        val requiresFitting: Boolean?,
        val schedule: String?,
        val shortName: String?,
        val labels: List<Label2?>?,
    )

    /**
     * Innermost entry of the nested products lists in Data's types.
     */
    data class ProductItem(
        val brand: String?,
        val packSize: Int?,
        val amount: Int?,
    )

    /**
     * Outer products wrapper holding ProductItem entries.
     */
    data class Products(
        val products: List<ProductItem?>?,
    )

    /**
     * Element type of Data.availableVouchersByOrder. Its fields follow the document's selection,
     * and endDate and startDate are Any? because their JSON type is not fixed here.
     */
    data class AvailableVoucher(
        val additionalProperties: Any?,
        val allowedProducts: List<String?>?,
        val available: Boolean?,
        val behaveAsRegularVoucher: String?,
        val brand: String?,
        val brands: List<Brand2?>?,
        val color: String?,
        val count: Int?,
        val createdAt: String?,
        val description: String?,
        val endDate: Any?,
        val externalLink: String?,
        val id: String?,
        val image: String?,
        val imageUrl: String?,
        val name: String?,
        val packSize: Int?,
        val requiredToApply: List<RequiredToApply?>?,
        val requiresFitting: Boolean?,
        val rules: Rules2?,
        val showOnPointsScale: Boolean?,
        val startDate: Any?,
        val status: String?,
        val title: String?,
        val totalCount: Int?,
        val type: String?,
        val updatedAt: String?,
        val value: Int?,
        val voucherType: String?,
    )
}
