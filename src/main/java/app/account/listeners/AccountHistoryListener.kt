package app.account.listeners

import com.draledor.acuvue.consumer.data.models.AccountHistory

/** Told which account history row the user tapped. */
fun interface AccountHistoryListener {
    fun onItemClick(accountHistory: AccountHistory)
}
