/*
 * Shows one voucher's details in a full-screen bottom sheet that can be dragged away. show()
 * builds the sheet through newInstance, which stores the voucher and the fitting flag in the
 * fragment arguments. onCreate injects dependencies and reads those arguments back. onCreateView
 * then fills the binding with an authorised image, a tint, a value title, a product list, dates, a
 * usage count and the link visibility. onClick handles the buttons: it closes the sheet, hands a
 * result back through FragmentResults, or opens the voucher's external link.
 */
package app.rewards

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.brand.AppPreferences
import app.brand.BrandCatalog
import app.brand.tintFromHex
import app.brand.tintFromResource
import app.compat.BundleUtils
import app.di.FragmentInjector
import app.fragment.FragmentResults
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import app.recaptcha.BaseActivity
import app.ui.binding.ActionDialogBinding
import app.ui.binding.ContainerVoucherAboutBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.MatchAmountWithProductRuleProduct
import com.draledor.acuvue.consumer.data.models.Voucher
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import javax.inject.Inject
import voucher.ImageLoader
import voucher.ProductListAdapter

/**
 * These extension properties give the about container's generically named views the roles this
 * screen fills, so the code below reads by role.
 */
private val ContainerVoucherAboutBinding.value get() = titleText
private val ContainerVoucherAboutBinding.productsList get() = recyclerView
private val ContainerVoucherAboutBinding.productsContainer get() = fourthText
private val ContainerVoucherAboutBinding.dates get() = firstText
private val ContainerVoucherAboutBinding.count get() = secondText
private val ContainerVoucherAboutBinding.externalLink get() = clickArea

class VoucherDetailFragment : BaseBottomSheetDialog() {

    @Inject
    lateinit var mSharedPrefsHelper: AppPreferences

    private lateinit var binding: ActionDialogBinding
    private lateinit var activity: BaseActivity

    private var voucher: Voucher? = null
    private var fittingNeeded = false

    override fun getScreenSize(): ScreenSize = ScreenSize.FULL_SCREEN

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so mSharedPrefsHelper is already set when
        // onCreateView reads the access token.
        FragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing or non-Voucher value leaves voucher null through the safe cast. Every
            // later use goes through ?., so the sheet still inflates, with blank or "null" texts.
            voucher = it.getSerializable(VOUCHER_KEY) as? Voucher
            // getBoolean returns false when the key is absent.
            fittingNeeded = it.getBoolean(IS_FITTING_NEED_KEY)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This cast throws if the host activity is not a BaseActivity.
        activity = getActivity() as BaseActivity
    }

    override fun isDismissibleByDrag() = true

    override fun onSheetHidden() {
        logEvent("CampaignDetails_Close")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActionDialogBinding.inflate(inflater, container, false).also {
            // The fragment serves as the binding's state, the toggle's view model and the
            // lifecycle owner, so layout expressions can reach it and observe updates.
            it.state = this
            it.toggle.viewModel = this
            it.lifecycleOwner = this
            it.active = fittingNeeded
            it.toggle.loading = fittingNeeded
        }

        // With no image URL, fileRequest stays null. Otherwise the request carries a Bearer
        // Authorization header built from the token read at this moment.
        val fileRequest = voucher?.image?.let {
            GlideUrl(it, LazyHeaders.Builder()
                .addHeader("Authorization", "Bearer ${mSharedPrefsHelper.accessToken}")
                .build()
            )
        }
        ImageLoader.load(
            target = binding.iconImage,
            request = fileRequest,
            brand = voucher?.rules?.matchAmountWithProductRule?.products?.firstOrNull()?.brand
        )

        // Plain let, unlike ?.let, also runs when color is null, so a null color falls back to
        // primary_100.
        voucher?.color.let {
            if (it == null) {
                binding.badgeIcon.tintFromResource(R.color.primary_100)
            } else {
                binding.badgeIcon.tintFromHex(it)
            }
        }

        // Only the exact string "CASHBACK" picks the membership template. Any other type, null
        // included, uses the vouchers template.
        if (voucher?.voucherType == "CASHBACK") {
            binding.toggle.value.text = binding.root.resources.getString(R.string.membership_benefits_title_template_3, voucher?.value)
        } else {
            binding.toggle.value.text = binding.root.resources.getString(R.string.vouchers_popup_benefits_title_template, voucher?.value)
        }

        // A null product list hides the container, but an empty list keeps it visible with no
        // rows. Without a context, list setup is skipped.
        if (voucher?.rules?.matchAmountWithProductRule?.products != null) {
            context?.let { context ->
                val voucherProducts = voucher?.rules?.matchAmountWithProductRule?.products.orEmpty()
                val productsAdapter = ProductListAdapter(voucherProducts)
                binding.toggle.productsList.let { includedList ->
                    includedList.layoutManager = LinearLayoutManager(context)
                    includedList.adapter = productsAdapter
                }
            }
        } else {
            binding.toggle.productsContainer.visibility = View.GONE
        }

        // A string template prints a null date as the text "null".
        binding.toggle.dates.text = "${voucher?.startDate} - ${voucher?.endDate}"
        binding.toggle.count.text = resources.getString(R.string.vouchers_popup_usage_template, voucher?.count)
        // A null or empty link hides the link area.
        binding.toggle.externalLink.visibility = if (voucher?.externalLink.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Brand names are joined one per line and then trimmed. A null product list yields an
        // empty string.
        binding.titleText.text = resources.getString(
            R.string.vouchers_popup_fitting_needed_promo_msg,
            voucher?.rules?.matchAmountWithProductRule?.products?.joinToString(separator = "\n") { formatBrandName(it) }.orEmpty().trim()
        )

        return binding.root
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.close_button -> dismiss()
            // Both CTA buttons dismiss first, then post under the same request key. The values 4
            // and 5 let the listener tell them apart.
            R.id.cta_button -> {
                dismiss()
                logEvent("FindTheStore")
                FragmentResults.setResult(this, "VIDEO_DIALOG_REQUEST_KEY", BundleUtils.bundleOf("VIDEO_DIALOG_RESULT_KEY" to 4))
            }
            R.id.cta_fitting_button -> {
                dismiss()
                FragmentResults.setResult(this, "VIDEO_DIALOG_REQUEST_KEY", BundleUtils.bundleOf("VIDEO_DIALOG_RESULT_KEY" to 5))
            }
            // The external link leaves the sheet open.
            R.id.external_link -> {
                logEvent("FullCampaignRules_Open")
                openExternalLink()
            }
        }
    }

    private fun formatBrandName(matchAmountWithProductRuleProduct: MatchAmountWithProductRuleProduct): CharSequence {
        // A product with no brand code is looked up with an empty string.
        val brand = BrandCatalog.getBrand(matchAmountWithProductRuleProduct.brand.orEmpty())
        return brand.name
    }

    private fun openExternalLink() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(voucher?.externalLink)
        startActivity(intent)
    }

    companion object {

        private const val VOUCHER_KEY = "VOUCHER_KEY"
        private const val IS_FITTING_NEED_KEY = "IS_FITTING_NEED_KEY"

        /**
         * The sheet is added to the caller's parent fragment manager and tagged with this class's
         * simple name.
         */
        fun show(fragment: Fragment, voucher: Voucher, fittingNeeded: Boolean) {
            val dialog = newInstance(voucher, fittingNeeded)
            dialog.show(fragment.parentFragmentManager, dialog::class.java.simpleName)
        }

        private fun newInstance(voucher: Voucher, fittingNeeded: Boolean): VoucherDetailFragment {
            val fragment = VoucherDetailFragment()
            // Arguments are kept by the framework across fragment recreation, which is why
            // onCreate reads them instead of receiving constructor values.
            fragment.arguments = Bundle().apply {
                putSerializable(VOUCHER_KEY, voucher)
                putBoolean(IS_FITTING_NEED_KEY, fittingNeeded)

            }
            return fragment
        }
    }
}
