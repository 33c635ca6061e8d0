package app.ui.lenses

import com.draledor.acuvue.consumer.data.models.IxriLioSurvey
import com.draledor.acuvue.consumer.ui.home.adapters.HomeItem
import voucher.VoucherItem

/** What the home list reports to its screen: row taps, the buttons inside rows, and rows shown. */
interface HomeItemListener {
    fun onItemClick(item: HomeItem)
    fun onVoucherClick(voucher: VoucherItem)
    fun onActionClick(viewId: Int)
    fun onHeaderClick()
    fun onComplianceClick()
    fun onAecClick()
    fun onCvClick()
    fun onSurveyShown(survey: IxriLioSurvey)
    fun onNewSurveyShown(survey: IxriLioSurvey)
    fun loadNextBanner(nextBannerId: String)
}
