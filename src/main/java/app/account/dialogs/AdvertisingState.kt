/*
 * Parcelable sealed state: either an advertising entry carrying a date string, or no advertising
 * at all.
 */
package app.account.dialogs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AdvertisingState : Parcelable {

    @Parcelize
    data class DatedAdvertising(val date: String) : AdvertisingState()

    @Parcelize
    object NoAdvertising : AdvertisingState()
}
