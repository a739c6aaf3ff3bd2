/*
 * Builds MessageEventViewModel instances for Dagger: the factory keeps a provider of
 * PublishingManager, and each get call pulls a manager from it and hands it to newInstance, which
 * runs the view model constructor.
 */
package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.viewmodel;

import com.nordetia.android.legacy.publishing.repository.PublishingManager;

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

  /**
   * Static path that needs no provider, so a caller already holding a manager can build the view
   * model directly.
   */
  public static MessageEventViewModel newInstance(PublishingManager publishingManager) {
    return new MessageEventViewModel(publishingManager);
  }
}
