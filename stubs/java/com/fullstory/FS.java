/*
 * Stand-in for the FullStory session-recording SDK's FS (com.fullstory), an outside service that
 * no registry serves; written from the app's calls. Nothing is recorded and no session starts, so
 * there is no session URL and the ready listener is never called.
 */
package com.fullstory;

import androidx.annotation.Nullable;

import java.util.Map;

public final class FS {

    private FS() {
    }

    public static void setReadyListener(@Nullable FSOnReadyListener listener) {
    }

    /** No session is recorded here, so there is no URL. */
    @Nullable
    public static String getCurrentSessionURL() {
        return null;
    }

    public static void restart() {
    }

    public static void shutdown() {
    }

    public static void setUserVars(Map<String, ?> userVars) {
    }
}
