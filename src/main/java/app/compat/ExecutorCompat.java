package app.compat;

import android.os.Handler;

import androidx.core.util.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Helper for accessing features in {@link Executor}.
 */
public abstract class ExecutorCompat {

  /**
   * Create an {@link Executor} that posts executables to the specified Handler.
   *
   * @param handler Handler to post to; must not be null.
   */
  public static Executor createHandlerExecutor(final Handler handler) {
    return new HandlerExecutor(handler);
  }

  private static class HandlerExecutor implements Executor {
    private final Handler handler;

    HandlerExecutor(Handler handler) {
      this.handler = (Handler) Preconditions.checkNotNull(handler);
    }

    @Override
    public void execute(Runnable command) {
      // Handler.post returns false when its looper is exiting. Reporting that as
      // RejectedExecutionException matches the Executor contract.
      if (!handler.post((Runnable) Preconditions.checkNotNull(command))) {
        throw new RejectedExecutionException(handler + " is shutting down");
      }
    }
  }
}
