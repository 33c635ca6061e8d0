/*
 * Contract for uploading a Call with SyncOptions as a Kotlin suspend call, plus a buffer flush;
 * DefaultImpls supplies a flush that does nothing.
 */
package app.sync;

import app.network.Call;

import kotlin.coroutines.Continuation;

public interface BatchUploader {
    void flushBuffer();
    Object uploadBatch(Call event, SyncOptions options, Continuation continuation);

    abstract class DefaultImpls {
        public static void flushDefault(BatchUploader uploader) {
        }
    }
}
