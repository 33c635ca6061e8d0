package app.repository

import com.draledor.acuvue.consumer.data.models.AccountHistory

/** A user's account history (points activity), as the history screen and the home view model read it. */
typealias UserSettings = List<AccountHistory>
