/*
 * Fills the SentDetailsAnalyticsUseCase field of an already built SharedBroadcastReceiver.
 * injectMembers pulls a value from its Provider on each call and delegates to the static setter,
 * which SharedBroadcastReceiver_Factory also calls directly with a value it has already resolved.
 */
package com.nordetia.android.legacy.publishing.sent.analytics;

import com.nordetia.android.legacy.publishing.sent.domain.SentDetailsAnalyticsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedBroadcastReceiver_MembersInjector implements MembersInjector<SharedBroadcastReceiver> {
  private final Provider<SentDetailsAnalyticsUseCase> sentDetailsAnalyticsUseCaseProvider;

  public SharedBroadcastReceiver_MembersInjector(
      Provider<SentDetailsAnalyticsUseCase> sentDetailsAnalyticsUseCaseProvider) {
    this.sentDetailsAnalyticsUseCaseProvider = sentDetailsAnalyticsUseCaseProvider;
  }

  public static MembersInjector<SharedBroadcastReceiver> create(
      Provider<SentDetailsAnalyticsUseCase> sentDetailsAnalyticsUseCaseProvider) {
    return new SharedBroadcastReceiver_MembersInjector(sentDetailsAnalyticsUseCaseProvider);
  }

  @Override
  public void injectMembers(SharedBroadcastReceiver instance) {
    injectSentDetailsAnalyticsUseCase(instance, sentDetailsAnalyticsUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package, and calling this
   * again replaces any earlier value.
   */
  public static void injectSentDetailsAnalyticsUseCase(SharedBroadcastReceiver instance,
      SentDetailsAnalyticsUseCase sentDetailsAnalyticsUseCase) {
    instance.sentDetailsAnalyticsUseCase = sentDetailsAnalyticsUseCase;
  }
}
