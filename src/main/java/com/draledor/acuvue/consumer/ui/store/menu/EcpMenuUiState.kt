/*
 * Parcelable holder for the ordered menu options that the view model emits; isEmpty is true when
 * that list has no entries.
 */
package com.draledor.acuvue.consumer.ui.store.menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EcpMenuUiState(
    val options: List<MenuOption>
) : Parcelable {

    //============================================================================================
    // Methods
    //============================================================================================

    fun isEmpty() = options.isEmpty()
}
