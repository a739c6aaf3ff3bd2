/*
 * Declares the hook a Dagger component implements to fill VideoAgeRestrictionFragment's injected
 * fields.
 */
package com.nordetia.android.legacy.compose.media.settings.view;

public interface VideoAgeRestrictionFragment_GeneratedInjector {
  void injectVideoAgeRestrictionFragment(VideoAgeRestrictionFragment videoAgeRestrictionFragment);
}
