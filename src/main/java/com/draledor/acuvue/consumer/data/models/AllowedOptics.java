package com.draledor.acuvue.consumer.data.models;

/**
 * The allowed-optics configuration entry, read from its JSON by Configuration.getAllowedOptics;
 * the app uses only whether the entry is there, so it has no fields of its own.
 */
public class AllowedOptics {
}
