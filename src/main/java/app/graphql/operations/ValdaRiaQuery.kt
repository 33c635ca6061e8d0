/*
 * Describes a GraphQL query with no variables that fetches a valdaRia profile. The profile holds
 * the consumer id, date of birth, gadget and outdoor time durations, last vision check, wear
 * regularity, custom and predefined likes, and a meta flag on whether the date of birth can be
 * updated. The client sends the document under OPERATION_NAME and id(), writes no variables, and
 * parses the reply with ValdaRiaAdapter into Data2. Data2's ValdaRia2 carries the predefined likes
 * as typed WhatDoYouLike values, and Meta is shared by both profile classes.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.ValdaRiaAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.draledor.acuvue.consumer.type.GadgetsUseDuration
import com.draledor.acuvue.consumer.type.TimeOutsideDuration
import com.draledor.acuvue.consumer.type.WearFrequency

class ValdaRiaQuery : Query<ValdaRiaQuery.Data2> {

    override fun document(): String = OPERATION_DOCUMENT

    companion object {
        const val OPERATION_ID = "f71d277658d6bdab5cfa9db878ee20e991511c5cb0d05aa6eb3ed45c91b299ad"
        val OPERATION_DOCUMENT: String
            get() = "query ValdaRiaQuery { valdaRia { consumerId dateOfBirth gadgetsUseDuration lastVisionCheck timeOutsideDuration wearRegularity whatDoYouLikeCustom whatDoYouLikePredefined meta { canUpdateDateOfBirth } } }"
        const val OPERATION_NAME = "ValdaRiaQuery"
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Query.type).selections(emptyList()).build()

    override fun name(): String = ValdaRiaQuery.OPERATION_NAME
    override fun adapter(): Adapter<Data2> = ValdaRiaAdapter.obj()
    /**
     * Writes nothing because the query takes no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = Unit
    override fun id(): String = "f71d277658d6bdab5cfa9db878ee20e991511c5cb0d05aa6eb3ed45c91b299ad"
    /**
     * With no fields to compare, any two ValdaRiaQuery instances are equal, and hashCode uses the
     * class hash to stay consistent with that.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class
    override fun hashCode(): Int = this::class.hashCode()


    data class Data(
        val valdaRia: ValdaRia?
    ) : Query.Data


    data class ValdaRia(
        val consumerId: Any?,
        val dateOfBirth: Any?,
        val gadgetsUseDuration: GadgetsUseDuration?,
        val lastVisionCheck: String?,
        val timeOutsideDuration: TimeOutsideDuration?,
        val wearRegularity: WearFrequency?,
        val whatDoYouLikeCustom: String?,
        val whatDoYouLikePredefined: List<Any?>?,
        val meta: Meta?
    )


    data class Meta(
        val canUpdateDateOfBirth: Boolean?
    )

    /**
     * Has the same fields as ValdaRia, except that whatDoYouLikePredefined holds WhatDoYouLike
     * values instead of Any?.
     */
    data class ValdaRia2(
        val consumerId: Any?,
        val dateOfBirth: Any?,
        val gadgetsUseDuration: GadgetsUseDuration?,
        val lastVisionCheck: String?,
        val timeOutsideDuration: TimeOutsideDuration?,
        val wearRegularity: WearFrequency?,
        val whatDoYouLikeCustom: String?,
        val whatDoYouLikePredefined: List<com.draledor.acuvue.consumer.type.WhatDoYouLike?>?,
        val meta: Meta?,
    )

    data class Data2(
        val valdaRia: ValdaRia2?,
    ) : Query.Data
}
