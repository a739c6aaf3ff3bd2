/*
 * Builds VideoSettingsValidator instances for Dagger from a single PublishingManager provider.
 * get() fetches the manager on each call and passes it to newInstance, which calls the validator
 * constructor.
 */
package com.nordetia.android.legacy.compose.media.settings.util;

import com.nordetia.android.legacy.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSettingsValidator_Factory implements Factory<VideoSettingsValidator> {
  private final Provider<PublishingManager> publishingManagerProvider;

  public VideoSettingsValidator_Factory(
      Provider<PublishingManager> publishingManagerProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
  }

  @Override
  public VideoSettingsValidator get() {
    // A new validator is built on each call. The factory keeps no instance, so any sharing comes
    // from how the component scopes this binding.
    return newInstance(publishingManagerProvider.get());
  }

  public static VideoSettingsValidator_Factory create(
      Provider<PublishingManager> publishingManagerProvider) {
    return new VideoSettingsValidator_Factory(publishingManagerProvider);
  }

  public static VideoSettingsValidator newInstance(PublishingManager publishingManager) {
    return new VideoSettingsValidator(publishingManager);
  }
}
