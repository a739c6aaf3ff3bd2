/*
 * Supplies InstagramFirstCommentViewModel objects to Dagger, with the publishing manager as the
 * only dependency. get() reads the provider and passes the value to newInstance, which calls the
 * view model constructor.
 */
package com.nordetia.android.publishing.instagramfirstcomment.viewmodel;

import com.nordetia.android.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstagramFirstCommentViewModel_Factory
    implements Factory<InstagramFirstCommentViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  public InstagramFirstCommentViewModel_Factory(
      Provider<PublishingManager> publishingManagerProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
  }

  @Override
  public InstagramFirstCommentViewModel get() {
    return newInstance(publishingManagerProvider.get());
  }

  public static InstagramFirstCommentViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider) {
    return new InstagramFirstCommentViewModel_Factory(publishingManagerProvider);
  }

  public static InstagramFirstCommentViewModel newInstance(
      PublishingManager publishingManager) {
    return new InstagramFirstCommentViewModel(publishingManager);
  }
}
