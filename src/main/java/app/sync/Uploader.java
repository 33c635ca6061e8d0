/*
 * Contract for uploading a Call as a Kotlin suspend call, plus a flush.
 */
package app.sync;

import app.network.Call;

import kotlin.coroutines.Continuation;

public interface Uploader {
    void flush();
    Object upload(Call event, Continuation continuation);
}
