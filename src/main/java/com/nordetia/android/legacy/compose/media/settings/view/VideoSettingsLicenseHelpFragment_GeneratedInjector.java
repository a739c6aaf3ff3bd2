/*
 * Declares the hook a Dagger component implements to fill the injected fields of
 * VideoSettingsLicenseHelpFragment.
 */
package com.nordetia.android.legacy.compose.media.settings.view;

public interface VideoSettingsLicenseHelpFragment_GeneratedInjector {
  void injectVideoSettingsLicenseHelpFragment(
      VideoSettingsLicenseHelpFragment videoSettingsLicenseHelpFragment);
}
