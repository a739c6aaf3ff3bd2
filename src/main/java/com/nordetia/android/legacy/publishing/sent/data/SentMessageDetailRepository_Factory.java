/*
 * Supplies SentMessageDetailRepository objects to Dagger. On every get() it takes an
 * InboxMessageDetailCommand and a GlobalDataRepository from its two providers, in that order, and
 * passes them to the repository constructor through newInstance; nothing is cached between calls.
 */
package com.nordetia.android.legacy.publishing.sent.data;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.inbox.networking.InboxMessageDetailCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SentMessageDetailRepository_Factory implements Factory<SentMessageDetailRepository> {
  /**
   * Its type is InboxMessageDetailCommand and must match the repository constructor's first
   * parameter, since get() passes the value straight through.
   */
  private final Provider<InboxMessageDetailCommand> sentMessageDetailCommandProvider;

  private final Provider<GlobalDataRepository> dataRepositoryProvider;

  public SentMessageDetailRepository_Factory(
      Provider<InboxMessageDetailCommand> sentMessageDetailCommandProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider) {
    this.sentMessageDetailCommandProvider = sentMessageDetailCommandProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public SentMessageDetailRepository get() {
    return newInstance(sentMessageDetailCommandProvider.get(), dataRepositoryProvider.get());
  }

  public static SentMessageDetailRepository_Factory create(
      Provider<InboxMessageDetailCommand> sentMessageDetailCommandProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider) {
    return new SentMessageDetailRepository_Factory(sentMessageDetailCommandProvider, dataRepositoryProvider);
  }

  /**
   * Builds the repository from values already in hand, bypassing the providers.
   */
  public static SentMessageDetailRepository newInstance(
      InboxMessageDetailCommand sentMessageDetailCommand, GlobalDataRepository dataRepository) {
    return new SentMessageDetailRepository(sentMessageDetailCommand, dataRepository);
  }
}
