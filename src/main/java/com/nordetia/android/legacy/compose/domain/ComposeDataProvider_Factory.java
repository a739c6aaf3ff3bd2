/*
 * Supplies ComposeDataProvider instances to Dagger, building each one from the PublishingManager
 * its provider returns when get() is called, so every call yields a new object.
 */
package com.nordetia.android.legacy.compose.domain;

import com.nordetia.android.legacy.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComposeDataProvider_Factory implements Factory<ComposeDataProvider> {
  private final Provider<PublishingManager> publishingManagerProvider;

  public ComposeDataProvider_Factory(Provider<PublishingManager> publishingManagerProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
  }

  @Override
  public ComposeDataProvider get() {
    // The PublishingManager is looked up on each call, not when the factory is constructed.
    return newInstance(publishingManagerProvider.get());
  }

  public static ComposeDataProvider_Factory create(
      Provider<PublishingManager> publishingManagerProvider) {
    return new ComposeDataProvider_Factory(publishingManagerProvider);
  }

  public static ComposeDataProvider newInstance(PublishingManager publishingManager) {
    return new ComposeDataProvider(publishingManager);
  }
}
