/*
 * Fetches a maps configuration string through the GraphQL repository and caches it for later
 * reads. second() performs the request and stores the result. first() only returns what the last
 * error-free call stored, so it yields null until second() has completed without GraphQL errors.
 */
package app.repository

import app.factories.ApolloRepository
import app.graphql.operations.GetMapsConfigurationQuery
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class MapsConfigFetcher (
    private val graphQLServices: ApolloRepository
) : AsyncActions {
    private var mapsConfig:String? = null
    override suspend fun first(): Any? {
        return mapsConfig
    }

    override suspend fun second() {
        // Any exception from the request is caught here and only logged, which leaves the cached
        // value unchanged.
        kotlin.runCatching {
            graphQLServices.fetchRewards()
        }.onSuccess {
            // On GraphQL errors the messages are printed, otherwise the configuration is stored
            if (it.hasErrors()) {
                it.errors?.joinToString {error->
                    error.message
                }.run {
                    this?.let { Throwable(it).printStackTrace() }
                }
            } else {
                mapsConfig = (it.data as GetMapsConfigurationQuery.GetMapsConfigurationData?)?.mapsConfiguration
            }
        }.onFailure {
            LogInstrumentation.e(MAX_ATTEMPTS, "Error during fetching maps config, e = $it")
        }

    }
    companion object {
        const val TAG = 8
        private val MAX_ATTEMPTS = MapsConfigFetcher::class.java.simpleName
    }
}
