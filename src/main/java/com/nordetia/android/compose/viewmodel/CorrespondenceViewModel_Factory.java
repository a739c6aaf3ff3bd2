/*
 * Creates CorrespondenceViewModel instances for Dagger from a single PublishingManager provider:
 * create wraps the provider, get() resolves it on each call, and newInstance invokes the
 * constructor.
 */
package com.nordetia.android.compose.viewmodel;

import com.nordetia.android.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorrespondenceViewModel_Factory implements Factory<CorrespondenceViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  public CorrespondenceViewModel_Factory(
      Provider<PublishingManager> publishingManagerProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
  }

  @Override
  public CorrespondenceViewModel get() {
    // A new view model is built per call; whether it shares its PublishingManager with others
    // depends on that binding's scope.
    return newInstance(publishingManagerProvider.get());
  }

  public static CorrespondenceViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider) {
    return new CorrespondenceViewModel_Factory(publishingManagerProvider);
  }

  public static CorrespondenceViewModel newInstance(PublishingManager publishingManager) {
    return new CorrespondenceViewModel(publishingManager);
  }
}
