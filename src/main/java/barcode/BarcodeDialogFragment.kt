/*
 * Shows a full-screen, non-cancelable dialog with a CODE_128 barcode built from two stored
 * preference values, plus a one-time code supplied by WalletViewModel. onCreate creates the view
 * model, asks it to refresh an expired code and pre-renders the barcode bitmap. onCreateView
 * inflates the binding, attaches a LiveData observer and four lifecycle-bound flow collectors,
 * then starts the view model's refresh loop. New codes arrive through a flow and are faded into
 * the PinView, while a marker value triggers a token refresh instead. Both close handlers and
 * onDestroyView reset the timer widget.
 */
package barcode

import analytics.AnalyticsTracker
import app.theme.AppTheme
import imaging.QrEncoder
import base.BaseDialogFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.account.dialogs.FriendsReferralFragment
import app.brand.AppPreferences
import app.common.FragmentNav
import app.common.HapticFeedback
import app.common.ViewUtils
import app.phone.ViewModelFactory
import app.ui.binding.OtpVerificationBinding
import app.ui.widgets.OtpTimerListener
import com.chaos.view.PinView
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.RewardPoint
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Each extension property gives a generic binding field a name that matches its role in this
 * dialog, and simply returns the underlying view.
 */
private val OtpVerificationBinding.barcodeImage get() = logoImage
private val OtpVerificationBinding.barcodeNumber get() = titleText
private val OtpVerificationBinding.otpTimer get() = timerButton
private val OtpVerificationBinding.layout get() = container
private val OtpVerificationBinding.closeArea get() = closeImage
private val OtpVerificationBinding.maxBannerButton get() = infoImage
private val OtpVerificationBinding.walletRow get() = composeView
private val OtpVerificationBinding.separatorWallet get() = topDivider
private val OtpVerificationBinding.walletDescription get() = secondText
private val OtpVerificationBinding.barcodeImageAdditionalSpace get() = spacer
private val OtpVerificationBinding.otpCode get() = pinView

@Instrumented
class BarcodeDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: OtpVerificationBinding
    /**
     * Holds the last rendered barcode. generateBarcodeBitmap writes to it as well, so a failed
     * encode leaves the previous bitmap in place and returns that one.
     */
    private var barcodeBitmap: Bitmap? = null

    @Inject lateinit var sharedPrefsHelper: AppPreferences
    @Inject lateinit var mViewModelFactory: ViewModelFactory
    /**
     * Created in onCreate, which the fragment lifecycle runs before onCreateView reads it.
     */
    private lateinit var mBarcodeViewModel: WalletViewModel
    @Inject lateinit var analyticsTracker: AnalyticsTracker

    private val tag = this.javaClass.simpleName
    /**
     * The system service is looked up lazily on first use. requireContext throws if that first use
     * happens while the fragment is detached.
     */
    val connectivityManager: ConnectivityManager by lazy {
        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    companion object Factory {

        /**
         * Keeps the nullable event type in the arguments so it survives recreation. When it is
         * non-null, onCreateView logs it as an analytics event.
         */
        fun newInstance(eventType: String?): BarcodeDialogFragment {
            val fragment = BarcodeDialogFragment()
            fragment.arguments = Bundle().apply {
                putString("eventType", eventType)
            }
            return fragment
        }
    }

    /**
     * Chains fadeOut, then setText, then fadeIn, so the text changes only while the view is
     * invisible. The total time is twice the duration, for example 1000 ms when called with 500.
     */
    private fun setTextAnimation(pinView: PinView, text: String, animationDuration: Long = 300, action: (() -> Unit)? = null) {
        fadeOut(pinView, animationDuration, View.INVISIBLE) {
            updateOtpText(pinView, text, animationDuration, action)
        }
    }

    private fun updateOtpText(pinView: PinView, text: String, animationDuration: Long, action: (() -> Unit)?) {
        pinView.setText(text)
        fadeIn(pinView, animationDuration) {
            invokeCallback(action)
        }
    }

    private fun invokeCallback(action: (() -> Unit)?) {
        action?.invoke()
    }

    /**
     * The bitmap is rendered from the stored preference values, not from acuvueIdCode. The
     * parameter only changes the label, which shows the ID alone when the code is null.
     */
    private fun updateBarcode(acuvueIdCode: String?) {
        barcodeBitmap = generateBarcodeBitmap()
        barcodeBitmap?.let {
            binding.barcodeImage.setImageBitmap(barcodeBitmap)
        }
        binding.barcodeNumber.text = sharedPrefsHelper.getAcuvueId() + acuvueIdCode.orEmpty()
    }

    /**
     * Starts from alpha 0 and forces VISIBLE, because fadeOut may have left the view INVISIBLE.
     * The callback runs only when the animation ends.
     */
    private fun fadeIn(view: View, duration: Long, action: (() -> Unit)?) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate()
                .alpha(1f)
                .setDuration(duration)
                .withEndAction { invokeCallback(action) }
    }

    /**
     * Visibility is applied in the end action, so the view keeps its current visibility until the
     * fade completes.
     */
    private fun fadeOut(view: View, duration: Long = 300, visibility: Int = View.INVISIBLE, action: (() -> Unit)? = null) {
        view.animate()
                .alpha(0f)
                .setDuration(duration)
                .withEndAction {
                    view.visibility = visibility
                    invokeCallback(action)
                }
    }

    /**
     * Encodes the ID followed by the code as CODE_128 with a requested width of 1 and a height of
     * 100. ZXing widens the matrix to the barcode's minimum width, and QrEncoder turns the result
     * into a bitmap.
     */
    private fun generateBarcodeBitmap(): Bitmap? {
        val writer = MultiFormatWriter()
        try {
            val bitMatrix: BitMatrix =
                    writer.encode(sharedPrefsHelper.getAcuvueId() + sharedPrefsHelper.getAcuvueIdCode(), BarcodeFormat.CODE_128, 1, 100)
            val encoder = QrEncoder()
            barcodeBitmap = encoder.toBitmap(bitMatrix)

        } catch (e: WriterException) {
            // Encoding errors are only logged, and the method falls through to return the cached
            // bitmap, which may be null.
            LogInstrumentation.e(tag, e.message ?: "Unknown exception")
        } catch (e: IllegalArgumentException) {
            LogInstrumentation.e(tag, e.message ?: "Unknown exception")
        }
        return barcodeBitmap
    }

    /**
     * Returns null when there are no arguments or the key is absent.
     */
    private fun getEventType() = arguments?.getString("eventType", null)

    private fun getPromoPoints() = RewardPoint.getPromoCodePoints(sharedPrefsHelper)

    private fun openPromoBanner() {
        FragmentNav.replaceWithDialog(requireActivity(), R.id.nav_main, FriendsReferralFragment())
    }

    private fun logEvent(eventName: String) = analyticsTracker.track(eventName)

    /**
     * The referral screen opens while the fragment is still attached, since requireActivity throws
     * once it is detached. The timer is reset and the dialog dismissed only after that.
     */
    private fun dismissAfterMaxBanner() {
        logEvent("BarcodePopup_MaxBanner_Click")
        openPromoBanner()
        binding.otpTimer.reset()
        dismiss()
    }

    /**
     * Takes a View so it matches a click-handler signature. The binding receives this fragment as
     * its viewModel variable.
     */
    fun onCloseClick(v: View) {
        logEvent("BarcodePopup_Close")
        binding.otpTimer.reset()
        dismiss()
    }

    /**
     * Drops the title and the fullscreen flag so the status bar shows, tinted with a fixed colour.
     * requestFeature has to run before content is set, which is why it sits here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            statusBarColor = Color.parseColor("#FF0A7CC1")
        }

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle only takes effect before the dialog is created, so it runs in onCreate. With
        // isCancelable false, back presses and outside taps do nothing, so the two close handlers
        // are the only ways out.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
        isCancelable = false

        mBarcodeViewModel = ViewModelProvider(this, mViewModelFactory).get(WalletViewModel::class.java)
        // Requests a fresh code before the view exists. The bitmap is rendered early so
        // onCreateView can show it immediately.
        mBarcodeViewModel.refreshIdCodeIfExpired()

        barcodeBitmap = generateBarcodeBitmap()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OtpVerificationBinding.inflate(inflater, container, false)

        // Every user-data emission re-renders the barcode and label. Using viewLifecycleOwner
        // stops delivery once the view is destroyed.
        mBarcodeViewModel.getUserLiveData().observe(viewLifecycleOwner) {
            updateBarcode(it)
        }

        binding.otpState = this.sharedPrefsHelper
        binding.viewModel = this
        binding.pinLength = getPromoPoints()

        barcodeBitmap?.let {
            binding.barcodeImage.setImageBitmap(barcodeBitmap)
        }

        // Each time the timer starts a new cycle, this logs the event and requests a new code
        // through the view model with the connectivity manager.
        binding.otpTimer.setOptTimerListener(object : OtpTimerListener {
            override fun onTimerStarted() {
                logEvent("BarcodePopup_GetNewOTPCode")
                mBarcodeViewModel.onNetworkAvailable(connectivityManager)
            }
        })

        // Enlarges the close icon's touch area inside the container by 34.
        ViewUtils.expandTouchArea(binding.layout, binding.closeArea, 34)

        getEventType()?.let { logEvent(it) }

        binding.maxBannerButton.setOnClickListener {
            dismissAfterMaxBanner()
        }

        // The Compose row draws the action button only while the link-success flow is true, and
        // collectAsState recomposes it on each change. The composition is disposed when the view
        // tree's lifecycle is destroyed.
        val walletRow = binding.walletRow
        walletRow.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        walletRow.setContent {
            AppTheme {
                val isLinkSuccess = mBarcodeViewModel.getLinkSuccessFlow().collectAsState().value
                if (isLinkSuccess) {
                    drawActionButton(onClick = mBarcodeViewModel::emitWalletLink)
                }
            }
        }

        // This and the following collectors run in the fragment's lifecycleScope.
        // repeatOnLifecycle cancels them below STARTED and relaunches them on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Reads the same flow as the Compose row. True shows the separator, row and
                // description and hides the spacer, and false does the reverse.
                mBarcodeViewModel.getLinkSuccessFlow().collectLatest { shouldShowLink ->
                    binding.separatorWallet.visibility = if (shouldShowLink) View.VISIBLE else View.GONE
                    binding.walletRow.visibility = if (shouldShowLink) View.VISIBLE else View.GONE
                    binding.walletDescription.visibility = if (shouldShowLink) View.VISIBLE else View.GONE
                    binding.barcodeImageAdditionalSpace.visibility = if (shouldShowLink) View.GONE else View.VISIBLE
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mBarcodeViewModel.getAcuvueIdCodeFlow().collectLatest {
                    when (it) {
                        // A marker value asking for a new code, not a code to show
                        "REFRESH_CODE" ->
                            mBarcodeViewModel.refreshTokenAndRetry { mBarcodeViewModel.onNetworkAvailable(connectivityManager) }
                        else -> {
                            // An empty code skips the vibration but is still animated in, which
                            // clears the PinView.
                            if (it.isNotEmpty()) {
                                HapticFeedback.instance.vibratePattern(context = context, pattern = HapticFeedback.VibrationPattern.OTP)
                            }
                            setTextAnimation(binding.otpCode, it, 500)
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The timer stays hidden while a request is loading and reappears when loading
                // ends.
                mBarcodeViewModel.isLoadingFlow.collectLatest { isLoading ->
                    if (isLoading) {
                        binding.otpTimer.visibility = View.GONE
                    } else {
                        binding.otpTimer.visibility = View.VISIBLE
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mBarcodeViewModel.eventsFlow.collectLatest { event ->
                    when (event) {
                        is WalletLinkEvent.Linked -> {

                            // Open the URI with an ACTION_VIEW intent
                            val intent = Intent(
                                    Intent.ACTION_VIEW, Uri.parse(event.url)
                            )
                            // If no app can handle the URL, the failure is logged and the dialog
                            // stays open.
                            try {
                                startActivity(intent)
                            } catch (ex: ActivityNotFoundException) {
                                LogInstrumentation.d("BarcodeInAppOtpDialogFragment", "Error while trying opening link, e = $ex")
                            }
                        }
                    }
                }
            }
        }

        // Called last, after every collector and listener has been registered.
        mBarcodeViewModel.startOtpRefreshLoop(connectivityManager)

        return binding.root
    }

    override fun onDestroyView() {
        // The timer is reset while the binding still refers to the live view.
        binding.otpTimer.reset()
        super.onDestroyView()
    }
}
