package com.nordetia.android.legacy.fragments;

/**
 * Loading callback for Views that are interested in knowing when a message is loading
 */
public interface OnMessagesLoadListener {
    /**
     * Called with true when loading starts and false when it ends.
     */
    void onMessagesLoading(boolean isLoading);
}
