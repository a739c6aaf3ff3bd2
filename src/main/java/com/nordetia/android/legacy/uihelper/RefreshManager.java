/*
 * Keeps a list of swipe-to-refresh layouts in step, driving all of them from one RefreshState
 * value. set() turns the spinner and the pull gesture on or off across the whole list. A flag kept
 * between calls makes SPINNING do nothing after NOT_SPINNING_OR_ENABLED, until NOT_SPINNING clears
 * it again.
 */
package com.nordetia.android.legacy.uihelper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

public class RefreshManager {
    // Sometimes we use a refresh spinner to indicate an action other than a refresh.
    // We want to temporarily disallow refreshes so that those other actions don't
    // trigger a refresh and cause weirdness
    private boolean mDisableRefreshes = false;
    
    /**
     * The caller's list object is kept, not copied, and each helper loops over it at the time of
     * the call.
     */
    final private List<SwipeRefreshLayout> mSwipeRefreshLayouts;

    public RefreshManager(List<SwipeRefreshLayout> swipeRefreshLayouts) {
        mSwipeRefreshLayouts = swipeRefreshLayouts;
    }

    public void set(RefreshState newRefreshState) {
        switch(newRefreshState) {
            case NOT_SPINNING_OR_ENABLED:
                mDisableRefreshes = true;
                setRefreshing(false);
                setEnabled(false);
                break;
            case NOT_SPINNING:
                mDisableRefreshes = false;
                setRefreshing(false);
                setEnabled(true);
                break;
            case SPINNING:
                // Nothing is changed if any layout is already refreshing: with two layouts and one
                // spinning, neither is touched.
                if (!mDisableRefreshes && !alreadySpinning()) {
                    setRefreshing(true);
                }
                break;
        }
    }

    private void setRefreshing(boolean refreshing) {
        for (SwipeRefreshLayout swipe : mSwipeRefreshLayouts) {
            swipe.setRefreshing(refreshing);
        }
    }

    private void setEnabled(boolean enabled) {
        for (SwipeRefreshLayout swipe : mSwipeRefreshLayouts) {
            swipe.setEnabled(enabled);
        }
    }

    /**
     * Returns true at the first refreshing layout; an empty list gives false.
     */
    private boolean alreadySpinning() {
        for (SwipeRefreshLayout swipe : mSwipeRefreshLayouts) {
            if (swipe.isRefreshing()) {
                return true;
            }
        }
        return false;
    }
}
