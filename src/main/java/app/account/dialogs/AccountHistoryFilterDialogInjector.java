/*
 * Static helper that stores a ViewModelFactory into the given dialog's viewModelFactory field.
 */
package app.account.dialogs;

import app.phone.ViewModelFactory;

public abstract class AccountHistoryFilterDialogInjector {

  public static void injectViewModelFactory(AccountHistoryFilterDialog dialog, ViewModelFactory viewModelFactory) {
    dialog.viewModelFactory = viewModelFactory;
  }
}
