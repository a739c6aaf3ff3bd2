/*
 * Builds PublishingViewModelUtility objects for Dagger from two providers, one for
 * PublishingManager and one for DateTimeUtils. get takes one value from each provider in that
 * order and passes them to newInstance, which calls the constructor; create only wraps the
 * providers in a new factory.
 */
package com.nordetia.android.legacy.publishing.viewmodel;

import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishingViewModelUtility_Factory implements Factory<PublishingViewModelUtility> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public PublishingViewModelUtility_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public PublishingViewModelUtility get() {
    // Both providers are queried again on each call, so every utility returned is a new object
    // even when the providers hand back shared dependencies.
    return newInstance(publishingManagerProvider.get(), dateTimeUtilsProvider.get());
  }

  public static PublishingViewModelUtility_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new PublishingViewModelUtility_Factory(publishingManagerProvider, dateTimeUtilsProvider);
  }

  public static PublishingViewModelUtility newInstance(PublishingManager publishingManager,
      DateTimeUtils dateTimeUtils) {
    return new PublishingViewModelUtility(publishingManager, dateTimeUtils);
  }
}
