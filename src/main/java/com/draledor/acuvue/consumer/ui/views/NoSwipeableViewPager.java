/*
 * Paging can only happen in code: the pager neither takes touches from its pages nor handles any
 * itself, so only calls such as setCurrentItem change the page.
 */
package com.draledor.acuvue.consumer.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager that pages only when told to, never by a swipe. */
public class NoSwipeableViewPager extends ViewPager {

    public NoSwipeableViewPager(Context context) {
        super(context);
    }

    public NoSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false leaves every touch with the child page, so its own controls still
        // respond.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming nothing means a drag that reaches the pager starts no swipe.
        return false;
    }
}
