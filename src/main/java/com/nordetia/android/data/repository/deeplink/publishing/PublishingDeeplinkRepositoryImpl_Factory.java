/*
 * Creates PublishingDeeplinkRepositoryImpl for Dagger by combining two narrower repositories, one
 * for approval deep links and one for message-detail deep links. get resolves both providers and
 * passes them to newInstance, which calls the constructor.
 */
package com.nordetia.android.data.repository.deeplink.publishing;

import com.nordetia.android.data.repository.deeplink.publishing.approval.ApprovalDeeplinkRepository;
import com.nordetia.android.data.repository.deeplink.publishing.draft.MessageDetailDeeplinkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishingDeeplinkRepositoryImpl_Factory implements Factory<PublishingDeeplinkRepositoryImpl> {
  private final Provider<ApprovalDeeplinkRepository> approvalDeeplinkRepositoryProvider;

  private final Provider<MessageDetailDeeplinkRepository> messageDetailDeeplinkRepositoryProvider;

  public PublishingDeeplinkRepositoryImpl_Factory(
      Provider<ApprovalDeeplinkRepository> approvalDeeplinkRepositoryProvider,
      Provider<MessageDetailDeeplinkRepository> messageDetailDeeplinkRepositoryProvider) {
    this.approvalDeeplinkRepositoryProvider = approvalDeeplinkRepositoryProvider;
    this.messageDetailDeeplinkRepositoryProvider = messageDetailDeeplinkRepositoryProvider;
  }

  @Override
  public PublishingDeeplinkRepositoryImpl get() {
    // The approval repository is resolved before the message-detail one on every call, and a new
    // PublishingDeeplinkRepositoryImpl is returned each time.
    return newInstance(approvalDeeplinkRepositoryProvider.get(), messageDetailDeeplinkRepositoryProvider.get());
  }

  public static PublishingDeeplinkRepositoryImpl_Factory create(
      Provider<ApprovalDeeplinkRepository> approvalDeeplinkRepositoryProvider,
      Provider<MessageDetailDeeplinkRepository> messageDetailDeeplinkRepositoryProvider) {
    return new PublishingDeeplinkRepositoryImpl_Factory(approvalDeeplinkRepositoryProvider, messageDetailDeeplinkRepositoryProvider);
  }

  /**
   * Direct construction path taking the two already-built repositories. The approval repository
   * comes first, matching the constructor.
   */
  public static PublishingDeeplinkRepositoryImpl newInstance(
      ApprovalDeeplinkRepository approvalDeeplinkRepository,
      MessageDetailDeeplinkRepository messageDetailDeeplinkRepository) {
    return new PublishingDeeplinkRepositoryImpl(approvalDeeplinkRepository, messageDetailDeeplinkRepository);
  }
}
