/*
 * Creates InstagramRepostDialogViewModel instances from a RegramUtil provider and a
 * PublishingManager provider. get resolves both on every call and passes them to newInstance,
 * which calls the view model constructor.
 */
package com.nordetia.android.regram.viewmodel;

import com.nordetia.android.publishing.repository.PublishingManager;
import com.nordetia.android.regram.util.RegramUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstagramRepostDialogViewModel_Factory implements Factory<InstagramRepostDialogViewModel> {
  private final Provider<RegramUtil> regramUtilProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  public InstagramRepostDialogViewModel_Factory(Provider<RegramUtil> regramUtilProvider,
      Provider<PublishingManager> publishingManagerProvider) {
    this.regramUtilProvider = regramUtilProvider;
    this.publishingManagerProvider = publishingManagerProvider;
  }

  @Override
  public InstagramRepostDialogViewModel get() {
    // RegramUtil is resolved before PublishingManager, and both are fetched anew on each call to
    // get.
    return newInstance(regramUtilProvider.get(), publishingManagerProvider.get());
  }

  public static InstagramRepostDialogViewModel_Factory create(
      Provider<RegramUtil> regramUtilProvider,
      Provider<PublishingManager> publishingManagerProvider) {
    return new InstagramRepostDialogViewModel_Factory(regramUtilProvider, publishingManagerProvider);
  }

  /**
   * Lets a caller build the view model directly when both dependencies are already at hand, with
   * no providers involved.
   */
  public static InstagramRepostDialogViewModel newInstance(RegramUtil regramUtil,
      PublishingManager publishingManager) {
    return new InstagramRepostDialogViewModel(regramUtil, publishingManager);
  }
}
