package com.nordetia.android.legacy.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh layout of a profile's feed; the profile screen enables it only while its app
 * bar is fully expanded.
 */
public class ProfileFeedSwipeToRefreshLayout extends SwipeRefreshLayout {

    public ProfileFeedSwipeToRefreshLayout(Context context) {
        super(context);
    }

    public ProfileFeedSwipeToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
