/*
 * Base for the app's Dagger-injected activities. Its dependency fields are assigned from outside
 * through BaseActivityInjector. It shows and dismisses one loading dialog at a time and sends back
 * presses to a visible fragment that handles them before using back-stack rules. It also forwards
 * errors and analytics calls to the injected helpers.
 */
package app.recaptcha;

import app.analytics.AnalyticsTracker2;

import app.brand.AppPreferences;

import app.errors.ErrorHandler;

import app.phone.ViewModelFactory;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import dagger.android.support.DaggerAppCompatActivity;

import com.draledor.acuvue.consumer.ui.dialogs.ActionButton;

import java.util.List;

/**
 * Base activity class for all, others should extend from this
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {

    protected final String TAG = getClass().getName();

    private ActionButton loadingDialog;

    // <editor-fold defaultstate="collapsed" desc="Traceability">
    public AnalyticsTracker2 logger;
    public AppPreferences config;
    public ViewModelFactory tracker;
    public ViewModelFactory mViewModelFactory;
    public  ErrorHandler errorReporter;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Public methods">
    public void showLoading() {
        // The null check keeps at most one loading dialog. Repeated calls do nothing while one is
        // showing, until dismissLoading clears the field.
        if (loadingDialog == null) {
            loadingDialog = new ActionButton();
            loadingDialog.show(getSupportFragmentManager(), ActionButton.class.getSimpleName());
        }
    }

    @Override
    public void onBackPressed() {
        // Each match overwrites the last one. When several visible fragments implement
        // BackPressHandler, the last one in the manager's list gets the event.
        BackPressHandler backPressHandlerFragment = null;
        for (Fragment f : (List<Fragment>) getSupportFragmentManager().getFragments()) {
            if (f instanceof BackPressHandler && f.isVisible()) {
                backPressHandlerFragment = (BackPressHandler) f;
            }
        }
        if (backPressHandlerFragment != null) {
            backPressHandlerFragment.onBackPressed();
        } else {
            // With exactly one back-stack entry the activity finishes rather than popping it. With
            // no entries the platform default runs, and with two or more only the top entry is
            // popped.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                finish();
            } else if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field lets the next showLoading create a new dialog.
            loadingDialog = null;
        }
    }

    /**
     * Return the Fragment instance with the given tag
     * @param tag Fragment tag
     * @return Fragment instance, or null if not found
     */
    protected Fragment findFragment(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    protected void handleError(Throwable t) {
        // Errors are reported only when a non-empty access token is stored; otherwise they are
        // dropped. This requires config to be injected first.
        if (!TextUtils.isEmpty(config.getAccessToken())) {
            errorReporter.handleError(t, this);
        }
    }

    public boolean hasConfig() {
        return !TextUtils.isEmpty(this.config.getAccessToken());
    }
    // </editor-fold>

    public void logMessage(String tag) {
        logger.logMessage(tag);
    }

    protected void logEvent(String tag, Object model) {
        logger.logEvent(tag, model);
    }
}
