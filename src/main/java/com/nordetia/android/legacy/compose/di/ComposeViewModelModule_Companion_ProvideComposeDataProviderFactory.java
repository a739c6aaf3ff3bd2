/*
 * Supplies a ComposeDataProvider by resolving a PublishingManager and passing it to
 * ComposeViewModelModule.Companion.provideComposeDataProvider. No module instance is held because
 * the provider method is reached statically through the companion, so the PublishingManager
 * provider is the only state.
 */
package com.nordetia.android.legacy.compose.di;

import com.nordetia.android.legacy.compose.domain.ComposeDataProvider;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposeViewModelModule_Companion_ProvideComposeDataProviderFactory implements Factory<ComposeDataProvider> {
  private final Provider<PublishingManager> publishingManagerProvider;

  public ComposeViewModelModule_Companion_ProvideComposeDataProviderFactory(Provider<PublishingManager> publishingManagerProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
  }

  @Override
  public ComposeDataProvider get() {
    // A new PublishingManager lookup happens on each get(). Whether it returns a shared object
    // depends on how that provider is scoped.
    return provideComposeDataProvider(publishingManagerProvider.get());
  }

  public static ComposeViewModelModule_Companion_ProvideComposeDataProviderFactory create(Provider<PublishingManager> publishingManagerProvider) {
    return new ComposeViewModelModule_Companion_ProvideComposeDataProviderFactory(publishingManagerProvider);
  }

  public static ComposeDataProvider provideComposeDataProvider(PublishingManager publishingManager) {
    // A null from the companion method becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(ComposeViewModelModule.Companion.provideComposeDataProvider(publishingManager));
  }
}
