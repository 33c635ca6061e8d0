/*
 * Builds the UpdateNewYearGame mutation: its MelroTraInput is written as the $input variable.
 * UpdateNewYearGameDataAdapter decodes the reply into Data2, which holds the game's consumer,
 * whether bonuses are guaranteed, the opened pictures, and the start and update times. Data-class
 * equality makes two mutations with equal inputs equal.
 */
package app.graphql.operations

import app.graphql.adapter.UpdateNewYearGameDataAdapter
import com.apollographql.apollo3.api.CompiledField
import com.draledor.acuvue.consumer.type.MelroTra
import com.draledor.acuvue.consumer.type.MelroTraInput
import com.draledor.acuvue.consumer.type.adapter.MelroTraInput_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Records a picture opened in the new year game.
 */
data class UpdateNewYearGameMutation(
    val input: MelroTraInput,
) : Mutation<UpdateNewYearGameMutation.Data2> {
    override fun adapter(): Adapter<Data2> = UpdateNewYearGameDataAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Mutation.type).selections(emptyList()).build()

    /**
     * Writes the name before the value, as JsonWriter requires; the name must equal the $input
     * variable declared in the document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        MelroTraInput_ResponseAdapter.toJson(writer, customScalarAdapters, input)
    }

    /**
     * openedPictures has no sub-selection in the document, so its entries are plain MelroTra
     * values; the list and any of its entries may be null.
     */
    data class UpdateNewYearGame(
        val consumerId: Any?,
        val isBonusesGuaranteed: Boolean?,
        val openedPictures: List<MelroTra?>?,
        val startedAt: Any?,
        val updatedAt: Any?,
    )

    data class Data2(
        val updateNewYearGame: UpdateNewYearGame?,
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String = "c229d64d092172fc9f53fc2cf4f964b42c3e7ccd0a1c0e1cbf0ecb84da7ee92e"

        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateNewYearGame(${'$'}input: MelroTraInput!) { updateNewYearGame(input: ${'$'}input) { consumerId isBonusesGuaranteed openedPictures startedAt updatedAt } }"

        const val OPERATION_NAME: String = "UpdateNewYearGame"
    }
}
