/*
 * Web-page fragments that load a server page from a URL and title held in their arguments, plus
 * subclasses that add behaviour for the help, wiki and app-version pages. The static factories
 * pick the subclass, build the URL from application resources and a page id, and store the URL,
 * title and flags in the arguments bundle that the getters read back. HelpPageFragment intercepts
 * links to open messengers, a call-back sheet, an appointment page or a feedback dialog. It sends
 * call-back requests through an activity-scoped view model and renders that model's state.
 * WikiPageFragment intercepts the catalogue link and offers a tutorial while the user's record is
 * not marked as passed. AppVersionPageFragment hides navigation when the page data doesn't match
 * its version string.
 */
package app.pages;

import app.phone.Resource;

import app.account.dialogs.WebPageFragment;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.draledor.acuvue.consumer.AcuvueApplication;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.ContextualTutorials;
import com.draledor.acuvue.consumer.ui.dialogs.CallBackBottomSheet;
import com.draledor.acuvue.consumer.ui.dialogs.ContextualTutorialListener;
import com.draledor.acuvue.consumer.ui.dialogs.ContextualTutorialDialog;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.common.ToastsKt;

import app.common.FragmentNav;

import app.faq.CallSupportHelper;

import app.faq.HelpFeedbackFragment;

import app.faq.FaqViewModel;

import app.login.PolicyFragment;

import app.support.SupportChannels;

import app.ui.widgets.FragmentCallbacks;

/**
 * The arguments bundle is this fragment's only state, and the getters tolerate a fragment created
 * without arguments.
 */
public class PageFragment extends BaseWebFragment {

    private static final String TAG = "m";

    /**
     * Returns "" when there are no arguments, and null when a bundle exists but has no URL.
     */
    @Override
    protected String getUrl() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getString(URL_KEY);
        } else {
            return "";
        }
    }

    /**
     * Returns the title string resource id stored under TITLE_ID_KEY, or -1 when there are no
     * arguments or the key is missing.
     */
    @Override
    protected int getLayoutId() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getInt(TITLE_ID_KEY, -1);
        } else {
            return -1;
        }
    }

    @Override
    public void onBackPressed() {
        // The cart page is recognised by its title id, so any page opened with R.string.cart_title
        // as its title logs the back event.
        boolean isFromCartPage = getLayoutId() == (R.string.cart_title);
        if (isFromCartPage) {
            logMessage("ECP_StoreCard_Assortment_Back");
        }
        super.onBackPressed();
    }

    private static final String URL_KEY = "URL_KEY";
    private static final String TITLE_ID_KEY = "TITLE_ID_KEY";
    private static final String DATA_KEY = "DATA_KEY";
    private static final String NO_CACHE_KEY = "NO_CACHE_KEY";

    /**
     * Builds a plain PageFragment with only a URL and a title; the no-cache flag and the data stay
     * absent.
     */
    public static PageFragment newInstance(String url, int titleResId) {
        PageFragment fragment = new PageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL_KEY, url);
        bundle.putInt(TITLE_ID_KEY, titleResId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each constant holds a server page id, its title resource and whether the page is loaded
     * without cache.
     */
    public enum PageType {
        // Wiki
        WIKI("mobile_wiki_page", R.string.ads_content_lenses_catalogue, false),
        WIKI_HOW_TO_PUT_IN_AND_TAKE_OUT(
                "mobile_wiki_how_to_put_in_and_take_out",
                R.string.ads_content_lenses_catalogue,
                false
        ),
        // Help
        HELP("help_page", R.string.faq_help_pages_title, false),
        HOW_TO_GET_REDEEM(
                "mobile_how_get_redeem_points",
                R.string.rewards_info_card_link,
                Build.VERSION.SDK_INT == 33
        ),
        GET_POINTS_PER_PACK("mobile_get_points_per_pack", R.string.get_points_for_purchase, false),
        REDEEM_POINTS_PER_PACK(
                "mobile_redeem_points_per_pack",
                R.string.rewards_redeem_title,
                false
        ),
        // Application
        APP_VERSION_UPDATE("application_version_update", R.string.ads_title_app_version, false);

        public final String pageId;
        public final int titleId;
        public final boolean noCache;
        /**
         * Mutable and shared, because each enum constant is a single instance. A value set here is
         * seen by every later newInstance call for that type until it is changed. newInstance
         * reads it into DATA_KEY at the moment it runs.
         */
        public String data;

        PageType(String pageId, int titleId, boolean noCache) {
            this.pageId = pageId;
            this.titleId = titleId;
            this.noCache = noCache;
        }
    }

    /**
     * Concatenates the base URL, the pages API path, the fixed "ru/pages/" segment and the id. For
     * example, "help_page" ends the URL with "ru/pages/help_page". Requires the application
     * instance to exist.
     */
    private static String buildPageUrl(String pageId) {
        return AcuvueApplication.getInstance().getString(R.string.base_url) + AcuvueApplication.getInstance().getString(R.string.PAGES_API_PATH) + "ru/pages/" + pageId;
    }

    /**
     * HELP, the two wiki types and APP_VERSION_UPDATE get their own subclasses, and the three
     * points pages share GenericPageFragment. Each one gets the URL, title, no-cache flag and data
     * in its arguments.
     */
    public static PageFragment newInstance(PageType pageType) {
        PageFragment fragment;
        if (pageType == PageType.HELP) {
            fragment = new HelpPageFragment();
        } else if (pageType == PageType.WIKI || pageType == PageType.WIKI_HOW_TO_PUT_IN_AND_TAKE_OUT) {
            fragment = new WikiPageFragment();
        } else if (pageType == PageType.APP_VERSION_UPDATE) {
            fragment = new AppVersionPageFragment();
        } else {
            fragment = new GenericPageFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString(URL_KEY, buildPageUrl(pageType.pageId));
        bundle.putInt(TITLE_ID_KEY, pageType.titleId);
        bundle.putBoolean(NO_CACHE_KEY, pageType.noCache);
        bundle.putString(DATA_KEY, pageType.data);
        fragment.setArguments(bundle);
        return fragment;
    }

    private static final String SHOW_LENSES_CATALOG = "SHOW_LENSES_CATALOG";

    /**
     * Always returns a WikiPageFragment with the catalogue title. Passing false makes
     * shouldShowToolbar return false. No no-cache flag or data is stored.
     */
    public static PageFragment newLensesInstance(String pageId, boolean showLensesCatalog) {
        WikiPageFragment fragment = new WikiPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL_KEY, buildPageUrl(pageId));
        bundle.putInt(TITLE_ID_KEY, R.string.ads_content_lenses_catalogue);
        bundle.putBoolean(SHOW_LENSES_CATALOG, showLensesCatalog);
        fragment.setArguments(bundle);
        return fragment;
    }

    static String getLogTag() {
        return TAG;
    }

    public static class HelpPageFragment extends PageFragment implements FragmentCallbacks.ActionListener, CallBackBottomSheet.OnClickCallBackListener {

        /**
         * The window's status bar colour, captured in onCreate so that onStop can restore it; -1
         * until then.
         */
        private int originalStatusBarColor = -1;

        /**
         * Taken from the activity's ViewModelProvider, so fragment instances on the same activity
         * share it.
         */
        private FaqViewModel helpViewModel;

        private String withPlusPrefix(String phoneNumber) {
            // Null stays null, "123" becomes "+123", and a number that already starts with "+" is
            // returned unchanged.
            return phoneNumber != null ? phoneNumber.startsWith("+") ? phoneNumber : "+" + phoneNumber : null;
        }

        // Falls back to the parameter name itself when the URL does not carry it
        private String getUrlQueryParam(String url, String param) {
            // Returns the trimmed value; for example, "?bot= name " gives "name". Through the
            // fallback, a link with no tel parameter gives "tel", which withPlusPrefix turns into
            // "+tel".
            Uri uri = Uri.parse(url);
            String value = uri.getQueryParameter(param);
            return value != null ? value.trim() : param;
        }

        private void showCallBackDialog() {
            final CallBackBottomSheet callBackBottomSheet = new CallBackBottomSheet();
            // Sets this fragment as the sheet's target fragment, and the sheet is shown in the
            // parent fragment manager.
            callBackBottomSheet.setTargetFragment(HelpPageFragment.this, 0);
            callBackBottomSheet.show(getParentFragmentManager(), CallBackBottomSheet.class.getSimpleName());
        }

        private void showFeedbackConfirmation() {
            ToastsKt.showTextToast(requireContext(), getString(R.string.callback_request_sent));
        }

        private void renderState(Resource state) {
            // LOADING shows the progress indicator. SUCCESS and ERROR both dismiss it, then either
            // show the sent confirmation or pass the error to handleError. Any other status is
            // ignored.
            switch (state.status) {
                case LOADING:
                    showLoading();
                    break;
                case SUCCESS:
                    dismissLoading();
                    showFeedbackConfirmation();
                    break;
                case ERROR:
                    dismissLoading();
                    handleError(state.error);
                    break;
            }
        }

        private void applyStatusBarColor(int color) {
            // The window status bar and the action bar background are set together, so they keep
            // the same colour.
            mActivity.getWindow().setStatusBarColor(color);
            getActionBarSafely().setBackgroundDrawable(new ColorDrawable(color));
        }

        @Override
        public void onStart() {
            super.onStart();
            // Reapplied on every start, because onStop restores the captured colour.
            applyStatusBarColor(mActivity.getColor(R.color.statusBarBackground));
        }

        @Override
        public void onStop() {
            // The view model is scoped to mActivity, so its last state outlives this fragment.
            // Resetting it keeps a later observer from receiving a stale result, such as a
            // repeated confirmation toast.
            helpViewModel.setEmpty();
            super.onStop();
            // Restores the colour captured in onCreate, after super.onStop has run.
            applyStatusBarColor(originalStatusBarColor);
        }

        @Override
        public void onCloseClicked() {
            logMessage("CallBack_Close");
        }

        @Override
        protected boolean shouldOpenExternally(String path) {
            LogInstrumentation.d(TAG, "HelpPageFragment.path: " + path);

            // Checks are substring matches in this order, and the first match wins. Each handled
            // link returns false, and any other path goes to the base class decision.
            if (!TextUtils.isEmpty(path) && path.contains("call_back"))  {
                showCallBackDialog();
                return false;
            } else if (path.contains("telegram")) {
                // The bot name comes from the link's "bot" query parameter.
                CallSupportHelper.openMessenger(getContext(), SupportChannels.HelpMessaging.TELEGRAM, getUrlQueryParam(path, "bot"));
                return false;
            } else if (path.contains("viber")) {
                // Viber and WhatsApp take the "tel" parameter with a leading plus added.
                CallSupportHelper.openMessenger(getContext(), SupportChannels.HelpMessaging.VIBER, withPlusPrefix(getUrlQueryParam(path, "tel")));
                return false;
            } else if (path.contains("whatsapp")) {
                CallSupportHelper.openMessenger(getContext(), SupportChannels.HelpMessaging.WHATSAPP, withPlusPrefix(getUrlQueryParam(path, "tel")));
                return false;
            } else if (path.contains("request_appointment")) {
                // Opens the appointment URL in a WebPageFragment under the help-call tab.
                FragmentNav.replaceWithDialogTab(
                        mActivity,
                        getFragmentContainerId(),
                        WebPageFragment.newInstance(getString(R.string.url_request_appointment), R.string.faq_help_pages_title),
                        R.id.menu_help_call
                );
                return false;
            } else if (path.contains("ask_for_feedback")) {
                HelpFeedbackFragment.show(this);
                return false;
            }

            return super.shouldOpenExternally(path);
        }

        @Override
        public void onCallBackRequested(String phoneNumber, String textMessage) {
            logMessage("CallBack_RequestSent");
            // The result arrives through the live data observed in onCreate and is shown by
            // renderState.
            helpViewModel.submitCallBack(config.getAccountId(), phoneNumber, textMessage);
        }

        @Override
        protected boolean isActionBarHidden() {
            return false;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Captured before this fragment changes the colour, so onStop can put the previous one
            // back.
            originalStatusBarColor = mActivity.getWindow().getStatusBarColor();
            applyStatusBarColor(mActivity.getColor(R.color.statusBarBackground));

            // Activity-scoped and built with the injected factory. The observer is bound to this
            // fragment's lifecycle, so it stops when the fragment is destroyed.
            helpViewModel = new ViewModelProvider(mActivity, mViewModelFactory).get(FaqViewModel.class);
            helpViewModel.getLiveData().observe(this, (response -> {
                Resource unitExceptionResource = (Resource) response;
                renderState(unitExceptionResource);
            }));

            // Results set under HELP_REQUEST_KEY on the parent manager reach onFeedbackResult once
            // this fragment is at least started.
            getParentFragmentManager().setFragmentResultListener(
                    "HELP_REQUEST_KEY",
                    this,
                    this::onFeedbackResult
            );
        }

        private void logFeedbackResultAction(Bundle requestResult) {
            // A missing key reads as 0 and falls into the close branch, like any value other than
            // 3 or 5.
            int result = requestResult.getInt("HELP_RESULT_KEY");
            if (result == 3) {
                logMessage("HelpPage_FeedbackSend");
                ToastsKt.showRequestSuccessToast(mActivity);
            } else if (result == 5) {
                logMessage("HelpPage_FeedbackHotLine");
            } else {
                logMessage("HelpPage_FeedbackClose");
            }
        }

        private void onFeedbackResult(String requestKey, Bundle result) {
            logFeedbackResultAction(result);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Logged on every view creation, including a return from the back stack.
            logMessage("Tab_Help");
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void onPolicyClicked(PolicyFragment.PolicyType policyType) {
            FragmentNav.replaceWithDialog(mActivity, getFragmentContainerId(), PolicyFragment.newInstance(policyType));
        }
    }

    /**
     * Adds no behaviour of its own; the points pages use PageFragment's defaults through it.
     */
    public static class GenericPageFragment extends PageFragment implements FragmentCallbacks.ResultListener {

    }

    public static class AppVersionPageFragment extends PageFragment implements FragmentCallbacks.ResultListener {

        @Override
        protected boolean shouldHideNavigation() {
            // A case-insensitive match against the DATA_KEY string, and null data never matches,
            // so navigation is hidden. For example, data "4.3.1" keeps navigation and "4.4.0"
            // hides it.
            return !getCurrentAppVersion().equalsIgnoreCase(getPageData());
        }

        private String getPageData() {
            Bundle bundle = getArguments();
            if (bundle != null) {
                return bundle.getString(DATA_KEY);
            } else {
                return null;
            }
        }

        private String getCurrentAppVersion() {
            return "4.3.1";
        }
    }

    public static class WikiPageFragment extends PageFragment implements FragmentCallbacks.ResultListener, ContextualTutorialListener {

        private boolean needsAllAboutClTutorial() {
            ContextualTutorials tutorial = config.findContextualTutorial(config.getUserId());
            // True when the user has no tutorial record yet, or the all-about tutorial is not
            // marked as passed.
            return tutorial == null || !tutorial.isAllAboutContactCLPassed();
        }

        private void showAllAboutClTutorialIfNeeded() {
            if (needsAllAboutClTutorial()) {
                logMessage("Popup_AllAboutCLTutorial");
                // This fragment receives the dialog's primary and secondary actions.
                ContextualTutorialDialog.show(this, ContextualTutorials.Type.ALL_ABOUT_CL);
            }
        }

        @Override
        protected boolean shouldOpenExternally(String path) {
            LogInstrumentation.d(TAG, "WikiPageFragment.path: " + path);

            // Only links containing the catalogue id stay in the app; all others follow the base
            // rule.
            if (!TextUtils.isEmpty(path) && path.contains("mobile_wiki_lenses_catalogue"))  {
                openLensesCatalog();
                return false;
            }

            return super.shouldOpenExternally(path);
        }

        @Override
        protected boolean shouldShowToolbar() {
            Bundle bundle = getArguments();
            // Defaults to true when there are no arguments or no flag, so only newLensesInstance
            // with false hides the toolbar.
            return bundle == null || bundle.getBoolean(SHOW_LENSES_CATALOG, true);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Runs after super.onCreate, on each creation of this fragment, whenever
            // needsAllAboutClTutorial is true.
            showAllAboutClTutorialIfNeeded();
        }

        @Override
        public void onPrimaryAction(ContextualTutorials.Type tutorialType) {
            logMessage("Popup_AllAboutCLTutorial_Open");
            // The primary and secondary actions make the same update call for ALL_ABOUT_CL and
            // differ only in the logged event.
            config.updateContextualTutorial(config.getUserId(), ContextualTutorials.Type.ALL_ABOUT_CL);
        }

        @Override
        public void onSecondaryAction(ContextualTutorials.Type tutorialType) {
            logMessage("Popup_AllAboutCLTutorial_Close");
            config.updateContextualTutorial(config.getUserId(), ContextualTutorials.Type.ALL_ABOUT_CL);
        }
    }
}
