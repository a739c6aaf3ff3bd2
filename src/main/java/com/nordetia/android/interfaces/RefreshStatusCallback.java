package com.nordetia.android.interfaces;

/**
 * Receives a callback for when refreshing started/ended so you can show some kind of visual
 * feedback like enable a progress bar
 */
public interface RefreshStatusCallback {
    /**
     * True when a refresh starts, false when it ends.
     */
    void setRefreshing(boolean refreshing);
}
