/*
 * Turns the public-settings GraphQL response stream into configuration lists. AccountFlowMapper
 * wraps the fetched flow, and its AccountListCollector maps each response through
 * DataMapper.mapConfigurations before passing it on. Because mapping happens upstream of catch,
 * both fetch and mapping failures end in EmptyAccountListRecovery.
 */
package app.repository

import app.factories.ApolloRepository
import app.factories.DataMapper
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class AccountFlowSource(private val graphQLServices: ApolloRepository) : ContentSource {
    class AccountFlowMapper(private val source: Flow<Any?>) : Flow<Any?> {
        class AccountListCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // A value that is not a ApolloResponse, including null, throws ClassCastException
                // here.
                val configs = DataMapper.mapConfigurations(value as ApolloResponse<*>)
                collector.emit(configs)
            }
        }

        override suspend fun collect(collector: FlowCollector<Any?>) {
            source.collect(AccountListCollector(collector))
        }
    }

    class EmptyAccountListRecovery {
        /**
         * Emits one empty list in place of the failure and drops the throwable, after which the
         * flow completes.
         */
        suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
            collector.emit(emptyList<Any?>())
        }
    }

    override fun getContentSource(): Flow<Any?> {
        return AccountFlowMapper(graphQLServices.fetchPublicSettings()).catch(
            EmptyAccountListRecovery()::invoke
        )
    }
}
