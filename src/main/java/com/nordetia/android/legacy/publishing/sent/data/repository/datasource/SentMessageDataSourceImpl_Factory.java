/*
 * Supplies SentMessageDataSourceImpl objects, each built from a SentService taken from the stored
 * provider on every get() call.
 */
package com.nordetia.android.legacy.publishing.sent.data.repository.datasource;

import com.nordetia.android.legacy.publishing.sent.data.SentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SentMessageDataSourceImpl_Factory implements Factory<SentMessageDataSourceImpl> {
  private final Provider<SentService> sentServiceProvider;

  /**
   * Keeps the provider unresolved until get() is called.
   */
  public SentMessageDataSourceImpl_Factory(Provider<SentService> sentServiceProvider) {
    this.sentServiceProvider = sentServiceProvider;
  }

  @Override
  public SentMessageDataSourceImpl get() {
    return newInstance(sentServiceProvider.get());
  }

  public static SentMessageDataSourceImpl_Factory create(
      Provider<SentService> sentServiceProvider) {
    return new SentMessageDataSourceImpl_Factory(sentServiceProvider);
  }

  /**
   * Builds the data source around a SentService the caller already holds, without going through
   * the provider.
   */
  public static SentMessageDataSourceImpl newInstance(SentService sentService) {
    return new SentMessageDataSourceImpl(sentService);
  }
}
