/*
 * Turns failures from network calls into feedback on a BaseActivity: toasts, alert dialogs, ban or
 * login dialogs, or a delayed prompt that leads back to the login screen. handleError asks
 * ApiErrorMapper for an (exception, message) pair. It then branches on whether that exception is
 * an UnknownFailureException, and otherwise on the code of the mapped APIError. Within one code,
 * the choice depends on the exception subtype and on which fragment is on top of the activity, so
 * the same server error can read differently on different screens. A per-instance main-looper
 * Handler carries the delayed logout prompt, and ban dialog results come back through a fragment
 * result listener.
 */
package app.errors;

import app.cannotenter.ForgotPasswordPhoneNumberFragment;
import app.cannotenter.PasswordRecoveryNewPasswordFragment;

import app.analytics.AnalyticsTracker;

import app.brand.Analytics;
import app.brand.DateTimes;

import app.faq.CallSupportHelper;

import app.login.LoginFragment;

import app.recaptcha.BaseActivity;

import app.registration.RegistrationConsentFragment;
import app.registration.RegistrationFormFragment;

import app.ui.otp.CreatePasswordFragment;
import app.ui.otp.OtpFragment;
import app.ui.otp.PhoneEntryFragment;

import app.profile.ChangePhoneNumberFragment;
import app.profile.ChangePinFragment;
import app.profile.VerifyChangedPhoneNumberFragment;

import app.common.AppRatingDialogs;
import app.common.CustomerBanException;
import app.common.FragmentNav;
import app.common.ForbiddenHttpException;
import app.common.LoginAttemptsHttpException;
import app.common.NotFoundHttpException;
import app.common.NullResponseException;
import app.common.RetryableHttpException;
import app.common.ServerHttpException;
import app.common.ToastsKt;
import app.common.UnauthorizedHttpException;
import app.common.UnknownFailureException;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.APIError;
import com.draledor.acuvue.consumer.data.models.CustomerBanMeta;
import com.draledor.acuvue.consumer.ui.dialogs.ReferFriendDialog;
import com.draledor.acuvue.consumer.ui.dialogs.DialogViewState;
import com.draledor.acuvue.consumer.ui.dialogs.LoginDialog;
import com.draledor.acuvue.consumer.ui.dialogs.AnalyticsDialog;
import com.draledor.acuvue.consumer.ui.dialogs.ContentDialog;
import com.draledor.acuvue.consumer.ui.login.LoginActivity;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.net.HttpURLConnection;

import kotlin.Unit;

public class ErrorHandler {

  /**
   * Tag for the debug logs of error codes and login navigation failures.
   */
  private static final String TAG = "m";

  private final ApiErrorMapper errorMapper;
  private final AnalyticsTracker analytics;
  /**
   * Bound to the main looper, so the delayed redirect runs on the UI thread. Every call on this
   * instance shares it, which lets a new redirect cancel a pending one.
   */
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public ErrorHandler(
      ApiErrorMapper errorMapper,
      AnalyticsTracker analytics
  ) {
    this.errorMapper = errorMapper;
    this.analytics = analytics;
  }

  /**
   * Delegates to the mapper, which unwraps the app's wrapper exceptions before mapping.
   */
  public APIError toApiError(Throwable throwable) {
    return errorMapper.toApiError(throwable);
  }

  /**
   * The activity also serves as the Context the mapper uses to check connectivity.
   */
  public void handleError(Throwable throwable, BaseActivity activity) {
    Pair<Exception, String> pair = errorMapper.toErrorPair(throwable, activity);
    handleErrorPair(pair, activity);
  }

  public void trackEvent(String eventName) {
    analytics.logEvent(eventName);
  }

  public void trackEventWithValue(String eventName, Object value) {
    analytics.logEventWithValue(eventName, value);
  }

  /**
   * An UnknownFailureException here means nothing mapped and the device was offline.
   */
  private void handleErrorPair(Pair<Exception, String> pair, BaseActivity activity) {
    Exception error = pair.first;
    Fragment topFragment = FragmentNav.getTopFragment(activity);

    // On the phone-entry, OTP, create-password and registration screens this shows ContentDialog
    // through the top fragment's parent manager. Elsewhere, including when no fragment is on top,
    // it shows a toast.
    if (error instanceof UnknownFailureException) {
      if (topFragment instanceof PhoneEntryFragment
          || topFragment instanceof OtpFragment
          || topFragment instanceof CreatePasswordFragment
          || topFragment instanceof RegistrationConsentFragment
          || topFragment instanceof RegistrationFormFragment
      ) {
        ContentDialog.show(topFragment.getParentFragmentManager());
      } else {
        ToastsKt.showUnknownFailureToast(activity);
      }
    } else {
      // Every other error goes on to code-based handling together with the mapper's message.
      handleNetworkErrors(error, pair.second, activity);
    }
  }

  private void handleNetworkErrors(Exception error, String errorMessage, BaseActivity activity) {
    // The error is mapped again, this time with unwrapping, so a wrapper yields the code of the
    // HTTP error it holds. For example, a CustomerBanException wrapping a 403 reaches
    // handleForbidden. A null mapping shows the generic toast.
    APIError apiError = toApiError(error);
    if (apiError == null) {
      ToastsKt.showToast(activity);
      return;
    }

    int errorCode = apiError.getCode();
    LogInstrumentation.d(TAG, "handleNetworkErrors code: " + errorCode);

    // Codes 400, 403 and 401 are HTTP status values, and 1111 comes from the mapper's email-exists
    // case.
    switch (errorCode) {
      case HttpURLConnection.HTTP_BAD_REQUEST:
        handleLoginError(error, errorMessage, activity);
        break;

      case HttpURLConnection.HTTP_FORBIDDEN:
        handleForbidden(error, activity);
        break;

      case HttpURLConnection.HTTP_UNAUTHORIZED:
        handleUnauthorized(error, activity);
        break;

      case 1111:
        ToastsKt.showEmailAlreadyExistsToast(activity);
        break;

      case 426:
        trackEvent("Killswitch_Error");
        AppRatingDialogs.showRateDialog(activity);
        break;

      // The redirect is scheduled and control then falls into default, so this code also shows the
      // generic toast.
      case 10001:
        trackEventWithValue("RefreshTokenFailed", error.getMessage());
        scheduleLoginRedirect(activity);
        // fallthrough toast

      default:
        ToastsKt.showToast(activity);
    }
  }

  /**
   * Checks run top to bottom and the first match wins. Exception subtypes are tested before the
   * top fragment, so a NotFoundHttpException shows the phone-not-registered dialog whatever screen
   * is showing.
   */
  private void handleLoginError(Exception error, String errorMessage, BaseActivity activity) {
    Fragment topFragment = FragmentNav.getTopFragment(activity);

    if (error instanceof NotFoundHttpException) {
      showAlertDialog(activity);
    } else if (error instanceof NullResponseException) {
      ToastsKt.showNullResponseToast(activity);
    } else if (error instanceof RetryableHttpException) {
      ToastsKt.showRetryableErrorToast(activity);
    } else if (error instanceof ForbiddenHttpException) {
      ToastsKt.showToast(activity);
    } else if (error instanceof ServerHttpException) {
      ToastsKt.showToast(activity);
    } else if (topFragment instanceof ChangePhoneNumberFragment) {
      ToastsKt.showChangePhoneNumberErrorToast(activity);
    } else if (topFragment instanceof PhoneEntryFragment
        || topFragment instanceof RegistrationConsentFragment
        || topFragment instanceof RegistrationFormFragment
        || topFragment instanceof PasswordRecoveryNewPasswordFragment) {
      // A null screen name falls back to the generic toast instead of the named dialog.
      String analyticsDialogName = Analytics.INSTANCE.getScreenName(activity);
      if (analyticsDialogName != null) {
        AnalyticsDialog.Companion.show(topFragment.getParentFragmentManager(), analyticsDialogName);
      } else {
        ToastsKt.showToast(activity);
      }
    } else if (topFragment instanceof ChangePinFragment) {
      // The comparison is case-insensitive and guarded against null. Any other or missing message
      // gets the change-PIN toast.
      if (errorMessage != null && errorMessage.equalsIgnoreCase("Invalid Credentials")) {
        ToastsKt.showInvalidCredentialsToast(activity);
      } else {
        ToastsKt.showChangePinErrorToast(activity);
      }
    } else if (topFragment instanceof VerifyChangedPhoneNumberFragment) {
      // The literal is the receiver, so a null message counts as different and shows the toast.
      // Only this exact text, in any letter case, shows nothing here.
      if (!"The confirmation code is invalid".equalsIgnoreCase(errorMessage)) {
        ToastsKt.showToast(activity);
      }
    } else if (topFragment instanceof ForgotPasswordPhoneNumberFragment) {
      ToastsKt.showForgotPasswordErrorToast(activity);
    } else {
      ToastsKt.showToast(activity);
    }
  }

  /**
   * A ban shows its dialog only when it carries metadata. A ban without metadata, and any other
   * 403, fall back to the screen-dependent navigateAfterError.
   */
  private void handleForbidden(Exception error, BaseActivity activity) {
    if (error instanceof CustomerBanException) {
      CustomerBanException banException = (CustomerBanException) error;
      if (banException.getBanMeta() != null) {
        showBanDialog(activity, banException.getBanMeta());
      } else {
        navigateAfterError(activity);
      }
    } else {
      navigateAfterError(activity);
    }
  }

  private void handleUnauthorized(Throwable error, BaseActivity activity) {
    // Dialogs are used only when the login fragment is on top. Any other screen gets the generic
    // toast for a 401.
    if (FragmentNav.getTopFragment(activity) instanceof LoginFragment) {
      if (error instanceof LoginAttemptsHttpException) {
        LoginAttemptsHttpException attemptsException = (LoginAttemptsHttpException) error;
        // Without attempts metadata the count defaults to 0. getQuantityString then picks the
        // plural form for the count and inserts it; for example, 2 remaining selects the form for
        // 2 and fills in "2".
        int remainingAttempts = attemptsException.getLoginAttemptsMeta() != null
            ? attemptsException.getLoginAttemptsMeta().getNumberOfRemainingLoginAttempts()
            : 0;
        showErrorDialog(activity, activity.getResources().getQuantityString(
            R.plurals.login_attempts_error_message,
            remainingAttempts,
            remainingAttempts
        ));
      } else if (error instanceof UnauthorizedHttpException) {
        showErrorDialog(activity, activity.getString(R.string.login_invalid_error_message));
      } else {
        ToastsKt.showToast(activity);
      }
    } else {
      ToastsKt.showToast(activity);
    }
  }

  private void showBanDialog(BaseActivity activity, CustomerBanMeta banMeta) {
    if (banMeta != null) {
      DialogFragment dialog;
      // A non-empty expiration selects the timed mode, with the date formatted by
      // DateTimes.formatDateRu. Otherwise a fixed state is shown.
      if (banMeta.getExpiration() != null && !TextUtils.isEmpty(banMeta.getExpiration())) {
        dialog = ReferFriendDialog.Companion.newInstance(
            new DialogViewState.LoginBanTimedMode(DateTimes.formatDateRu(banMeta.getExpiration()))
        );
      } else {
        dialog = ReferFriendDialog.Companion.newInstance(DialogViewState.StateG.INSTANCE);
      }
      dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
      // The listener is tied to the activity's lifecycle under key "0". Registering again under
      // the same key replaces the earlier listener, so repeated bans don't stack callbacks.
      activity.getSupportFragmentManager().setFragmentResultListener("0", activity, (key, bundle) -> onBanDialogResult(activity, key, bundle));
    } else {
      ToastsKt.showToast(activity);
    }
  }

  private void clearSessionAndLogin(AppCompatActivity activity) {
    // Does nothing when the activity is already LoginActivity or is null, so clearing the session
    // and redirecting always happen together.
    if (!(activity instanceof LoginActivity) && activity != null) {
      errorMapper.clearSession();
      goToLoginScreen(activity);
    }
  }

  private void goToLoginScreen(AppCompatActivity activity) {
    Intent intent = new Intent(activity, LoginActivity.class);
    // NEW_TASK together with CLEAR_TASK finishes the task's existing activities, so the login
    // screen starts a fresh back stack.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    // A failure to start is logged and swallowed. By this point the session has already been
    // cleared.
    try {
      activity.startActivity(intent);
    } catch (Exception e) {
      LogInstrumentation.d(TAG, "goToLoginScreen exception: " + e);
    }
  }

  private void scheduleLoginRedirect(AppCompatActivity activity) {
    // All pending posts are removed first, so several refresh failures in quick succession produce
    // one prompt, one second after the last of them.
    mainHandler.removeCallbacksAndMessages(null);
    mainHandler.postDelayed(() -> redirectToLoginIfAlive(activity), 1000);
  }

  private void redirectToLoginIfAlive(AppCompatActivity activity) {
    // The activity may have been destroyed during the one-second delay, and in that case the
    // dialog is skipped.
    if (!activity.isDestroyed()) {
      AppRatingDialogs.showConfirmDialog(activity, () -> onLogoutRequested(activity));
    }
  }

  private Unit onLogoutRequested(AppCompatActivity activity) {
    clearSessionAndLogin(activity);
    return null;
  }

  private void onBanDialogResult(BaseActivity activity, String requestKey, Bundle result) {
    handleBanDialogResult(activity, result);
  }

  private void handleBanDialogResult(BaseActivity activity, Bundle result) {
    // RESULT_CLOSE is checked first, and a bundle with neither key is ignored.
    if (result.containsKey("RESULT_CLOSE")) {
      activity.logMessage("Login_ErrPopup_Close");
    } else if (result.containsKey("RESULT_KEY")) {
      activity.logMessage("Login_ErrPopup_Call");
      CallSupportHelper.callSupport(activity);
    }
  }

  /**
   * Used for the 401 messages on the login screen. The only button just dismisses the dialog.
   */
  private void showErrorDialog(Context context, String message) {
    Dialog dialog = new AlertDialog.Builder(context)
        .setMessage(message)
        .setTitle(R.string.alert_error_title)
        .setPositiveButton(R.string.login_error_ok, (d, which) -> d.dismiss())
        .create();
    dialog.show();
  }

  /**
   * Reached from the 403 handling. Login and create-password screens get the login dialog, the
   * registration form gets the registration dialog, forgot-password gets its own toast, and any
   * other screen gets the generic toast.
   */
  private void navigateAfterError(BaseActivity activity) {
    Fragment topFragment = FragmentNav.getTopFragment(activity);
    if (topFragment instanceof LoginFragment || topFragment instanceof CreatePasswordFragment) {
      AppRatingDialogs.showDialogOfType(activity, LoginDialog.LoginDialogType.LOGIN);
    } else if (topFragment instanceof RegistrationFormFragment) {
      AppRatingDialogs.showDialogOfType(activity, LoginDialog.LoginDialogType.REGISTRATION);
    } else if (topFragment instanceof ForgotPasswordPhoneNumberFragment) {
      ToastsKt.showForgotPasswordForbiddenToast(activity);
    } else {
      ToastsKt.showToast(activity);
    }
  }

  /**
   * Shown for a 400 that carries NotFoundHttpException.
   */
  private void showAlertDialog(Context context) {
    Dialog dialog = new AlertDialog.Builder(context)
        .setMessage(R.string.phone_not_registered)
        .setPositiveButton(R.string.ok, (dialog1, which) -> dialog1.dismiss())
        .create();
    // Cancelable, so the back button also closes the dialog.
    dialog.setCancelable(true);
    dialog.show();
  }
}
