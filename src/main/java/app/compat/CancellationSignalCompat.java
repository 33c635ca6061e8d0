package app.compat;

import android.os.CancellationSignal;

/**
 * Cancellation signal that can notify a listener and a framework {@link CancellationSignal}.
 */
public final class CancellationSignalCompat {
  /**
   * All fields are guarded by this object's monitor. running stays true while cancel2 runs
   * callbacks, so setOnCancelListener can wait for them to finish.
   */
  private boolean running;
  private boolean canceled;
  private OnCancelListener listener;
  private Object signal;

  private void waitWhileRunning() {
    while (running) {
      try {
        // The loop checks again after every wake-up and ignores interrupts, so it returns only
        // once running is false.
        wait();
      } catch (InterruptedException ignored) {
      }
    }
  }

  /**
   * Cancels the operation and signals the cancellation listener.
   * If the framework signal has not yet been created, it will be canceled as soon as it is.
   */
  public void cancel2() {
    OnCancelListener listener;
    Object signal;
    synchronized (this) {
      // Only the first call has any effect; later calls return at once.
      if (canceled) {
        return;
      }
      canceled = true;
      running = true;
      listener = this.listener;
      signal = this.signal;
    }

    // Callbacks run outside the lock. The finally block always clears running and wakes waiters,
    // even if a callback throws.
    try {
      if (listener != null) {
        listener.onCancel();
      }
      if (signal != null) {
        ((CancellationSignal) signal).cancel();
      }
    } finally {
      synchronized (this) {
        running = false;
        notifyAll();
      }
    }
  }

  /**
   * Gets the framework CancellationSignal associated with this object,
   * creating it on first use.
   *
   * @return The framework cancellation signal.
   */
  public Object getCancellationSignal() {
    synchronized (this) {
      if (signal == null) {
        signal = new CancellationSignal();
        // A signal created after cancellation starts out already canceled.
        if (canceled) {
          ((CancellationSignal) signal).cancel();
        }
      }
      return signal;
    }
  }

  /**
   * Adds a listener that will be called when the operation is canceled.
   *
   * If {@link CancellationSignalCompat#cancel2()} has already
   * been called, then the provided listener is invoked immediately.
   *
   * @param listener The cancellation listener
   */
  public void setOnCancelListener(OnCancelListener listener) {
    synchronized (this) {
      waitWhileRunning();
      if (this.listener == listener) {
        return;
      }
      this.listener = listener;
      if (!canceled || listener == null) {
        return;
      }
    }
    // Invoked outside the lock
    listener.onCancel();
  }

  /**
   * Listens for cancellation.
   */
  public static interface OnCancelListener {
    /**
     * Called when {@link CancellationSignalCompat#cancel2()} is invoked.
     */
    void onCancel();
  }
}
