/*
 * Produces CorrespondenceViewModel instances for Dagger. The get method obtains a
 * PublishingManager from the stored provider and hands it to newInstance, which runs the view
 * model constructor. Both create and the constructor only store the provider, so nothing is
 * resolved until get is called.
 */
package com.nordetia.android.legacy.compose.viewmodel;

import com.nordetia.android.legacy.publishing.repository.PublishingManager;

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
