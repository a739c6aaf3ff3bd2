/*
 * Builds PublishingActivitiesViewModelImpl for Dagger from a single repository provider. Each
 * get() fetches the repository and constructs a new view model through newInstance.
 */
package com.nordetia.android.settings.notificationpreferences.publishing.activities.viewmodel;

import com.nordetia.android.settings.notificationpreferences.publishing.activities.repository.PublishingActivitiesNotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishingActivitiesViewModelImpl_Factory implements Factory<PublishingActivitiesViewModelImpl> {
  private final Provider<PublishingActivitiesNotificationsRepository> repositoryProvider;

  public PublishingActivitiesViewModelImpl_Factory(
      Provider<PublishingActivitiesNotificationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PublishingActivitiesViewModelImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Returns a new factory every call.
   */
  public static PublishingActivitiesViewModelImpl_Factory create(
      Provider<PublishingActivitiesNotificationsRepository> repositoryProvider) {
    return new PublishingActivitiesViewModelImpl_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model directly.
   */
  public static PublishingActivitiesViewModelImpl newInstance(
      PublishingActivitiesNotificationsRepository repository) {
    return new PublishingActivitiesViewModelImpl(repository);
  }
}
