/*
 * Fixed set of menu entries, each pairing a title string and an icon resource with accessibility
 * descriptions and display flags. labelText and showLabel are mutable and shared across the app:
 * the view model writes them and the adapter reads them when binding.
 */
package com.draledor.acuvue.consumer.ui.store.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.draledor.acuvue.consumer.R

enum class MenuOption(
    @param:StringRes val textRes: Int,
    @param:DrawableRes val iconRes: Int,
    var labelText: String,
    var showLabel: Boolean,
    val showInfoIcon: Boolean,
    val contentDescription: String,
    val detailsContentDescription: String?
) {
    BuyLenses(R.string.ecp_buy_lens, R.drawable.ic_cart, "", false, false, "buy_lenses", null),
    Fitting(
        R.string.ecp_fitting_appointment,
        R.drawable.ic_right_arrow,
        "",
        false,
        false,
        "fitting_appointment",
        null
    ),
    /**
     * ControlVisit and AnnualEyeCheck are the only entries that set showInfoIcon and a non-null
     * details description for the info area.
     */
    ControlVisit(
        R.string.ecp_control_visit,
        R.drawable.ic_package_arrow,
        "",
        false,
        showInfoIcon = true,
        contentDescription = "cv_appointment",
        detailsContentDescription = "cv_info"
    ),
    AnnualEyeCheck(
        R.string.ecp_annual_eye_check,
        R.drawable.ic_calendar,
        "",
        false,
        showInfoIcon = true,
        "aec_appointment",
        "aec_info"
    ),
    CataractSurgery(
        R.string.ecp_cataract_surgery,
        R.drawable.ic_cataract_surgery,
        "",
        false,
        false,
        "cataract_surgery",
        null
    )

}
