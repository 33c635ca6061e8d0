/*
 * Shows one web page in a WebView, with the address supplied by a subclass. A progress bar tracks
 * each page load. A page's full-screen view, such as video, is moved over the whole window. The
 * custom WebViewClient takes over every navigation the WebView asks about and decides what happens
 * to it: load it here, log an analytics event, show a PDF in a viewer, close or reload, dial or
 * send mail, or open a native screen through the deep-link router. Results from the vision-test
 * activity and from child dialogs open further native screens. A RefreshTokenViewModel created in
 * onCreate refreshes the token when HTTP authentication for the page's own host cannot use its
 * stored credentials.
 */
package app.pages;

import app.ui.binding.WebViewBinding5;

import app.account.dialogs.WebPageFragment;
import app.account.dialogs.MoreFragment;

import app.orders.ui.ProductsFragment;

import app.recaptcha.BackPressHandler;
import app.recaptcha.BaseFragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.draledor.acuvue.consumer.AcuvueApplication;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderActivity;
import com.draledor.acuvue.consumer.ui.dialogs.LensesDialogFragment;
import com.draledor.acuvue.consumer.ui.dialogs.DetailDialog;
import com.draledor.acuvue.consumer.ui.dialogs.AnEyeCheckFragment;
import com.draledor.acuvue.consumer.ui.simulator.SimulatorActivity;
import com.draledor.acuvue.consumer.ui.visiontest.VisionTestActivity;
import com.draledor.acuvue.consumer.ui.warmup.WarmUpActivity;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.brand.DeepLinkRouter;
import app.brand.DeepLinkPaths;

import app.brandfilter.BrandNames;

import app.faq.CallSupportHelper;

import app.rewards.MyPointsFragment;

import app.common.ExtendedSessionManager;
import app.common.FragmentNav;

import app.store.StoreMapFragment;

import app.tour.Tour3dDialog;

import childprofile.KidsListFragment;
import childprofile.AddChildProfileFragment;

import cart.OrderFlow;

import profiledialog.AboutChildProfileDialog;

import java.util.Arrays;
import java.util.Objects;

import kotlin.Unit;

/**
 * Subclasses supply the address through getUrl and a title resource through getLayoutId. They may
 * also override the toolbar and navigation hooks and shouldOpenExternally. Back presses reach this
 * fragment through BackPressHandler.
 */
public abstract class BaseWebFragment extends BaseFragment implements BackPressHandler {

    /**
     * Loaded when the view is created. Its host is the only one that isPageHost accepts, so only
     * that host gets the stored HTTP credentials.
     */
    protected abstract String getUrl();

    /**
     * Set in onCreateView. Both web clients and onBackPressed read it, so they depend on the view
     * having been created.
     */
    private WebViewBinding5 binding;
    /**
     * Scoped to this fragment. Its refreshing flag stops overlapping authentication failures from
     * each starting a token refresh.
     */
    private RefreshTokenViewModel viewModel;

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as the
     * activity-result API requires. Only the vision-test link launches through it, and results
     * arrive in handleDialogResult.
     */
    private final ActivityResultLauncher<Intent> launcher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleDialogResult);

    /**
     * Puts a page's full-screen view on the activity's decor view and later restores the window.
     * The fields below carry the saved window state from show to hide.
     */
    private final WebChromeClient chromeClient = new WebChromeClient() {
        private View customView;
        private CustomViewCallback customViewCallback;
        // Saved only on API 30 and up, and only when an insets controller is present.
        private int originalSystemBarsBehavior;
        private int originalOrientation;
        // Saved on every API level, but restored only below API 30.
        private int originalSystemUiVisibility;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress runs from 0 to 100, matching the maximum set in onCreateView.
            BaseWebFragment.this.binding.progressBar.setProgress(newProgress);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // A poster is supplied only while a full-screen view is showing. Otherwise null is
            // returned.
            if (customView == null) {
                return null;
            }

            return BitmapFactoryInstrumentation.decodeResource(BaseWebFragment.this.getResources(), R.drawable.default_video_poster);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show request while a view is already up hides the current view, and the new
            // view is not added.
            if (customView != null) {
                onHideCustomView();
                return;
            }

            customView = view;
            // Window state is captured before anything changes, so onHideCustomView can put it
            // back.
            originalSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            originalOrientation = activity.getRequestedOrientation();
            customViewCallback = callback;

            // The decor view is cast to FrameLayout so the custom view can be laid over the whole
            // window at full size.
            FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
            decor.addView(customView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            // API 30 and up hide the bars through WindowInsetsController and let a swipe bring
            // them back briefly. Older versions set the system UI flags for the same immersive
            // effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                final WindowInsetsController controller = activity.getWindow().getInsetsController();
                if (controller != null) {
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());

                    originalSystemBarsBehavior = controller.getSystemBarsBehavior();
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }

        // Reverses onShowCustomView in order: remove the view, restore the bars and the saved
        // orientation, then notify the WebView through its callback that full screen has ended.
        @Override
        public void onHideCustomView() {
            ((FrameLayout) activity.getWindow().getDecorView()).removeView(customView);
            customView = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                final WindowInsetsController controller = activity.getWindow().getInsetsController();
                if (controller != null) {
                    controller.show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(originalSystemBarsBehavior);
                }
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(originalSystemUiVisibility);
            }

            activity.setRequestedOrientation(originalOrientation);
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
    };

    /**
     * Handles every navigation and reports page start and finish to the progress bar.
     */
    private final WebViewClient webClient = new WebViewClient() {
        // Set when a refresh_window link reloads the original page. onPageFinished clears history
        // once, so Back does not lead to pages from before the refresh.
        private boolean shouldClearHistory = false;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // shouldOverrideLoading returns true on every branch, so the WebView never follows a
            // link by itself. Every page load here is an explicit loadUrl.
            return shouldOverrideLoading(view, request.getUrl().toString());
        }

        // Sends the value of the "eventName" query parameter, if present
        private void handleQueryEvent(String path) {
            final String[] data = path.split("\\?");
            if (data.length > 1) {
                final String[] subData = data[1].split("&");
                final String eventName = Arrays.stream(subData).map(q -> q.split("="))
                        .map(x -> x.length > 1 && "eventName".equals(x[0]) ? x[1] : null)
                        .filter(Objects::nonNull).findFirst().orElse(null);
                sendEvent(eventName);
            }
        }

        private void handleFragmentEvent(String path) {
            final String[] data = path.split("#af-event://");
            if (data.length == 2) {
                sendEvent(data[1]);
            }
        }

        private void sendEvent(String eventName) {
            // Logs only while the fragment is attached to a context and an event name was found.
            if (getContext() != null && eventName != null) {
                logger.logEvent(eventName);
            }
        }

        // Returns true only when the path should be loaded in this WebView. Each special link is
        // handled here and answers false, so nothing is loaded for it. The af-event prefix is
        // checked first, then the substrings refresh_window, close_window or back_parent, and
        // close_dialogue.
        private boolean handleInternalLink(WebView view, String path) {
            LogInstrumentation.d(TAG, "noOverrideInternalLinkLoadingWithRefresh.path: " + path);

            if (!TextUtils.isEmpty(path) && path.startsWith("af-event://")) {
                handleQueryEvent(path);
                return false;
            }

            // Acts only when the network is up: it steps back one page, reloads the original URL
            // and marks history for clearing. When offline the link is ignored.
            if (path.contains("refresh_window")) {
                if (ExtendedSessionManager.isNetworkAvailable(activity)) {
                    if (view.canGoBack()) {
                        view.goBack();
                    }
                    if (view.getOriginalUrl() != null) {
                        view.loadUrl(view.getOriginalUrl());
                    }
                    shouldClearHistory = true;
                }
                return false;
            }

            // Closes this page by popping the activity's fragment back stack.
            if (path.contains("close_window") || path.contains("back_parent")) {
                activity.getSupportFragmentManager().popBackStack();
                return false;
            }

            if (path.contains("close_dialogue")) {
                if (view.canGoBack()) {
                    view.goBack();
                }
                return false;
            }

            // Anything else is loaded unless shouldOpenExternally rejects it as a phone, mail or
            // PDF link.
            return shouldOpenExternally(path);
        }

        private boolean shouldOverrideLoading(WebView view, String path) {
            LogInstrumentation.d(TAG, "overrideUrlLoading: " + path);
            if (handleInternalLink(view, path)) {
                view.loadUrl(path);
            }
            // PDF files are shown through an online document viewer
            if (isPdfUrl(path)) {
                view.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + path);
                return true;
            }
            if (matchesAppLink(path)) {
                handleLink(path);
                return true;
            }
            // The fragment event is logged after any load that handleInternalLink started above.
            if (path.contains("#af-event://")) {
                handleFragmentEvent(path);
            }

            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Cleared only once the page loaded by refresh_window has finished, which leaves that
            // page as the current history entry.
            if (shouldClearHistory) {
                shouldClearHistory = false;
                binding.webView.clearHistory();
            }
            super.onPageFinished(view, url);
            // Hidden and forced to 100 when a page finishes. onPageStarted shows it again at 0.
            binding.progressBar.setVisibility(View.GONE);
            binding.progressBar.setProgress(100);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.progressBar.setProgress(0);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            // Stored credentials are given only to the host of getUrl(), compared without regard
            // to case. Other hosts get the default handling.
            if (!isPageHost(host)) {
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
                return;
            }
            // The user name is fixed. The password comes from config.
            handler.proceed("android", config.getPassword());
            LogInstrumentation.d(TAG, "onReceivedHttpAuthRequest.useHttpAuthUsernamePassword: " +
                    handler.useHttpAuthUsernamePassword());
            // When the handler reports that stored credentials are not usable, one token refresh
            // starts, guarded by the refreshing flag. Its callback reloads the page and returns
            // null because it stands in for a function returning Unit.
            if (!handler.useHttpAuthUsernamePassword() && !viewModel.getRefreshing()) {
                viewModel.setRefreshing(true);
                viewModel.refreshToken(() -> {
                    view.reload();
                    return null;
                });
            }
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // HTTP errors are only logged. No retry or UI change happens here.
            LogInstrumentation.d(TAG, "onReceivedHttpError.statusCode: " + errorResponse.getStatusCode());
        }
    };

    /**
     * Used for lenses-catalog links. With the feature flag on, it opens a WebPageFragment titled
     * with the brand name derived from the path. Otherwise it shows a simple lenses dialog for the
     * path.
     */
    private void showErrorDialog(String path) {
        if (AcuvueApplication.getInstance().isFeatureEight()) {
            FragmentNav.replaceWithDialog(activity, R.id.contentMain,
                    WebPageFragment.newInstance(BrandNames.getBrandName(activity, path), R.string.disclaimer_title));
        } else {
            LensesDialogFragment.showSimple(activity.getSupportFragmentManager(), path);
        }
    }

    private void showInfoContent(String path) {
        // Used for loyalty links, with the loyalty prefix already removed by handleLink.
        FragmentNav.replaceWithDialog(activity, R.id.contentMain, MyPointsFragment.newInstance(path));
    }

    /**
     * This method and showPromoDialog both open StoreMapFragment and differ only in the first
     * argument: 2 here, 3 there.
     */
    private void showSecondaryDialog() {
        FragmentNav.replaceWithDialog(activity, R.id.contentMain, StoreMapFragment.newInstance(2, null));
    }

    private void openClickToCollect() {
        final Intent intent = new Intent(activity, C2COrderActivity.class);
        intent.putExtra("ORDER_FLOW_KEY", OrderFlow.MAIN);
        startActivity(intent);
    }

    private void openKidsProfile() {
        // With kids profiles enabled in config, the list opens. Otherwise a dialog explains the
        // feature.
        if (config.isKidsProfileEnabled()) {
            FragmentNav.replaceWithDialog(activity, R.id.contentMain, new KidsListFragment());
        } else {
            AboutChildProfileDialog.show(this, AboutChildProfileDialog.ProfileScreen.WEB, false);
        }
    }

    private void showPromoDialog() {
        FragmentNav.replaceWithDialog(activity, R.id.contentMain, StoreMapFragment.newInstance(3, null));
    }

    private boolean isPageHost(String host) {
        final String url = getUrl();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(host)) {
            return false;
        }
        final String pageHost = Uri.parse(url).getHost();
        return pageHost != null && pageHost.equalsIgnoreCase(host);
    }

    private boolean matchesAppLink(String path) {
        // DeepLinkPaths decides which paths count as internal app links. The app link is then
        // handled by handleLink.
        return !TextUtils.isEmpty(path) && DeepLinkPaths.isInternalAppPath(path);
    }

    private boolean isPdfUrl(String url) {
        return !TextUtils.isEmpty(url) && url.trim().toLowerCase().endsWith(".pdf");
    }

    /**
     * Returns Unit as null because Tour3dDialog takes it as its continuation.
     */
    private Unit openPackTour() {
        FragmentNav.replaceWithDialog(activity, R.id.contentMain, ProductsFragment.newInstance(0));
        return null;
    }

    /**
     * A screen resolved by the router takes priority. Otherwise, lenses-catalog and loyalty checks
     * use the whole path, and the rest compare the extracted link key in a fixed order where the
     * first match wins. A link that matches nothing does nothing.
     */
    private void handleLink(String path) {
        final BaseFragment fragment = DeepLinkRouter.resolveScreen(path);
        if (fragment != null) {
            FragmentNav.replaceWithDialog(activity, R.id.contentMain, fragment);
        } else {
            final String link = DeepLinkRouter.extractLinkKey(path);
            if (DeepLinkPaths.isLensesCatalogPath(path)) {
                showErrorDialog(DeepLinkPaths.stripLensesCatalogPrefix(path));
            } else if (DeepLinkPaths.isLoyaltyPath(path)) {
                showInfoContent(DeepLinkPaths.stripLoyaltyPrefix(path));
            } else if (DeepLinkPaths.endsWithLink(link, "about_kids_profile")) {
                AboutChildProfileDialog.show(this, AboutChildProfileDialog.ProfileScreen.WEB, false);
            } else if (DeepLinkPaths.endsWithLink(link, "kids_profile_banner") || DeepLinkPaths.endsWithLink(link, "kids_profile")) {
                openKidsProfile();
            } else if (DeepLinkPaths.endsWithLink(link, "click-to-collect")) {
                openClickToCollect();
            } else if (DeepLinkPaths.endsWithLink(link, "does-your-vision-deceive-you")) {
                launcher.launch(new Intent(activity, VisionTestActivity.class));
            } else if (DeepLinkPaths.endsWithLink(link, "3d-pack-tour")) {
                Tour3dDialog.show(this, this::openPackTour);
            } else if (DeepLinkPaths.endsWithLink(link, "warm-up")) {
                startActivity(new Intent(activity, WarmUpActivity.class));
            } else if (DeepLinkPaths.endsWithLink(link, "simulator-max-one-day-day")) {
                // The integer is the starting tab index: 0 to 2 for one simulator, 0 to 1 for the
                // other.
                openSimulatorMaxOneDay(0);
            } else if (DeepLinkPaths.endsWithLink(link, "simulator-max-one-day-gadgets")) {
                openSimulatorMaxOneDay(1);
            } else if (DeepLinkPaths.endsWithLink(link, "simulator-max-one-day-night")) {
                openSimulatorMaxOneDay(2);
            } else if (DeepLinkPaths.endsWithLink(link, "simulator-astigmatism-day")) {
                openSimulatorAstigmatism(0);
            } else if (DeepLinkPaths.endsWithLink(link, "simulator-astigmatism-night")) {
                openSimulatorAstigmatism(1);
            } else if (DeepLinkPaths.endsWithLink(link, "more")) {
                openMoreScreen();
            } else if (DeepLinkRouter.isAccountLink(link)) {
                openMoreScreen();
            }
        }
    }

    private void openMoreScreen() {
        FragmentNav.replaceWithDialog(activity, R.id.contentMain, new MoreFragment());
    }

    /**
     * Result codes 33, 35 and 34 each open one native screen. Any other code, including a
     * cancelled result, is ignored.
     */
    private void handleDialogResult(ActivityResult result) {
        if (result.getResultCode() == 33) {
            AnEyeCheckFragment.show(this, AnEyeCheckFragment.ReturnScreen.HOME);
        } else if (result.getResultCode() == 35) {
            FragmentNav.replaceWithDialog(activity, getFragmentContainerId(), new StoreMapFragment());
        } else if (result.getResultCode() == 34) {
            FragmentNav.replaceWithDialog(activity, getFragmentContainerId(),
                    StoreMapFragment.newInstance(2, null));
        }
    }

    private void onChildProfileAddResult(String key, Bundle result) {
        // Acts only on value 6, and a missing key reads as 0. Example: with a dependents counter
        // of 5, DetailDialog is shown. With 4, AddChildProfileFragment opens.
        if (result.getInt("ABOUT_CHILD_PROFILE_ADD_RESULT_KEY_WEB") == 6) {
            if (config.getDependentsCounter() >= 5) {
                DetailDialog.show(getChildFragmentManager());
            } else {
                FragmentNav.replaceWithDialog(activity, getFragmentContainerId(), new AddChildProfileFragment());
            }
        }
    }

    private void onHomeResult(String key, Bundle result) {
        // Only values 20 and 32 open a screen. A missing key reads as 0, so nothing happens.
        if (result.getInt("HOME_RESULT_KEY") == 20) {
            showSecondaryDialog();
        } else if (result.getInt("HOME_RESULT_KEY") == 32) {
            showPromoDialog();
        }
    }

    /**
     * Both hooks default to false. onCreateView passes them to the binding's showWeb and loading
     * flags.
     */
    protected boolean shouldShowToolbar() {
        return false;
    }

    protected boolean shouldHideNavigation() {
        return false;
    }

    /**
     * Reached from closeButton. Logs the event name, then puts the contact fragment in this
     * fragment's container.
     */
    protected void openLensesCatalog() {
        logMessage("AllAboutCL_LensesCatalog");
        FragmentNav.replaceWithDialog(activity, getFragmentContainerId(),
                FragmentNav.getContactFragment(true, true));
    }

    /**
     * Returns whether the WebView may load the path. A path containing tel: starts a support call,
     * and CallSupportHelper receives only the context. A path containing mailto: opens an external
     * app. PDFs return false so the viewer handles them, and everything else returns true.
     */
    protected boolean shouldOpenExternally(String path) {
        if (!TextUtils.isEmpty(path) && path.contains("tel:")) {
            CallSupportHelper.callPhone(getContext());
            return false;
        } else if (path.contains("mailto:")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(path)));
            return false;
        } else {
            return !isPdfUrl(path);
        }
    }

    private void openSimulatorAstigmatism(int tab) {
        // The brand code and the starting tab travel as extras to SimulatorActivity.
        final Intent intent = new Intent(activity, SimulatorActivity.class);
        intent.putExtra("BRAND_SIMULATOR", "AOH1DfA");
        intent.putExtra("TAB_POSITION_SIMULATOR", tab);
        startActivity(intent);
    }

    private void openSimulatorMaxOneDay(int tab) {
        final Intent intent = new Intent(activity, SimulatorActivity.class);
        intent.putExtra("BRAND_SIMULATOR", "AOM1D");
        intent.putExtra("TAB_POSITION_SIMULATOR", tab);
        startActivity(intent);
    }

    /**
     * Wired to closeButton in onCreateView.
     */
    private void onPrimaryButtonClick(View view) {
        openLensesCatalog();
    }

    /**
     * Wired to retryButton in onCreateView.
     */
    private void onSecondaryButtonClick(View view) {
        openUpdatePage();
    }

    private boolean isNoCacheEnabled() {
        // The NO_CACHE_KEY argument is false when absent. When true, the WebView loads with
        // LOAD_NO_CACHE.
        final Bundle arguments = getArguments();
        return arguments != null && arguments.getBoolean("NO_CACHE_KEY", false);
    }

    private void openUpdatePage() {
        logMessage("UpdatePage_GetNewVersionButton");
        // The play_store_link resource is a format string filled with the package name.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format(getString(R.string.play_store_link), "com.example.lensapp"))));
    }

    @Override
    protected boolean isActionBarHidden() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tracker field supplies the ViewModel factory. The flag is reset each time the
        // fragment is created, even when a retained ViewModel is reused.
        this.viewModel = new ViewModelProvider(this, tracker).get(RefreshTokenViewModel.class);
        this.viewModel.setRefreshing(false);

        // Results from the about-child-profile dialog and home results (from the eye-check sheet
        // shown in this fragment's child manager) come through the child manager. Both listeners
        // end with this fragment's lifecycle.
        getChildFragmentManager().setFragmentResultListener("ABOUT_CHILD_PROFILE_ADD_RESULT_KEY_WEB",
                this, this::onChildProfileAddResult);

        getChildFragmentManager().setFragmentResultListener("HOME_REQUEST_KEY", this, this::onHomeResult);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The value from getLayoutId is used as the title resource.
        setTitleResource(getLayoutId());
        this.binding = WebViewBinding5.inflate(inflater, container, false);
        this.binding.setShowWeb(shouldShowToolbar());
        this.binding.setLoading(shouldHideNavigation());
        // Zoom, overview mode and a wide viewport let pages fit the screen. JavaScript and DOM
        // storage are turned on for the page scripts.
        this.binding.webView.getSettings().setSupportZoom(true);
        this.binding.webView.getSettings().setBuiltInZoomControls(true);
        this.binding.webView.getSettings().setLoadWithOverviewMode(true);
        this.binding.webView.getSettings().setUseWideViewPort(true);
        this.binding.webView.getSettings().setCacheMode(isNoCacheEnabled() ? WebSettings.LOAD_NO_CACHE : WebSettings.LOAD_DEFAULT);
        this.binding.webView.getSettings().setDomStorageEnabled(true);
        this.binding.webView.getSettings().setJavaScriptEnabled(true);
        // The clients are attached before loadUrl, so the first load already drives the progress
        // bar.
        this.binding.webView.setWebViewClient(webClient);
        this.binding.webView.setWebChromeClient(chromeClient);
        this.binding.webView.loadUrl(getUrl());
        this.binding.progressBar.setMax(100);
        this.binding.progressBar.setVisibility(View.GONE);
        this.binding.closeButton.setOnClickListener(this::onPrimaryButtonClick);
        this.binding.retryButton.setOnClickListener(this::onSecondaryButtonClick);
        return this.binding.getRoot();
    }

    protected abstract int getLayoutId();

    @Override
    public void onBackPressed() {
        // Steps back through web history only while online. Otherwise, or with no history left,
        // the fragment is popped.
        if (binding.webView.canGoBack() && ExtendedSessionManager.isNetworkAvailable(activity)) {
            binding.webView.goBack();
        } else {
            activity.getSupportFragmentManager().popBackStack();
        }
    }
}
