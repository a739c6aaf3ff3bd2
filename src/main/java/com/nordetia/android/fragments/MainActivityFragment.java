package com.nordetia.android.fragments;

import android.os.Bundle;

import com.nordetia.android.analytics.Event;

public interface MainActivityFragment {

    /**
     * Receives the arguments once the main activity has loaded its data.
     */
    void onMainActivityDataLoaded(Bundle args);

    /**
     * Called when this tab becomes the one shown.
     */
    void onShowFragment();

    /**
     * Whether the view this tab opens supports sliding.
     */
    boolean isSlideable();

    /**
     * Whether the config bar should show for this fragment
     */
    boolean showConfigBar();

    /**
     * What the top of the Config Bar should say for this fragment's config.
     */
    String getConfigTitle();

    /**
     * Refreshes this fragment's data.
     */
    void runRefresh();

    Event fragmentSelectedAnalyticsEvent();

}
