/*
 * Shows a full-screen dialog about promo-code reward points, with texts, image and button labels
 * chosen by the PromoTabViewState passed to create. onCreate injects dependencies and builds an
 * activity-scoped ViewModelProvider. onCreateView then reads the state, fills default texts with
 * the current points and hands the state to dispatch, whose state callbacks here restyle the view.
 * Both buttons dismiss the dialog and post a result under request key "0". Closing outside the
 * empty state may also open a barcode dialog, and confirming that dialog opens the profile screen.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import barcode.WalletViewModel
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.RewardPoint
import app.ui.binding.DialogRewardPointsBinding
import di.FragmentInjector
import javax.inject.Inject
import app.brand.AppPreferences
import app.profile.ProfileFragment
import app.account.dialogs.AdvertisingState
import results.FragmentResults
import app.common.FragmentNav
import app.common.ViewUtils
import app.phone.ViewModelFactory

class RewardPointsDialogFragment : StyledDialogFragment(), PromoTabViewStateListener {

    companion object {
        /**
         * Puts the state in the arguments under "INTERNAL" so onCreateView can read it back, also
         * after the fragment is recreated.
         */
        fun create(dialogMode: PromoTabViewState): RewardPointsDialogFragment {
            return RewardPointsDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("INTERNAL", dialogMode)
                }
            }
        }
    }

    //<editor-fold desc="Deps">

    @Inject
    lateinit var sharedPrefsHelper: AppPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    //</editor-fold>

    private lateinit var viewState: PromoTabViewState

    /**
     * Assigned in onCreate, and onCreateView relies on that order, since reading an unassigned
     * lateinit throws.
     */
    lateinit var viewModelProvider: ViewModelProvider

    private lateinit var barcodeViewModel: WalletViewModel

    private lateinit var binding: DialogRewardPointsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory and sharedPrefsHelper are set
        // before anything uses them, including the provider two lines below.
        FragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        val activity: FragmentActivity = requireActivity()
        // The activity is the owner, so WalletViewModel here is the instance shared with anything
        // else asking this activity's store for it.
        viewModelProvider = ViewModelProvider(activity, viewModelFactory)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRewardPointsBinding.inflate(inflater, container, false)

        // A missing parcel falls back to LoadingState. Without any arguments viewState stays
        // unassigned and dispatch below would throw; create always sets them.
        arguments?.let { arguments ->
            viewState = arguments.getParcelable<PromoTabViewState>("INTERNAL") ?: PromoTabViewState.LoadingState
        }

        barcodeViewModel = viewModelProvider.get(WalletViewModel::class.java)

        bindClickListeners()
        // Defaults are set before dispatch so the state callbacks can overwrite only the texts
        // they care about.
        binding.pointsText.text = getString(R.string.text_barcode_screen_points).format(getPoints())
        binding.subtitleText.text = getString(R.string.text_promo_code_dialog_description).format(getPoints())
        binding.detailText.text = getString(R.string.text_promo_code_detail).format(getPoints())

        dispatch(viewState)

        return binding.root
    }

    //<editor-fold desc="PromoTab">

    override fun onLoadingState() {
        // Only the points format, button and title change; subtitle and detail keep their
        // defaults.
        binding.pointsText.text = getString(R.string.text_promo_code_dialog_points).format(getPoints())
        binding.confirmButton.text = getString(R.string.text_view_barcode)
        binding.titleText.text = getString(R.string.text_promo_code_dialog_title_loading)
    }

    override fun onEmptyState() {
        binding.confirmButton.text = getString(R.string.text_promo_code_dialog_button_empty_state)
        binding.titleText.text = getString(R.string.text_promo_code_dialog_title_empty_state)
        binding.subtitleText.text = getString(R.string.text_promo_code_dialog_subtitle_empty_state)
        binding.detailText.text = getString(R.string.text_promo_code_dialog_description_empty_state).format(getPoints())
        binding.infoLayout.visibility = View.VISIBLE
        binding.footerText.text = getString(R.string.text_promo_code_detail_empty_state).format(getPoints())
        binding.imageView.setImageResource(R.drawable.ic_product_image)
        binding.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // Sizes are in dp converted to pixels, so 200 dp at density 2.0 gives 400 px. The params
        // are assigned back so the view lays out again with the new size.
        val layoutParams = binding.imageView.layoutParams
        layoutParams.width = ViewUtils.dpToPx(context, 200)
        layoutParams.height = ViewUtils.dpToPx(context, 104)
        binding.imageView.layoutParams = layoutParams
        binding.hintView.visibility = View.VISIBLE
        binding.bodyText.text = getString(R.string.hint_promo_tab_empty_state_package_insert)
    }

    override fun onLoggedActiveState(tabOnClickReturnStatesModel: AdvertisingState) {
        binding.pointsText.text = getString(R.string.text_promo_code_dialog_points).format(getPoints())
        binding.confirmButton.text = getString(R.string.text_view_barcode)

        // Any other AdvertisingState subtype leaves the title as it was.
        if (tabOnClickReturnStatesModel is AdvertisingState.DatedAdvertising) {
            binding.titleText.text = getString(R.string.text_promo_code_dialog_title_date).format(tabOnClickReturnStatesModel.date)
        } else if (tabOnClickReturnStatesModel is AdvertisingState.NoAdvertising) {
            binding.titleText.text = getString(R.string.text_promo_code_dialog_title_no_ad)
        }
    }

    override fun onLoggedFreshState(tabOnClickReturnStatesModel: AdvertisingState) {
        binding.pointsText.text = getString(R.string.text_promo_code_dialog_points).format(getPoints())
        // Unlike the active state, the button asks for approval rather than showing the barcode.
        binding.confirmButton.text = getString(R.string.text_reflect_approve)

        if (tabOnClickReturnStatesModel is AdvertisingState.DatedAdvertising) {
            binding.titleText.text = getString(R.string.text_promo_code_dialog_title)
            binding.subtitleText.text = getString(R.string.text_promo_code_dialog_subtitle).format(tabOnClickReturnStatesModel.date)
            binding.detailText.text = getString(R.string.text_promo_code_dialog_description).format(getPoints())
            binding.infoLayout.visibility = View.VISIBLE
            binding.footerText.text = getString(R.string.text_promo_code_detail).format(getPoints())
        } else if (tabOnClickReturnStatesModel is AdvertisingState.NoAdvertising) {
            binding.titleText.text = getString(R.string.text_promo_code_dialog_title_advertising_empty_state)
            binding.subtitleText.text = getString(R.string.text_promo_code_dialog_subtitle_advertising_empty_state)
            binding.detailText.text = getString(R.string.text_promo_code_dialog_description).format(getPoints())
            binding.infoLayout.visibility = View.VISIBLE
            binding.footerText.text = getString(R.string.text_promo_code_detail).format(getPoints())
        }
    }

    //</editor-fold>

    //<editor-fold desc="Clicks">

    private fun showBarcodeDialog() {
        // When this returns false, closing only dismisses.
        if (barcodeViewModel.isPushDisabled()) {
            // This fragment has already been dismissed, so the activity is taken now rather than
            // inside the later listener.
            val activity = requireActivity()
            val dialog = ReferFriendDialog.newInstance(DialogViewState.BarcodeType)
            dialog.show(parentFragmentManager, dialog.javaClass.simpleName)
            FragmentResults.setResultListener(dialog, "0") { key: String, bundle: Bundle ->
                if (key == "0" && bundle.containsKey("RESULT_KEY")) {
                    FragmentNav.replaceWithDialog(activity, R.id.navigation_profile, ProfileFragment.newInstance())
                }
            }
        }
    }

    override fun getThemeResId(): Int {
        return R.style.StyledDialog_FullScreen
    }

    /**
     * No inset around the window, matching the full-screen theme.
     */
    override fun getInsetPadding(): Int {
        return 0
    }

    private fun bindClickListeners() {
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
        binding.closeButton.setOnClickListener { onCloseClick(it) }
    }

    private fun onConfirmClick(view: View) {
        // The result is posted after dismiss on the same parentFragmentManager, which is still
        // reachable at this point.
        dismiss()
        sendResult("RESULT_KEY")
    }

    private fun onCloseClick(view: View) {
        dismiss()
        sendResult("RESULT_CLOSE")
        // The empty state never offers the barcode dialog.
        if (viewState != PromoTabViewState.EmptyState) {
            showBarcodeDialog()
        }
    }

    /**
     * Read from preferences on every call, so each text shows the value current when it is set.
     */
    private fun getPoints(): Int {
        return RewardPoint.getPromoCodePoints(sharedPrefsHelper)
    }

    //</editor-fold>
    private fun sendResult(resultKey: String) {
        // Listeners for "0" get a bundle whose single entry maps the key to itself. They tell
        // confirm from close with containsKey, as showBarcodeDialog does.
        parentFragmentManager.setFragmentResult("0", Bundle().apply {
            putString(resultKey, resultKey)
        })
    }

}
