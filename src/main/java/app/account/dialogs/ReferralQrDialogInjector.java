/*
 * Static setters that place an AppPreferences and a ViewModelFactory into a ReferralQrDialog's
 * fields before the dialog reads them.
 */
package app.account.dialogs;

import app.brand.AppPreferences;
import app.phone.ViewModelFactory;

public abstract class ReferralQrDialogInjector {

  public static void injectSharedPrefsHelper(ReferralQrDialog dialog, AppPreferences sharedPrefsHelper) {
    dialog.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectViewModelFactory(ReferralQrDialog dialog, ViewModelFactory viewModelFactory) {
    dialog.viewModelFactory = viewModelFactory;
  }
}
