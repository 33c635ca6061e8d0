/*
 * Declares account-history storage keyed by user and type: a live list per user, bulk insert,
 * delete of one type, and a replace that combines them, plus forwarding aliases.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.lifecycle.LiveData
import androidx.room.Transaction
import com.draledor.acuvue.consumer.data.models.AccountHistory

interface AccountHistoryDao {
  fun observeAccountHistories(userId: String?): LiveData<List<AccountHistory>>

  fun observeSettings(userId: String?) = observeAccountHistories(userId)

  @Transaction
  fun replaceAccountHistories(accountHistories: List<AccountHistory>, userId: String) {
    // Only types present in the new list are cleared, using the userId argument rather than each
    // entry's own user, so other stored types stay.
    for (accountHistory in accountHistories) {
      deleteAccountHistory(userId, accountHistory.type)
    }
    insertAccountHistories(accountHistories)
  }

  fun insertAccountHistories(accountHistories: List<AccountHistory>)

  fun deleteAccountHistory(userId: String, type: String)

  // The names the repositories call.

  fun deleteByType(userId: String, type: String) = deleteAccountHistory(userId, type)

  fun insert(accountHistories: List<AccountHistory>, userId: String) = replaceAccountHistories(accountHistories, userId)
}
