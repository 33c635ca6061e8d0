/*
 * Shows a dialog that describes one lens brand, chosen by the brand id that the companion
 * factories store in the fragment arguments. onCreate injects the view-model factory and gets the
 * brand list view model, which must exist before onCreateView reads catalogVisibility.
 * onCreateView fills the binding from the brand's catalogue section, adjusts labels, images and
 * button visibility for a few hard-coded ids, and loads two web videos for AA1D. The binding
 * passes clicks to onClick, which sends each one to the attached ItemActionListener or, if none is
 * attached, to a local broadcast that carries an event name.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import catalogue.brands.LensesAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.brandfilter.BrandListViewModel
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.CatalogueDescription
import app.ui.binding.ReminderToggleBinding
import app.ui.binding.WebContentBinding
import injection.FragmentInjector
import javax.inject.Inject
import app.brand.BrandCatalog
import app.phone.ViewModelFactory
import app.ui.widgets.FullscreenVideoChromeClient

class LensesDialogFragment : StyledDialogFragment() {

    /**
     * FragmentInjector.inject fills this in onCreate, before the view model is created from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onCreate and read by catalogVisibility, so onCreate must run before
     * onCreateView.
     */
    private lateinit var brandsViewModel: BrandListViewModel

    /**
     * Set only by attachListener from show. When it is null, the close, find and how handlers fall
     * back to broadcastEvent.
     */
    private var lensesDescriptionListener: ItemActionListener? = null

    /**
     * Assigned in onCreateView; setting binding.dialog to this lets the layout's click bindings
     * reach onClick.
     */
    private lateinit var binding: WebContentBinding

    /**
     * Adds one toggle per marker string, in list order. The plain, off and on texts are all set to
     * the marker, so the label stays the same when toggled. An empty list adds nothing.
     */
    private fun addMarkers(markersLayout: LinearLayout, markers: List<String>) {
        for (marker in markers) {
            val markerBinding = ReminderToggleBinding.inflate(layoutInflater)
            markerBinding.toggleButton.text = marker
            markerBinding.toggleButton.textOff = marker
            markerBinding.toggleButton.textOn = marker
            markersLayout.addView(markerBinding.root)
        }
    }

    /**
     * Read from the arguments on every access. It is null only if the arguments lack the key, and
     * newInstance always sets it.
     */
    private val brandId: String?
        get() = arguments?.getString("BRAND_ID_KEY")

    /**
     * ARL gets a resource string plus "*". AOwT, AOM1D and AA1D get the catalogue name plus "*".
     * For AOMAXMF every "Day" becomes "Day*" and "**" is appended, so a name "Max Day" would
     * become "Max Day***".
     */
    private fun getBrandDisplayName(brandId: String?): String = when (brandId) {
        "ARL" -> getString(2131953242) + "*"
        "AOwT", "AOM1D", "AA1D" -> BrandCatalog.getBrandName(
            brandId
        ) + "*"
        "AOMAXMF" ->
            BrandCatalog.getBrandName(brandId).replace("Day", "Day*") + "**"
        else -> {
            // All other ids use the catalogue name unchanged, except 1DATE, which gets a "1"
            // appended.
            val brandDisplayName = BrandCatalog.getBrandName(brandId)
            when (brandId) {
                "1DATE" -> "$brandDisplayName" + "1"
                else -> brandDisplayName
            }
        }
    }

    /**
     * For AA1D only the application's reminder flag decides. For other ids the view model's hidden
     * check decides, and a null id is passed as an empty string.
     */
    private val catalogVisibility: Int
        get() = when {
            "AA1D" == brandId -> if (AcuvueApplication.instance.isReminderEnabled) VISIBLE else GONE
            brandsViewModel.isBrandHidden(brandId.orEmpty()) -> GONE
            else -> VISIBLE
        }

    /**
     * Returns a label only for AOMAXMF and AA1D (case ignored). getBrandLabelVisibility shows the
     * label for exactly these two ids and hides it otherwise.
     */
    private fun getBrandLabel(brandId: String?): String = when {
        "AOMAXMF".equals(brandId, ignoreCase = true) -> getString(2131952871)
        "AA1D".equals(brandId, ignoreCase = true) -> getString(2131952800)
        else -> ""
    }

    private fun getBrandLabelVisibility(brandId: String?): Int = when {
        "AOMAXMF".equals(brandId, ignoreCase = true) || "AA1D".equals(brandId, ignoreCase = true) -> VISIBLE
        else -> GONE
    }

    /**
     * Dismisses first, then reports the id through onItemSelected, or broadcasts the close event
     * with no extra.
     */
    private fun onCloseClick() {
        dismissAllowingStateLoss()
        if (lensesDescriptionListener != null) {
            lensesDescriptionListener?.onItemSelected(brandId)
        } else {
            broadcastEvent("BRAND_CATALOG_CLOSE")
        }
    }

    /**
     * Uses the same order as onCloseClick, reporting through onRequestSent or the find-store
     * event.
     */
    private fun onFindStoreClick() {
        dismissAllowingStateLoss()
        if (lensesDescriptionListener != null) {
            lensesDescriptionListener?.onRequestSent(brandId)
        } else {
            broadcastEvent("BRAND_CATALOG_FIND_STORE")
        }
    }

    /**
     * Unlike the other handlers, this one does not dismiss the dialog.
     */
    private fun onHowToClick() {
        if (lensesDescriptionListener != null) {
            lensesDescriptionListener?.onItemAdded(brandId)
        } else {
            broadcastEvent("BRAND_CATALOG_HOW_TO")
        }
    }

    /**
     * This handler only calls the listener, so with no listener attached the click just closes the
     * dialog.
     */
    private fun onShopClick(brandId: String?) {
        dismissAllowingStateLoss()
        lensesDescriptionListener?.onItemRemoved(brandId)
    }

    // Used when no listener is attached: the event goes out as a local broadcast.
    private fun broadcastEvent(event: String, extra: String? = null) {
        // Sends nothing when the fragment has no context, which is the case when it is not
        // attached.
        context?.let {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(it)
                .sendBroadcast(Intent("BRAND_CATALOG_EVENT").apply {
                    putExtra("BRAND_CATALOG_EVENT", event)
                    putExtra("BRAND_CATALOG_EVENT_PARAM", extra)
                })
        }
    }

    private fun attachListener(lensesDescriptionListener: ItemActionListener) {
        this.lensesDescriptionListener = lensesDescriptionListener
    }

    override fun getThemeResId(): Int = R.style.Theme_App_Dialog_Lenses

    override fun getInsetPadding(): Int = 0

    /**
     * Injection must come before the ViewModelProvider call because that call reads
     * viewModelFactory; the view model is scoped to this fragment.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentInjector.inject(this)
        brandsViewModel = ViewModelProvider(this, viewModelFactory).get(BrandListViewModel::class.java)
    }

    @SuppressLint("SetJavaScriptEnabled", "MissingInflatedId")
    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebContentBinding.inflate(inflater, container, false)
        binding.dialog = this
        binding.lifecycleOwner = this
        val brandId = this.brandId
        val lensesSection = CatalogueDescription.getLensesSection(brandId)
        // If the catalogue has no section for the id, this whole block is skipped and title,
        // markers, list and buttons stay as inflated. The 1DADF text, the content bar and the
        // videos below still apply.
        if (lensesSection != null) {
            binding.setTitle(brandId)
            // The section's blue-scheme flag sets both the binding's enabled flag and the toggle's
            // checked state.
            binding.enabled = lensesSection.isBlueScheme
            binding.imageCollapsing.setBlueScheme(lensesSection.isBlueScheme)
            addMarkers(binding.markerLine, lensesSection.markers)
            binding.subtitle.text = getBrandDisplayName(brandId)
            binding.note.setText(lensesSection.note)
            binding.types.layoutManager = LinearLayoutManager(context)
            binding.types.adapter = LensesAdapter(lensesSection.lensesItems)
            binding.brandLabel.text = getBrandLabel(brandId)
            binding.brandLabel.visibility = getBrandLabelVisibility(brandId)
            // AOM1D and AOH1DfA each show the info container with their own drawable; both checks
            // ignore case.
            if ("AOM1D".equals(brandId, ignoreCase = true)) {
                binding.imageCollapsing.abvImageInfo.visibility = View.VISIBLE
                binding.imageCollapsing.abvImage.setImageDrawable(resources.getDrawable(2131232081))
            }
            if ("AOH1DfA".equals(brandId, ignoreCase = true)) {
                binding.imageCollapsing.abvImageInfo.visibility = View.VISIBLE
                binding.imageCollapsing.abvImage.setImageDrawable(resources.getDrawable(2131232080))
            }
            // When the flag is set, shop is always hidden and how is shown. Otherwise AOHM shows
            // shop instead of how and swaps the caption text and its left drawable.
            val featureFive = AcuvueApplication.instance.isFeatureFive
            if (featureFive) {
                binding.shop.visibility = GONE
                binding.how.visibility = View.VISIBLE
                binding.howLabel.text = getString(2131952911)
            } else {
                binding.shop.visibility = if ("AOHM" == brandId) View.VISIBLE else GONE
                binding.how.visibility = if ("AOHM" == brandId) GONE else View.VISIBLE
                binding.howLabel.text = getString(if ("AOHM" == brandId) 2131952912 else 2131952911)
                binding.howLabel.setCompoundDrawablesWithIntrinsicBounds(
                    if ("AOHM" == brandId) 2131231397 else 2131231546,
                    0,
                    0,
                    0
                )
            }
            // Runs after the branch above, so AA1D hides the how view whatever the flag is.
            if ("AA1D" == brandId) {
                binding.how.visibility = GONE
            }
            binding.find.visibility = catalogVisibility
        }
        // This sits outside the section check, so it applies even when the brand has no section.
        if ("1DADF" == brandId) {
            binding.how.setText(2131952907)
        }
        // The content bar and both videos are only for AA1D. This is an exact, case-sensitive
        // match, unlike the label checks.
        binding.contentBar.visibility =
            if ("AA1D" == brandId) VISIBLE else GONE
        // Both web views get the same settings (zoom, wide viewport, cache-first loading, DOM
        // storage, JavaScript) and a chrome client built from the activity and the dialog. Only
        // the loaded video id differs.
        if ("AA1D" == brandId) {
            binding.contentVideo.webViewClient = WebViewClient()
            binding.contentVideo.settings.setSupportZoom(true)
            binding.contentVideo.settings.builtInZoomControls = true
            binding.contentVideo.settings.loadWithOverviewMode = true
            binding.contentVideo.settings.useWideViewPort = true
            binding.contentVideo.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            binding.contentVideo.settings.domStorageEnabled = true
            binding.contentVideo.settings.javaScriptEnabled = true
            binding.contentVideo.settings.javaScriptCanOpenWindowsAutomatically = true
            binding.contentVideo.webChromeClient = FullscreenVideoChromeClient(activity, dialog)
            binding.contentVideo.loadUrl("https://players.brightcove.net/BRIGHTCOVE_ACCOUNT_ID/default_default/index.html?videoId=6374349402112")
            binding.contentVideo2.webViewClient = WebViewClient()
            binding.contentVideo2.settings.setSupportZoom(true)
            binding.contentVideo2.settings.builtInZoomControls = true
            binding.contentVideo2.settings.loadWithOverviewMode = true
            binding.contentVideo2.settings.useWideViewPort = true
            binding.contentVideo2.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            binding.contentVideo2.settings.domStorageEnabled = true
            binding.contentVideo2.settings.javaScriptEnabled = true
            binding.contentVideo2.settings.javaScriptCanOpenWindowsAutomatically = true
            binding.contentVideo2.webChromeClient = FullscreenVideoChromeClient(activity, dialog)
            binding.contentVideo2.loadUrl("https://players.brightcove.net/BRIGHTCOVE_ACCOUNT_ID/default_default/index.html?videoId=6374348706112")
        }
        return binding.root
    }

    /**
     * Reached through binding.dialog; any other view id is ignored.
     */
    fun onClick(v: View) {
        when (v.id) {
            2131361994 -> onShopClick(brandId)
            2131362188 -> onCloseClick()
            2131362482 -> onFindStoreClick()
            2131362641 -> onHowToClick()
        }
    }

    companion object {

        /**
         * The listener is attached before show, so every handler can see it once the dialog is
         * displayed.
         */
        fun show(fragmentManager: FragmentManager, lensesDescriptionListener: ItemActionListener, brandId: String) {
            val fragment = newInstance(brandId)
            fragment.attachListener(lensesDescriptionListener)
            fragment.show(fragmentManager, fragment.javaClass.simpleName)
        }

        @JvmStatic
        fun showSimple(fragmentManager: FragmentManager, brandId: String) {
            val fragment = newInstance(brandId)
            fragment.show(fragmentManager, fragment.javaClass.simpleName)
        }

        /**
         * Stores the id under the key that brandId reads.
         */
        private fun newInstance(brandId: String): LensesDialogFragment {
            return LensesDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("BRAND_ID_KEY", brandId)
                }
            }
        }
    }
}

// The screen's names for the views of the binding the mapper builds for fragment_lenses_description.
private val WebContentBinding.imageCollapsing get() = toggle
/**
 * Maps the blue-scheme flag onto the toggle's checked state.
 */
private fun app.ui.binding.ToggleBinding7.setBlueScheme(blueScheme: Boolean) = setChecked(blueScheme)
private val app.ui.binding.ToggleBinding7.abvImageInfo get() = container
private val app.ui.binding.ToggleBinding7.abvImage get() = icon
private val WebContentBinding.markerLine get() = endLayout
private val WebContentBinding.subtitle get() = bottomText
private val WebContentBinding.note get() = bodyText
private val WebContentBinding.types get() = itemList
private val WebContentBinding.brandLabel get() = footerText
private val WebContentBinding.shop get() = buttonRow
private val WebContentBinding.how get() = headerTitle
private val WebContentBinding.howLabel get() = captionText
private val WebContentBinding.find get() = contentLayout
private val WebContentBinding.contentBar get() = frameTop
private val WebContentBinding.contentVideo get() = webViewTop
private val WebContentBinding.contentVideo2 get() = webViewBottom
