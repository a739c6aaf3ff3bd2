/*
 * Declares the hook a Dagger component implements to fill VideoOwnershipFragment's injected
 * fields.
 */
package com.nordetia.android.legacy.compose.media.settings.view;

public interface VideoOwnershipFragment_GeneratedInjector {
  void injectVideoOwnershipFragment(VideoOwnershipFragment videoOwnershipFragment);
}
