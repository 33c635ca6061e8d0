/*
 * Base dialog fragment that builds a cancelable, full-screen Dialog, styled by a theme and an
 * inset transparent background. Subclasses change the look by overriding getThemeResId and
 * getInsetPadding, both of which onCreateDialog calls. Subclasses can also log analytics events
 * through logEvent.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.analytics.AnalyticsTracker;

import com.draledor.acuvue.consumer.R;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class StyledDialogFragment extends DialogFragment implements TraceFieldInterface {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(this.requireActivity(), this.getThemeResId());
        Window window = dialog.getWindow();
        // requestFeature has to run before any content is set, so it is done here before the
        // dialog is returned.
        if (window != null) {
            // no title, full-screen window on a transparent inset background
            window.requestFeature(1);
            window.setLayout(-1, -1);
            // The inset is in pixels on every side. The default of 10 leaves a 10-pixel
            // transparent margin, while subclasses that return 0 fill the whole window.
            window.setBackgroundDrawable(new InsetDrawable(new ColorDrawable(0), this.getInsetPadding()));
        }

        this.setCancelable(true);
        return dialog;
    }

    protected int getThemeResId() {
        return R.style.Theme_App_Dialog_Styled;
    }

    protected int getInsetPadding() {
        return 10;
    }

    public void logEvent(String eventName) {
        AnalyticsTracker.INSTANCE.trackEvent(eventName);
    }

    // Required by TraceFieldInterface; the trace is not used here.
    @Override
    public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace trace) {
    }
}
