package com.nordetia.android.publishing.calendar.monthview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Stops the user from dragging the app bar by touch while leaving programmatic expand and collapse
 * working.
 */
public class NonSwipeableAppBarBehavior extends AppBarLayout.Behavior {

    public NonSwipeableAppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent
            ev) {
        // Returning false means the touch is never intercepted here, so the bar never starts a
        // drag from it.
        return false; // we are never going to forward it to superclass, therefore no drag done
    }
}
