/*
 * Applies one refresh state to a group of SwipeRefreshLayouts at once. It remembers a disabled
 * state, so later spin requests are ignored until refreshes are enabled again.
 */
package com.nordetia.android.uihelper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

public class RefreshManager {
    private final List<SwipeRefreshLayout> mSwipeRefreshLayouts;
    /**
     * Set by NOT_SPINNING_OR_ENABLED and cleared only by NOT_SPINNING; while it is set, SPINNING
     * does nothing.
     */
    private boolean mDisableRefreshes = false;

    public RefreshManager(List<SwipeRefreshLayout> swipeRefreshLayouts){
        mSwipeRefreshLayouts = swipeRefreshLayouts;
    }

    public void set(RefreshState status) {
        switch(status) {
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
                // Also skips when any layout is already spinning, so setRefreshing(true) is not
                // sent again.
                if (!mDisableRefreshes && !alreadySpinning()) {
                    setRefreshing(true);
                }
                break;
        }
    }

    private void setRefreshing(boolean enabled){
        for (SwipeRefreshLayout layout : mSwipeRefreshLayouts) {
            layout.setRefreshing(enabled);
        }
    }

    private void setEnabled(boolean enabled){
        for (SwipeRefreshLayout layout : mSwipeRefreshLayouts) {
            layout.setEnabled(enabled);
        }
    }

    private boolean alreadySpinning() {
        for (SwipeRefreshLayout layout: mSwipeRefreshLayouts) {
            // Returns on the first layout that is refreshing; an empty list gives false.
            if (layout.isRefreshing()) return true;
        }
        return false;
    }

}
