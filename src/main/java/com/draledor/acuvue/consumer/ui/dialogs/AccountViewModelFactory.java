/*
 * Dagger factory that builds AccountViewModel instances from two providers. get() pulls the
 * application and the preferences from them and hands both to newInstance. Each get() call makes a
 * new view model. create() only wraps the constructor.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.brand.AppPreferences;

public final class AccountViewModelFactory  implements Factory {
    private final Provider applicationProvider;
    private final Provider sessionProvider;

    public AccountViewModelFactory(Provider applicationProvider, Provider sessionProvider) {
        this.applicationProvider = applicationProvider;
        this.sessionProvider = sessionProvider;
    }

    public static AccountViewModelFactory create(Provider applicationProvider, Provider sessionProvider) {
        return new AccountViewModelFactory(applicationProvider, sessionProvider);
    }

    public static AccountViewModel newInstance(Application application, AppPreferences session) {
        return new AccountViewModel(application, session);
    }

    @Override
    public AccountViewModel get() {
        // The providers are untyped, so each value is cast. A provider that yields another type
        // throws ClassCastException here, not at construction.
        return newInstance((Application)this.applicationProvider.get(), (AppPreferences)this.sessionProvider.get());
    }
}
