/*
 * Builds VideoSettingsValidator around a PublishingManager. create wraps the provider in a
 * factory, and get resolves the manager and passes it to newInstance, which calls the constructor.
 */
package com.nordetia.android.compose.media.settings.util;

import com.nordetia.android.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSettingsValidator_Factory implements Factory<VideoSettingsValidator> {
  private final Provider<PublishingManager> publishingManagerProvider;

  public VideoSettingsValidator_Factory(Provider<PublishingManager> publishingManagerProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
  }

  /**
   * The manager is looked up anew on each call, so every call yields a new validator. Validators
   * share a manager only if the provider reuses it.
   */
  @Override
  public VideoSettingsValidator get() {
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
