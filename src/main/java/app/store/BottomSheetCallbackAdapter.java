package app.store;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A no-op implementation of {@link BottomSheetBehavior.BottomSheetCallback} that allows
 * subclasses to override only the methods they are interested in handling.
 */
public abstract class BottomSheetCallbackAdapter extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * Called when the bottom sheet changes its state.
     */
    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // No-op
    }

    /**
     * Called when the bottom sheet is being dragged.
     */
    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // No-op
    }
}
