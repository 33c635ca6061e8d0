/*
 * Wraps ApolloRepository flows for consumer data and promo-code checks, mapping each emitted
 * result through DataMapper so callers receive mapped model objects rather than raw responses.
 */
package app.repository

import app.factories.ApolloRepository
import app.factories.DataMapper
import com.draledor.acuvue.consumer.data.models.PromoCodeCheckResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GraphQlFlowSource(private val gQLServices: ApolloRepository) {

    fun getConsumerFlow(consumerId: String) =
        gQLServices.fetchConsumer(consumerId).map { result ->
            DataMapper.mapPromoCodes(result)
        }

    fun checkPromoCode(promoCode: String): Flow<PromoCodeCheckResult?> {
        return gQLServices.applyPromoCode(promoCode).map { result ->
            DataMapper.mapPromoCodeCheckResult(result)
        }
    }
}
