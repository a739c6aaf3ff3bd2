/*
 * Shows text collapsed to two lines, and each tap toggles between two lines and unlimited lines.
 */
package com.nordetia.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView implements View.OnClickListener {

    /**
     * Mirrors the last value passed to setMaxLines, because onClick needs it to decide which way
     * to toggle; it starts unlimited.
     */
    private int currentMaxLines = Integer.MAX_VALUE;

    public ExpandableTextView(Context context) {
        super(context);
        setOnClickListener(this);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        setOnClickListener(this);
    }

    private static final int MAX_LINES = 2;

    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int lengthBefore, final int lengthAfter) {
        // Posted so the check runs after the new text has been laid out; whatever the line count,
        // both branches clear the compound drawables, and the text collapses to two lines again on
        // every change.
        post(() -> {

            if (getLineCount() > MAX_LINES) {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            setMaxLines(MAX_LINES);
        });

    }

    @Override
    public void setMaxLines(int maxlines) {
        currentMaxLines = maxlines;
        super.setMaxLines(maxlines);
    }

    @Override
    public void onClick(View v) {
        if (currentMaxLines == Integer.MAX_VALUE) {
            setMaxLines(MAX_LINES);
        } else {
            setMaxLines(Integer.MAX_VALUE);
        }


    }
}
