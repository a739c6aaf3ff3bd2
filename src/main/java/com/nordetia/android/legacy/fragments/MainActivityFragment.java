package com.nordetia.android.legacy.fragments;

import android.os.Bundle;

/**
 * Interface for fragments that need to be notified when the main activity's data has been loaded.
 */
public interface MainActivityFragment {
    /**
     * Implemented by fragments hosted in the main activity, which calls these hooks.
     */
    boolean isSlideable();
    void onShowFragment();
    void onMainActivityDataLoaded(Bundle savedState);
    void runRefresh();
}
