/*
 * Fills the five dependency fields of a SentMessageDetailActivity by assigning to them directly,
 * so those fields must be visible from this package and cannot be private. The constructor and
 * create only store the five Providers, and nothing is fetched at that point. injectMembers then
 * calls get on each provider and hands each result to the matching static inject method. Injection
 * has to run before the activity reads any of these fields, or they stay null.
 */
package com.nordetia.android.legacy.publishing.sent.ui;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.util.TextFormatter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SentMessageDetailActivity_MembersInjector implements MembersInjector<SentMessageDetailActivity> {
  /**
   * Values are pulled from these providers only inside injectMembers, never while the injector is
   * being built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  public SentMessageDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  /**
   * Static equivalent of the constructor that returns a new injector on every call, with the
   * providers in the same order.
   */
  public static MembersInjector<SentMessageDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider) {
    return new SentMessageDetailActivity_MembersInjector(androidInjectorProvider, analyticsProvider, authRepositoryProvider, globalDataRepositoryProvider, textFormatterProvider);
  }

  @Override
  public void injectMembers(SentMessageDetailActivity instance) {
    // Fields are set in the order listed here. If one provider's get throws, the fields after it
    // keep whatever values they already held.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    injectTextFormatter(instance, textFormatterProvider.get());
  }

  /**
   * Each static inject method overwrites its field with no check, including with null. A caller
   * that already holds a value can call one of them without going through a provider.
   */
  public static void injectAndroidInjector(SentMessageDetailActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectAnalyticsProvider(SentMessageDetailActivity instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  public static void injectAuthRepository(SentMessageDetailActivity instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectGlobalDataRepository(SentMessageDetailActivity instance,
      GlobalDataRepository globalDataRepository) {
    instance.globalDataRepository = globalDataRepository;
  }

  public static void injectTextFormatter(SentMessageDetailActivity instance,
      TextFormatter textFormatter) {
    instance.textFormatter = textFormatter;
  }
}
