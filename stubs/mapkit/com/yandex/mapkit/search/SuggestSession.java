// Stand-in for Yandex MapKit search, which no registry serves: suggests places on live maps whose name or address holds the typed words, those inside the window first; delivered on the main looper.
package com.yandex.mapkit.search;

import android.os.Handler;
import android.os.Looper;

import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.runtime.Error;

public class SuggestSession {
    public interface SuggestListener {
        void onResponse(SuggestResponse response);

        void onError(Error error);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    SuggestSession() {
    }

    public void suggest(String text, BoundingBox window, SuggestOptions options, SuggestListener listener) {
        reset();
        int types = options != null ? options.getSuggestTypes() : 0;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (pending != this) return;
                pending = null;
                listener.onResponse(new SuggestResponse(Places.suggest(text, window, types)));
            }
        };
        pending = task;
        handler.post(task);
    }

    public void reset() {
        if (pending != null) handler.removeCallbacks(pending);
        pending = null;
    }
}
