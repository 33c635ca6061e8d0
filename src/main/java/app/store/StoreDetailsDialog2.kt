/*
 * Shows the details of one Store, passed in its arguments by show, as a full-screen bottom sheet
 * that can be dismissed by dragging. onCreateView reads the store, fills the binding and builds
 * tag views for services and specialities. Clicks on the rating text, the directions button and
 * the speciality tags post a fragment result under ECP_STORE_CARD_REQUEST_KEY, dial a number,
 * dismiss the sheet or open another screen. The injected preferences supply the points and the
 * date shown in the title, so injection in onAttach must happen before onCreateView.
 */
package app.store

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.brand.AppPreferences
import app.brand.DateTimes
import app.brand.ExclamationMarkDialogs
import app.brand.LensFormatting
import app.brand.LensFormatting.CorrectionType
import app.brand.PhoneDialer
import app.compat.BundleUtils
import app.di.FragmentInjector
import app.fragment.FragmentResults
import app.text.HtmlFormatter
import app.ui.binding.PhoneItemBinding
import app.ui.binding.StoreDetailBinding5
import com.google.android.flexbox.FlexboxLayout
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.RewardPoint
import com.draledor.acuvue.consumer.data.models.Store
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog

class StoreDetailsDialog2 : BaseBottomSheetDialog() {
    /**
     * Filled by FragmentInjector in onAttach; because it is lateinit, reading it before then
     * throws.
     */
    lateinit var sharedPrefsHelper: AppPreferences

    private lateinit var binding: StoreDetailBinding5

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the preferences are in place by the time
        // onCreateView reads them.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun getExtraHeight(): Int {
        // Falls back to 0 when the dialog has no context, for example before attach.
        return context?.resources?.getDimensionPixelSize(R.dimen.store_details_extra_height) ?: 0
    }

    override fun getScreenSize(): BaseBottomSheetDialog.ScreenSize {
        return BaseBottomSheetDialog.ScreenSize.FULL_SCREEN
    }

    override fun isDismissibleByDrag(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The store comes from the arguments set by show; if it is missing, the layout is returned
        // unfilled and no listeners are attached.
        val store = arguments?.getParcelable<Store>("STORE_KEY")
        binding = StoreDetailBinding5.inflate(inflater, container, false)
        binding.setLifecycleOwner(this)

        if (store != null) {
            // The pair's first element is shown as text and its second is dialled; when it is
            // null, the services flag is false and the rating text gets no text or listener.
            val phoneData = PhoneFormatter.buildPhoneText(requireContext(), store.phonenumber)

            binding.setStore(store)
            // Each flag comes from a different field: the phone flag from speciality text, the map
            // flag from opening hours, the services flag from phone data and the hours flag from a
            // positive rating.
            binding.setShowPhone(!TextUtils.isEmpty(store.speciality))
            binding.setShowMap(!TextUtils.isEmpty(store.openinghours))
            binding.setShowServices(phoneData != null)
            binding.setShowHours(store.rating > 0.0)

            if (phoneData != null) {
                binding.ratingText.setText(phoneData.first)
                binding.ratingText.setOnClickListener { view ->
                    onPhoneClicked(
                        store,
                        phoneData,
                        view
                    )
                }
            }

            binding.storeTypeText.text = buildStoreTypeText(store)
            // An empty annual eye check end date gives an empty date string through formatDate, so
            // the title still builds.
            binding.titleText.text = HtmlFormatter.fromHtml(
                getString(
                    R.string.up_to_points_markdown_until_date,
                    RewardPoint.getAecPoints(sharedPrefsHelper),
                    formatDate(sharedPrefsHelper.getAnnualEyeCheckMaxEndDate())),
                0)


            // The directions button posts a result with code 4 and then dismisses the sheet.
            binding.directionsButton.setOnClickListener { view ->
                onNotifyDismissClicked(
                    store,
                    view
                )
            }
            binding.backButton.setOnClickListener { view -> onCloseClicked(view) }
            addServiceViews(
                binding.serviceLine,
                LensFormatting.getStoreServices(store), inflater
            )
            // Which callback method fires for a tag is decided by its correction type in
            // onSpecialityClicked.
            addSpecialityViews(
                binding.specialityLine, LensFormatting.getStoreSpecialities(store.speciality),
                inflater, object : ExclamationMarkDialogs.SpecialityCallback {
                    override fun onAstigmatismClicked() {
                        openAppointments()
                    }

                    override fun onPresbyopiaClicked() {
                        openStoreLocator()
                    }

                    override fun onMyopiaClicked() {
                        openRewards()
                    }
                })
        }

        return binding.getRoot()
    }

    private fun notifyStoreDismissed(store: Store?) {
        // Both notify methods post to the same request key with the store as body and differ only
        // in the result code, 4 here and 8 in notifyStoreChosen.
        FragmentResults.setFragmentResult(
            this, "ECP_STORE_CARD_REQUEST_KEY", BundleUtils.bundleOf(
                "ECP_STORE_CARD_RESULT_KEY" to 4,
                "ECP_STORE_CARD_BODY" to store
            )
        )
    }

    private fun notifyStoreChosen(store: Store?) {
        FragmentResults.setFragmentResult(
            this, "ECP_STORE_CARD_REQUEST_KEY", BundleUtils.bundleOf(
                "ECP_STORE_CARD_RESULT_KEY" to 8,
                "ECP_STORE_CARD_BODY" to store
            )
        )
    }

    private fun onPhoneClicked(
        store: Store,
        phoneData: Pair<String, String>,
        view: View,
    ) {
        // The result is posted before dialling, and the sheet stays open, unlike the directions
        // path, which dismisses it.
        notifyStoreChosen(store)
        callStore(phoneData.second)
    }

    private fun onNotifyDismissClicked(store: Store, view: View) {
        notifyStoreDismissed(store)
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun callStore(phonenumber: String) {
        PhoneDialer.dial(phonenumber)
    }

    private fun openAppointments() {
        MapLauncher.open(this)
    }

    private fun openRewards() {
        DirectionsLauncher.open(this)
    }

    private fun openStoreLocator() {
        StoreInfoDialogFragment.show(this)
    }

    private fun addServiceViews(
        servicesLayout: FlexboxLayout,
        services: List<String>,
        inflater: LayoutInflater,
    ) {
        // Clearing first stops tags from piling up if this runs again on the same layout.
        servicesLayout.removeAllViews()
        for (service in services) {
            servicesLayout.addView(createServiceView(service, inflater))
        }
    }

    private fun formatDate(date: String): String {
        // An empty date skips the formatter and returns an empty string.
        if (!TextUtils.isEmpty(date)) {
            return DateTimes.formatDateRu(date)
        }
        return ""
    }

    private fun buildStoreTypeText(store: Store): String {
        // A rating above 0, such as 4.5, wraps the singular type in store_type_rating; a rating of
        // 0 or less returns the singular type alone.
        if (store.rating > 0.0) {
            return getString(
                R.string.store_type_rating,
                store.storeTypeSingular()
            )
        }
        return store.storeTypeSingular()
    }

    private fun addSpecialityViews(
        tagsLayout: FlexboxLayout, specialities: List<Pair<String, CorrectionType>>,
        inflater: LayoutInflater, exclamationMarkClicked: ExclamationMarkDialogs.SpecialityCallback,
    ) {
        tagsLayout.removeAllViews()
        for (speciality in specialities) {
            tagsLayout.addView(createSpecialityView(speciality, inflater, exclamationMarkClicked))
        }
    }

    private fun createServiceView(service: String, inflater: LayoutInflater): View {
        // Service tags reuse the phone item layout with every compound drawable cleared, so they
        // show no icon and get no click listener.
        val itemBinding = PhoneItemBinding.inflate(inflater)
        itemBinding.phoneText.text = service
        itemBinding.phoneText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        return itemBinding.getRoot()
    }

    private fun createSpecialityView(
        speciality: Pair<String, CorrectionType>,
        inflater: LayoutInflater, exclamationMarkClicked: ExclamationMarkDialogs.SpecialityCallback,
    ): View {
        val cor = speciality.first
        // Asterisks are removed only from the shown text; the listener keeps the whole pair,
        // including its correction type.
        val text = cor.replace("*", "")
        val itemBinding = PhoneItemBinding.inflate(inflater)
        itemBinding.phoneText.text = text
        itemBinding.phoneText.setOnClickListener { view ->
            onSpecialityClicked(
                speciality,
                exclamationMarkClicked,
                view
            )
        }
        // Only types other than NONE get the trailing link icon, yet every tag gets a listener; a
        // NONE tag's click does nothing.
        if (speciality.second === CorrectionType.NONE) {
            itemBinding.phoneText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            itemBinding.phoneText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_link_24,
                0
            )
        }
        return itemBinding.getRoot()
    }

    private fun onSpecialityClicked(
        speciality: Pair<String, CorrectionType>,
        exclamationMarkClicked: ExclamationMarkDialogs.SpecialityCallback,
        view: View,
    ) {
        // MYOPIA leads to openRewards (DirectionsLauncher), ASTIGMATISM to openAppointments
        // (MapLauncher) and PRESBYOPIA to openStoreLocator (StoreInfoDialogFragment); any other
        // type is ignored.
        when (speciality.second) {
            CorrectionType.MYOPIA -> exclamationMarkClicked.onMyopiaClicked()
            CorrectionType.ASTIGMATISM -> exclamationMarkClicked.onAstigmatismClicked()
            CorrectionType.PRESBYOPIA -> exclamationMarkClicked.onPresbyopiaClicked()
            else -> {}
        }
    }

    companion object {
        /**
         * Puts the store under STORE_KEY, which onCreateView reads, and shows the sheet in the
         * caller's child fragment manager, tagged with this class's simple name.
         */
        fun show(fragment: Fragment, store: Store) {
            val dialog = StoreDetailsDialog2()
            val bundle = Bundle()
            bundle.putParcelable("STORE_KEY", store)
            dialog.setArguments(bundle)
            dialog.show(fragment.getChildFragmentManager(), StoreDetailsDialog2::class.java.getSimpleName())
        }
    }
}
