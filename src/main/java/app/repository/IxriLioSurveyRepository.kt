/*
 * Turns GraphQL responses from ApolloRepository into IxriLioSurvey models, with one flow that
 * loads a user's survey and one that submits answers. Each flow maps its response through
 * DataMapper, handles errors in catch, and uses flowOn so the upstream work runs on
 * Dispatchers.IO.
 */
package app.repository

import app.factories.ApolloRepository
import app.factories.DataMapper
import app.graphql.operations.VisitFeedbackQuery
import com.draledor.acuvue.consumer.data.models.IxriLioSurvey
import com.draledor.acuvue.consumer.data.models.User
import com.draledor.acuvue.consumer.type.IxriLioSurveyInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class IxriLioSurveyRepository(private val gQLServices: ApolloRepository) {

    // Falls back to the default survey when loading fails.
    fun loadSurveyFlow(user: User): Flow<IxriLioSurvey> = gQLServices
        .fetchConsumerOrders(user.userId)
        .map { DataMapper.mapIxriLioSurveyFromEarn(it, user.isNewcomer) }
        .catch { emit(IxriLioSurvey.DEFAULT) }
        .flowOn(Dispatchers.IO)


    /**
     * On failure the error is printed and nothing is emitted, so collectors see the flow complete
     * with no survey, unlike the default fallback in loadSurveyFlow.
     */
    fun submitSurvey(
        ixriLioSurveyInput: IxriLioSurveyInput,
        eyesFitted: Boolean
    ): Flow<IxriLioSurvey> = gQLServices
        .submitIxriLioSurvey(VisitFeedbackQuery(ixriLioSurveyInput))
        .map { DataMapper.mapIxriLioSurvey(it, eyesFitted) }
        .catch { it.printStackTrace() }
        .flowOn(Dispatchers.IO)

}
