/*
 * Takes an event name and an orientation value and records nothing from them.
 */
package com.nordetia.android.util;

import java.util.HashMap;

public class OrientationLogger {
    public static void logOrientation(String event, int orientation) {
        new HashMap<>();
    }
}
