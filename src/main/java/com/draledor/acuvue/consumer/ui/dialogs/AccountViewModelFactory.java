package com.draledor.acuvue.consumer.ui.dialogs;

import android.app.Application;

import J8.i_2;

import app.brand.AppPreferences;

/**
 * Builds a new AccountViewModel on every get(), pulling fresh values from both providers each
 * time.
 */
public final class AccountViewModelFactory  implements J8.d_2 {
    private final i_2 applicationProvider;
    private final i_2 sessionProvider;

    public AccountViewModelFactory(i_2 applicationProvider, i_2 sessionProvider) {
        this.applicationProvider = applicationProvider;
        this.sessionProvider = sessionProvider;
    }

    public static AccountViewModelFactory create(i_2 applicationProvider, i_2 sessionProvider) {
        return new AccountViewModelFactory(applicationProvider, sessionProvider);
    }

    public static AccountViewModel newInstance(Application application, AppPreferences session) {
        return new AccountViewModel(application, session);
    }

    @Override
    public AccountViewModel get() {
        // Provider values are cast here. A value of another type throws ClassCastException.
        return newInstance((Application)this.applicationProvider.get(), (AppPreferences)this.sessionProvider.get());
    }
}
