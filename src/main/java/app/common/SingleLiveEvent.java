package app.common;

import androidx.lifecycle.C_2;
import androidx.lifecycle.s_2;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent extends C_2 {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void i(final s_2 owner,
                  final androidx.lifecycle.D_2 observer) {
        // Only one observer gets each value, because the first wrapper to run clears the shared
        // flag.
        if (g()) {
            LogInstrumentation.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        // Deliver a value only once, when one has been set since the last delivery
        super.i(owner, o -> {
            // compareAndSet clears the flag as it delivers, so a second observer sees nothing
            // until the next set.
            if (pending.compareAndSet(true, false)) {
                observer.d(o);
            }
        });
    }

    @Override
    public void o(final Object t) {
        // The flag is raised before super.o, in case the wrapper runs during that call.
        pending.set(true);
        super.o(t);
    }
}
