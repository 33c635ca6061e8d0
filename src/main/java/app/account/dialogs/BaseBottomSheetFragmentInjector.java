/*
 * Static setters that write an AnalyticsTracker2 and a ViewModelFactory into a
 * BaseBottomSheetFragment's fields; each must run before the fragment reads that field.
 */
package app.account.dialogs;

import app.analytics.AnalyticsTracker2;
import app.phone.ViewModelFactory;

public abstract class BaseBottomSheetFragmentInjector {

  public static void injectAnalyticsTracker(BaseBottomSheetFragment fragment, AnalyticsTracker2 analyticsTracker) {
    fragment.analyticsTracker = analyticsTracker;
  }

  public static void injectViewModelFactory(BaseBottomSheetFragment fragment, ViewModelFactory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
