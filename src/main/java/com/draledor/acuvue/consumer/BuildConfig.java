package com.draledor.acuvue.consumer;

/** Stands in for the build tool's generated BuildConfig: only the member the code reads. */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.draledor.acuvue.consumer";
}
