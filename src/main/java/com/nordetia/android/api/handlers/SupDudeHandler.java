/*
 * Logs through Timber whether the call succeeded or failed, and does nothing else with the
 * response.
 */
package com.nordetia.android.api.handlers;

import timber.log.Timber;

public class SupDudeHandler extends SproutAbstractHandler {
    private static final String TAG = "SupDude";

    @Override
    public void onFailure(Object errorObject) {
        Timber.d("SupDude call failed");
    }

    @Override
    public void onSuccess(Object responseObject) {
        Timber.d("SupDude call succeeded");
    }
}
