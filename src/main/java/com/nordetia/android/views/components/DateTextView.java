/*
 * Shows a creation time, given in Unix seconds, as text built from the post_at_time string and a
 * label from SproutDateFormatter.
 */
package com.nordetia.android.views.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.nordetia.android.R;
import com.nordetia.android.util.SproutDateFormatter;

public class DateTextView extends TextView {
    public DateTextView(Context context) {
        super(context);
    }

    public DateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextForDateInSeconds(Long unixTimestamp) {
        String timeLabel = null;
        if (unixTimestamp != null) {
            // Converts seconds to milliseconds, e.g. 90 becomes 90000. A null timestamp or an
            // empty label leaves the current text unchanged.
            long createTime = unixTimestamp * 1000;
            timeLabel = SproutDateFormatter.getTimeString(getContext(), createTime);
        }
        if (!TextUtils.isEmpty(timeLabel)) {
            setText(getContext().getString(R.string.post_at_time, timeLabel));
        }
    }
}
