/*
 * Declares the hook a Dagger component implements to fill VideoPrivacyFragment's injected fields.
 */
package com.nordetia.android.legacy.compose.media.settings.view;

public interface VideoPrivacyFragment_GeneratedInjector {
  void injectVideoPrivacyFragment(VideoPrivacyFragment videoPrivacyFragment);
}
