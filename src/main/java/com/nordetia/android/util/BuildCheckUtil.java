/*
 * Decides whether a build counts as a store release: the build type must equal "playstore" and the
 * version name must contain neither "rc" nor "dev", so "2.1.0-rc1" fails.
 */
package com.nordetia.android.util;

import android.text.TextUtils;

public class BuildCheckUtil {

  private static final String PLAYSTORE_BUILD_TYPE = "playstore";

  public static boolean isReleasePlaystoreBuild(String buildType, String versionName) {
    if (buildType != null && versionName != null) {
      boolean isRelease = (versionName != null && !versionName.contains("rc") && !versionName.contains("dev")) ? true : false;
      if (TextUtils.equals(buildType, PLAYSTORE_BUILD_TYPE) && isRelease) {
        return true;
      }
    }

    return false;
  }

}
