/*
 * Declares the hook a Dagger component implements to fill VideoSettingsHelpFragment's injected
 * fields.
 */
package com.nordetia.android.legacy.compose.media.settings.view;

public interface VideoSettingsHelpFragment_GeneratedInjector {
  void injectVideoSettingsHelpFragment(VideoSettingsHelpFragment videoSettingsHelpFragment);
}
