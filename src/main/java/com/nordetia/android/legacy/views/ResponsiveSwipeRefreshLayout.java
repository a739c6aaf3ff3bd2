/*
 * Defers refresh-indicator requests made before the first measure pass: setRefreshing only stores
 * the flag until onMeasure runs once, then that stored value is replayed to the superclass. After
 * the first measure, every call passes straight through.
 */
package com.nordetia.android.legacy.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Extends SwipeRefreshLayout to allow setRefreshing(true) before the view has been measured
 */
public class ResponsiveSwipeRefreshLayout extends SwipeRefreshLayout {
    private boolean mMeasured = false;
    private boolean mPreMeasureRefreshing = false;

    public ResponsiveSwipeRefreshLayout(Context context) {
        super(context);
    }

    public ResponsiveSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!mMeasured) {
            mMeasured = true;
            // This goes through the override, which now sees mMeasured as true and forwards the
            // stored flag to the superclass.
            setRefreshing(mPreMeasureRefreshing);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (mMeasured) {
            super.setRefreshing(refreshing);
        } else {
            mPreMeasureRefreshing = refreshing;
        }
    }
}
