/*
 * Turns vertical flings on a view into onSwipeUp or onSwipeDown calls that a subclass implements.
 * onTouch passes each event to a GestureDetectorCompat built with the inner GestureListener, which
 * measures the fling and picks the direction. getGestureDetector gives callers the same detector,
 * so they can feed it events directly.
 */
package com.nordetia.android.legacy.common.views;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import timber.log.Timber;

public abstract class OnSwipeTouchListener implements View.OnTouchListener {

    public GestureDetectorCompat getGestureDetector() {
        return gestureDetector;
    }

    private final GestureDetectorCompat gestureDetector;

    public OnSwipeTouchListener(Context ctx){
        gestureDetector = new GestureDetectorCompat(ctx, new GestureListener());
    }

    public boolean onTouch(View v, MotionEvent event) {
        // The detector's result is returned, so the view keeps receiving the gesture once onDown
        // has claimed it.
        return gestureDetector.onTouchEvent(event);
    }

    public abstract void onSwipeUp();

    public abstract void onSwipeDown();

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onDown(MotionEvent e) {
            // Claiming the down event is what lets later move and up events reach the detector, so
            // a fling can be reported.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                // Only vertical travel is measured; horizontal flings never trigger either
                // callback.
                float diffY = e2.getY() - e1.getY();
                // Both limits must be passed, in pixels and pixels per second. For example, a
                // start at y=500 and end at y=350 gives diffY=-150; with velocityY=-800 both
                // checks pass, and onSwipeUp runs.
                if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    // Screen y grows downward, so a positive diffY means the finger moved down.
                    if (diffY > 0) {
                        onSwipeDown();
                    } else {
                        onSwipeUp();
                    }
                    result = true;
                }
            } catch (Exception e) {
                // Any exception is logged and the fling is reported as unhandled.
                Timber.e(e, "Failed fling user action.");
            }
            return result;
        }
    }
}
