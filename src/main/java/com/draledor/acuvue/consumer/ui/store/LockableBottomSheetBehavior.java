/*
 * Makes a Material bottom sheet ignore drags, touches and nested scrolls while `locked` is true,
 * which is its starting value. Each overridden callback returns false or does nothing when locked,
 * and delegates to `BottomSheetBehavior` otherwise.
 */
package com.draledor.acuvue.consumer.ui.store;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    private boolean locked = true;

    public LockableBottomSheetBehavior() { super(); }

    /**
     * This constructor lets the behavior be created from a layout_behavior attribute in XML.
     */
    public LockableBottomSheetBehavior(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild,
                     @NonNull View target, int axes, int type) {
        // Returning false declines the nested scroll, so CoordinatorLayout does not route that
        // scroll's pre-scroll or fling callbacks to this behavior.
        return (locked) ? false : super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                  @NonNull View target, int type) {
        // Skipped while locked so the superclass never gets a stop without the matching start.
        if (!locked) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type);
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        // False leaves the event unhandled, so the sheet does not follow the finger.
        return (locked) ? false : super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child,
                     @NonNull MotionEvent event) {
        return (locked) ? false : super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target,
                     float velocityX, float velocityY) {
        return (locked) ? false: super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target,
                  int dx, int dy, int[] consumed, int type) {
        // `consumed` is left untouched, so the scrolling child keeps the whole distance.
        if (!locked) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

}
