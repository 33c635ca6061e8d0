/*
 * Bottom sheet that shows one Store passed in its arguments and reports the user's choice back to
 * the caller as a fragment result. show() packs the store under STORE, and onCreateView reads it
 * back to fill the binding, phone label, chips and points line. Results go out under REQUEST_KEY
 * as a bundle holding a RESULT code and the store under BODY, so a listener in the parent must
 * register the same request key. If the argument is missing, the layout is returned with nothing
 * bound.
 */
package app.store

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.brand.AppPreferences
import app.brand.DateTimes
import app.brand.ExclamationMarkDialogs
import app.brand.LensFormatting
import app.brand.PhoneDialer
import app.di.FragmentInjector
import app.ui.binding.PhoneItemBinding
import app.ui.binding.StoreDetailBinding9
import com.google.android.flexbox.FlexboxLayout
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.RewardPoint
import com.draledor.acuvue.consumer.data.models.Store
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import javax.inject.Inject

class StoreCardDialog : BaseBottomSheetDialog() {

    /**
     * Filled by FragmentInjector in onAttach and read in onCreateView for the points value and the
     * control visit end date.
     */
    @Inject
    lateinit var sharedPrefsHelper: AppPreferences

    // Argument and fragment result keys
    private object ParcelableKeys {
        const val STORE = "STORE_KEY"
        const val RESULT = "ECP_STORE_CARD_RESULT_KEY"
        const val BODY = "ECP_STORE_CARD_BODY"

        // Bundle result request key
        const val REQUEST_KEY: String = "ECP_STORE_CARD_REQUEST_KEY"
    }

    /**
     * Result codes sent under RESULT: the phone tap sends SELECTED, the directions button sends
     * CANCELED, and the close button sends nothing.
     */
    private object Results {
        const val SELECTED = 9
        const val CANCELED = 5
    }

    private lateinit var binding: StoreDetailBinding9

    private fun sendStoreCancelResult(store: Store) {
        val result =
            bundleOf(ParcelableKeys.RESULT to Results.CANCELED, ParcelableKeys.BODY to store)
        setFragmentResult(ParcelableKeys.REQUEST_KEY, result)
    }

    private fun dialPhone(phoneNumber: String) {
        PhoneDialer.dial(phoneNumber)
    }

    private fun openStoreMap() {
        MapLauncher.launch(this)
    }

    private fun openStoreDirections() {
        DirectionsLauncher.launch(this)
    }

    private fun openStoreWebsite() {
        StoreInfoDialogFragment.show(this)
    }

    private fun addServiceChips(
        layout: FlexboxLayout, services: List<String>, inflater: LayoutInflater
    ) {
        // Clearing first keeps a rebuild from stacking a second set of chips on top of the old
        // ones; the speciality line does the same.
        layout.removeAllViews()
        for (serviceText in services) {
            val chip = createServiceChip(serviceText, inflater)
            layout.addView(chip)
        }
    }

    private fun addSpecialityChips(
        layout: FlexboxLayout,
        specialities: MutableList<Pair<String, LensFormatting.CorrectionType>>,
        inflater: LayoutInflater,
        exclamationMarkClicked: ExclamationMarkDialogs.SpecialityCallback
    ) {
        layout.removeAllViews()
        for (speciality in specialities) {
            val chip = createSpecialityChip(speciality, inflater, exclamationMarkClicked)
            layout.addView(chip)
        }
    }

    private fun createServiceChip(text: String, inflater: LayoutInflater): View {
        val itemChipBinding = PhoneItemBinding.inflate(inflater)
        itemChipBinding.label.text = text
        // No drawable for service chips
        itemChipBinding.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        return itemChipBinding.root
    }

    private fun createSpecialityChip(
        speciality: Pair<String, LensFormatting.CorrectionType>,
        inflater: LayoutInflater,
        exclamationMarkClicked: ExclamationMarkDialogs.SpecialityCallback
    ): View {
        // Strips every asterisk, so "Toric*" becomes "Toric". The unstripped pair is still used
        // for the type checks below.
        val text = speciality.first.replace("*", "")
        val itemChipBinding = PhoneItemBinding.inflate(inflater)
        itemChipBinding.label.text = text
        itemChipBinding.label.setOnClickListener {
            // Maps the correction type to its callback; NONE and any type not listed make the tap
            // do nothing.
            when (speciality.second) {
                LensFormatting.CorrectionType.ASTIGMATISM -> exclamationMarkClicked.onAstigmatismClicked()
                LensFormatting.CorrectionType.PRESBYOPIA -> exclamationMarkClicked.onPresbyopiaClicked()
                LensFormatting.CorrectionType.MYOPIA -> exclamationMarkClicked.onMyopiaClicked()
                else -> Unit
            }
        }
        // NONE chips get no drawable; every other type gets chip_arrow in the right-hand position.
        if (speciality.second == LensFormatting.CorrectionType.NONE) {
            itemChipBinding.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            itemChipBinding.label.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.chip_arrow, 0
            )
        }
        return itemChipBinding.root
    }

    private fun formatDate(date: String): String {
        // Empty input gives an empty string instead of calling the formatter, so with no stored
        // end date the date part of the points text stays blank.
        return if (TextUtils.isEmpty(date)) "" else DateTimes.formatDateRu(date)
    }

    private fun getStoreTypeLabel(store: Store): String {
        // A rating above zero wraps the singular type in the store_type_label format; a rating of
        // zero or below shows it bare.
        return if (store.rating > 0) {
            getString(R.string.store_type_label, store.storeTypeSingular())
        } else {
            store.storeTypeSingular()
        }
    }

    private fun sendStoreSelectResult(store: Store) {
        val result =
            bundleOf(ParcelableKeys.RESULT to Results.SELECTED, ParcelableKeys.BODY to store)
        setFragmentResult(ParcelableKeys.REQUEST_KEY, result)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the preferences field is set by the time any
        // later lifecycle code reads it.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun getExtraHeight(): Int {
        // Falls back to 0 when the dialog has no context, for example when it is not attached.
        return context?.resources?.getDimensionPixelSize(R.dimen.store_card_tools_padding_big)
            ?: 0
    }

    override fun getScreenSize(): BaseBottomSheetDialog.ScreenSize {
        return BaseBottomSheetDialog.ScreenSize.FULL_SCREEN
    }

    override fun isDismissibleByDrag(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // This is null when the dialog was created without show() or without a store, and in that
        // case every field below stays unbound.
        val store = arguments?.getParcelable<Store>(ParcelableKeys.STORE)
        binding = StoreDetailBinding9.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        if (store != null) {
            val context = requireContext()
            // Returns either null or a pair of display text and the number to dial. Null sets
            // isExpanded to false and leaves the label without a click listener.
            val phone = PhoneFormatter.buildPhoneText(context, store.phonenumber)

            // Set the store using the Store class
            binding.store = store
            // Each flag comes from one store field: isOpen from a non-empty speciality, isSelected
            // from non-empty opening hours, and isFavorite from a positive rating.
            binding.isOpen = !TextUtils.isEmpty(store.speciality)
            binding.isSelected = !TextUtils.isEmpty(store.openinghours)
            binding.isFavorite = store.rating > 0
            binding.isExpanded = phone != null

            if (phone != null) {
                binding.reviewLabel.text = phone.first

                // The SELECTED result is posted before the dialer opens, and the dialog itself
                // stays open.
                binding.reviewLabel.setOnClickListener {
                    sendStoreSelectResult(store)
                    dialPhone(phone.second)
                }
            }

            // Store type label; rated stores use a formatted label
            binding.emailLabel.text = getStoreTypeLabel(store)
            val cvPoints = RewardPoint.getCvPoints(sharedPrefsHelper)
            val cvMaxEndDate = sharedPrefsHelper.getControlVisitMaxEndDate()
            val formattedDate = formatDate(cvMaxEndDate)
            // The formatted string is parsed as HTML, so markup in the resource reaches the label
            // as styled text.
            binding.nameLabel.text = HtmlCompat.fromHtml(
                getString(R.string.logged_user_cv_points, cvPoints, formattedDate),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            // Reports CANCELED with the store and then closes; the close button below closes
            // without sending any result.
            binding.directionsButton.setOnClickListener {
                sendStoreCancelResult(store)
                dismiss()
            }
            binding.closeButton.setOnClickListener { dismiss() }

            // Add chips dynamically
            addServiceChips(
                binding.serviceLine, LensFormatting.getStoreServices(store), inflater
            )
            // The callbacks route astigmatism taps to the map, myopia taps to directions, and
            // presbyopia taps to the store info dialog.
            addSpecialityChips(
                binding.specialityLine,
                LensFormatting.getStoreSpecialities(store.speciality),
                inflater,
                object : ExclamationMarkDialogs.SpecialityCallback {
                    override fun onAstigmatismClicked() = openStoreMap()
                    override fun onMyopiaClicked() = openStoreDirections()
                    override fun onPresbyopiaClicked() = openStoreWebsite()
                })
        }

        return binding.root
    }

    companion object {

        /**
         * Creates and shows the store card dialog with the provided store.
         *
         * @param fragment The parent fragment
         * @param store The store to display
         */
        fun show(fragment: Fragment, store: Store) {
            // The store travels in the arguments bundle, so it is restored along with the dialog
            // after recreation. The dialog is shown through the caller's parent fragment manager,
            // tagged with this class's simple name.
            val dialog = StoreCardDialog()
            val args = Bundle()
            args.putParcelable(ParcelableKeys.STORE, store)
            dialog.arguments = args
            dialog.show(fragment.parentFragmentManager, StoreCardDialog::class.java.simpleName)
        }
    }
}
