package com.nordetia.android.legacy.util;

import android.content.ActivityNotFoundException;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import timber.log.Timber;

/**
 * Link movement for the linked texts (URLs, hashtags, mentions): a tap opens the link under it; a
 * link that no app can open is logged instead of crashing the screen.
 */
public class CustomMovementMethod extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        try {
            return super.onTouchEvent(widget, buffer, event);
        } catch (ActivityNotFoundException e) {
            Timber.e(e, "No app opens the link");
            return true;
        }
    }
}
