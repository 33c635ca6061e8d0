/*
 * Wraps two store calls of the auth service in cold flows, so each call runs again for every
 * collector.
 */
package app.repository

import app.factories.AuthRepository
import com.draledor.acuvue.consumer.data.models.ECPRequest
import kotlinx.coroutines.flow.flow

class EcpRepository(
    private val webServices: AuthRepository
) {
    val results = flow { emit(webServices.fetchInternetStores()) }

    fun postRequest(request: ECPRequest) = flow { emit(webServices.requestEcpStores(request)) }

}
