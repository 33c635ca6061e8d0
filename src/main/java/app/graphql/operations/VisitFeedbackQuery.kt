/*
 * Defines the VisitFeedback operation, which is declared as a Mutation. It sends the
 * IxriLioSurveyInput as $ixriLioSurvey to updateIxriLioSurveyById and gets the updated survey
 * back. UpdateFittingSurveyAdapter reads the reply into Data, whose Survey nests the answers
 * (VisitFeedback with its VisitAdditionalInfo), the store and the meta count. Data.survey and
 * NotAnsweredCount.count are shorter names for values already held.
 */
package app.graphql.operations

import app.graphql.adapter.UpdateFittingSurveyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.draledor.acuvue.consumer.type.IxriLioSurveyInput
import com.draledor.acuvue.consumer.type.Specialties
import com.draledor.acuvue.consumer.type.StoreSubType
import com.draledor.acuvue.consumer.type.StoreType
import com.draledor.acuvue.consumer.type.adapter.IxriLioSurveyInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Saves the answers of a visit survey and returns the survey.
 */
data class VisitFeedbackQuery(
    val ixriLioSurvey: IxriLioSurveyInput,
) : Mutation<VisitFeedbackQuery.Data> {
    override fun adapter(): Adapter<Data> = UpdateFittingSurveyAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Mutation.type).selections(emptyList()).build()

    /**
     * Writes the survey input under ixriLioSurvey, the variable name the document declares. The
     * input's adapter writes the nested object, and any custom scalars go through
     * customScalarAdapters.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("ixriLioSurvey")
        IxriLioSurveyInput_InputAdapter.obj().toJson(writer, customScalarAdapters, ixriLioSurvey)
    }

    data class VisitAdditionalInfo(
        val enoughTimeCareExplanation: Boolean?,
        val enoughTimeCustom: String?,
        val enoughTimeEyeCheck: Boolean?,
        val enoughTimeSuitableSelection: Boolean?,
        val enoughTimeUseTraining: Boolean?,
    )

    /**
     * Every answer is nullable; rate is an Int, and no range is enforced on it here.
     */
    data class VisitFeedback(
        val additionalInfoAboutVisit: VisitAdditionalInfo?,
        val canPutOffLenses: Boolean?,
        val canPutOnLenses: Boolean?,
        val enoughTime: Boolean?,
        val gotInfo: Boolean?,
        val gotWhereToGetAdviseHowToUse: Boolean?,
        val haveQuestions: Boolean?,
        val haveQuestionsCustom: String?,
        val rate: Int?,
    )
    /**
     * Wraps meta.numberOfNotAnsweredQuestions; count reads the same property, so the two are
     * always null together.
     */
    data class NotAnsweredCount(
        val numberOfNotAnsweredQuestions: Int?,
    ) {
        /**
         * This is computed on each read rather than stored, so it takes no part in equals,
         * hashCode or copy.
         */
        val count: Int? get() = numberOfNotAnsweredQuestions
    }

    data class SurveyStore(
        val storeType: StoreType?,
        val storeSubType: StoreSubType?,
        val displayName: String?,
        val phone: String?,
        val workingHours: String?,
        val address: String?,
        val specialties: Specialties?,
    )

    data class Survey(
        val id: Any?,
        val answers: VisitFeedback?,
        val createdAt: Any?,
        val expirationDate: String?,
        val store: SurveyStore?,
        val storeId: String?,
        val meta: NotAnsweredCount?,
    )

    data class Data(
        val updateIxriLioSurveyById: Survey?,
    ) : Mutation.Data {
        /**
         * Follows the same rule as count: it is a body property, so equality and copy use only
         * updateIxriLioSurveyById.
         */
        val survey: Survey? get() = updateIxriLioSurveyById
    }

    companion object {
        const val OPERATION_ID: String = "2b32c9cc0a652d7cc0a63d63bd2d57e5388cab554cd82e368f7bb8d2a6258eb6"

        /**
         * The nested selections here must stay in step with the Survey, VisitFeedback,
         * VisitAdditionalInfo, SurveyStore and NotAnsweredCount classes.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation VisitFeedback(${'$'}ixriLioSurvey: IxriLioSurveyInput!) { updateIxriLioSurveyById(ixriLioSurvey: ${'$'}ixriLioSurvey) { id answers { additionalInfoAboutVisit { enoughTimeCareExplanation enoughTimeCustom enoughTimeEyeCheck enoughTimeSuitableSelection enoughTimeUseTraining } canPutOffLenses canPutOnLenses enoughTime gotInfo gotWhereToGetAdviseHowToUse haveQuestions haveQuestionsCustom rate } createdAt expirationDate store { storeType storeSubType displayName phone workingHours address specialties } storeId meta { numberOfNotAnsweredQuestions } } }"

        const val OPERATION_NAME: String = "VisitFeedback"
    }
}
