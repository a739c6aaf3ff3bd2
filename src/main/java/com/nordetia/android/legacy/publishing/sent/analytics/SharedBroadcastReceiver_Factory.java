/*
 * Creates SharedBroadcastReceiver objects in two steps: newInstance runs the no-argument
 * constructor, then get() sets the SentDetailsAnalyticsUseCase field through
 * SharedBroadcastReceiver_MembersInjector. A receiver made by newInstance alone still has that
 * field unset.
 */
package com.nordetia.android.legacy.publishing.sent.analytics;

import com.nordetia.android.legacy.publishing.sent.domain.SentDetailsAnalyticsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedBroadcastReceiver_Factory implements Factory<SharedBroadcastReceiver> {
  private final Provider<SentDetailsAnalyticsUseCase> sentDetailsAnalyticsUseCaseProvider;

  public SharedBroadcastReceiver_Factory(
      Provider<SentDetailsAnalyticsUseCase> sentDetailsAnalyticsUseCaseProvider) {
    this.sentDetailsAnalyticsUseCaseProvider = sentDetailsAnalyticsUseCaseProvider;
  }

  @Override
  public SharedBroadcastReceiver get() {
    SharedBroadcastReceiver instance = newInstance();
    // Injection has to follow construction because the use case arrives as a field, not as a
    // constructor argument.
    SharedBroadcastReceiver_MembersInjector.injectSentDetailsAnalyticsUseCase(instance, sentDetailsAnalyticsUseCaseProvider.get());
    return instance;
  }

  public static SharedBroadcastReceiver_Factory create(
      Provider<SentDetailsAnalyticsUseCase> sentDetailsAnalyticsUseCaseProvider) {
    return new SharedBroadcastReceiver_Factory(sentDetailsAnalyticsUseCaseProvider);
  }

  /**
   * Returns a bare receiver, so callers of this method must inject its field themselves.
   */
  public static SharedBroadcastReceiver newInstance() {
    return new SharedBroadcastReceiver();
  }
}
