/*
 * Supplies ComposeRequestData objects to Dagger, building each one from the PublishingManager that
 * the held provider returns at the moment get is called.
 */
package com.nordetia.android.publishing.repository.domain;

import com.nordetia.android.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposeRequestData_Factory implements Factory<ComposeRequestData> {
  private final Provider<PublishingManager> publishingManagerProvider;

  public ComposeRequestData_Factory(Provider<PublishingManager> publishingManagerProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
  }

  @Override
  public ComposeRequestData get() {
    // The provider is asked only here, not in the constructor, so the PublishingManager is
    // resolved lazily. Each call builds a new ComposeRequestData.
    return newInstance(publishingManagerProvider.get());
  }

  public static ComposeRequestData_Factory create(
      Provider<PublishingManager> publishingManagerProvider) {
    return new ComposeRequestData_Factory(publishingManagerProvider);
  }

  public static ComposeRequestData newInstance(PublishingManager publishingManager) {
    return new ComposeRequestData(publishingManager);
  }
}
