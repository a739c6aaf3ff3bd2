/*
 * Declares the hook a Dagger component implements to fill VideoAudienceFragment's injected fields.
 */
package com.nordetia.android.legacy.compose.media.settings.view;

public interface VideoAudienceFragment_GeneratedInjector {
  void injectVideoAudienceFragment(VideoAudienceFragment videoAudienceFragment);
}
