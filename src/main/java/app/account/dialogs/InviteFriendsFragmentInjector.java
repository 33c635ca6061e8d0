/*
 * Static setters that place an AppPreferences and a ViewModelFactory into an
 * InviteFriendsFragment's fields, which must happen before the fragment uses them.
 */
package app.account.dialogs;

import app.brand.AppPreferences;
import app.phone.ViewModelFactory;

public abstract class InviteFriendsFragmentInjector {

  public static void injectSharedPrefsHelper(InviteFriendsFragment fragment, AppPreferences sharedPrefsHelper) {
    fragment.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectViewModelFactory(InviteFriendsFragment fragment, ViewModelFactory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
