package com.draledor.acuvue.consumer;

/** The build's constants, as the Android build generates them. */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.draledor.acuvue.consumer";

    private BuildConfig() {
    }
}
