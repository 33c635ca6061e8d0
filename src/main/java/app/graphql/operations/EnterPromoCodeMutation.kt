/*
 * Describes a GraphQL mutation that submits a promo code and reads back its details: expiredOn,
 * name, points, startOn, status, type and userId. The promoCode string is the only variable, and
 * EnterPromoCodeVariablesAdapter writes it. EnterPromoCodeAdapter, wrapped by obj(), decodes the
 * reply into EnterPromoCodeData, which holds a PromoCode2. Every returned field is nullable, so
 * callers must handle any of them being missing.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.EnterPromoCodeAdapter
import adapters.EnterPromoCodeVariablesAdapter
import com.draledor.acuvue.consumer.type.PromoCodeStatus
import com.draledor.acuvue.consumer.type.Type
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class EnterPromoCodeMutation(
    val promoCode: String,
) : Mutation<EnterPromoCodeMutation.EnterPromoCodeData> {
    override fun adapter(): Adapter<EnterPromoCodeData> {
        return EnterPromoCodeAdapter.obj()
    }

    override fun document(): String {
        return EnterPromoCodeMutationText.text()
    }

    override fun id(): String = "4bf538f1c206b1ded4ea4d130e000f61d4cf622f87ff5967cfc26ffcb8a69112"

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Mutation.type).selections(emptyList()).build()

    override fun name(): String = "EnterPromoCode"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        EnterPromoCodeVariablesAdapter.write(writer, customScalarAdapters, this)
    }

    override fun toString(): String {
        return "EnterPromoCodeMutation(promoCode=$promoCode)"
    }

    companion object EnterPromoCodeMutationText {
        /**
         * The order of fields in this selection matches the constructor order of PromoCode2, from
         * expiredOn through userId.
         */
        fun text(): String = "mutation EnterPromoCode(${'$'}promoCode: String!) { enterPromoCode(promoCode: ${'$'}promoCode) { expiredOn name points startOn status type userId } }"
    }

    data class EnterPromoCodeData(
        val enterPromoCode: PromoCode2?,
    ) : Mutation.Data {
        override fun toString(): String {
            return "Data(enterPromoCode=$enterPromoCode)"
        }
    }

    /**
     * expiredOn and startOn stay as the raw strings from the response with no parsing here. status
     * and type use the schema's enum types, and userId is an untyped scalar held as Any?.
     */
    data class PromoCode2(
        val expiredOn: String?,
        val name: String?,
        val points: Int?,
        val startOn: String?,
        val status: PromoCodeStatus?,
        val type: Type?,
        val userId: Any?,
    ) {
        override fun toString(): String {
            return "EnterPromoCode(expiredOn=$expiredOn, name=$name, points=$points, startOn=$startOn, status=$status, type=$type, userId=$userId)"
        }
    }
}
