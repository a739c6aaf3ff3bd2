package com.nordetia.android.legacy.activities;

import android.app.Application;

import io.intercom.android.sdk.Intercom;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Intercom's service, which can't be had: the app names no real keys (its
 * IntercomManager passes placeholders), so the library would refuse them and its client() would
 * throw when the main screen starts the US-only services. Here Intercom starts no client and
 * client() answers none; the app's Intercom use case already goes on without one.
 */
@Implements(className = "io.intercom.android.sdk.Intercom$Companion", isInAndroidSdk = false)
public class ShadowIntercom {

    @Implementation
    protected void initialize(Application application, String apiKey, String appId) {
    }

    @Implementation
    protected Intercom client() {
        return null;
    }
}
