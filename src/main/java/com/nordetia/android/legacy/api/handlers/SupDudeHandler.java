/*
 * Handler that only logs whether the call succeeded or failed and ignores the result object passed
 * in.
 */
package com.nordetia.android.legacy.api.handlers;

import timber.log.Timber;

public class SupDudeHandler extends SproutAbstractHandler {

    private static final String TAG = "SupDude";

    public void onFailure(final Object result) {
        Timber.d("SupDude call failed");
    }

    public void onSuccess(final Object result) {
        Timber.d("SupDude call succeeded");
    }

}
