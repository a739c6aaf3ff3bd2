/*
 * Supplies SentMessageDataSource objects the same way SentMessageDataSourceImpl_Factory supplies
 * its type: one SentService provider, resolved on each get() and passed to the constructor.
 */
package com.nordetia.android.legacy.publishing.sent.data.repository.datasource;

import com.nordetia.android.legacy.publishing.sent.data.SentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SentMessageDataSource_Factory implements Factory<SentMessageDataSource> {
  private final Provider<SentService> sentServiceProvider;

  public SentMessageDataSource_Factory(Provider<SentService> sentServiceProvider) {
    this.sentServiceProvider = sentServiceProvider;
  }

  @Override
  public SentMessageDataSource get() {
    return newInstance(sentServiceProvider.get());
  }

  public static SentMessageDataSource_Factory create(Provider<SentService> sentServiceProvider) {
    return new SentMessageDataSource_Factory(sentServiceProvider);
  }

  /**
   * Constructs SentMessageDataSource itself, not the Impl class, from a SentService already in
   * hand.
   */
  public static SentMessageDataSource newInstance(SentService sentService) {
    return new SentMessageDataSource(sentService);
  }
}
