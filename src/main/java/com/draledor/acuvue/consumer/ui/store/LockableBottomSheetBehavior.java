package com.draledor.acuvue.consumer.ui.store;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    /**
     * Starts locked, so each override below bypasses BottomSheetBehavior until this is cleared.
     */
    private boolean locked = true;

    public LockableBottomSheetBehavior() { super(); }

    public LockableBottomSheetBehavior(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public boolean E(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild,
                     @NonNull View target, int axes, int type) {
        // While locked, this returns false and the superclass is never called.
        return (locked) ? false : super.E(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void G(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                  @NonNull View target, int type) {
        // While locked, the call is dropped instead of being passed to the superclass.
        if (!locked) {
            super.G(coordinatorLayout, child, target, type);
        }
    }

    @Override
    public boolean H(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        // While locked, this returns false without consulting the superclass.
        return (locked) ? false : super.H(parent, child, event);
    }

    @Override
    public boolean o(@NonNull CoordinatorLayout parent, @NonNull V child,
                     @NonNull MotionEvent event) {
        // While locked, this returns false without consulting the superclass.
        return (locked) ? false : super.o(parent, child, event);
    }

    @Override
    public boolean s(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target,
                     float velocityX, float velocityY) {
        // While locked, this returns false without consulting the superclass.
        return (locked) ? false: super.s(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void u(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target,
                  int dx, int dy, int[] consumed, int type) {
        // While locked, the superclass is not called, so consumed is left unchanged.
        if (!locked) {
            super.u(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

}
