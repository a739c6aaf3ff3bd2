package com.nordetia.android.legacy.util;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;

public class ActivityUtils {
    /**
     * Creates an intent and executes it with a transition animation aka starts a new activity
     * @param callingActivity Activity used for the calling of the start activity
     * @param intent The intent that has the info on the new activity
     */
    public static void startActivityWithTransition(Activity callingActivity, Intent intent) {
        // A scene-transition bundle is built from the calling activity, so that activity is the
        // source of the transition animation.
        callingActivity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(callingActivity).toBundle());
    }
}
