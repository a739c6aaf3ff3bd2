package com.nordetia.android.legacy.util;

import android.text.TextUtils;

/**
 * Utilities for determining build type
 */

public class BuildCheckUtil {

    private static final String PLAYSTORE_BUILD_TYPE = "playstore";
    private static final String QA_BUILD_TYPE = "qa";

    /**
     * Check if this build is the actual production stable play store build, and not a dev
     * build or RC
     * @param buildType Build type
     * @param versionName Version name
     * @return true/false if this is a production play store build
     */
    public static boolean isReleasePlaystoreBuild(String buildType, String versionName) {
        // Both values are required; a null in either always gives false.
        if (buildType == null || versionName == null) {
            return false;
        }
        // Substring match, so "1.2.0-rc1" and "3.0-dev" both count as non-production.
        boolean isProdVersion = versionName != null && !versionName.contains("rc") && !versionName.contains("dev");
        return TextUtils.equals(buildType, PLAYSTORE_BUILD_TYPE) && isProdVersion;
    }

    /**
     * versionName is checked only for null; its content does not affect the answer.
     */
    public static boolean isQaBuild(String buildType, String versionName) {
        if (buildType == null || versionName == null) {
            return false;
        }
        return TextUtils.equals(buildType, QA_BUILD_TYPE);
    }
}
