package app.wallet

import app.factories.ApolloRepository
import app.graphql.operations.ConsumerWalletQuery
import app.result.Result2

/** The link that adds the user's loyalty card to a phone wallet, from ConsumerWalletQuery. */
class WalletRepository(private val gqlServices: ApolloRepository) {

    /** Fails when the query fails, reports errors, or returns no link. */
    suspend fun getWalletLink(): Result2<String> =
        try {
            val response = gqlServices.fetchPromotions()
            val link = (response.data as ConsumerWalletQuery.ConsumerWalletQueryData?)?.consumerWallet?.walletCardLink
            when {
                response.hasErrors() -> Result2.Failure(Exception(response.errors?.joinToString { it.message } ?: ""))
                link.isNullOrEmpty() -> Result2.Failure(IllegalStateException("No wallet link"))
                else -> Result2.Success(link)
            }
        } catch (e: Exception) {
            Result2.Failure(e)
        }
}
