/*
 * Base for the app's Dagger-injected fragments. It caches the host activity on attach, drives the
 * host's action bar and window colors, and listens for local catalog broadcasts while started.
 * Loading, error and analytics calls are forwarded to the host activity or to injected helpers.
 * Lifecycle order matters: onStart registers the catalog receiver, and onStop unregisters it and
 * undoes any background set through setScreenBackground. Most host-facing calls do nothing unless
 * the host is a BaseActivity, and the dependencies are assigned from outside through
 * BaseFragmentInjector.
 */
package app.recaptcha;

import app.analytics.AnalyticsTracker2;

import app.brand.AppPreferences;

import app.common.FragmentNav;

import app.errors.ErrorHandler;

import app.pages.PageFragment;

import app.phone.ViewModelFactory;

import app.store.StoreMapFragment;

import app.ui.widgets.ReminderAction;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;

import androidx.core.content.ContextCompat;

import androidx.fragment.app.FragmentActivity;

import dagger.android.support.DaggerFragment;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.APIError;
import com.draledor.acuvue.consumer.ui.WebViewActivity;
import com.draledor.acuvue.consumer.ui.ixrilio.IxriLioSurveyActivity;
import com.draledor.acuvue.consumer.ui.fittedproducts.ReminderActivity;
import com.draledor.acuvue.consumer.ui.forgotpassword.ForgotPasswordActivity;
import com.draledor.acuvue.consumer.ui.login.LoginActivity;
import com.draledor.acuvue.consumer.ui.vp.ValdaRiaSurveyActivity;

public abstract class BaseFragment extends DaggerFragment {

    // <editor-fold defaultstate="collapsed" desc="Attributes">
    protected final String TAG = getClass().getName();
    /**
     * Remembers the last background applied, so that applyBackground in onStop knows what to undo.
     * MAIN means there is nothing to restore.
     */
    private ScreenBackground background = ScreenBackground.MAIN;

    /**
     * Both fields are set in onAttach to the same activity and stay null until the fragment is
     * attached.
     */
    protected FragmentActivity activity;
    protected FragmentActivity mActivity;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Traceability">
    public AnalyticsTracker2 logger;
    public AppPreferences config;
    public ViewModelFactory tracker;
    public ViewModelFactory mViewModelFactory;
    public AppPreferences mSharedPrefsHelper;
    ErrorHandler errorReporter;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Override methods">
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        mActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero elevation removes the action bar's shadow. If there is no bar, for example when the
        // host is not a BaseActivity, this step is skipped.
        setHasOptionsMenu(true);

        ActionBar actionBar = getActionBarSafely();
        if (actionBar != null) {
            actionBar.setElevation(0f);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the host action bar matches this fragment again after another
        // screen. The result of isActionBarHidden is passed as the visible flag, so with the
        // default false the home and up button is turned off.
        applyActionBarState(isActionBarHidden());
    }

    @Override
    public void onStart() {
        super.onStart();

        // The context is null when the fragment is detached. Registration is then skipped, and
        // onStop likewise skips unregistering.
        Context context = getContext();
        if (context != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).registerReceiver(catalogReceiver,
                    new IntentFilter("BRAND_CATALOG_EVENT"));
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        Context context = getContext();
        if (context != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).unregisterReceiver(catalogReceiver);
        }

        // Restores the status bar color, and for the gradient also the window background, when
        // this screen stops.
        applyBackground();
    }

    public void onClick(View view) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home/up button goes through the host's back handling, so it behaves like the
            // system back button, including BaseActivity's fragment and back-stack rules.
            activity.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Private methods">

    /**
     * Changes the color of the status bar
     *
     * @param color the color to apply
     */
    private void applyStatusBarColor(int color) {
        Window window = requireActivity().getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Restores the main status bar color and, for the gradient background,
     * clears the window background and sets the navigation bar to black.
     */
    private void applyBackground() {
        // After setScreenBackground(BLUE) this resets the status bar to MAIN's color. After
        // GRADIENT it also clears the window drawable and sets the navigation bar to black. For
        // MAIN nothing changes.
        if (background != ScreenBackground.MAIN) {
            applyStatusBarColor(ScreenBackground.MAIN.getColor());
        }

        if (background == ScreenBackground.GRADIENT) {
            Window window = requireActivity().getWindow();
            /* Removes the default background from the decor drawable */
            window.setBackgroundDrawable(null);
            /* Sets the navigation bar color to black */
            window.setNavigationBarColor(ContextCompat.getColor(requireActivity(), android.R.color.black));
        }
    }

    /**
     * Update the global action bar to the desired options
     *
     * @param visible value applied to the action bar options
     *
     */
    private void applyActionBarState(boolean visible) {
        if (activity instanceof BaseActivity) {
            ActionBar actionBar = getActionBarSafely();
            if (actionBar != null) {
                actionBar.setHomeButtonEnabled(visible);
                actionBar.setDisplayHomeAsUpEnabled(visible);
            }
        }
    }

    /**
     * Built once per fragment in an instance initializer, so the same receiver object is
     * registered in onStart and unregistered in onStop.
     */
    private final BroadcastReceiver catalogReceiver;
    {
        catalogReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Both extras are read and then removed from the intent. The tag picks the screen
                // and the second extra is used only as the video URL; any other tag is ignored.
                String tag = intent.getStringExtra("BRAND_CATALOG_EVENT");
                String url = intent.getStringExtra("BRAND_CATALOG_EVENT_PARAM");
                intent.removeExtra("BRAND_CATALOG_EVENT");
                intent.removeExtra("BRAND_CATALOG_EVENT_PARAM");
                if ("BRAND_CATALOG_FIND_STORE".equals(tag)) {
                    // Each screen goes into the container that getFragmentContainerId picks for
                    // the current host activity.
                    FragmentNav.replaceWithDialog(activity, getFragmentContainerId(), new StoreMapFragment());
                } else if ("BRAND_CATALOG_HOW_TO".equals(tag)) {
                    FragmentNav.replaceWithDialog(activity, getFragmentContainerId(),
                            PageFragment.newInstance(PageFragment.PageType.WIKI_HOW_TO_PUT_IN_AND_TAKE_OUT));
                } else if ("BRAND_CATALOG_PLAY_VIDEO".equals(tag)) {
                    FragmentNav.replaceWithDialog(activity, getFragmentContainerId(),
                            PageFragment.newInstance(url, -1));
                }
            }
        };
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Public methods">
    public void onDataChanged() {

    }

    public void handleEvent(ReminderAction action) {
    }

    /**
     * Only a BaseActivity host can show the loading dialog. In any other host, or before attach,
     * the call does nothing; showLoading just delegates here.
     */
    public void showLoading2() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoading();
        }
    }

    public void showLoading() {
        showLoading2();
    }

    public void dismissLoading() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissLoading();
        }
    }

    /**
     * Any failure, such as a host that is not a BaseActivity or a null activity before attach,
     * yields null instead of throwing. Callers therefore only need a null check.
     */
    protected ActionBar getActionBarSafely() {
        ActionBar actionBar;
        try {
            actionBar = ((BaseActivity) activity).getSupportActionBar();
        } catch (Exception e) {
            actionBar = null;
        }
        return actionBar;
    }

    public int getContainerId() {
        return getFragmentContainerId();
    }

    public int getFragmentContainerId() {
        // Chooses the fragment container layout by host type, checked in this order. For example,
        // a LoginActivity host gets loginMainLayout, and any unlisted host falls back to
        // main_container.
        if (activity instanceof LoginActivity) {
            return R.id.loginMainLayout;
        } else if (activity instanceof ValdaRiaSurveyActivity) {
            return R.id.vpContainerLayout;
        } else if (activity instanceof ForgotPasswordActivity) {
            return R.id.forgotPasswordLayout;
        } else if (activity instanceof ReminderActivity) {
            return R.id.reminderContainerLayout;
        } else if (activity instanceof WebViewActivity) {
            return R.id.webViewContainerLayout;
        } else if (activity instanceof IxriLioSurveyActivity) {
            return R.id.ixriLioSurveyContainerLayout;
        }
        return R.id.main_container;
    }

    protected APIError getApiError(Throwable throwable) {
        // Requires errorReporter to be injected first.
        return errorReporter.toApiError(throwable);
    }

    public void handleError(Throwable t) {
        // Unlike BaseActivity.handleError, there is no access-token check here. Errors are
        // reported only through a BaseActivity host and are dropped otherwise.
        if (activity instanceof BaseActivity) {
            errorReporter.handleError(t, (BaseActivity) activity);
        }
    }

    public void logMessage(String tag) {
        logger.logMessage(tag);
    }

    public void logEvent(String tag, Object model) {
        // A null model is logged as a plain message. A non-null model is sent only while the
        // fragment has a context and is dropped otherwise.
        if (model == null) {
            logMessage(tag);
        } else if (getContext() != null) {
            logger.logEvent(tag, model);
        }
    }

    /**
     * @return true by default
     */
    public boolean hasDefaultToolbar() {
        return true;
    }

    /**
     * Sets the title for the global action bar
     * @param titleRes the resource id of the title
     */
    public void setTitleResource(int titleRes) {
        // -1 means no title and leaves the current one unchanged. Any other value is resolved
        // through the host activity, which must be attached.
        if (titleRes != -1) {
            setTitle(this.activity.getText(titleRes).toString());
        }
    }

    /**
     * Sets the title for the global action bar
     * @param title the title
     */
    public void setTitle(String title) {

        if (activity instanceof BaseActivity) {
            // Set the title
            ActionBar actionBar = getActionBarSafely();
            // A null or empty title leaves the existing title in place.
            if (actionBar != null && !TextUtils.isEmpty(title)) {
                actionBar.setTitle(title);
            }
        }

    }

    // <editor-fold desc="Screen Background">

    /**
     * Applies background properties to this screen, like, for example
     * the status bar color, gradient, etc..
     *
     * @param background the desired background to apply
     */
    protected void setScreenBackground(ScreenBackground background) {
        // Stored before it is applied, so onStop can later undo it through applyBackground.
        this.background = background;

        if (background == ScreenBackground.GRADIENT) {
            applyGradientBackground();
        } else {
            applyStatusBarColor(background.getColor());
        }
    }

    /**
     * Applies the gradient background to be used as drawable background.
     */
    public void applyGradientBackground() {
        Window window = requireActivity().getWindow();
        // The drawable is looked up by a numeric resource id.
        Drawable drawable = ContextCompat.getDrawable(requireActivity(), 2131231137);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The status bar is made transparent so the gradient window background shows behind it,
        // and the navigation bar is set to black.
        window.setStatusBarColor(ContextCompat.getColor(requireActivity(),android.R.color.transparent));
        window.setNavigationBarColor(ContextCompat.getColor(requireActivity(), android.R.color.black));
        window.setBackgroundDrawable(drawable);
    }
    // </editor-fold>

    /**
     * Read by A2 to update the action bar options
     * @return false by default
     */
    protected boolean isActionBarHidden() {
        return false;
    }

    /**
     * if Fragment is attached to any BaseActivity, update the global actionbar with the new properties
     *
     * @param visible true to show, false otherwise
     */

    protected void setActionBarVisible(boolean visible) {
        // Does nothing unless the host is a BaseActivity with an action bar.
        if (activity instanceof BaseActivity) {
            ActionBar actionBar = getActionBarSafely();
            if (actionBar != null) {
                if (visible) {
                    actionBar.show();
                } else {
                    actionBar.hide();
                }
            }
        }
    }
}
