package app.sync;

/** Options a batch upload passes on; BatchUploader reads none of them itself. */
public interface SyncOptions {
}
