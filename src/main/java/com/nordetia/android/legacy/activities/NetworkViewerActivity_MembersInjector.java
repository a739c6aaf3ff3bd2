/*
 * Holds a provider for the publishing utility, and on injectMembers takes one value from it and
 * writes it into the activity's lateinit field; the static setter lets a caller that already has a
 * value assign the field directly.
 */
package com.nordetia.android.legacy.activities;

import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's injected field after the framework has created the activity.
 */
public final class NetworkViewerActivity_MembersInjector implements MembersInjector<NetworkViewerActivity> {
  private final Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider;

  public NetworkViewerActivity_MembersInjector(
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider) {
    this.publishingViewModelUtilityProvider = publishingViewModelUtilityProvider;
  }

  public static MembersInjector<NetworkViewerActivity> create(
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider) {
    return new NetworkViewerActivity_MembersInjector(publishingViewModelUtilityProvider);
  }

  @Override
  public void injectMembers(NetworkViewerActivity instance) {
    // get() is called on each injection, so each activity receives whatever the provider returns
    // at that moment, whether shared or new.
    injectPublishingViewModelUtility(instance, publishingViewModelUtilityProvider.get());
  }

  public static void injectPublishingViewModelUtility(NetworkViewerActivity instance,
      PublishingViewModelUtility publishingViewModelUtility) {
    instance.publishingViewModelUtility = publishingViewModelUtility;
  }
}
