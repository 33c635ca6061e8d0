/*
 * Submits a callback request as a cold flow: each collection sends it through webServices and
 * emits Unit only after that call returns, so errors reach the collector.
 */
package app.repository

import app.factories.AuthRepository
import com.draledor.acuvue.consumer.data.models.CallBackRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CallBackRepository(private val webServices: AuthRepository) : CallBackRequestSource{

    override fun submitCallBackRequest(callBackRequest: CallBackRequest): Flow<Any> {
        return flow {
            webServices.sendCallBackRequest(callBackRequest)
            emit(Unit)
        }
    }
}
