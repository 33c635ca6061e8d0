package app.repository

import app.factories.ApolloRepository
import app.factories.DataMapper
import c9.f_2
import c9.g_2
import c9.h_2
import com.apollographql.apollo3.api.ApolloResponse as GqlResponse

class AccountFlowSource(private val graphQLServices: ApolloRepository) : ContentSource {
    class AccountFlowMapper(private val source: f_2<Any?>) : f_2<Any?> {
        class AccountListCollector(private val collector: g_2<Any?>) : g_2<Any?> {
            override suspend fun emit(value: Any?) {
                // A value that is not a GqlResponse, including null, throws ClassCastException
                // here.
                val configs = DataMapper.mapConfigurations(value as GqlResponse<*>)
                collector.emit(configs)
            }
        }

        override suspend fun collect(collector: g_2<Any?>) {
            source.collect(AccountListCollector(collector))
        }
    }

    class EmptyAccountListRecovery {
        /**
         * Emits one empty list in place of the error; the throwable is neither logged nor
         * rethrown.
         */
        suspend operator fun invoke(collector: g_2<Any?>, e: Throwable) {
            collector.emit(emptyList<Any?>())
        }
    }

    override fun getContentSource(): f_2<Any?> {
        return h_2.f(
            AccountFlowMapper(graphQLServices.fetchPublicSettings()),
            EmptyAccountListRecovery()::invoke
        )
    }
}
