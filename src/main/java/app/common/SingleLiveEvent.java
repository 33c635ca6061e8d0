package app.common;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(final LifecycleOwner owner,
                  final androidx.lifecycle.Observer<? super T> observer) {
        // Only one observer gets each value, because the first wrapper to run clears the shared
        // flag.
        if (hasActiveObservers()) {
            LogInstrumentation.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        // Deliver a value only once, when one has been set since the last delivery
        super.observe(owner, o -> {
            // compareAndSet clears the flag as it delivers, so a second observer sees nothing
            // until the next set.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(o);
            }
        });
    }

    @Override
    public void setValue(final T t) {
        // The flag is raised before super.o, in case the wrapper runs during that call.
        pending.set(true);
        super.setValue(t);
    }

    /** Delivers the value once; may be called from any thread. */
    public void call(final T t) {
        postValue(t);
    }
}
