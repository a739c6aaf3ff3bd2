/*
 * Declares the hook a Dagger component implements to fill VideoSettingsFragment's injected fields.
 */
package com.nordetia.android.legacy.compose.media.settings.view;

public interface VideoSettingsFragment_GeneratedInjector {
  void injectVideoSettingsFragment(VideoSettingsFragment videoSettingsFragment);
}
