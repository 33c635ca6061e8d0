/*
 * Shows a store's details as a full-screen, drag-dismissible bottom sheet, built from the Store
 * and the screen name that the companion show method puts in its arguments. onCreateView reads
 * both and decides whether the store is a vending type. From that and the screen name it picks
 * which views, which button text and which chips appear. Taps report back as fragment results
 * under one request key, each carrying a numeric code and either the store or an appointment URL.
 * Speciality chips route through a callback to three info dialogs.
 */
package app.store

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.brand.AppPreferences
import app.brand.ExclamationMarkDialogs.SpecialityCallback
import app.brand.LensFormatting
import app.brand.LensFormatting.CorrectionType
import app.brand.PhoneDialer
import app.injection.FragmentInjector
import app.ui.binding.PhoneItemBinding
import app.ui.binding.StoreDetailBinding10
import com.google.android.flexbox.FlexboxLayout
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Store
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize
import javax.inject.Inject

class StoreDetailsDialogFragment : BaseBottomSheetDialog() {

    /**
     * Set in onAttach and read by getPhoneVisibility while the view is built, so it must be filled
     * before onCreateView runs.
     */
    @Inject
    lateinit var sharedPrefsHelper: AppPreferences

    /**
     * Assigned on each onCreateView call; touching it earlier throws, since it is lateinit.
     */
    private lateinit var binding: StoreDetailBinding10

    /**
     * Its name is stored under SCREEN_KEY; a missing key falls back to FITTING, and any name other
     * than FITTING takes the non-fitting branches below.
     */
    enum class Screen {
        FITTING, BUY_LENSES
    }

    /**
     * Falls back to 0 when the fragment has no context, for example once it is detached.
     */
    override fun getExtraHeight(): Int =
        context?.resources?.getDimensionPixelSize(R.dimen.map_store_card_extra_height) ?: 0

    override fun getScreenSize(): ScreenSize =
        ScreenSize.FULL_SCREEN

    override fun isDismissibleByDrag() = true

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so sharedPrefsHelper is set before any later
        // lifecycle step builds the view.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no store, the card is inflated but left unfilled and without any click handlers,
        // the close button included.
        val store: Store? = arguments?.getParcelable("STORE_KEY")

        binding = StoreDetailBinding10.inflate(inflater, container, false).apply {
            // Lets the data-binding expressions observe LiveData against this fragment's
            // lifecycle.
            lifecycleOwner = this@StoreDetailsDialogFragment
        }

        if (store != null) {
            // A null result leaves the phone text with no text or click handler; otherwise first
            // is the shown text and second is the number handed to the dialer.
            val phoneData = PhoneFormatter.buildPhoneText(requireContext(), store.phonenumber)
            val isVendingStore = LensFormatting.isVendingType(store.type)

            with(binding) {
                // base binding
                this.store = store
                // Flags fed to the layout: discount needs a non-vending store with a speciality,
                // badge needs opening hours, rating needs phone data, and price needs a rating
                // above 0.
                showDiscount = !isVendingStore && !store.speciality.isNullOrEmpty()
                showBadge = !store.openinghours.isNullOrEmpty()
                showRating = phoneData != null
                showPrice = store.rating > 0

                // phone text
                phoneData?.let {
                    phoneText.text = it.first
                    // Reports the store with code 10 or 11 before dialing, and leaves the sheet
                    // open.
                    phoneText.setOnClickListener {
                        sendStoreSelection(store)
                        dialPhone(phoneData.second)
                    }
                }

                // Vending stores get a fixed location label; others get the title built by
                // getStoreTypeTitle.
                mondayText.text = if (isVendingStore) {
                    getString(R.string.find_stores_vending_machine_location)
                } else {
                    getStoreTypeTitle(store)
                }

                // button
                buyButton.apply {
                    visibility = getButtonVisibility(
                        isStoreVending = isVendingStore,
                        isC2cActivated = store.c2cActivated
                    )
                    setText(getButtonTextRes(isStoreVending = isVendingStore))
                    // Vending stores send their appointment URL; others send the store and close
                    // the sheet.
                    setOnClickListener {
                        if (isVendingStore) {
                            // send appointment url
                            sendUrlResult(store.appointmentUrl)
                        } else {
                            sendStoreSelectionAndClose(store)
                        }
                    }
                }

                // Vending stores show these two texts and hide price, features, image and hours;
                // other stores do the reverse.
                tuesdayText.visibility = if (isVendingStore) View.VISIBLE else View.GONE
                wednesdayText.visibility = if (isVendingStore) View.VISIBLE else View.GONE
                titleText.visibility = getPhoneVisibility(isVending = isVendingStore)
                priceText.visibility = if (isVendingStore) View.GONE else View.VISIBLE
                featuresLayout.visibility = if (isVendingStore) View.GONE else View.VISIBLE
                imageView.visibility = if (isVendingStore) View.GONE else View.VISIBLE
                hoursText.visibility = if (isVendingStore) View.GONE else View.VISIBLE

                closeButton.setOnClickListener {
                    dismiss()
                }

                // Chips are built only for non-vending stores, whose features layout is the one
                // left visible.
                if (!isVendingStore) {
                    // add service chips
                    val featureLabels = LensFormatting.storeFeatureLabels(store)
                    addServiceChips(featuresLayout, featureLabels, inflater)

                    // add speciality tags
                    val specialities = LensFormatting.parseCorrectionTypes(store.speciality)
                    addSpecialityChips(
                        layout = tagsLayout,
                        specialities = specialities,
                        inflater = inflater,
                        exclamationMarkClicked = object : SpecialityCallback {
                            override fun onEyeTestInfoClick() {
                                openEyeTestScreen()
                            }

                            override fun onLensInfoClick() {
                                openBuyLensesScreen()
                            }

                            override fun onFittingInfoClick() {
                                openFittingScreen()
                            }
                        }
                    )
                }
            }
        }

        return binding.root
    }

    // Private Helper Methods

    private fun getStoreTypeTitle(store: Store): String {
        // A store with rating 4 gets its type inserted into the ecp_store_details_title format;
        // with rating 0 the bare type text is used.
        return if (store.rating > 0) {
            getString(R.string.ecp_store_details_title, store.storeTypeSingular())
        } else {
            store.storeTypeSingular()
        }
    }

    private fun sendStoreSelection(store: Store) {
        // Reads the screen name on each call, defaulting to FITTING; FITTING sends code 10 and
        // anything else sends 11, with the store as the body.
        val screenName = this@StoreDetailsDialogFragment.arguments?.getString(
            "SCREEN_KEY",
            Screen.FITTING.name
        ) ?: Screen.FITTING.name

        if (screenName == Screen.FITTING.name) {
            // setFragmentResult posts to the parent fragment manager, which is the
            // childFragmentManager passed to show, so the listener for this request key must be
            // registered there.
            setFragmentResult(
                "ECP_STORE_CARD_REQUEST_KEY",
                bundleOf("ECP_STORE_CARD_RESULT_KEY" to 10, "ECP_STORE_CARD_BODY" to store)
            )
        } else {
            setFragmentResult(
                "ECP_STORE_CARD_REQUEST_KEY",
                bundleOf("ECP_STORE_CARD_RESULT_KEY" to 11, "ECP_STORE_CARD_BODY" to store)
            )
        }
    }

    /**
     * Makes the same screen choice as sendStoreSelection but uses code 2 for FITTING and 3
     * otherwise, and dismisses the sheet after the result is set.
     */
    private fun sendStoreSelectionAndClose(store: Store) {
        val screenName = this@StoreDetailsDialogFragment.arguments?.getString(
            "SCREEN_KEY",
            Screen.FITTING.name
        ) ?: Screen.FITTING.name

        if (screenName == Screen.FITTING.name) {
            setFragmentResult(
                "ECP_STORE_CARD_REQUEST_KEY",
                bundleOf("ECP_STORE_CARD_RESULT_KEY" to 2, "ECP_STORE_CARD_BODY" to store)
            )
            dismiss()
        } else {
            setFragmentResult(
                "ECP_STORE_CARD_REQUEST_KEY",
                bundleOf("ECP_STORE_CARD_RESULT_KEY" to 3, "ECP_STORE_CARD_BODY" to store)
            )
            dismiss()
        }
    }

    /**
     * Sends code 1 with the URL as the body; a null URL sends nothing, but the sheet still closes.
     */
    private fun sendUrlResult(url: String?) {
        url?.let {
            setFragmentResult(
                "ECP_STORE_CARD_REQUEST_KEY",
                bundleOf("ECP_STORE_CARD_RESULT_KEY" to 1, "ECP_STORE_CARD_BODY" to it)
            )
        }
        dismiss()
    }

    private fun dialPhone(phoneNumber: String) {
        PhoneDialer.dial(phoneNumber)
    }

    // Speciality info navigation

    private fun openEyeTestScreen() {
        // Reached by tapping an ASTIGMATISM chip, through the SpecialityCallback.
        ConfirmDialog.show(this)
    }

    private fun openFittingScreen() {
        // Reached by tapping a MYOPIA chip.
        NormalScreenDialog.show(this)
    }

    private fun openBuyLensesScreen() {
        // Reached by tapping a PRESBYOPIA chip.
        StoreInfoDialogFragment.show(this)
    }

    private fun addServiceChips(
        layout: FlexboxLayout,
        services: List<String>,
        inflater: LayoutInflater
    ) {
        // Clearing first keeps a rebuilt view from stacking duplicate chips.
        layout.removeAllViews()
        services.forEach { service ->
            layout.addView(createServiceChip(service, inflater))
        }
    }

    private fun addSpecialityChips(
        layout: FlexboxLayout,
        specialities: List<Pair<String, CorrectionType>>,
        inflater: LayoutInflater,
        exclamationMarkClicked: SpecialityCallback
    ) {
        // Cleared first for the same reason as the service chips.
        layout.removeAllViews()
        specialities.forEach { specialityType ->
            layout.addView(createSpecialityChip(specialityType, inflater, exclamationMarkClicked))
        }
    }

    private fun createServiceChip(
        serviceText: String,
        inflater: LayoutInflater
    ): View {
        return PhoneItemBinding.inflate(inflater).apply {
            chipText.text = serviceText
            // Service chips never carry an icon, so all four compound drawables are cleared.
            chipText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }.root
    }

    private fun createSpecialityChip(
        speciality: Pair<String, CorrectionType>,
        inflater: LayoutInflater,
        exclamationMarkClicked: SpecialityCallback
    ): View {
        // Strips every asterisk from the label, so "Kids*" shows as "Kids"; the CorrectionType
        // stays with the chip for the tap.
        val specialityText = speciality.first.replace("*", "")
        return PhoneItemBinding.inflate(inflater).apply {
            chipText.text = specialityText
            chipText.setOnClickListener { view ->
                onSpecialityClicked(speciality, exclamationMarkClicked, view)
            }

            // NONE chips get no icon; any other type shows the exclamation-mark drawable on the
            // right side.
            if (speciality.second == CorrectionType.NONE) {
                chipText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                chipText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_exclamation_mark,
                    0
                )
            }
        }.root
    }

    private fun onSpecialityClicked(
        speciality: Pair<String, CorrectionType>,
        exclamationMarkClicked: SpecialityCallback,
        view: View
    ) {
        // MYOPIA opens the fitting dialog, ASTIGMATISM the eye-test dialog and PRESBYOPIA the lens
        // dialog; NONE and any other type do nothing.
        when (speciality.second) {
            CorrectionType.MYOPIA -> exclamationMarkClicked.onFittingInfoClick()
            CorrectionType.ASTIGMATISM -> exclamationMarkClicked.onEyeTestInfoClick()
            CorrectionType.PRESBYOPIA -> exclamationMarkClicked.onLensInfoClick()
            else -> {}
        }
    }

    private fun getButtonTextRes(isStoreVending: Boolean): Int {
        // Vending is checked first; after that, FITTING or a missing screen key gives
        // ecp_fits_here, and any other screen gives ecp_buy_here.
        return when {
            isStoreVending -> R.string.ecp_store_appointment_button_title
            (this@StoreDetailsDialogFragment.arguments?.getString(
                "SCREEN_KEY",
                Screen.FITTING.name
            ) ?: Screen.FITTING.name) == Screen.FITTING.name -> R.string.ecp_fits_here
            else -> R.string.ecp_buy_here
        }
    }

    private fun getButtonVisibility(
        isStoreVending: Boolean,
        isC2cActivated: Boolean
    ): Int {
        // Hidden only for a non-vending store on a non-FITTING screen without c2cActivated; for
        // example, BUY_LENSES with c2cActivated false gives GONE, and with true gives VISIBLE.
        return when {
            isStoreVending -> View.VISIBLE

            (this@StoreDetailsDialogFragment.arguments?.getString(
                "SCREEN_KEY",
                Screen.FITTING.name
            ) ?: Screen.FITTING.name) == Screen.FITTING.name -> View.VISIBLE

            isC2cActivated -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun getPhoneVisibility(isVending: Boolean): Int {
        // Applied to titleText: on the FITTING screen it is always hidden; on other screens it is
        // hidden for vending stores or when the preferences report fittings, and shown otherwise.
        return when {
            (this@StoreDetailsDialogFragment.arguments?.getString(
                "SCREEN_KEY",
                Screen.FITTING.name
            ) ?: Screen.FITTING.name) == Screen.FITTING.name -> View.GONE

            isVending || sharedPrefsHelper.containsFittings() -> View.GONE

            else -> View.VISIBLE
        }
    }

    companion object {
        /**
         * Packs the screen and store into arguments, which the fragment keeps across recreation,
         * then shows the sheet on the caller's child fragment manager, tagged with the class's
         * simple name.
         */
        fun show(
            fragment: Fragment,
            screen: Screen,
            store: Store
        ) {
            val dialog = StoreDetailsDialogFragment()
            val args = Bundle().apply {
                putString("SCREEN_KEY", screen.name)
                putParcelable("STORE_KEY", store)
            }
            dialog.arguments = args

            dialog.show(fragment.childFragmentManager, dialog::class.java.simpleName)
        }
    }
}
