/*
 * Shows a styled dialog whose title, subtitle, icon, QR image and buttons are filled in for one of
 * several referral and reward states. newInstance stores a DialogViewState in the arguments.
 * onCreateView reads it back, wires the buttons, and hands the state to DialogView.render, which
 * calls back into the matching on... override. Reward point figures come from RewardPoint via the
 * injected AppPreferences. Every button press dismisses the dialog and posts a fragment result
 * under request key "0" to the parent FragmentManager.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.RewardPoint
import app.ui.binding.BarrierLayoutBinding
import injection.FragmentInjector
import javax.inject.Inject
import app.brand.AppPreferences

/**
 * Gives the layout's mSecondText a readable alias, so the state methods show or hide that view by
 * this name.
 */
private val BarrierLayoutBinding.referFriendIdNumber get() = mSecondText

class ReferFriendDialog : StyledDialogFragment(), DialogView {

    private lateinit var binding: BarrierLayoutBinding
    /**
     * Only assigned when arguments exist, so the dialog must be built through newInstance before
     * onCreateView runs.
     */
    private lateinit var viewState: DialogViewState

    @Inject
    lateinit var sharedPrefsHelper: AppPreferences

    /**
     * Read on each call rather than cached, so every state shows the value AppPreferences holds at
     * render time.
     */
    private fun getPromoCodePoints(): Int {
        return RewardPoint.getPromoCodePoints(sharedPrefsHelper)
    }

    override fun getInsetPadding(): Int = 0

    override fun getThemeResId(): Int {
        return R.style.AppTheme_BarrierDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so sharedPrefsHelper is set before onCreateView or
        // any later step reads it.
        FragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BarrierLayoutBinding.inflate(inflater, container, false)

        arguments?.let {
            // A missing or unreadable parcel under "INTERNAL" falls back to
            // DialogViewState.Default instead of failing.
            viewState = it.getParcelable<DialogViewState>("INTERNAL") ?: DialogViewState.Default
        }

        bindClickListeners()

        // Sets a default subtitle with the promo points put into the string's format placeholder;
        // a state method called from render may overwrite it.
        binding.mThirdText.text = String.format(
            getString(R.string.refer_friend_subtitle_received),
            getPromoCodePoints()
        )

        // Runs after the listeners and default subtitle are in place, so whichever state method is
        // chosen only has to change the views it differs in.
        DialogView.render(this, viewState)
        return binding.root
    }

    override fun onStateB() {
        with(binding) {
            mTitleText.text = getString(R.string.refer_code_title_completed)
            mThirdText.text = getString(R.string.refer_code_subtitle_completed)
            mActionButton.text = getString(R.string.refer_code_reward_btn_completed)
            mIconView.setImageResource(R.drawable.ic_party_icon)
            // The view stays in the layout and keeps whatever text the layout gave it.
            referFriendIdNumber.isVisible = true
            mActionButton.isVisible = true
        }
    }

    /**
     * The caller supplies the date already formatted; it is passed straight to getString as the
     * subtitle's format argument.
     */
    override fun onBanUserBlocked(date: String) {
        with(binding) {
            mTitleText.text = getString(R.string.refer_code_title_completed)
            mThirdText.text = getString(R.string.refer_code_subtitle_requested_reward, date)
            mActionButton.text = getString(R.string.refer_code_reward_btn_completed)
            mIconView.setImageResource(R.drawable.ic_party_icon)
            referFriendIdNumber.isVisible = true
            mActionButton.isVisible = true
        }
    }

    override fun onStateC() {
        with(binding) {
            mTitleText.text = getString(R.string.refer_code_title_pending)
            mThirdText.text = String.format(getString(R.string.refer_code_subtitle_pending), getPromoCodePoints())
            mActionButton.text = getString(R.string.refer_code_pending_btn)
            mIconView.setImageResource(R.drawable.ic_emoji_icon)
            referFriendIdNumber.isVisible = false
            mActionButton.isVisible = true
            // This is the only state that shows mFirstText, and with it the "MIDDLE_KEY" result.
            mFirstText.isVisible = true
        }
    }

    override fun onStateE() {
        with(binding) {
            mTitleText.text = getString(R.string.refer_code_title_availabled)
            mThirdText.text = getString(R.string.refer_code_subtitle_availabled)
            mActionButton.text = getString(R.string.refer_code_btn_availabled)
            mIconView.setImageResource(R.drawable.ic_reward_icon)
            referFriendIdNumber.isVisible = true
            mActionButton.isVisible = true
        }
    }

    override fun onStateF() {
        with(binding) {
            mTitleText.text = getString(R.string.refer_friend_title_requested_reward)
            mThirdText.text = String.format(getString(R.string.refer_friend_subtitle_requested_reward), getPromoCodePoints())
            mActionButton.text = getString(R.string.redeem_reward)
            mIconView.setImageResource(R.drawable.ic_happy_icon)
            referFriendIdNumber.isVisible = false
            mActionButton.isVisible = true
        }
    }

    override fun onStateG() {
        with(binding) {
            mTitleText.text = getString(R.string.refer_friend_title_requested_reward)
            mThirdText.text = String.format(getString(R.string.refer_friend_subtitle_date_expired), getPromoCodePoints())
            mActionButton.text = getString(R.string.redeem_reward)
            mIconView.setImageResource(R.drawable.ic_happy_icon)
            referFriendIdNumber.isVisible = false
            mActionButton.isVisible = true
        }
    }

    override fun onLoginBanTimed(date: String) {
        with(binding) {
            mTitleText.text = getString(R.string.refer_code_title_reward_expired)
            mThirdText.text = getString(R.string.refer_code_subtitle_reward_expired, date)
            mActionButton.text = getString(R.string.refer_code_btn_reward_expired)
            mIconView.setImageResource(R.drawable.ic_party_icon)
            referFriendIdNumber.isVisible = false
            mActionButton.isVisible = true
        }
    }

    /**
     * The icon is not set here, so it keeps the image the layout or an earlier call gave it.
     */
    override fun onStateH() {
        with(binding) {
            mActionButton.isVisible = false
            mThirdText.text = getString(R.string.refer_friend_subtitle_option_unavailable)
            mTitleText.text = getString(R.string.refer_friend_title)
            referFriendIdNumber.isVisible = false
        }
    }

    override fun onStateJ() {
        with(binding) {
            mActionButton.text = getString(R.string.copy_promo_code)
            mThirdText.text = getString(R.string.refer_friend_subtitle_available)
            mTitleText.text = getString(R.string.refer_friend_coupon_title)
            mIconView.setImageResource(R.drawable.ic_promo_code)
            referFriendIdNumber.isVisible = false
            mActionButton.isVisible = true
        }
    }

    override fun onQrCodeState() {
        // The QR content is the localized tap_promo_code_message string, drawn black on white with
        // 800 passed as the size argument.
        val qrCode = DialogViewState.QrCodeState.generateQrBitmap(
            Color.BLACK,
            Color.WHITE,
            800,
            getString(R.string.tap_promo_code_message)
        )
        with(binding) {
            mThirdText.text = getString(R.string.coupon_will_expired)
            mTitleText.text = getString(R.string.coupon_message)
            mIconView.setImageBitmap(qrCode)
            // FIT_XY stretches the bitmap to fill the icon view's bounds and ignores its aspect
            // ratio.
            mIconView.scaleType = ImageView.ScaleType.FIT_XY
            referFriendIdNumber.isVisible = false
            mActionButton.isGone = true
        }
    }

    /**
     * Only changes visibility, so the texts and icon keep the values set earlier.
     */
    override fun onBarcodeType() {
        binding.referFriendIdNumber.isVisible = false
        binding.mActionButton.isVisible = true
    }

    private fun bindClickListeners() {
        // Each listener dismisses first and then reports which control was used, so the parent
        // learns of every close path, including the close button.
        binding.mActionButton.setOnClickListener {
            dismiss()
            sendResult("RESULT_KEY")
        }

        binding.mCloseButton.setOnClickListener {
            dismiss()
            sendResult("RESULT_CLOSE")
        }

        binding.mFirstText.setOnClickListener {
            dismiss()
            sendResult("MIDDLE_KEY")
        }
    }

    private fun sendResult(buttonType: String) {
        // The button type is used as both key and value, so a listener can tell which button fired
        // by checking which key the bundle contains.
        val bundle = Bundle().apply { putString(buttonType, buttonType) }
        // All three buttons use request key "0", so one listener registered with the parent
        // FragmentManager under that key receives every outcome.
        parentFragmentManager.setFragmentResult("0", bundle)
    }

    companion object {

        fun newInstance(dialogMode: DialogViewState): ReferFriendDialog =
            ReferFriendDialog().apply { arguments = Bundle().apply { putParcelable("INTERNAL", dialogMode) } }
    }
}
