/*
 * Supplies ComposeValidator instances for Dagger. get() resolves the PublishingManager, the
 * MediaValidator held as feedMediaValidator and a CoroutineScope, in that order. It then passes
 * them to newInstance, which calls the constructor.
 */
package com.nordetia.android.legacy.compose.util.validator;

import com.nordetia.android.legacy.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeValidator_Factory implements Factory<ComposeValidator> {
  private final Provider<PublishingManager> publishingManagerProvider;

  /**
   * The field is typed as the MediaValidator interface, so whichever implementation is bound gets
   * injected.
   */
  private final Provider<MediaValidator> feedMediaValidatorProvider;

  /**
   * The coroutine scope comes from the graph like any other dependency. Its lifetime is set by the
   * binding, not by this factory.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public ComposeValidator_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<MediaValidator> feedMediaValidatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.feedMediaValidatorProvider = feedMediaValidatorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ComposeValidator get() {
    return newInstance(publishingManagerProvider.get(), feedMediaValidatorProvider.get(), coroutineScopeProvider.get());
  }

  public static ComposeValidator_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<MediaValidator> feedMediaValidatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ComposeValidator_Factory(publishingManagerProvider, feedMediaValidatorProvider, coroutineScopeProvider);
  }

  /**
   * Callers that hold ready dependencies can build a validator here without any providers.
   */
  public static ComposeValidator newInstance(PublishingManager publishingManager,
      MediaValidator feedMediaValidator, CoroutineScope coroutineScope) {
    return new ComposeValidator(publishingManager, feedMediaValidator, coroutineScope);
  }
}
