/*
 * Static helper that stores a ViewModelFactory into the given dialog's viewModelFactory field.
 */
package app.account.dialogs;

import app.phone.ViewModelFactory;

public abstract class FriendReferralDialogInjector {

  public static void injectViewModelFactory(FriendReferralDialog dialog, ViewModelFactory viewModelFactory) {
    dialog.viewModelFactory = viewModelFactory;
  }
}
