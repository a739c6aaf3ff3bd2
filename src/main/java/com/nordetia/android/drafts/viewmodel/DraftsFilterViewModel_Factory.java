/*
 * Builds DraftsFilterViewModel objects for Dagger. Each get() call pulls a PublishingManager from
 * the stored provider and passes it to newInstance, so every call yields a new view model.
 */
package com.nordetia.android.drafts.viewmodel;

import com.nordetia.android.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftsFilterViewModel_Factory implements Factory<DraftsFilterViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  public DraftsFilterViewModel_Factory(Provider<PublishingManager> publishingManagerProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
  }

  @Override
  public DraftsFilterViewModel get() {
    // The provider is read here and not in the constructor, so the manager is looked up again on
    // each get() call.
    return newInstance(publishingManagerProvider.get());
  }

  public static DraftsFilterViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider) {
    return new DraftsFilterViewModel_Factory(publishingManagerProvider);
  }

  public static DraftsFilterViewModel newInstance(PublishingManager publishingManager) {
    return new DraftsFilterViewModel(publishingManager);
  }
}
