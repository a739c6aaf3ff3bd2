/*
 * Builds a MessageEventViewModel around a PublishingManager. get() takes a manager from the
 * provider and constructs a new view model on every call, caching nothing. newInstance lets
 * callers build one from a manager they already hold, and create wraps a provider.
 */
package com.nordetia.android.publishing.messagedetails.activitylayer.viewmodel;

import com.nordetia.android.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageEventViewModel_Factory implements Factory<MessageEventViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  public MessageEventViewModel_Factory(Provider<PublishingManager> publishingManagerProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
  }

  @Override
  public MessageEventViewModel get() {
    return newInstance(publishingManagerProvider.get());
  }

  public static MessageEventViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider) {
    return new MessageEventViewModel_Factory(publishingManagerProvider);
  }

  public static MessageEventViewModel newInstance(PublishingManager publishingManager) {
    return new MessageEventViewModel(publishingManager);
  }
}
