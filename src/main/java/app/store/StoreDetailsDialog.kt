/*
 * Full-screen, drag-dismissible bottom sheet that shows one Store passed in through its arguments.
 * onCreateView reads the store, formats its phone number, fills the binding and wires the phone,
 * book, close and speciality-chip clicks. Booking does not act by itself. It reports back to
 * whoever listens on the request key, with either a URL to open or a number to call, and then
 * dismisses. Tapping the speciality chip opens a CloseDialog nested in this dialog's child
 * fragment manager.
 */
package app.store

import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.brand.ExclamationMarkDialogs
import app.brand.PhoneDialer
import app.ui.binding.PhoneItemBinding
import app.ui.binding.StoreDetailsBinding
import com.google.android.flexbox.FlexboxLayout
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Store
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize

class StoreDetailsDialog : BaseBottomSheetDialog() {

    companion object StoreDetailsCompanion {

        fun show(fragment: Fragment, store: Store) {

            StoreDetailsDialog().also {
                // The store travels as a parcelable fragment argument, and onCreateView reads it
                // back under the same key.
                it.arguments = Bundle().apply {
                    putParcelable("STORE_KEY", store)
                }
                it.show(fragment.parentFragmentManager, StoreDetailsDialog::class.java.simpleName)
            }
        }
    }

    private lateinit var binding: StoreDetailsBinding

    override fun getScreenSize(): ScreenSize = ScreenSize.FULL_SCREEN

    override fun isDismissibleByDrag(): Boolean = true

    override fun getExtraHeight(): Int {
        // Falls back to 0 extra pixels when the dialog has no context.
        return context?.resources?.getDimensionPixelSize(R.dimen.bottom_sheet_extra_space) ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val store = arguments?.getParcelable<Store>("STORE_KEY")
        binding = StoreDetailsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        // Without a store, the bare layout is returned with no store bound and no click listeners
        // set.
        val bindStore = store ?: return binding.root

        // phone is a nullable Pair. Its first value is the text shown, and its second is the
        // number dialed or sent back. When it is null, the phone row gets no text or listener and
        // isOpen is false.
        val phone = PhoneFormatter.buildPhoneText(requireContext(), bindStore.phonenumber)

        binding.apply {
            this.store = bindStore
            this.isFavourite = !TextUtils.isEmpty(bindStore.openinghours)
            this.isOpen = (phone != null)
            this.isVisible = (bindStore.rating > 0)

            if (phone != null) {
                distanceText.text = phone.first
                distanceText.setOnClickListener { onPhoneClick(bindStore, phone, it) }
            }
            statusText.text = getStoreTypeLabel(bindStore)
            actionButton.setOnClickListener { onBookClick(bindStore, phone, it) }
            closeButton.setOnClickListener { onCloseClick(it) }
            // The lambda becomes the ExclamationMarkListener, so a tap on the chip opens the
            // CloseDialog.
            populateSpecialityLine(specialityLine, getString(R.string.speciality_cataract), inflater) { openCloseDialog() }
        }

        return binding.root
    }

    private fun showCloseDialog() = CloseDialog.show(childFragmentManager)

    private fun populateSpecialityLine(
        flexboxLayout: FlexboxLayout,
        specialityText: String,
        layoutInflater: LayoutInflater,
        exclamationMarkClicked: ExclamationMarkDialogs.ExclamationMarkListener,
    ) {
        // Clearing first keeps exactly one chip in the line if this runs again on the same layout.
        flexboxLayout.removeAllViews()
        flexboxLayout.addView(createSpecialityChip(specialityText, layoutInflater, exclamationMarkClicked))
    }

    private fun createSpecialityChip(
        text: String,
        layoutInflater: LayoutInflater,
        exclamationMarkClicked: ExclamationMarkDialogs.ExclamationMarkListener,
    ): View {

        val phoneItem = PhoneItemBinding.inflate(layoutInflater)
        phoneItem.phoneText.text = text

        phoneItem.phoneText.setOnClickListener {
            onExclamationMarkClick(exclamationMarkClicked, it)
        }

        // Puts the tag icon on the left and the exclamation mark on the right of the text; 0
        // leaves the top and bottom empty.
        phoneItem.phoneText.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_tag,
            0,
            R.drawable.ic_exclamation_mark,
            0
        )

        return phoneItem.root
    }

    private fun onExclamationMarkClick(
        exclamationMarkClicked: ExclamationMarkDialogs.ExclamationMarkListener,
        view: View,
    ) {
        exclamationMarkClicked.onClick()
    }

    private fun getStoreTypeLabel(store: Store): String {

        return when {
            // A positive rating wraps the singular store type in the approved label; for example,
            // a rating of 0 gives the bare type.
            store.rating > 0 -> getString(R.string.store_card_store_type_approved, store.storeTypeSingular())
            else -> store.storeTypeSingular()
        }
    }

    /**
     * The ktx setFragmentResult posts to the parent fragment manager, which is the one the dialog
     * was shown on. A listener registered there for this request key therefore receives the
     * result.
     */
    private fun sendCallRequestResult(callNumber: String) {
        // result code 7: a call to the given number was requested
        setFragmentResult(
            "ECP_STORE_CARD_REQUEST_KEY",
            bundleOf(
                "ECP_STORE_CARD_RESULT_KEY" to 7,
                "ECP_STORE_CARD_BODY" to callNumber,
            )
        )
    }

    private fun sendUrlRequestResult(url: String) {
        // result code 6: opening the given url was requested
        setFragmentResult(
            "ECP_STORE_CARD_REQUEST_KEY",
            bundleOf(
                "ECP_STORE_CARD_RESULT_KEY" to 6,
                "ECP_STORE_CARD_BODY" to url,
            )
        )
    }

    private fun onPhoneClick(store: Store, phone: Pair<String, String>, view: View) {
        logEventWithValue("ECPLocator_CataractClinicCard_Dial", "storeCode:${store.code}")
        dialPhoneNumber(phone.second)
    }

    private fun onBookClick(store: Store, phone: Pair<String, String>?, view: View) {
        logEventWithValue("ECPLocator_CataractClinicCard_Book", "storeCode:${store.code}")
        // With no appointment URL, the number is sent instead. If there is also no phone, an empty
        // string is sent.
        if (store.appointmentUrl.isNullOrEmpty()) {
            sendCallRequestResult(phone?.second ?: "")
        } else {
            sendUrlRequestResult(store.appointmentUrl)
        }
        dismiss()
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun openCloseDialog() {
        showCloseDialog()
    }

    private fun dialPhoneNumber(phoneNumber: String) {
        PhoneDialer.dial(phoneNumber)
    }
}
