/*
 * Stand-in for the Pendo in-app guidance SDK's Pendo (sdk.pendo.io), an outside service that no
 * registry serves; written from the app's calls. No session is sent anywhere and no guide shows.
 */
package sdk.pendo.io;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.Map;

public final class Pendo {

    private Pendo() {
    }

    /** Called once when the app starts; the stand-in keeps nothing, so no guide is ever loaded. */
    public static void setup(Application application, String appKey, @Nullable Object options,
                             @Nullable Object callback) {
    }

    public static void startSession(@Nullable String visitorId, @Nullable String accountId,
                                    @Nullable Map<String, ?> visitorData,
                                    @Nullable Map<String, ?> accountData) {
    }
}
