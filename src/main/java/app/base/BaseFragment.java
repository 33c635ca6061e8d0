package app.base;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;

import app.brand.AppPreferences;
import app.phone.ViewModelFactory;
import dagger.android.support.DaggerFragment;

/**
 * Base of the appointment steps. The component writes the view model factory and the preferences
 * straight into the fields when the fragment attaches. The steps take their view models from the
 * host activity, so they share them with the store map that opened them.
 */
public abstract class BaseFragment extends DaggerFragment {

    public ViewModelFactory viewModelFactory;

    public AppPreferences sharedPrefsHelper;

    public ViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    public AppPreferences getSharedPrefsHelper() {
        return sharedPrefsHelper;
    }

    /** The host activity, which owns the view models shared by the steps. */
    public ViewModelStoreOwner getViewModelStoreOwner() {
        FragmentActivity activity = requireActivity();
        return activity;
    }

    /** Clicks that layouts bind to the fragment. */
    public void onClick(View view) {
    }

    /** Called by a step once it is created, with its context. */
    protected void attachReceiver(Context context) {
    }
}
