/*
 * Declares the hook a Dagger component implements to fill VideoSettingsActivity's injected fields.
 */
package com.nordetia.android.legacy.compose.media.settings.view;

public interface VideoSettingsActivity_GeneratedInjector {
  void injectVideoSettingsActivity(VideoSettingsActivity videoSettingsActivity);
}
