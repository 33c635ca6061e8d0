/*
 * Defines a query that takes one required consumerId and returns the survey found for it.
 * serializeVariables writes that id, and IxriLioSurveyAdapter2 parses the response into Data. The
 * nested data classes mirror the selection sets of OPERATION_DOCUMENT level by level: ResponseItem
 * for the survey, AnswerItem and EnoughTime for its answers, StoreItem for store and MetaItem for
 * meta.
 */
package app.graphql.operations

import app.graphql.adapter.IxriLioSurveyAdapter2
import com.apollographql.apollo3.api.CompiledField
import com.draledor.acuvue.consumer.type.Specialties
import com.draledor.acuvue.consumer.type.StoreSubType
import com.draledor.acuvue.consumer.type.StoreType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The visit survey of the consumer with consumerId.
 */
data class ResponseQuery(
    val consumerId: String,
) : Query<ResponseQuery.Data> {
    override fun adapter(): Adapter<Data> = IxriLioSurveyAdapter2.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Query.type).selections(emptyList()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("consumerId")
        // StringAdapter is the non-nullable adapter, which matches the String! type declared for
        // consumerId in the document.
        StringAdapter.toJson(writer, customScalarAdapters, consumerId)
    }

    /**
     * EnoughTime is the type of AnswerItem.additionalInfoAboutVisit, not of AnswerItem.enoughTime,
     * which is a plain Boolean.
     */
    data class EnoughTime(
        val enoughTimeCareExplanation: Boolean?,
        val enoughTimeCustom: String?,
        val enoughTimeEyeCheck: Boolean?,
        val enoughTimeSuitableSelection: Boolean?,
        val enoughTimeUseTraining: Boolean?,
    )

    data class ResponseItem(
        val id: Any?,
        val answers: AnswerItem?,
        val createdAt: Any?,
        val expirationDate: String?,
        val store: StoreItem?,
        val storeId: String?,
        val meta: MetaItem?,
    )

    data class AnswerItem(
        val additionalInfoAboutVisit: EnoughTime?,
        val canPutOffLenses: Boolean?,
        val canPutOnLenses: Boolean?,
        val enoughTime: Boolean?,
        val gotInfo: Boolean?,
        val gotWhereToGetAdviseHowToUse: Boolean?,
        val haveQuestions: Boolean?,
        val haveQuestionsCustom: String?,
        val rate: Int?,
    )
    data class MetaItem(
        val numberOfNotAnsweredQuestions: Int?,
    ) {
        /**
         * count is a read-only alias computed on each access. Because it is declared outside the
         * constructor, it takes no part in equals, hashCode or copy.
         */
        val count: Int? get() = numberOfNotAnsweredQuestions
    }

    /**
     * StoreItem is read and written by StoreAdapter3, which imports it as Store.
     */
    data class StoreItem(
        val storeType: StoreType?,
        val storeSubType: StoreSubType?,
        val displayName: String?,
        val phone: String?,
        val workingHours: String?,
        val address: String?,
        val specialties: Specialties?,
    )

    data class Data(
        val ixriLioSurveyByConsumerId: ResponseItem?,
    ) : Query.Data {
        /**
         * responseItem returns the same value as ixriLioSurveyByConsumerId. Because it is declared
         * outside the constructor, it is left out of equals and toString.
         */
        val responseItem: ResponseItem? get() = ixriLioSurveyByConsumerId
    }

    companion object {
        const val OPERATION_ID: String = "c19e17eeaf956aa6ad66b3787804647525b29c0985ec5ec9b2bc12b07f37ba3c"

        /**
         * The selection sets here match the properties of ResponseItem, AnswerItem, EnoughTime,
         * StoreItem and MetaItem one for one, so a field added to either side needs the other
         * changed too.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ResponseQuery(${'$'}consumerId: String!) { ixriLioSurveyByConsumerId(consumerId: ${'$'}consumerId) { id answers { additionalInfoAboutVisit { enoughTimeCareExplanation enoughTimeCustom enoughTimeEyeCheck enoughTimeSuitableSelection enoughTimeUseTraining } canPutOffLenses canPutOnLenses enoughTime gotInfo gotWhereToGetAdviseHowToUse haveQuestions haveQuestionsCustom rate } createdAt expirationDate store { storeType storeSubType displayName phone workingHours address specialties } storeId meta { numberOfNotAnsweredQuestions } } }"

        const val OPERATION_NAME: String = "ResponseQuery"
    }
}
